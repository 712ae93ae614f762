package io.github.brarotor.whatsappglass.bar

import android.graphics.RectF
import android.view.View
import io.github.brarotor.whatsappglass.core.Wa

/**
 * Layout with no custom capsule and no custom height: the capsule spans the tabs from the first
 * to the last.
 */
class PlainLayout(private val bar: View, private val tabs: List<View>) : BarLayout {
    /**
     * There is nothing to pin: no offset, no enforcement, nothing to restore.
     */
    override val name = "no capsule"
    override val stale = false
    private val rect = RectF()

    override fun baseOffsetY() = 0f

    override fun enforce() = false

    override fun capsule(out: RectF): Boolean {
        // An unmeasured first tab means no capsule yet.
        if (tabs.isEmpty() || tabs.first().height <= 0) return false
        Wa.rectIn(bar, tabs.first(), rect)
        val left = rect.left
        val top = rect.top
        val bottom = rect.bottom
        Wa.rectIn(bar, tabs.last(), rect)
        // Horizontal span runs from the first tab to the last; the vertical extent comes from the
        // first tab only.
        out.set(left, top, rect.right, bottom)
        // An empty or inverted rect counts as no capsule.
        return out.width() > 0f && out.height() > 0f
    }

    override fun restore() {}
}
