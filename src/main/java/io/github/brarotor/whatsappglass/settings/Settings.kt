/*
 * Binds each GlassParams property to a preference key, display metadata and, for numbers, a range
 * and unit, with the property's value at list-building time kept as its default. apply copies
 * stored SharedPreferences values into the bound properties, and uses that default for keys with
 * no stored value. resetFields writes the defaults back. apply, resetFields and touch each raise
 * version, so a reader can compare a saved number against the current one to tell whether values
 * changed. Defaults are whatever GlassParams holds when Settings is first initialized.
 */
package io.github.brarotor.whatsappglass.settings

import android.content.SharedPreferences
import kotlin.reflect.KMutableProperty0

/**
 * Every knob in the module. The *field* is a Kotlin property on [GlassParams];
 * [apply] writes each stored pref value into it.
 *
 * [version] ticks whenever the values are written or touched.
 */
object Settings {

    /**
     * A compile-time constant, so reading it inlines the string and does not initialize Settings,
     * which would build the list and capture defaults.
     */
    const val PREFS_NAME = "settings"

    /** Bumped by [apply], [resetFields] and [touch]. Purely a change marker. */
    @Volatile
    var version = 0
        private set

    /** Marks the values as changed without rewriting them. */
    fun touch() {
        // For example, a reader that saved 3 now sees 4 and re-reads the fields, even though no
        // field was rewritten.
        version++
    }

    /**
     * Each entry's title is its display label. Grouping has to go by a setting's section, not its
     * list position: chromatic_aberration is CAPSULE but sits among the FEATURES entries in the
     * list.
     */
    enum class Section(val title: String) {
        FEATURES("Features"),
        CAPSULE("Capsule"),
        PILL("Pill"),
        TOUCH("Touch"),
        SCROLL("Scrolling"),
        TABLET("Tablet"),
    }

    /**
     * Only Bool and Number extend this sealed class, so the when blocks in apply and resetFields
     * cover every case without an else.
     */
    sealed class Setting(
        val key: String,
        val title: String,
        val section: Section,
        val summary: String?,
        /** True when a change only takes effect after a restart. */
        val needsRestart: Boolean,
    )

    class Bool(
        key: String,
        title: String,
        section: Section,
        summary: String? = null,
        needsRestart: Boolean = false,
        val field: KMutableProperty0<Boolean>,
    ) : Setting(key, title, section, summary, needsRestart) {
        /**
         * Read once, when the list is built; later writes to the field by apply do not change it,
         * so resetFields restores this captured value.
         */
        val default: Boolean = field.get()
    }

    /**
     * min and max are carried for editing; apply writes stored floats unchanged and nothing in
     * this object consults the range. Entries with unit "%" are ranged as fractions here, for
     * example capsule_tint runs from 0f to 1f.
     */
    class Number(
        key: String,
        title: String,
        section: Section,
        summary: String? = null,
        needsRestart: Boolean = false,
        val field: KMutableProperty0<Float>,
        val min: Float,
        val max: Float,
        val unit: String = "",
    ) : Setting(key, title, section, summary, needsRestart) {
        /**
         * Captured the same way as the Bool default, from the field at construction.
         */
        val default: Float = field.get()
    }

