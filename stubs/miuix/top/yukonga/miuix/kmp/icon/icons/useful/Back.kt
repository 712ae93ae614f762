// Stand-in for miuix (top.yukonga.miuix.kmp.icon.icons.useful), which no registry serves: the back
// arrow the settings app's top bar shows, drawn by material-icons.
package top.yukonga.miuix.kmp.icon.icons.useful

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.icon.MiuixIcons

val MiuixIcons.Useful.Back: ImageVector
    get() = Icons.AutoMirrored.Rounded.ArrowBack
