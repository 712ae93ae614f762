// Stand-in for miuix (top.yukonga.miuix.kmp.icon), which no registry serves: the icon namespace
// the settings app reaches its back arrow through.
package top.yukonga.miuix.kmp.icon

object MiuixIcons {
    object Useful
}
