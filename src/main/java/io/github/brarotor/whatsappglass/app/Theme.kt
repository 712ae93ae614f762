package io.github.brarotor.whatsappglass.app

import B0.S_2

import G.E2_2
import G.G_2
import G.N2
import G.O2
import G.U0_2
import G.Y0_2

import I1.d_2

import K0.J_2

import L.b1_2
import L.m_2
import L.w0
import L.x0_2
import L.z0_2

import android.content.Context
import android.os.Build

import i0.w_2

/**
 * These defaults apply only outside AppTheme; inside it, all three are provided from the
 * appearance.
 */
val LocalUiStyle: w0<UiStyle> = b1_2 { UiStyle.MIUIX }
val LocalDarkTheme: w0<Boolean> = b1_2 { true }
val LocalDynamicColor: w0<Boolean> = b1_2 { false }

// Default typography with font size and line height shrunk per text style.
private val CompactTypography: N2 = O2.a.let { typography ->
    fun scaled(style: J_2, factor: Float): J_2 {
        // Only the value is multiplied; the unit bits come from the original size masked by
        // 0xff00000000. For example, 16 sp at factor 0.75 becomes 12 sp, not a unitless 12.
        val fontSize = style.a.b
        P1.c_2.s(fontSize)
        val scaledFontSize = P1.c_2.a0(V0.n_2.c(fontSize) * factor, fontSize and 0xff00000000L)
        val lineHeight = style.b.c
        P1.c_2.s(lineHeight)
        return J_2.a(
            style,
            scaledFontSize,
            null,
            null,
            0L,
            P1.c_2.a0(V0.n_2.c(lineHeight) * factor, 0xff00000000L and lineHeight),
            null,
            16646141,
        )
    }
    // Factors run from 0.75 to 0.92. c, k and l pass through unscaled.
    N2(
        scaled(typography.d, 0.75f),
        scaled(typography.e, 0.75f),
        scaled(typography.f, 0.75f),
        scaled(typography.g, 0.8f),
        scaled(typography.h, 0.8f),
        scaled(typography.i, 0.85f),
        scaled(typography.m, 0.85f),
        scaled(typography.n, 0.9f),
        scaled(typography.o, 0.92f),
        scaled(typography.a, 0.9f),
        scaled(typography.b, 0.92f),
        typography.c,
        scaled(typography.j, 0.92f),
        typography.k,
        typography.l,
    )
}

