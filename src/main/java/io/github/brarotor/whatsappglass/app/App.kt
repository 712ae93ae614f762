/*
 * The app shell: one screen at a time from NavState.screen (Home, a settings Section, Customize,
 * About), sliding between them. Home lists the sections and the app's own rows; a Section edits the
 * Settings of that section through the SettingsStore, which writes the local prefs and, while the
 * framework's service is bound, its remote prefs too. Every change is applied to Settings at once;
 * a change to a setting that needs a restart shows a FAB that restarts WhatsApp.
 */
package io.github.brarotor.whatsappglass.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Palette as PaletteIcon
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.SettingsBackupRestore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import io.github.brarotor.whatsappglass.R
import io.github.brarotor.whatsappglass.settings.GlassParams
import io.github.brarotor.whatsappglass.settings.Settings

/** The target app, restarted by the FAB. */
private const val WHATSAPP = "com.whatsapp"

/** Shows [NavState.screen]; system back and every top-bar back return to Home. */
@Composable
internal fun App(
    store: SettingsStore,
    appearance: Appearance,
    nav: NavState,
    onAppearanceChange: (Appearance) -> Unit
) {
    // Held here rather than in a screen, so the FAB is still there after going back to Home.
    var restartNeeded by remember { mutableStateOf(false) }
    val home = { nav.screen = Screen.Home }
    BackHandler(enabled = nav.screen != Screen.Home, onBack = home)
    val context = LocalContext.current
    val fab: @Composable () -> Unit = {
        if (restartNeeded) {
            Fab("Restart WhatsApp", Icons.Rounded.Refresh) {
                restartWhatsApp(context)
                restartNeeded = false
            }
        }
    }
    // Going deeper slides the new screen in from the right while the old one drifts a quarter
    // width left; going back plays the same in reverse.
    AnimatedContent(
        targetState = nav.screen,
        transitionSpec = {
            val forward = targetState != Screen.Home
            val spec = tween<IntOffset>(300)
            (slideInHorizontally(spec) { if (forward) it else -it / 4 } + fadeIn()) togetherWith
                (slideOutHorizontally(spec) { if (forward) -it / 4 else it } + fadeOut())
        },
        label = "screen"
    ) { screen ->
        when (screen) {
            Screen.Home -> HomeScreen(store, nav, fab) { restartNeeded = true }
            is Screen.Section -> SectionScreen(screen.section, store, home, fab) { restartNeeded = true }
            Screen.Customize -> CustomizeScreen(appearance, home, onAppearanceChange)
            Screen.About -> AboutScreen(home)
        }
    }
}

@Composable
private fun HomeScreen(
    store: SettingsStore,
    nav: NavState,
    fab: @Composable () -> Unit,
    onRestartNeeded: () -> Unit
) {
    val context = LocalContext.current
    var confirmReset by remember { mutableStateOf(false) }
    AppScaffold(
        title = "WhatsApp Glass",
        floatingActionButton = fab,
        subtitle = "Liquid glass for WhatsApp's tab bar",
        brand = painterResource(R.drawable.whatsappglass_logo)
    ) {
        item("status") { StatusCard(store.moduleActive, store.frameworkName) }
        item("preview") {
            // The glass preview over the sample posts, light or dark after the switch below; a new
            // generation builds it anew.
            val floating = GlassParams.FLOATING_BAR
            key(nav.generation) {
                AndroidView(::PreviewBarView, Modifier.fillMaxWidth().padding(12.dp, 0.dp, 12.dp, 12.dp).height(340.dp)) {
                    updatePreviewBar(nav.lightPreview, floating, it)
                }
            }
            Box(Modifier.fillMaxWidth().padding(bottom = 12.dp), contentAlignment = Alignment.Center) {
                SegmentedRow(listOf("Light", "Dark"), if (nav.lightPreview) 0 else 1, { nav.lightPreview = it == 0 })
            }
        }
        group("Glass", "sections") {
            for (section in Settings.Section.entries) {
                row { ArrowRow(section.title, null) { nav.screen = Screen.Section(section) } }
            }
        }
        group("App", "actions") {
            row { ArrowRow("Customize", "Style, colors and palette", Icons.Rounded.PaletteIcon) { nav.screen = Screen.Customize } }
            row { ArrowRow("About", null, Icons.Rounded.Info) { nav.screen = Screen.About } }
            row {
                ArrowRow("Reset all settings", "Every glass setting back to its default", Icons.Rounded.SettingsBackupRestore) {
                    confirmReset = true
                }
            }
        }
    }
    AppDialog(
        visible = confirmReset,
        title = "Reset all settings?",
        message = "Every glass setting goes back to its default. Your look stays.",
        confirmText = "Reset",
        dismissText = "Cancel",
        onConfirm = {
            confirmReset = false
            store.removeAllGlassKeys()
            Settings.apply(store.activePrefs)
            nav.generation++
            onRestartNeeded()
            Toast.makeText(context, "Settings reset", Toast.LENGTH_SHORT).show()
        },
        onDismiss = { confirmReset = false },
        destructive = true
    )
}

