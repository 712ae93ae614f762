/*
 * Holds the app's light color scheme and a way to copy one scheme's roles into another in place.
 * lightColors builds a ColorScheme from fixed literals. updateColorsFrom writes each role of one
 * scheme into the matching role of an existing scheme, so code holding that scheme instance keeps
 * its reference while the contents change. LocalColorScheme is created once, on first access to
 * the object, and every caller shares it.
 */
package app.theme

import L.b1_2

import app.ui.ValueFactory

import i0.p_2
import i0.w_2

object ColorSchemes {
    /**
     * Built once, when ColorSchemes is first accessed, and kept for the life of the process, so
     * every reader gets the same instance.
     */
    val LocalColorScheme = b1_2(ValueFactory(6))

    /**
     * Returns a new instance on every call, so keep the result if one scheme must later be
     * refreshed with updateColorsFrom. Several roles repeat the same literal; for example,
     * primary, primaryContainer and surfaceBright all get 0xFF3482FFL. Each role is still its own
     * argument, so editing one leaves the others as they are. inverseSurface, stories_background
     * and inactive_carrousel use w_2.b with an Int literal instead of w_2.c with a Long.
     */
    fun lightColors(): ColorScheme = ColorScheme(
        primary = w_2.c(0xFF3482FFL),
        onPrimary = p_2.c,
        primaryContainer = w_2.c(0xFF3482FFL),
        onPrimaryContainer = w_2.c(0xFFAECDFFL),
        inversePrimary = w_2.c(0xFFE94634L),
        secondary = w_2.c(0xFFFFFFFFL),
        onSecondary = w_2.c(0xFFFDF6F4L),
        secondaryContainer = w_2.c(0xFF410002L),
        onSecondaryContainer = w_2.c(0xFFC2D9FFL),
        tertiary = w_2.c(0xFFF3F8FFL),
        onTertiary = w_2.c(0xFFC2D9FFL),
        tertiaryContainer = w_2.c(0xFFFFFFFFL),
        onTertiaryContainer = w_2.c(0xFFB8CFF5L),
        error = w_2.c(0xFF5D9BFFL),
        onError = p_2.c,
        errorContainer = w_2.c(0xFFE6E6E6L),
        onErrorContainer = p_2.c,
        background = w_2.c(0xFFF0F0F0L),
        onBackground = w_2.c(0xFF303030L),
        surface = w_2.c(0xFFF0F0F0L),
        onSurface = w_2.c(0xFFFCFCFCL),
        surfaceVariant = w_2.c(0xFFF2F2F2L),
        onSurfaceVariant = w_2.c(0xFFB2B2B2L),
        surfaceContainer = w_2.c(0xFFF0F0F0L),
        surfaceContainerLow = w_2.c(0xFFA9A9A9L),
        surfaceContainerLowest = w_2.c(0xFFF0F0F0L),
        surfaceContainerHigh = w_2.c(0xFFA8A8A8L),
        surfaceContainerHighest = w_2.c(0xFFEAF2FFL),
        surfaceBright = w_2.c(0xFF3482FFL),
        surfaceTint = w_2.c(0xFFEAF2FFL),
        surfaceDim = p_2.c,
        surfaceContainerInvalidate = p_2.b,
        onSurfaceInvalidate = w_2.c(0xFF8C93B0L),
        onSurfaceDisabled = w_2.c(0xFFF7F7F7L),
        disabledContainerColor = p_2.b,
        background_shop = p_2.c,
        outline = w_2.c(0xCC000000L),
        outlineVariant = w_2.c(0x99000000L),
        inverseSurface = w_2.b(0x66000000),
        inverseOnSurface = w_2.c(0xFFB2B2B2L),
        shadow = p_2.c,
        shadowDisabled = p_2.b,
        scrim = w_2.c(0xFF959595L),
        scrimDisabled = w_2.c(0xFFE8E8E8L),
        inactiveRadio = w_2.c(0xFFA2A2A2L),
        activeRadio = w_2.c(0xFFE8E8E8L),
        activeCheck = p_2.b,
        checkBorder = w_2.c(0xFFD9D9D9L),
        state_primary = w_2.c(0xFFE0E0E0L),
        inactiveCheck = p_2.b(0.3f, p_2.b),
        stories_background = w_2.b(0x4DA3B3CD),
        active_carrousel = w_2.c(0xFF6EB5FFL),
        inactive_carrousel = w_2.b(0x0F000000)
    )