fun AppTheme(
    appearance: Appearance,
    content: (m_2, Int) -> Unit,
    composer: m_2,
    changed: Int,
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(1751583913)
    // The appearance slot is value 6. When the caller left it at zero, appearance is probed with
    // g, or with i when value 8 is set. The slot records 4 if the probe returns true and 2
    // otherwise.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(appearance) else composerImpl.i(appearance)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 32 else 16
    }
    // O gets bit 0 and whether dirty differs from 18, the pattern where both slots read 2 and 16.
    // When O returns false, R runs instead of the body. Adding a parameter means widening both the
    // mask and this constant.
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        // Each arm opens W with its own key and calls p(false) before yielding its value, so the
        // three arms stay balanced whichever one runs.
        val darkTheme = when (appearance.colorMode) {
            ColorMode.SYSTEM -> {
                composerImpl.W(-355034978)
                val systemDark = p.x_2.n(composerImpl)
                composerImpl.p(false)
                systemDark
            }
            ColorMode.LIGHT -> {
                composerImpl.W(1878866919)
                composerImpl.p(false)
                false
            }
            ColorMode.DARK,
            ColorMode.AMOLED,
            -> {
                composerImpl.W(1878916482)
                composerImpl.p(false)
                true
            }
        }
        // darkTheme is true for DARK and AMOLED, and under SYSTEM it is whatever p.x_2.n returns.
        // AMOLED is tracked separately because it needs the black override on top of the dark
        // scheme.
        val isAmoled = appearance.colorMode == ColorMode.AMOLED
        // Any non-zero keyColor counts as dynamic color even with monet off; 0 means no key color.
        val dynamicColor = appearance.monet || appearance.keyColor != 0
        L.s_2.b(
            arrayOf<x0_2<*>>(
                LocalUiStyle.a(appearance.style),
                LocalDarkTheme.a(darkTheme),
                LocalDynamicColor.a(dynamicColor),
            ),
            V.l_2.d(1166225385, { innerComposer: m_2, innerChanged: Int ->
                val innerImpl = innerComposer as L.J_2
                if (innerImpl.O(innerChanged and 1, (innerChanged and 3) != 2)) {
                    when (appearance.style) {
                        UiStyle.MIUIX -> {
                            innerImpl.W(-243867143)
                            MiuixAppTheme(appearance, darkTheme, isAmoled, content, innerComposer, Appearance.`$stable`)
                            innerImpl.p(false)
                        }
                        UiStyle.MATERIAL -> {
                            innerImpl.W(-243861628)
                            // Only the Material path uses the scheme from materialScheme and
                            // CompactTypography; the MIUIX path uses neither.
                            U0_2.a(
                                materialScheme(appearance, darkTheme, isAmoled, innerComposer, Appearance.`$stable`),
                                Y0_2.a,
                                CompactTypography,
                                content,
                                innerComposer,
                                3072,
                            )
                            innerImpl.p(false)
                        }
                    }
                } else {
                    innerImpl.R()
                }
            }, composerImpl),
            composerImpl,
            48,
        )
    } else {
        composerImpl.R()
    }
    // When r() returns a scope, its lambda replays this call with the same arguments and with bit
    // 0 of changed set.
    val scope: z0_2? = composerImpl.r()
    if (scope != null) {
        scope.d = { restartComposer: m_2, _: Int ->
            AppTheme(appearance, content, restartComposer, L.s_2.A(changed or 1))
        }
    }
}

private fun MiuixAppTheme(
    appearance: Appearance,
    darkTheme: Boolean,
    amoled: Boolean,
    content: (m_2, Int) -> Unit,
    composer: m_2,
    changed: Int,
) {
    var dirty = changed
    val composerImpl = composer as L.J_2
    composerImpl.X(1611217085)
    // Flags use three bits per parameter starting at bit 1: appearance 0x6 plus 0x8, darkTheme
    // 0x30, amoled 0x180, content 0xc00. A slot is probed only when the caller left it at zero,
    // and it records the larger value (4, 32, 256, 2048) when the probe returns true.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.g(appearance) else composerImpl.i(appearance)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.h(darkTheme)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.h(amoled)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 2048 else 1024
    }
    // This is the same check over four slots. 0x493 masks bit 0 plus the low bit of each slot, and
    // 1170 = 2 + 16 + 128 + 1024 is the all-unchanged pattern.
    if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val mode = if (appearance.keyColor != 0 || appearance.monet) {
            if (darkTheme) E2.a_2.MonetDark else E2.a_2.MonetLight
        } else {
            if (darkTheme) E2.a_2.Dark else E2.a_2.Light
        }
        // The controller is rebuilt only when the appearance or the dark flag changes.
        val invalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.g(appearance))) or
            ((dirty and 0x70) == 32)
        var controller = composerImpl.L()
        // The controller is created when the appearance slot reads 4, when value 8 is set and
        // g(appearance) returns true, when the dark slot reads 32, or when L() yields the object
        // identical to L.l_2.a. A change of amoled or content alone reuses the stored controller;
        // the black override is applied inside the content lambda instead.
        if (invalid || controller === L.l_2.a) {
            val seed: i0.p_2? = if (appearance.keyColor != 0) i0.p_2(w_2.b(appearance.keyColor)) else null
            val spec = if (appearance.spec2025) E2.p_2.Spec2025 else E2.p_2.Spec2021
            // PaletteStyle and E2.s_2 must share constant names. valueOf throws
            // IllegalArgumentException for any PaletteStyle name that E2.s_2 lacks, so adding or
            // renaming a style means changing both enums.
            val paletteStyle = E2.s_2.valueOf(appearance.palette.name)
            val created = E2.q_2(mode, seed, spec, paletteStyle, darkTheme)
            composerImpl.g0(created)
            controller = created
        }
        a.a_2.c(
            controller as E2.q_2,
            null,
            V.l_2.d(-465859923, { innerComposer: m_2, innerChanged: Int ->
                val innerImpl = innerComposer as L.J_2
                if (innerImpl.O(innerChanged and 1, (innerChanged and 3) != 2)) {
                    // Outside AMOLED, content runs as given. Under AMOLED, the E2.c_2 colors are
                    // copied with two entries set to black and provided around content.
                    if (!amoled) {
                        innerImpl.W(-1393608876)
                        content(innerComposer, 0)
                        innerImpl.p(false)
                    } else {
                        innerImpl.W(-1393563616)
                        val black = i0.p_2.b
                        a.a_2.b(
                            E2.b_2.a(innerImpl.a(E2.c_2.a) as E2.b_2, black, black, -1073741825, 2097149),
                            null,
                            content,
                            innerImpl,
                            0,
                        )
                        innerImpl.p(false)
                    }
                } else {
                    innerImpl.R()
                }
            }, composerImpl),
            composerImpl,
            384,
        )
    } else {
        composerImpl.R()
    }
    val scope: z0_2? = composerImpl.r()
    if (scope != null) {
        scope.d = { restartComposer: m_2, _: Int ->
            MiuixAppTheme(appearance, darkTheme, amoled, content, restartComposer, L.s_2.A(changed or 1))
        }
    }
}

