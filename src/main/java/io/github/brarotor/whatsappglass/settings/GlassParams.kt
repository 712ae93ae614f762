package io.github.brarotor.whatsappglass.settings

/**
 * The module's live values. [Settings.apply] writes the stored prefs over them; what each field
 * holds when [Settings] is first used is that setting's default.
 *
 * `_DP` values are in dp, alphas and scales are fractions.
 */
object GlassParams {
    /** Off only through debug.waglass.off; no pref writes it. */
    var ENABLED = true

    // Features
    var FLOATING_BAR = true
    var PILL_DRAG = true
    var COMPACT_ON_SCROLL = true
    var RENDER_THREAD = true
    var CHROMATIC_ABERRATION = false
    var RAIL_GLASS = true

    // Capsule
    var CAPSULE_HEIGHT_DP = 48f
    var CAPSULE_MARGIN_H_DP = 16f
    var CAPSULE_MARGIN_BOTTOM_DP = 8f
    var CAPSULE_PADDING_H_DP = 4f
    var CAPSULE_BLUR_DP = 12f
    var CAPSULE_SATURATION = 1.5f
    var CAPSULE_LENS_HEIGHT_DP = 16f
    var CAPSULE_LENS_AMOUNT_DP = 10f
    var CAPSULE_TINT_ALPHA = 0.35f
    var CAPSULE_TINT_ALPHA_LIGHT = 0.5f
    var CAPSULE_EDGE_ALPHA = 0.12f
    var RIM_ALPHA = 0.35f

    // Pill
    var TINT_ALPHA = 0.2f
    var TINT_ALPHA_LIGHT = 0.1f
    var PILL_INSET_H_DP = 4f
    var PILL_INSET_V_DP = 4f
    var PILL_LIFT_DP = 4f
    var PILL_SQUASH = 0.5f

    // Touch
    var PRESS_SCALE = 0.04f
    var PRESS_GLOW_ALPHA = 0.25f
    var PRESS_GLOW_RADIUS_DP = 72f
    var PRESS_STRETCH = 0.02f
    var PRESS_STRETCH_ACROSS = 0.01f
    var PRESS_MAX_SHIFT_DP = 6f
    var PRESS_MAX_SHIFT_ACROSS_DP = 2f
    /** How much stretching along one axis thins the other. */
    var PRESS_THINNING = 0.5f

    // Scrolling
    var COMPACT_SCALE = 0.8f
    var COMPACT_TRIGGER_DP = 40f
    var EXPAND_TRIGGER_DP = 24f
    var COMPACT_DROP_DP = 4f
    var COMPACT_HIDE_LABELS = true
    var COMPACT_LABEL_FADE = 1.2f
    /** Tabs, by [io.github.brarotor.whatsappglass.core.Wa.nameOf], on which the bar never shrinks. */
    var NO_COMPACT_TABS: Set<String> = setOf("settings", "you")

    // Tablet
    var RAIL_CAPSULE_MARGIN_H_DP = 8f
    var RAIL_CAPSULE_PADDING_V_DP = 12f
    var RAIL_PILL_INSET_H_DP = 8f
}
