package io.github.brarotor.whatsappglass.pill

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.settings.Settings

/**
 * A sliding-pill indicator mounted on a nav bar: it sizes the pill to the tabs and floats it on
 * the bar's overlay.
 *
 * [refresh] measures the tabs each time and rebuilds the pill's geometry only when the
 * measurements (the signature) changed; otherwise it keeps the pill at its rest bounds.
 */
class PillHost(
    private val bar: ViewGroup,
    private val tabs: List<View>,
    private val vertical: Boolean,
    index: Int,
    renderThread: Boolean,
    /** Fills the given rect with the bar's capsule outline in bar space and returns false when there
     *  is none; read on every refresh. */
    private val capsule: (RectF) -> Boolean,
) {
    val view: PillView = PillView(bar.context)
    val motion: PillMotion = PillMotion(view, index, renderThread)
    private val capsuleRect = RectF()

    private val tabRect = Rect()
    private var signature = IntArray(0)
    private var scratch = IntArray(0)

    fun attach() {
        bar.overlay.add(view)
        refresh()
    }

    fun detach() {
        // Motion stops before the view leaves the overlay, so it no longer drives a detached view.
        motion.stop()
        bar.overlay.remove(view)
    }

    /** Rebuilds the pill when the tabs changed since last time, otherwise keeps it on them. */
    fun refresh() {
        if (tabs.isEmpty() || bar.width == 0) return
        // A horizontal pill is sized against the capsule, so without one nothing changes this
        // time. Vertical bars never read it, and capsuleRect keeps whatever it last held.
        if (!vertical && !capsule(capsuleRect)) return

        // Layout: 6 header ints, then 5 per tab (left, top, width, height, content width).
        // Example: 4 tabs give 26.
        val signatureSize = 6 + tabs.size * 5
        if (scratch.size != signatureSize) scratch = IntArray(signatureSize)
        val signature = scratch
        signature[0] = bar.width
        signature[1] = bar.height
        // Raw bits keep the exact float in an Int slot, so contentEquals catches any change.
        signature[2] = capsuleRect.top.toRawBits()
        signature[3] = capsuleRect.bottom.toRawBits()
        // Include the settings version so edits rebuild the pill.
        signature[4] = Settings.version
        signature[5] = if (vertical) 1 else 0
        val contentRect = RectF()
        for ((i, tab) in tabs.withIndex()) {
            tabRect.set(0, 0, tab.width, tab.height)
            // This throws when the tab is not a descendant of the bar. The fallback uses the tab's
            // own layout bounds in its parent's coordinates.
            try {
                bar.offsetDescendantRectToMyCoords(tab, tabRect)
            } catch (e: Throwable) {
                tabRect.set(tab.left, tab.top, tab.right, tab.bottom)
            }
            signature[6 + i * 5] = tabRect.left
            signature[7 + i * 5] = tabRect.top
            signature[8 + i * 5] = tab.width
            signature[9 + i * 5] = tab.height
            // The measured width of this tab's content, so a change in it rebuilds and resizes the pill.
            signature[10 + i * 5] =
                if (Wa.contentBounds(tab, contentRect)) contentRect.width().toInt() else 0
        }

        // A matching signature still rebuilds while motion has no geometry, such as on the first
        // refresh.
        if (signature.contentEquals(this.signature) && motion.geometry != null) {
            motion.keepRestBounds()
            return
        }
        // Swap the buffers: the fresh array becomes the signature and the one it replaces
        // becomes the next scratch buffer.
        this.scratch = this.signature
        this.signature = signature
        motion.updateGeometry(PillGeometry.of(bar, tabs, vertical, capsuleRect))
    }
}