private fun materialScheme(
    appearance: Appearance,
    darkTheme: Boolean,
    amoled: Boolean,
    composer: m_2,
    changed: Int,
): G.F {
    val composerImpl = composer as L.J_2
    val context = composerImpl.a(S_2.b) as Context
    // System colors are used only when monet is on and no key color is set; any non-zero keyColor
    // overrides monet and takes the seeded path. This W/p pair closes at once, so nothing is
    // stored and the resources are read again on every call.
    val scheme: G.F = if (appearance.keyColor == 0 && appearance.monet) {
        composerImpl.W(2104025513)
        composerImpl.p(false)
        if (darkTheme) {
            // The individual android.R.color.system_* role resources exist from API 34 on. Older
            // releases build the scheme from the palette returned by G.H_2.f instead.
            if (Build.VERSION.SDK_INT >= 34) {
                val primary = G.H_2.h(context, android.R.color.system_primary_dark)
                val onPrimary = G.H_2.h(context, android.R.color.system_on_primary_dark)
                val primaryContainer = G.H_2.h(context, android.R.color.system_primary_container_dark)
                val onPrimaryContainer = G.H_2.h(context, android.R.color.system_on_primary_container_dark)
                // Inverse roles read the opposite-mode resource: inversePrimary takes the light
                // primary, and the inverse surface pair takes the light surface colors.
                val inversePrimary = G.H_2.h(context, android.R.color.system_primary_light)
                val secondary = G.H_2.h(context, android.R.color.system_secondary_dark)
                val onSecondary = G.H_2.h(context, android.R.color.system_on_secondary_dark)
                val secondaryContainer = G.H_2.h(context, android.R.color.system_secondary_container_dark)
                val onSecondaryContainer = G.H_2.h(context, android.R.color.system_on_secondary_container_dark)
                val tertiary = G.H_2.h(context, android.R.color.system_tertiary_dark)
                val onTertiary = G.H_2.h(context, android.R.color.system_on_tertiary_dark)
                val tertiaryContainer = G.H_2.h(context, android.R.color.system_tertiary_container_dark)
                val onTertiaryContainer = G.H_2.h(context, android.R.color.system_on_tertiary_container_dark)
                val background = G.H_2.h(context, android.R.color.system_background_dark)
                val onBackground = G.H_2.h(context, android.R.color.system_on_background_dark)
                val surface = G.H_2.h(context, android.R.color.system_surface_dark)
                val onSurface = G.H_2.h(context, android.R.color.system_on_surface_dark)
                val surfaceVariant = G.H_2.h(context, android.R.color.system_surface_variant_dark)
                val onSurfaceVariant = G.H_2.h(context, android.R.color.system_on_surface_variant_dark)
                val inverseSurface = G.H_2.h(context, android.R.color.system_surface_light)
                val inverseOnSurface = G.H_2.h(context, android.R.color.system_on_surface_light)
                val outline = G.H_2.h(context, android.R.color.system_outline_dark)
                val outlineVariant = G.H_2.h(context, android.R.color.system_outline_variant_dark)
                val surfaceBright = G.H_2.h(context, android.R.color.system_surface_bright_dark)
                val surfaceDim = G.H_2.h(context, android.R.color.system_surface_dim_dark)
                val surfaceContainer = G.H_2.h(context, android.R.color.system_surface_container_dark)
                val surfaceContainerHigh = G.H_2.h(context, android.R.color.system_surface_container_high_dark)
                val surfaceContainerHighest = G.H_2.h(context, android.R.color.system_surface_container_highest_dark)
                val surfaceContainerLow = G.H_2.h(context, android.R.color.system_surface_container_low_dark)
                val surfaceContainerLowest = G.H_2.h(context, android.R.color.system_surface_container_lowest_dark)
                // The argument after onSurfaceVariant repeats system_primary_dark, so that slot
                // always matches primary.
                G_2.b(
                    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                    tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                    G.H_2.h(context, android.R.color.system_primary_dark),
                    inverseSurface, inverseOnSurface, outline, outlineVariant, 0L,
                    surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                    surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                    G.H_2.h(context, android.R.color.system_primary_fixed),
                    G.H_2.h(context, android.R.color.system_primary_fixed_dim),
                    G.H_2.h(context, android.R.color.system_on_primary_fixed),
                    G.H_2.h(context, android.R.color.system_on_primary_fixed_variant),
                    G.H_2.h(context, android.R.color.system_secondary_fixed),
                    G.H_2.h(context, android.R.color.system_secondary_fixed_dim),
                    G.H_2.h(context, android.R.color.system_on_secondary_fixed),
                    G.H_2.h(context, android.R.color.system_on_secondary_fixed_variant),
                    G.H_2.h(context, android.R.color.system_tertiary_fixed),
                    G.H_2.h(context, android.R.color.system_tertiary_fixed_dim),
                    G.H_2.h(context, android.R.color.system_on_tertiary_fixed),
                    G.H_2.h(context, android.R.color.system_on_tertiary_fixed_variant),
                    331350016, 0,
                )
            } else {
                val colors: E2_2 = G.H_2.f(context)
                G_2.b(
                    colors.x, colors.A, colors.z, colors.w, colors.y,
                    colors.E, colors.H, colors.G, colors.D,
                    colors.L, colors.O, colors.N, colors.K,
                    colors.s, colors.g, colors.s, colors.g, colors.l, colors.i,
                    colors.x, colors.g, colors.o, colors.j, colors.l,
                    colors.u, colors.m, colors.q, colors.p, colors.n, colors.r, colors.t,
                    colors.s, colors.w, colors.x, colors.B, colors.z, colors.D, colors.E,
                    colors.I, colors.G, colors.K, colors.L, colors.P, colors.N,
                    62914560, 0,
                )
            }
        } else if (Build.VERSION.SDK_INT >= 34) {
            val primary = G.H_2.h(context, android.R.color.system_primary_light)
            val onPrimary = G.H_2.h(context, android.R.color.system_on_primary_light)
            val primaryContainer = G.H_2.h(context, android.R.color.system_primary_container_light)
            val onPrimaryContainer = G.H_2.h(context, android.R.color.system_on_primary_container_light)
            // Inverse roles read the opposite-mode resource here too: inversePrimary takes the
            // dark primary, and the inverse surface pair takes the dark surface colors.
            val inversePrimary = G.H_2.h(context, android.R.color.system_primary_dark)
            val secondary = G.H_2.h(context, android.R.color.system_secondary_light)
            val onSecondary = G.H_2.h(context, android.R.color.system_on_secondary_light)
            val secondaryContainer = G.H_2.h(context, android.R.color.system_secondary_container_light)
            val onSecondaryContainer = G.H_2.h(context, android.R.color.system_on_secondary_container_light)
            val tertiary = G.H_2.h(context, android.R.color.system_tertiary_light)
            val onTertiary = G.H_2.h(context, android.R.color.system_on_tertiary_light)
            val tertiaryContainer = G.H_2.h(context, android.R.color.system_tertiary_container_light)
            val onTertiaryContainer = G.H_2.h(context, android.R.color.system_on_tertiary_container_light)
            val background = G.H_2.h(context, android.R.color.system_background_light)
            val onBackground = G.H_2.h(context, android.R.color.system_on_background_light)
            val surface = G.H_2.h(context, android.R.color.system_surface_light)
            val onSurface = G.H_2.h(context, android.R.color.system_on_surface_light)
            val surfaceVariant = G.H_2.h(context, android.R.color.system_surface_variant_light)
            val onSurfaceVariant = G.H_2.h(context, android.R.color.system_on_surface_variant_light)
            val inverseSurface = G.H_2.h(context, android.R.color.system_surface_dark)
            val inverseOnSurface = G.H_2.h(context, android.R.color.system_on_surface_dark)
            val outline = G.H_2.h(context, android.R.color.system_outline_light)
            val outlineVariant = G.H_2.h(context, android.R.color.system_outline_variant_light)
            val surfaceBright = G.H_2.h(context, android.R.color.system_surface_bright_light)
            val surfaceDim = G.H_2.h(context, android.R.color.system_surface_dim_light)
            val surfaceContainer = G.H_2.h(context, android.R.color.system_surface_container_light)
            val surfaceContainerHigh = G.H_2.h(context, android.R.color.system_surface_container_high_light)
            val surfaceContainerHighest = G.H_2.h(context, android.R.color.system_surface_container_highest_light)
            val surfaceContainerLow = G.H_2.h(context, android.R.color.system_surface_container_low_light)
            val surfaceContainerLowest = G.H_2.h(context, android.R.color.system_surface_container_lowest_light)
            G_2.e(
                primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                G.H_2.h(context, android.R.color.system_primary_light),
                inverseSurface, inverseOnSurface, 0L, outline, outlineVariant, 0L,
                surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                G.H_2.h(context, android.R.color.system_primary_fixed),
                G.H_2.h(context, android.R.color.system_primary_fixed_dim),
                G.H_2.h(context, android.R.color.system_on_primary_fixed),
                G.H_2.h(context, android.R.color.system_on_primary_fixed_variant),
                G.H_2.h(context, android.R.color.system_secondary_fixed),
                G.H_2.h(context, android.R.color.system_secondary_fixed_dim),
                G.H_2.h(context, android.R.color.system_on_secondary_fixed),
                G.H_2.h(context, android.R.color.system_on_secondary_fixed_variant),
                G.H_2.h(context, android.R.color.system_tertiary_fixed),
                G.H_2.h(context, android.R.color.system_tertiary_fixed_dim),
                G.H_2.h(context, android.R.color.system_on_tertiary_fixed),
                G.H_2.h(context, android.R.color.system_on_tertiary_fixed_variant),
                331350016, 0,
            )
        } else {
            val colors: E2_2 = G.H_2.f(context)
            G_2.e(
                colors.y, colors.v, colors.w, colors.B, colors.x,
                colors.F, colors.C, colors.D, colors.I,
                colors.M, colors.J, colors.K, colors.P,
                colors.b, colors.r, colors.b, colors.r, colors.g, colors.l,
                colors.y, colors.o, colors.d, 0L, colors.k, colors.i,
                colors.u, colors.b, colors.e, colors.f, colors.g, colors.c, colors.a, colors.h,
                colors.w, colors.x, colors.B, colors.z, colors.D, colors.E,
                colors.I, colors.G, colors.K, colors.L, colors.P, colors.N,
                62914560, 0,
            )
        }
    } else {
        composerImpl.W(800383827)
        val appearanceChanged = ((changed and 0xe) xor 6) > 4 && composerImpl.g(appearance) || (changed and 6) == 4
        val darkChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.h(darkTheme)) || (changed and 0x30) == 32
        var cached = composerImpl.L()
        // The seeded scheme is rebuilt only when the appearance or dark flags call for it, or when
        // L() returns L.l_2.a; the new scheme goes to g0. amoled is not part of this check because
        // the override below is applied to whatever scheme comes back.
        if ((darkChanged or appearanceChanged) || cached === L.l_2.a) {
            cached = schemeFromSeed(
                if (appearance.keyColor != 0) appearance.keyColor else 0xFF25D366.toInt(),
                appearance.palette,
                darkTheme,
                appearance.spec2025,
            )
            composerImpl.g0(cached)
        }
        val seeded = cached as G.F
        composerImpl.p(false)
        seeded
    }
    // The AMOLED override runs after every path, system or seeded, so colors read from the device
    // are blackened as well.
    if (!amoled) {
        return scheme
    }
    // AMOLED: black background and surfaces, near-black containers.
    val black = i0.p_2.b
    // In the copy below, black fills two slots, and the last five colors in argument order are
    // 0x111111, 0x181818, 0x202020, 0x0A0A0A and black. Every other slot passes 0L.
    val nearBlack = w_2.c(0xFF0A0A0A)
    return G.F.a(
        scheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, black, 0L, black, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, w_2.c(0xFF111111), w_2.c(0xFF181818), w_2.c(0xFF202020), nearBlack, black,
        2147442687,
    )
}

