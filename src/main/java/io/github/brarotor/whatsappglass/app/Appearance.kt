/*
 * Holds the user's interface look and moves it to and from SharedPreferences. save writes each
 * field under a fixed key in one edit, and load reads them back through the same keys. load falls
 * back to the constructor's defaults when a value is absent or an enum name is unknown.
 */
package io.github.brarotor.whatsappglass.app

import android.content.SharedPreferences

/** A user-chosen look, persisted to SharedPreferences. */
data class Appearance(
    val style: UiStyle = UiStyle.MIUIX,
    val colorMode: ColorMode = ColorMode.SYSTEM,
    val monet: Boolean = true,
    val keyColor: Int = 0,
    val palette: PaletteStyle = PaletteStyle.TonalSpot,
    val spec2025: Boolean = false,
) {
    /** Writes the whole appearance as one SharedPreferences edit. */
    fun save(prefs: SharedPreferences) {
        // All six puts share one editor, so apply publishes them together in memory and writes
        // them to disk in the background.
        prefs.edit()
            .putString(K_STYLE, style.name)
            .putString(K_MODE, colorMode.name)
            .putBoolean(K_MONET, monet)
            .putInt(K_KEY, keyColor)
            .putString(K_PALETTE, palette.name)
            .putBoolean(K_SPEC, spec2025)
            .apply()
    }

    companion object {
        /**
         * The literal is beyond Int range and so is a Long; toInt keeps the same ARGB bits with
         * alpha 0xFF.
         */
        const val DEFAULT_KEY_COLOR = 0xFF25D366.toInt()

        val SWATCHES: List<Int> = listOf(
            0xFF25D366, 0xFF128C7E, 0xFF00ACC1, 0xFF1E88E5,
            0xFF405DE6, 0xFF833AB4, 0xFFE1306C, 0xFFF77737,
            0xFFFCAF45, 0xFF43A047, 0xFF757575, 0xFFE53935,
        ).map { it.toInt() }

        /** Returns the entry whose name is stored under [key], or [default] if none matches. */
        private fun <T : Enum<T>> loadEnum(prefs: SharedPreferences, key: String, entries: Array<T>, default: T): T =
            entries.firstOrNull { it.name == prefs.getString(key, null) } ?: default

        /**
         * Enums are matched by name, so a stored name with no matching entry yields the default
         * instead of throwing as valueOf would.
         */
        fun load(prefs: SharedPreferences): Appearance = Appearance(
            style = loadEnum(prefs, K_STYLE, UiStyle.entries.toTypedArray(), UiStyle.MIUIX),
            colorMode = loadEnum(prefs, K_MODE, ColorMode.entries.toTypedArray(), ColorMode.SYSTEM),
            monet = prefs.getBoolean(K_MONET, true),
            keyColor = prefs.getInt(K_KEY, 0),
            palette = loadEnum(prefs, K_PALETTE, PaletteStyle.entries.toTypedArray(), PaletteStyle.TonalSpot),
            spec2025 = prefs.getBoolean(K_SPEC, false),
        )

        /**
         * Renaming any key orphans its stored value, so load then returns the default.
         */
        private const val K_STYLE = "ui_style"
        private const val K_MODE = "ui_color_mode"
        private const val K_MONET = "ui_monet"
        private const val K_KEY = "ui_key_color"
        private const val K_PALETTE = "ui_palette"
        private const val K_SPEC = "ui_spec_2025"
    }
}
