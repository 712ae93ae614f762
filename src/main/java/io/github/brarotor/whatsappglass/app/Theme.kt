package io.github.brarotor.whatsappglass.app

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.materialkolor.dynamicColorScheme
import com.materialkolor.dynamiccolor.ColorSpec
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.ThemeColorSpec
import top.yukonga.miuix.kmp.theme.ThemeController
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle

/**
 * These defaults apply only outside AppTheme; inside it, all three are provided from the
 * appearance.
 */
val LocalUiStyle = staticCompositionLocalOf { UiStyle.MIUIX }
val LocalDarkTheme = staticCompositionLocalOf { true }
val LocalDynamicColor = staticCompositionLocalOf { false }

// Default typography with font size and line height shrunk per text style.
private val CompactTypography: Typography = Typography().let { typography ->
    // Only the value is multiplied; the unit is kept. For example, 16 sp at factor 0.75 becomes
    // 12 sp, not a unitless 12.
    fun TextStyle.scaled(factor: Float): TextStyle =
        copy(fontSize = fontSize * factor, lineHeight = lineHeight * factor)
    // Factors run from 0.75 to 0.92. bodySmall, labelMedium and labelSmall pass through unscaled.
    typography.copy(
        displayLarge = typography.displayLarge.scaled(0.75f),
        displayMedium = typography.displayMedium.scaled(0.75f),
        displaySmall = typography.displaySmall.scaled(0.75f),
        headlineLarge = typography.headlineLarge.scaled(0.8f),
        headlineMedium = typography.headlineMedium.scaled(0.8f),
        headlineSmall = typography.headlineSmall.scaled(0.85f),
        titleLarge = typography.titleLarge.scaled(0.85f),
        titleMedium = typography.titleMedium.scaled(0.9f),
        titleSmall = typography.titleSmall.scaled(0.92f),
        bodyLarge = typography.bodyLarge.scaled(0.9f),
        bodyMedium = typography.bodyMedium.scaled(0.92f),
        labelLarge = typography.labelLarge.scaled(0.92f),
    )
}

/** Theme of the whole app: MiuiX or Material 3 by [Appearance.style], in the chosen colors. */
@Composable
fun AppTheme(appearance: Appearance, content: @Composable () -> Unit) {
    val darkTheme = when (appearance.colorMode) {
        ColorMode.SYSTEM -> isSystemInDarkTheme()
        ColorMode.LIGHT -> false
        ColorMode.DARK, ColorMode.AMOLED -> true
    }
    // darkTheme is true for DARK and AMOLED, and under SYSTEM it follows the system. AMOLED is
    // tracked separately because it needs the black override on top of the dark scheme.
    val isAmoled = appearance.colorMode == ColorMode.AMOLED
    // Any non-zero keyColor counts as dynamic color even with monet off; 0 means no key color.
    val dynamicColor = appearance.monet || appearance.keyColor != 0
    CompositionLocalProvider(
        LocalUiStyle provides appearance.style,
        LocalDarkTheme provides darkTheme,
        LocalDynamicColor provides dynamicColor,
    ) {
        when (appearance.style) {
            UiStyle.MIUIX -> MiuixAppTheme(appearance, darkTheme, isAmoled, content)
            // Only the Material path uses the scheme from materialScheme and CompactTypography;
            // the MIUIX path uses neither.
            UiStyle.MATERIAL -> MaterialTheme(
                colorScheme = materialScheme(appearance, darkTheme, isAmoled),
                typography = CompactTypography,
                content = content,
            )
        }
    }
}

@Composable
private fun MiuixAppTheme(
    appearance: Appearance,
    darkTheme: Boolean,
    amoled: Boolean,
    content: @Composable () -> Unit,
) {
    // The controller is rebuilt only when the appearance or the dark flag changes. A change of
    // amoled alone reuses the stored controller; the black override is applied inside instead.
    val controller = remember(appearance, darkTheme) {
        val mode = if (appearance.keyColor != 0 || appearance.monet) {
            if (darkTheme) ColorSchemeMode.MonetDark else ColorSchemeMode.MonetLight
        } else {
            if (darkTheme) ColorSchemeMode.Dark else ColorSchemeMode.Light
        }
        ThemeController(
            mode,
            keyColor = if (appearance.keyColor != 0) Color(appearance.keyColor) else null,
            colorSpec = if (appearance.spec2025) ThemeColorSpec.Spec2025 else ThemeColorSpec.Spec2021,
            // PaletteStyle and ThemePaletteStyle must share constant names. valueOf throws
            // IllegalArgumentException for any PaletteStyle name that ThemePaletteStyle lacks, so
            // adding or renaming a style means changing both enums.
            paletteStyle = ThemePaletteStyle.valueOf(appearance.palette.name),
            isDark = darkTheme,
        )
    }
    MiuixTheme(controller = controller) {
        // Outside AMOLED, content runs as given. Under AMOLED, the colors are copied with the
        // background and surface set to black and provided around content.
        if (!amoled) {
            content()
        } else {
            MiuixTheme(
                colors = MiuixTheme.colorScheme.copy(background = Color.Black, surface = Color.Black),
                content = content,
            )
        }
    }
}

@Composable
private fun materialScheme(appearance: Appearance, darkTheme: Boolean, amoled: Boolean): ColorScheme {
    val context = LocalContext.current
    // System colors are used only when monet is on and no key color is set; any
    // non-zero keyColor overrides monet and takes the seeded path. Nothing is stored, so the
    // resources are read again on every call.
    val scheme = if (appearance.keyColor == 0 && appearance.monet) {
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        // The seeded scheme is rebuilt only when the appearance or the dark flag changes. amoled
        // is not part of this check because the override below is applied to whatever scheme
        // comes back.
        remember(appearance, darkTheme) {
            schemeFromSeed(
                if (appearance.keyColor != 0) appearance.keyColor else Appearance.DEFAULT_KEY_COLOR,
                appearance.palette,
                darkTheme,
                appearance.spec2025,
            )
        }
    }
    // The AMOLED override runs after every path, system or seeded, so colors read from the device
    // are blackened as well.
    if (!amoled) {
        return scheme
    }
    // AMOLED: black background and surfaces, near-black containers.
    return scheme.copy(
        background = Color.Black,
        surface = Color.Black,
        surfaceContainer = Color(0xFF111111),
        surfaceContainerHigh = Color(0xFF181818),
        surfaceContainerHighest = Color(0xFF202020),
        surfaceContainerLow = Color(0xFF0A0A0A),
        surfaceContainerLowest = Color.Black,
    )
}

/** Material scheme computed by materialkolor from [seedColor] in the given palette [style]. */
private fun schemeFromSeed(seedColor: Int, style: PaletteStyle, dark: Boolean, spec2025: Boolean): ColorScheme {
    // Rainbow, FruitSalad, Monochrome, Fidelity and Content always use the 2021 spec. Only
    // TonalSpot, Neutral, Vibrant and Expressive follow spec2025.
    val followsSpec = style == PaletteStyle.TonalSpot || style == PaletteStyle.Neutral ||
        style == PaletteStyle.Vibrant || style == PaletteStyle.Expressive
    return dynamicColorScheme(
        seedColor = Color(seedColor),
        isDark = dark,
        style = com.materialkolor.PaletteStyle.valueOf(style.name),
        specVersion = if (spec2025 && followsSpec) ColorSpec.SpecVersion.SPEC_2025 else ColorSpec.SpecVersion.SPEC_2021,
    )
}