private fun schemeFromSeed(
    seedColor: Int,
    style: PaletteStyle,
    dark: Boolean,
    spec2025: Boolean,
): G.F {
    val hct = J1.b_2(seedColor)
    val specVersion = if (spec2025) I1.a_2.SPEC_2025 else I1.a_2.SPEC_2021
    val scheme: L1.c_2 = when (style) {
        PaletteStyle.TonalSpot -> L1.c_2(hct, dark, specVersion, L1.a_2.e, 7)
        PaletteStyle.Neutral -> L1.c_2(hct, dark, specVersion, L1.a_2.e, 5)
        PaletteStyle.Vibrant -> L1.c_2(hct, dark, specVersion, L1.a_2.e, 8)
        PaletteStyle.Expressive -> L1.c_2(hct, dark, specVersion, L1.a_2.e, 1)
        // Rainbow, FruitSalad, Monochrome, Fidelity and Content always pass I1.a_2.e here. Only
        // TonalSpot, Neutral, Vibrant and Expressive follow spec2025.
        PaletteStyle.Rainbow -> L1.c_2(hct, dark, I1.a_2.e, L1.a_2.e, 6)
        PaletteStyle.FruitSalad -> L1.c_2(hct, dark, I1.a_2.e, L1.a_2.e, 3)
        PaletteStyle.Monochrome -> L1.c_2(hct, dark, I1.a_2.e, L1.a_2.e, 4)
        PaletteStyle.Fidelity -> L1.c_2(hct, dark, I1.a_2.e, L1.a_2.e, 2)
        PaletteStyle.Content -> L1.c_2(hct, dark, I1.a_2.e, L1.a_2.e, 0)
    }
    // The base differs only by the dark or light constructor, with every color slot at 0L. The
    // copy at the end fills the slots from the seeded scheme.
    val base: G.F = if (dark) {
        G_2.b(
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535,
        )
    } else {
        G_2.e(
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535,
        )
    }
    val colors: I1.n_2 = I1.u_2.a_3
    val primary = schemeFromSeedColor(scheme, colors.o())
    val onPrimary = schemeFromSeedColor(scheme, I1.u_2.j())
    val primaryContainer = schemeFromSeedColor(scheme, colors.p())
    val onPrimaryContainer = schemeFromSeedColor(scheme, I1.u_2.k())
    // inverse_primary, on_tertiary, surface_tint, inverse_on_surface and the lowest and low
    // containers are each built as two definitions with the same name. The second is combined with
    // the first through c().b(base).a().
    val inversePrimaryBaseBuilder = I1.s_2()
    inversePrimaryBaseBuilder.a = "inverse_primary"
    inversePrimaryBaseBuilder.b = I1.j_2(23)
    inversePrimaryBaseBuilder.c = I1.j_2(24)
    inversePrimaryBaseBuilder.f = I1.j_2(25)
    inversePrimaryBaseBuilder.h = I1.j_2(26)
    val inversePrimaryBase = inversePrimaryBaseBuilder.a()
    val inversePrimaryBuilder = I1.s_2()
    inversePrimaryBuilder.a = "inverse_primary"
    inversePrimaryBuilder.b = I1.e_2(8)
    inversePrimaryBuilder.c = I1.e_2(9)
    inversePrimaryBuilder.f = I1.e_2(11)
    inversePrimaryBuilder.h = I1.e_2(12)
    val inversePrimary = schemeFromSeedColor(scheme, inversePrimaryBuilder.a().c().b(inversePrimaryBase).a())
    val secondary = schemeFromSeedColor(scheme, colors.s())
    val onSecondary = schemeFromSeedColor(scheme, I1.u_2.l())
    val secondaryContainer = schemeFromSeedColor(scheme, colors.t())
    val onSecondaryContainer = schemeFromSeedColor(scheme, I1.u_2.m())
    val tertiary = schemeFromSeedColor(scheme, colors.w())
    val onTertiaryBaseBuilder = I1.s_2()
    onTertiaryBaseBuilder.a = "on_tertiary"
    onTertiaryBaseBuilder.b = I1.l_2(17)
    onTertiaryBaseBuilder.f = I1.l_2(18)
    onTertiaryBaseBuilder.h = I1.l_2(19)
    val onTertiaryBase = onTertiaryBaseBuilder.a()
    val onTertiaryBuilder = I1.s_2()
    onTertiaryBuilder.a = "on_tertiary"
    onTertiaryBuilder.b = C2.b_2(21)
    onTertiaryBuilder.c = C2.b_2(22)
    onTertiaryBuilder.f = C2.b_2(23)
    onTertiaryBuilder.h = C2.b_2(24)
    val onTertiary = schemeFromSeedColor(scheme, onTertiaryBuilder.a().c().b(onTertiaryBase).a())
    val tertiaryContainer = schemeFromSeedColor(scheme, colors.x())
    val onTertiaryContainer = schemeFromSeedColor(scheme, I1.u_2.o())
    val background = schemeFromSeedColor(scheme, colors.a())
    val onBackground = schemeFromSeedColor(scheme, I1.u_2.g())
    val surface = schemeFromSeedColor(scheme, colors.C())
    val onSurface = schemeFromSeedColor(scheme, colors.z())
    val surfaceVariant = schemeFromSeedColor(scheme, I1.u_2.s())
    val onSurfaceVariant = schemeFromSeedColor(scheme, I1.u_2.n())
    // surface_tint's base starts from the builder of colors.o(), the same definition used for
    // primary, under a new name.
    val surfaceTintBaseBuilder = colors.o().c()
    surfaceTintBaseBuilder.a = "surface_tint"
    val surfaceTintBase = surfaceTintBaseBuilder.a()
    val surfaceTintBuilder = I1.s_2()
    surfaceTintBuilder.a = "surface_tint"
    surfaceTintBuilder.b = I1.e_2(10)
    surfaceTintBuilder.c = I1.e_2(20)
    surfaceTintBuilder.d = true
    val surfaceTint = schemeFromSeedColor(scheme, surfaceTintBuilder.a().c().b(surfaceTintBase).a())
    val inverseSurface = schemeFromSeedColor(scheme, colors.m())
    val inverseOnSurfaceBaseBuilder = I1.s_2()
    inverseOnSurfaceBaseBuilder.a = "inverse_on_surface"
    inverseOnSurfaceBaseBuilder.b = I1.k_2(2)
    inverseOnSurfaceBaseBuilder.f = I1.k_2(3)
    inverseOnSurfaceBaseBuilder.h = I1.k_2(4)
    val inverseOnSurfaceBase = inverseOnSurfaceBaseBuilder.a()
    val inverseOnSurfaceBuilder = I1.s_2()
    inverseOnSurfaceBuilder.a = "inverse_on_surface"
    inverseOnSurfaceBuilder.b = d_2(20)
    inverseOnSurfaceBuilder.c = d_2(21)
    inverseOnSurfaceBuilder.f = d_2(22)
    inverseOnSurfaceBuilder.h = d_2(23)
    val inverseOnSurface = schemeFromSeedColor(scheme, inverseOnSurfaceBuilder.a().c().b(inverseOnSurfaceBase).a())
    val error = schemeFromSeedColor(scheme, colors.b())
    val onError = schemeFromSeedColor(scheme, I1.u_2.h())
    val errorContainer = schemeFromSeedColor(scheme, colors.c())
    val onErrorContainer = schemeFromSeedColor(scheme, I1.u_2.i())
    val outline = schemeFromSeedColor(scheme, I1.u_2.p())
    val outlineVariant = schemeFromSeedColor(scheme, I1.u_2.q())
    // scrim is built from a single definition with no base.
    val scrimBuilder = I1.s_2()
    scrimBuilder.a = "scrim"
    scrimBuilder.b = C2.b_2(17)
    scrimBuilder.c = I1.c_2(18)
    val scrim = schemeFromSeedColor(scheme, scrimBuilder.a())
    val surfaceBright = schemeFromSeedColor(scheme, colors.u())
    val surfaceDim = schemeFromSeedColor(scheme, colors.v())
    val surfaceContainerLowestBaseBuilder = I1.s_2()
    surfaceContainerLowestBaseBuilder.a = "surface_container_lowest"
    surfaceContainerLowestBaseBuilder.b = I1.k_2(0)
    surfaceContainerLowestBaseBuilder.c = I1.k_2(1)
    surfaceContainerLowestBaseBuilder.d = true
    val surfaceContainerLowestBase = surfaceContainerLowestBaseBuilder.a()
    val surfaceContainerLowestBuilder = I1.s_2()
    surfaceContainerLowestBuilder.a = "surface_container_lowest"
    surfaceContainerLowestBuilder.b = I1.c_2(20)
    surfaceContainerLowestBuilder.c = I1.c_2(21)
    surfaceContainerLowestBuilder.d = true
    val surfaceContainerLowest =
        schemeFromSeedColor(scheme, surfaceContainerLowestBuilder.a().c().b(surfaceContainerLowestBase).a())
    val surfaceContainerLowBaseBuilder = I1.s_2()
    surfaceContainerLowBaseBuilder.a = "surface_container_low"
    surfaceContainerLowBaseBuilder.b = I1.k_2(24)
    surfaceContainerLowBaseBuilder.c = I1.k_2(26)
    surfaceContainerLowBaseBuilder.d = true
    surfaceContainerLowBaseBuilder.e = I1.k_2(27)
    val surfaceContainerLowBase = surfaceContainerLowBaseBuilder.a()
    val surfaceContainerLowBuilder = I1.s_2()
    surfaceContainerLowBuilder.a = "surface_container_low"
    surfaceContainerLowBuilder.b = I1.e_2(28)
    surfaceContainerLowBuilder.c = I1.f_2(0)
    surfaceContainerLowBuilder.d = true
    val surfaceContainerLow =
        schemeFromSeedColor(scheme, surfaceContainerLowBuilder.a().c().b(surfaceContainerLowBase).a())
    return G.F.a(
        base, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer,
        tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
        surfaceTint, inverseSurface, inverseOnSurface,
        error, onError, errorContainer, onErrorContainer,
        outline, outlineVariant, scrim, surfaceBright, surfaceDim,
        schemeFromSeedColor(scheme, I1.u_2.r()),
        schemeFromSeedColor(scheme, colors.D()),
        schemeFromSeedColor(scheme, colors.E()),
        surfaceContainerLow, surfaceContainerLowest, 0,
    )
}

/**
 * The definition is resolved against the scheme, and the Int result is converted with w_2.b into
 * the Long color form that G.F takes.
 */
private fun schemeFromSeedColor(scheme: L1.b_2, color: I1.t_2): Long = w_2.b(color.a(scheme))
