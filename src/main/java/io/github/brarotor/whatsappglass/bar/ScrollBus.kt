package io.github.brarotor.whatsappglass.bar

import android.view.View

/**
 * One shared scroll-change body for every screen's scrolling content, fanning the vertical
 * scroll deltas out to every registered [Listener].
 */
object ScrollBus {

    /** A registrant's reaction to scrolling. [deltaY] is the vertical scroll change in pixels. */
    fun interface Listener {
        fun onScroll(view: View, deltaY: Int)
    }

    private val listeners = ArrayList<Listener>(2)

    fun add(listener: Listener) {
        // Duplicates are ignored so a listener gets each delta once.
        if (listener !in listeners) listeners += listener
    }

    /** Broadcasts the vertical scroll delta to every [add]ed listener (newest first). */
    fun onScrollChanged(view: View, scrollY: Int, oldScrollY: Int) {
        if (listeners.isEmpty()) return
        // For example, scrollY 120 after 100 gives dy 20; an unchanged position sends nothing.
        val dy = scrollY - oldScrollY
        if (dy == 0) return
        // Walking from the end lets a listener remove itself during its callback without skipping
        // the rest.
        var i = listeners.size - 1
        while (i >= 0) listeners[i--].onScroll(view, dy)
    }

    fun remove(listener: Listener) {
        listeners -= listener
    }
}
