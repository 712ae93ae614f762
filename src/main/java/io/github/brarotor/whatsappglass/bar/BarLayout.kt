package io.github.brarotor.whatsappglass.bar

import android.graphics.RectF

/**
 * afterLayout and prepare default to no-ops, so implementers need only supply the abstract
 * members.
 */
interface BarLayout {

    val name: String

    val stale: Boolean

    /** Per frame: the current tab's name, the capsule's top y in the window, the compact fraction. */
    fun afterLayout(label: String?, capsuleTop: Float, compactFraction: Float) {}

    fun baseOffsetY(): Float

    fun capsule(out: RectF): Boolean

    fun enforce(): Boolean

    fun prepare(label: String?) {}

    fun restore()
}
