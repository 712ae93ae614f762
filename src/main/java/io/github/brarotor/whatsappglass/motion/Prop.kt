package io.github.brarotor.whatsappglass.motion

import android.view.View

/** The View properties a [PropertyPlayer] animates. */
internal enum class Prop {
    /**
     * Ordinals index PropertyPlayer's per-property slots. Names are looked up as constants on the
     * RenderThread animator class, so an entry without a matching field disables that path for
     * every property.
     */
    TRANSLATION_X, TRANSLATION_Y, SCALE_X, SCALE_Y;

    fun get(v: View): Float = when (this) {
        TRANSLATION_X -> v.translationX
        TRANSLATION_Y -> v.translationY
        SCALE_X -> v.scaleX
        SCALE_Y -> v.scaleY
    }

    fun set(v: View, value: Float) {
        when (this) {
            TRANSLATION_X -> v.translationX = value
            TRANSLATION_Y -> v.translationY = value
            SCALE_X -> v.scaleX = value
            SCALE_Y -> v.scaleY = value
        }
    }

    /** How far below its end value the RenderThread animator starts, in this
     *  property's own unit; its interpolated fraction is scaled by this. */
    val span: Float get() = if (this == TRANSLATION_X || this == TRANSLATION_Y) 4096f else 4f
}