    /**
     * Copies 53 roles from other into scheme by assigning each target's value, and keeps the
     * scheme instance itself. Every role named in lightColors has exactly one assignment here, in
     * the same order, so a new role must be added to both places. The assignments run one at a
     * time, so if a read throws partway, the roles above it are already updated and the rest keep
     * their old values.
     */
    fun updateColorsFrom(scheme: ColorScheme, other: ColorScheme) {
        // primary and onPrimary, and eight later roles, read other through a helper method instead
        // of .value.a, so what they copy is whatever that helper returns.
        scheme.primary.value = p_2(other.primaryColor())
        scheme.onPrimary.value = p_2(other.onPrimaryColor())
        scheme.primaryContainer.value = p_2(other.primaryContainer.value.a)
        scheme.onPrimaryContainer.value = p_2(other.onPrimaryContainer.value.a)
        scheme.inversePrimary.value = p_2(other.inversePrimary.value.a)
        scheme.secondary.value = p_2(other.secondary.value.a)
        scheme.onSecondary.value = p_2(other.onSecondary.value.a)
        scheme.secondaryContainer.value = p_2(other.secondaryContainer.value.a)
        scheme.onSecondaryContainer.value = p_2(other.onSecondaryContainer.value.a)
        scheme.tertiary.value = p_2(other.tertiary.value.a)
        scheme.onTertiary.value = p_2(other.onTertiary.value.a)
        scheme.tertiaryContainer.value = p_2(other.tertiaryContainer.value.a)
        scheme.onTertiaryContainer.value = p_2(other.onTertiaryContainer.value.a)
        scheme.error.value = p_2(other.error.value.a)
        scheme.onError.value = p_2(other.onError.value.a)
        scheme.errorContainer.value = p_2(other.errorContainer.value.a)
        scheme.onErrorContainer.value = p_2(other.onErrorContainer.value.a)
        scheme.background.value = p_2(other.background.value.a)
        scheme.onBackground.value = p_2(other.onBackground.value.a)
        scheme.surface.value = p_2(other.surface.value.a)
        scheme.onSurface.value = p_2(other.onSurface.value.a)
        scheme.surfaceVariant.value = p_2(other.surfaceVariant.value.a)
        // Like the other helper-based lines, this keeps its helper call; switching it to .value.a
        // would change what is copied only if the helper returns something different.
        scheme.onSurfaceVariant.value = p_2(other.onSurfaceVariantColor())
        scheme.surfaceContainer.value = p_2(other.surfaceContainer.value.a)
        scheme.surfaceContainerLow.value = p_2(other.surfaceContainerLow.value.a)
        scheme.surfaceContainerLowest.value = p_2(other.surfaceContainerLowest.value.a)
        scheme.surfaceContainerHigh.value = p_2(other.surfaceContainerHigh.value.a)
        scheme.surfaceContainerHighest.value = p_2(other.surfaceContainerHighest.value.a)
        scheme.surfaceBright.value = p_2(other.surfaceBright.value.a)
        scheme.surfaceTint.value = p_2(other.surfaceTint.value.a)
        scheme.surfaceDim.value = p_2(other.surfaceDim.value.a)
        scheme.surfaceContainerInvalidate.value = p_2(other.surfaceContainerInvalidateColor())
        scheme.onSurfaceInvalidate.value = p_2(other.onSurfaceInvalidate.value.a)
        scheme.onSurfaceDisabled.value = p_2(other.onSurfaceDisabledColor())
        scheme.disabledContainerColor.value = p_2(other.disabledContainerColorColor())
        scheme.background_shop.value = p_2(other.background_shop.value.a)
        scheme.outline.value = p_2(other.outline.value.a)
        scheme.outlineVariant.value = p_2(other.outlineVariantColor())
        scheme.inverseSurface.value = p_2(other.inverseSurfaceColor())
        scheme.inverseOnSurface.value = p_2(other.inverseOnSurface.value.a)
        scheme.shadow.value = p_2(other.shadowColor())
        scheme.shadowDisabled.value = p_2(other.shadowDisabled.value.a)
        scheme.scrim.value = p_2(other.scrim.value.a)
        scheme.scrimDisabled.value = p_2(other.scrimDisabled.value.a)
        scheme.inactiveRadio.value = p_2(other.inactiveRadio.value.a)
        scheme.activeRadio.value = p_2(other.activeRadio.value.a)
        scheme.activeCheck.value = p_2(other.activeCheck.value.a)
        scheme.checkBorder.value = p_2(other.checkBorder.value.a)
        scheme.state_primary.value = p_2(other.state_primary.value.a)
        scheme.inactiveCheck.value = p_2(other.inactiveCheckColor())
        scheme.stories_background.value = p_2(other.stories_background.value.a)
        scheme.active_carrousel.value = p_2(other.active_carrousel.value.a)
        // Last role in both lists; comparing this list with lightColors side by side shows at once
        // whether any role is missing.
        scheme.inactive_carrousel.value = p_2(other.inactive_carrousel.value.a)
    }
}