/** One row per setting of [section]: a switch per Bool, a slider per Number. */
@Composable
private fun SectionScreen(
    section: Settings.Section,
    store: SettingsStore,
    onBack: () -> Unit,
    fab: @Composable () -> Unit,
    onRestartNeeded: () -> Unit
) {
    // Runs after every write: the module's fields follow the prefs at once, and a setting read
    // only at start asks for a restart.
    val changed = { setting: Settings.Setting ->
        Settings.apply(store.activePrefs)
        if (setting.needsRestart) onRestartNeeded()
    }
    AppScaffold(title = section.title, onBack = onBack, floatingActionButton = fab) {
        group(null, section) {
            for (setting in Settings.all) {
                if (setting.section != section) continue
                when (setting) {
                    is Settings.Bool -> row { BoolRow(setting, store, changed) }
                    is Settings.Number -> row { NumberRow(setting, store, changed) }
                }
            }
        }
    }
}

@Composable
private fun BoolRow(setting: Settings.Bool, store: SettingsStore, changed: (Settings.Setting) -> Unit) {
    var checked by remember { mutableStateOf(store.activePrefs.getBoolean(setting.key, setting.default)) }
    SwitchRow(setting.title, setting.summary, checked) {
        checked = it
        store.putBoolean(setting.key, it)
        changed(setting)
    }
}

@Composable
private fun NumberRow(setting: Settings.Number, store: SettingsStore, changed: (Settings.Setting) -> Unit) {
    var value by remember { mutableFloatStateOf(store.activePrefs.getFloat(setting.key, setting.default)) }
    SliderRow(
        title = setting.title,
        summary = setting.summary,
        value = value,
        range = setting.min..setting.max,
        valueText = valueText(setting, value),
        canReset = value != setting.default,
        // The drag only moves the thumb; the value is saved once, when the drag ends.
        onChange = { value = it },
        onFinished = {
            store.putFloat(setting.key, value)
            changed(setting)
        },
        onReset = {
            value = setting.default
            store.removeKey(setting.key)
            changed(setting)
        }
    )
}

/** "%" settings hold a fraction and show it as a percentage; the others show their unit as is. */
private fun valueText(setting: Settings.Number, value: Float): String = when (setting.unit) {
    "%" -> "%.1f%%".format(value * 100)
    "dp" -> "%.1f dp".format(value)
    else -> "%.2f%s".format(value, setting.unit)
}

@Composable
private fun CustomizeScreen(appearance: Appearance, onBack: () -> Unit, onChange: (Appearance) -> Unit) {
    AppScaffold(title = "Customize", onBack = onBack) {
        group("Style", "style") {
            row {
                DropdownRow("UI style", null, UiStyle.entries.map { it.title }, appearance.style.ordinal) {
                    onChange(appearance.copy(style = UiStyle.entries[it]))
                }
            }
            row {
                DropdownRow("Color mode", null, ColorMode.entries.map { it.title }, appearance.colorMode.ordinal) {
                    onChange(appearance.copy(colorMode = ColorMode.entries[it]))
                }
            }
        }
        group("Colors", "colors") {
            row {
                SwitchRow("Monet", "Colors from the wallpaper when no key color is picked", appearance.monet) {
                    onChange(appearance.copy(monet = it))
                }
            }
            row { ColorSwatches(appearance.keyColor) { onChange(appearance.copy(keyColor = it)) } }
            row {
                DropdownRow("Palette style", null, PaletteStyle.entries.map { it.title }, appearance.palette.ordinal) {
                    onChange(appearance.copy(palette = PaletteStyle.entries[it]))
                }
            }
        }
    }
}

/** Stops WhatsApp, so the module's start-only settings are read again, and opens it anew. */
private fun restartWhatsApp(context: Context) {
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(WHATSAPP)
    val launch = context.packageManager.getLaunchIntentForPackage(WHATSAPP) ?: return
    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

/** Dark status-bar icons over a light theme, light ones over a dark theme. */
@Composable
fun StatusBarIcons() {
    val dark = LocalDarkTheme.current
    val view = LocalView.current
    SideEffect {
        val window = (view.context as Activity).window
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark
    }
}

/** Collects the rows of one [group]; each [row] is composed in the group's card. */
class GroupScope {
    val rows = mutableListOf<@Composable () -> Unit>()

    fun row(content: @Composable () -> Unit) {
        rows += content
    }
}
