package io.github.brarotor.whatsappglass.glass

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/** Picks the capsule's fill from the colors behind it. */
object Theme {

    /** The color of the nearest opaque [ColorDrawable] background among the view's
     *  ancestors, or black or white by night mode when there is none. */
    fun backgroundColor(view: View): Int {
        val root = view.rootView
        var layer: View? = view.parent as? View
        // The walk stops before the root view, so the window's own background is never sampled,
        // and layers without a ColorDrawable are passed over.
        while (layer != null && layer !== root) {
            (layer.background as? ColorDrawable)?.color?.let {
                // Only fully opaque colors count, since a translucent layer would blend with
                // whatever lies beneath it.
                if (Color.alpha(it) == 255) return it
            }
            layer = layer.parent as? View
        }
        // No opaque color behind the view: fall back to the night-mode setting.
        return if (isNight(view)) Color.BLACK else Color.WHITE
    }

    /**
     * A luminance of exactly 0.5 counts as dark, so such a background gets a white fill.
     */
    fun isDark(color: Int): Boolean = Color.luminance(color) <= 0.5f

    fun isNight(view: View): Boolean =
        view.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** White on a dark background, black on a light one, at the alpha given for
     *  that case. */
    fun pillFill(background: Int, darkAlpha: Float, lightAlpha: Float): Int {
        val dark = isDark(background)
        val rgb = if (dark) Color.WHITE else Color.BLACK
        val alpha = if (dark) darkAlpha else lightAlpha
        // For example, an alpha of 0.2 gives 51. Alphas outside 0..1 clamp to 0 or 255.
        return Color.argb(
            (alpha * 255).toInt().coerceIn(0, 255),
            Color.red(rgb),
            Color.green(rgb),
            Color.blue(rgb),
        )
    }
}
