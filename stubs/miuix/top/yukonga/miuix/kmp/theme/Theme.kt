// Stand-in for miuix (top.yukonga.miuix.kmp.theme), which no registry serves: only what the settings
// app calls. Color schemes from a key color come from materialkolor.
package top.yukonga.miuix.kmp.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme
import com.materialkolor.dynamiccolor.ColorSpec

/** The colors the components draw with; [copy] overrides single ones (e.g. black for AMOLED). */
data class Colors(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceVariantSummary: Color,
    val secondaryContainer: Color,
    val outline: Color,
    val errorContainer: Color,
)

private fun lightColorScheme() = Colors(
    primary = Color(0xFF3482FF), onPrimary = Color.White,
    background = Color(0xFFF7F7F7), onBackground = Color.Black,
    surface = Color.White, onSurface = Color.Black, onSurfaceVariantSummary = Color(0xFF8C8C8C),
    secondaryContainer = Color(0xFFE6E6E6), outline = Color(0xFFD9D9D9), errorContainer = Color(0xFFFDE2DF),
)

private fun darkColorScheme() = Colors(
    primary = Color(0xFF277AF7), onPrimary = Color.White,
    background = Color.Black, onBackground = Color(0xFFF2F2F2),
    surface = Color(0xFF242424), onSurface = Color(0xFFF2F2F2), onSurfaceVariantSummary = Color(0xFF8A8A8A),
    secondaryContainer = Color(0xFF333333), outline = Color(0xFF404040), errorContainer = Color(0xFF5C1F18),
)

/** Text sizes of the miuix look. */
data class TextStyles(
    val main: TextStyle = TextStyle(fontSize = 17.sp),
    val headline1: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium),
    val title2: TextStyle = TextStyle(fontSize = 24.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp),
)

enum class ColorSchemeMode { MonetDark, MonetLight, Dark, Light }

enum class ThemeColorSpec { Spec2021, Spec2025 }

/** Same names as materialkolor's [PaletteStyle]. */
enum class ThemePaletteStyle { TonalSpot, Neutral, Vibrant, Expressive, Rainbow, FruitSalad, Monochrome, Fidelity, Content }

/**
 * Picks the colors: the fixed light/dark ones, or (Monet) a scheme seeded by [keyColor], or by the
 * system's wallpaper accent when there is no key color (the fixed ones when there is none).
 * [isDark], when given, overrides the mode's darkness.
 */
class ThemeController(
    val colorSchemeMode: ColorSchemeMode,
    val keyColor: Color? = null,
    val colorSpec: ThemeColorSpec = ThemeColorSpec.Spec2021,
    val paletteStyle: ThemePaletteStyle = ThemePaletteStyle.TonalSpot,
    val isDark: Boolean? = null,
) {
    @Composable
    fun colors(): Colors {
        val dark = isDark ?: (colorSchemeMode == ColorSchemeMode.MonetDark || colorSchemeMode == ColorSchemeMode.Dark)
        val fixed = if (dark) darkColorScheme() else lightColorScheme()
        if (colorSchemeMode == ColorSchemeMode.Light || colorSchemeMode == ColorSchemeMode.Dark) return fixed
        // Monet: the key color, else the system's wallpaper accent, seeds the scheme.
        val context = LocalContext.current
        val seed = keyColor ?: Color(context.getColor(android.R.color.system_accent1_500)).takeIf { it.alpha > 0f }
        if (seed == null) return fixed
        return dynamicColorScheme(
            seedColor = seed,
            isDark = dark,
            style = PaletteStyle.valueOf(paletteStyle.name),
            specVersion = if (colorSpec == ThemeColorSpec.Spec2025) ColorSpec.SpecVersion.SPEC_2025 else ColorSpec.SpecVersion.SPEC_2021,
        ).toColors(dark)
    }
}

// Cards stand out from the background: lighter in light mode, and in dark mode too.
private fun ColorScheme.toColors(dark: Boolean) = Colors(
    primary = primary, onPrimary = onPrimary,
    background = if (dark) surfaceContainerLowest else surfaceContainer, onBackground = onSurface,
    surface = if (dark) surfaceContainerHigh else surfaceContainerLowest, onSurface = onSurface,
    onSurfaceVariantSummary = onSurfaceVariant,
    secondaryContainer = secondaryContainer, outline = outlineVariant, errorContainer = errorContainer,
)

private val LocalColors = staticCompositionLocalOf { lightColorScheme() }
private val LocalTextStyles = staticCompositionLocalOf { TextStyles() }

object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = LocalTextStyles.current
}

@Composable
fun MiuixTheme(controller: ThemeController, content: @Composable () -> Unit) {
    MiuixTheme(controller.colors(), content)
}

@Composable
fun MiuixTheme(colors: Colors, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColors provides colors, LocalTextStyles provides TextStyles(), content = content)
}
