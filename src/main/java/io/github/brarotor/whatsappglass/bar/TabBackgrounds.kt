package io.github.brarotor.whatsappglass.bar

import android.graphics.drawable.Drawable
import android.view.View

import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Wa

/**
 * Keeps the tabs' own backgrounds and active indicators from fighting the glass drawn behind them:
 * [hide] strips them, [restore] puts them back.
 */
class TabBackgrounds(private val tabs: List<View>) {

    // The background stripped from each tab, put back by [restore] only where the tab still has none.
    private val savedBg = HashMap<View, Drawable>()
    private val hiddenIndicators = HashSet<View>()

    fun hide() {
        for (tab in tabs) {
            // hide runs every frame. The log fires only on a tab's first strip, and a newer
            // background replaces the saved one.
            tab.background?.let { bg ->
                if (tab !in savedBg) GlassLog.i("removing the background of ${Wa.nameOf(tab)} (${bg.javaClass.simpleName})")
                savedBg[tab] = bg
                tab.background = null
            }
            // The active tab's indicator is faded out rather than removed.
            val indicator = Wa.activeIndicator(tab)
            // Only indicators this class faded are recorded, so restore touches no others.
            if (indicator != null && indicator.alpha != 0f) {
                indicator.alpha = 0f
                hiddenIndicators += indicator
            }
        }
    }

    fun restore() {
        // A tab that gained a new background since keeps it.
        for ((view, bg) in savedBg) if (view.background == null) view.background = bg
        savedBg.clear()
        // Restored to fully opaque, whatever alpha the indicator had before.
        for (indicator in hiddenIndicators) indicator.alpha = 1f
        hiddenIndicators.clear()
    }
}