    /**
     * Built once, during object initialization. Its order is the order apply and resetFields
     * visit. Each key names one stored pref, so two entries sharing a key would read the same
     * value.
     */
    val all: List<Setting> = run {
        // Each p::NAME below is a bound reference to a property of the GlassParams object, so
        // setting it writes that shared property directly.
        val p = GlassParams
        listOf(
            Bool("floating_bar", "Floating bar", Section.FEATURES,
                "Content scrolls underneath a glass capsule.", true, p::FLOATING_BAR),
            Bool("pill_drag", "Drag the pill", Section.FEATURES,
                "Slide your finger along the bar to switch tabs.", true, p::PILL_DRAG),
            Bool("compact_on_scroll", "Shrink on scroll", Section.FEATURES,
                "The bar shrinks when scrolling down and comes back when scrolling up.", true, p::COMPACT_ON_SCROLL),
            Bool("render_thread", "Animate on the RenderThread", Section.FEATURES,
                "The pill and bar keep moving even when WhatsApp stalls briefly on a tab switch.", true, p::RENDER_THREAD),
            Bool("chromatic_aberration", "Chromatic aberration", Section.CAPSULE,
                "Splits colors slightly at the edge of the lens.", false, p::CHROMATIC_ABERRATION),
            Bool("rail_glass", "Glass side rail", Section.FEATURES,
                "Tablets and wide windows.", true, p::RAIL_GLASS),

            Number("capsule_height", "Height", Section.CAPSULE, null, true,
                p::CAPSULE_HEIGHT_DP, 48f, 80f, "dp"),
            Number("capsule_margin", "Side margin", Section.CAPSULE, null, false,
                p::CAPSULE_MARGIN_H_DP, 0f, 48f, "dp"),
            Number("capsule_margin_bottom", "Bottom margin", Section.CAPSULE,
                "Extra space below the capsule.", false,
                p::CAPSULE_MARGIN_BOTTOM_DP, -8f, 48f, "dp"),
            Number("capsule_blur", "Blur", Section.CAPSULE, null, false,
                p::CAPSULE_BLUR_DP, 0f, 24f, "dp"),
            Number("capsule_saturation", "Saturation", Section.CAPSULE, null, false,
                p::CAPSULE_SATURATION, 0f, 2.5f, "×"),
            Number("capsule_lens_height", "Lens width", Section.CAPSULE,
                "How much of the edge bends light.", false,
                p::CAPSULE_LENS_HEIGHT_DP, 0f, 48f, "dp"),
            Number("capsule_lens_amount", "Lens strength", Section.CAPSULE, null, false,
                p::CAPSULE_LENS_AMOUNT_DP, 0f, 48f, "dp"),
            Number("capsule_tint", "Tint (dark theme)", Section.CAPSULE, null, false,
                p::CAPSULE_TINT_ALPHA, 0f, 1f, "%"),
            Number("capsule_tint_light", "Tint (light theme)", Section.CAPSULE, null, false,
                p::CAPSULE_TINT_ALPHA_LIGHT, 0f, 1f, "%"),
            Number("capsule_edge", "Outline", Section.CAPSULE, null, false,
                p::CAPSULE_EDGE_ALPHA, 0f, 0.5f, "%"),
            Number("rim_alpha", "Rim highlight", Section.CAPSULE, null, false,
                p::RIM_ALPHA, 0f, 1f, "%"),

            Number("pill_tint", "Fill (dark theme)", Section.PILL, null, false,
                p::TINT_ALPHA, 0f, 0.5f, "%"),
            Number("pill_tint_light", "Fill (light theme)", Section.PILL, null, false,
                p::TINT_ALPHA_LIGHT, 0f, 0.5f, "%"),
            Number("pill_inset_h", "Side inset", Section.PILL, null, false,
                p::PILL_INSET_H_DP, 0f, 16f, "dp"),
            Number("pill_inset_v", "Top and bottom inset", Section.PILL, null, false,
                p::PILL_INSET_V_DP, 0f, 16f, "dp"),
            Number("pill_lift", "Growth while moving", Section.PILL, null, false,
                p::PILL_LIFT_DP, 0f, 16f, "dp"),
            Number("pill_squash", "Flatten while moving", Section.PILL,
                "How much the pill flattens when it moves fast.", false,
                p::PILL_SQUASH, 0f, 1f, "%"),

            Number("press_scale", "Grow on press", Section.TOUCH, null, false,
                p::PRESS_SCALE, 0f, 0.08f, "%"),
            Number("press_glow", "Glow under finger", Section.TOUCH, null, false,
                p::PRESS_GLOW_ALPHA, 0f, 1f, "%"),
            Number("press_glow_radius", "Glow size", Section.TOUCH, null, false,
                p::PRESS_GLOW_RADIUS_DP, 16f, 160f, "dp"),
            Number("press_stretch", "Stretch while dragging", Section.TOUCH,
                "Along the tabs.", false, p::PRESS_STRETCH, 0f, 0.05f, "%"),
            Number("press_stretch_across", "Vertical stretch while dragging", Section.TOUCH, null, false,
                p::PRESS_STRETCH_ACROSS, 0f, 0.02f, "%"),
            Number("press_shift", "Horizontal follow", Section.TOUCH,
                "How far the bar follows your finger sideways.", false,
                p::PRESS_MAX_SHIFT_DP, 0f, 12f, "dp"),
            Number("press_shift_across", "Vertical follow", Section.TOUCH,
                "How far the bar follows your finger up and down.", false,
                p::PRESS_MAX_SHIFT_ACROSS_DP, 0f, 5f, "dp"),

            Number("compact_scale", "Shrunk size", Section.SCROLL, null, false,
                p::COMPACT_SCALE, 0.6f, 1f, "%"),
            Number("compact_trigger", "Scroll distance to shrink", Section.SCROLL, null, false,
                p::COMPACT_TRIGGER_DP, 4f, 96f, "dp"),

            Number("rail_margin", "Rail capsule margin", Section.TABLET, null, false,
                p::RAIL_CAPSULE_MARGIN_H_DP, 0f, 24f, "dp"),
            Number("rail_pill_inset", "Rail pill inset", Section.TABLET, null, false,
                p::RAIL_PILL_INSET_H_DP, 0f, 24f, "dp"),
        )
    }

    /** Writes every stored pref over its field. */
    fun apply(prefs: SharedPreferences) {
        // Visits settings in list order, so a later entry bound to the same property would
        // overwrite an earlier one.
        for (setting in all) {
            // A missing key yields the captured default. Per SharedPreferences, getBoolean or
            // getFloat throws ClassCastException if the key holds a value of another type.
            when (setting) {
                is Bool -> setting.field.set(prefs.getBoolean(setting.key, setting.default))
                is Number -> setting.field.set(prefs.getFloat(setting.key, setting.default))
            }
        }
        // Raised once, after every field is written. Because version is volatile, a thread that
        // reads the new number also sees the field writes made before it.
        version++
    }

    /** Restores every field to the value it had when the list was built. */
    fun resetFields() {
        // Writes defaults without touching stored prefs, so a later apply brings the stored values
        // back.
        for (setting in all) {
            when (setting) {
                is Bool -> setting.field.set(setting.default)
                is Number -> setting.field.set(setting.default)
            }
        }
        // Raised after all fields are restored, for the same visibility reason as in apply.
        version++
    }
}
