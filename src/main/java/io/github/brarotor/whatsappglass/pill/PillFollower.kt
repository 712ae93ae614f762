package io.github.brarotor.whatsappglass.pill

import android.os.SystemClock
import android.view.View

import io.github.brarotor.whatsappglass.core.GlassLog

/**
 * Keeps the pill following WhatsApp's current tab: slides the pill when the highlight changes,
 * and slides it back if WhatsApp does not switch to the tab the pill shows within a timeout.
 * It owns the bookkeeping for that (the last sampled tab, when a mismatch started) so the
 * [PillMotion] stays free of it.
 *
 * It returns whether anything changed, and the owner redraws then; the only redraw it asks for
 * itself is a delayed one while a mismatch is pending, so the timeout gets checked again.
 */
class PillFollower(
    private val view: View,
    private val motion: PillControl,
    private val selected: () -> Int?,
    private val nameOf: (Int) -> String?,
) {
    private var lastSelected: Int? = null
    private var mismatchSince = 0L

    /**
     * Samples the selected tab and updates the pill. Returns `true` only when the pill starts a
     * slide (to a new selection, or back after a mismatch timed out); while dragging, with no
     * selection, or when nothing changed it returns `false`.
     */
    fun update(): Boolean {
        // A drag owns the pill, so no sampling happens and lastSelected stays as it was until the
        // drag ends.
        if (motion.isDragging) return false
        val sel = selected() ?: return false
        val previous = lastSelected
        // A new selection, including the first sample after construction, drops any pending
        // mismatch and restarts its timeout.
        if (previous == null || sel != previous) {
            lastSelected = sel
            mismatchSince = 0L
            // If the pill already sits on the new tab, such as after a drag onto it, nothing
            // slides.
            if (sel != motion.index) {
                GlassLog.i("pill -> ${nameOf(sel)}")
                motion.animateTo(sel)
                return true
            }
        } else if (sel != motion.index) {
            val now = SystemClock.uptimeMillis()
            // 0 means no mismatch is pending. The first sighting starts the clock and posts a
            // redraw 1532 ms later, just past the 1500 ms timeout, so the next update sees it
            // elapsed.
            if (mismatchSince == 0L) {
                mismatchSince = now
                view.postDelayed({
                    view.invalidate()
                }, 1532L)
            } else if (now - mismatchSince >= SETTLE_TIMEOUT_MS) {
                mismatchSince = 0L
                GlassLog.i("WhatsApp did not switch to ${nameOf(motion.index)}: the pill goes back to ${nameOf(sel)}")
                motion.animateTo(sel)
                return true
            }
        } else {
            // The pill settled on the tab WhatsApp reports: clear any pending mismatch so a later
            // one starts a fresh timeout.
            mismatchSince = 0L
        }
        return false
    }

    private companion object {
        // How long the pill and WhatsApp's selection may disagree before the pill goes back.
        const val SETTLE_TIMEOUT_MS = 1500L
    }
}
