package io.github.brarotor.whatsappglass.bar

import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import io.github.brarotor.whatsappglass.core.Debug
import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.glass.CapsuleDrawable
import io.github.brarotor.whatsappglass.glass.Theme
import io.github.brarotor.whatsappglass.pill.PillFollower
import io.github.brarotor.whatsappglass.pill.PillHost
import io.github.brarotor.whatsappglass.settings.GlassParams
import io.github.brarotor.whatsappglass.settings.Settings
import java.util.WeakHashMap

/**
 * One installed tab bar: its widgets, the glass it draws, and its
 * per-frame update.
 *
 * Everything that runs every frame lives in [onPreDraw].
 */
class TabBar private constructor(
    private val bar: ViewGroup,
    private val layerHost: FrameLayout,
    private val backdrop: Backdrop,
    private val named: List<Pair<String, View>>,
) {
    private val tabs = named.map { it.second }
    private val renderThread = GlassParams.RENDER_THREAD

    private val layout: BarLayout =
        if (GlassParams.FLOATING_BAR) WaCapsuleLayout(bar, tabs)
        else PlainLayout(bar, tabs)

    // Whether the layout draws a capsule of ours at all. The plain
    // layout does not, and on that bar we leave the background alone.
    private val drawsCapsule = layout !is PlainLayout

    private var themeColor = Theme.backgroundColor(bar)

    private val transform = BarTransform(bar, vertical = false, renderThread = renderThread)
    private val capsule = CapsuleDrawable(
        host = bar,
        sources = backdrop::sources,
        color = { themeColor },
        transform = transform,
        capsuleRect = layout::capsule,
        origin = backdrop::origin,
    )
    // Start the pill on the tab WhatsApp has selected.
    private val pill = PillHost(bar, tabs, vertical = false, selectedIndex() ?: 0, renderThread, layout::capsule)
    private val follower = PillFollower(bar, pill.motion, ::selectedIndex) { index -> named[index].first }
    private val tabBackgrounds = TabBackgrounds(tabs)
    /**
     * This is captured before install swaps in the capsule. Uninstall restores it only if the
     * capsule is still the background, so a replacement set by someone else is kept.
     */
    private val originalBackground = bar.background

    // Reused every frame rather than allocated per frame.
    private var settingsVersion = Settings.version
    private val capsuleRect = RectF()
    private val originPoint = PointF()
    private val loc = IntArray(2)

    private val installedAt = SystemClock.uptimeMillis()
    private var scrollAccum = 0

    private var dragLayer: DragLayer? = null
    private var windowObserver: ViewTreeObserver? = null

    private val scrollListener = ScrollBus.Listener { view, dy -> onContentScroll(view, dy) }
    private val preDraw = ViewTreeObserver.OnPreDrawListener {
        Trace.beginSection("WhatsAppGlass:frame")
        // A failed frame still returns true, so an exception never cancels the draw.
        // Trace.endSection below always pairs with beginSection.
        val proceed = try {
            onPreDraw()
        } catch (e: Throwable) {
            GlassLog.w("failed: bar frame", e)
            true
        }
        Trace.endSection()
        proceed
    }
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            try {
                uninstall("bar detached from window")
            } catch (e: Throwable) {
                GlassLog.w("failed: tearing down bar", e)
            }
        }
    }

    // --- capsule queries -------------------------------------------------

    /** Window y of the capsule's top edge. */
    private fun capsuleTopInWindow(): Float {
        bar.getLocationInWindow(loc)
        // This uses the capsuleRect filled during the current frame, offset by the bar's window y.
        return loc[1] + capsuleRect.top
    }

    /**
     * This is null when no tab is selected or the index is outside named.
     */
    private fun currentTab(): String? =
        selectedIndex()?.let { named.getOrNull(it)?.first }

    // --- lifecycle -------------------------------------------------------

    private fun install() {
        // The bar is registered first, so the identity check in uninstall matches this instance.
        installed[bar] = this
        layout.enforce()
        if (drawsCapsule) bar.background = capsule
        tabBackgrounds.hide()
        pill.attach()
        pill.view.color = pillColor()
        if (GlassParams.PILL_DRAG) {
            dragLayer = DragLayer(
                bar.context, bar, tabs, pill.motion, transform,
                capsule = layout::capsule,
                barOrigin = {
                    Wa.originIn(layerHost, bar, originPoint)
                    originPoint
                },
            ).also {
                layerHost.addView(it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        if (drawsCapsule && GlassParams.COMPACT_ON_SCROLL) ScrollBus.add(scrollListener)
        // The observer instance is kept because bar.viewTreeObserver can return a different object
        // after the bar is reattached.
        windowObserver = bar.viewTreeObserver.also { it.addOnPreDrawListener(preDraw) }
        bar.addOnAttachStateChangeListener(attachListener)
        GlassLog.i(
            "bar installed: ${layout.name}, ${bar.width}x${bar.height}, ${tabs.size} tabs " +
            "(${named.joinToString { tab -> tab.first }}), theme #${
                Integer.toHexString(themeColor)} (night=${Theme.isNight(bar)}), " +
            "RenderThread=${pill.motion.usesRenderThread}, drag=${dragLayer != null}"
        )
    }

    /**
     * Compacts the bar after enough scrolling down behind it and expands
     * it again after enough scrolling up.
     */
    private fun onContentScroll(view: View, dy: Int) {
        // Scroll events in the first 1200 ms after install never compact or expand the bar.
        if (SystemClock.uptimeMillis() - installedAt < INSTALL_SETTLE_MS) return
        if (!bar.isShown) return
        if (currentTab() in GlassParams.NO_COMPACT_TABS) return
        if (!backdrop.isBehindBar(view)) return

        // A change of direction starts the count over. The thresholds
        // are in dp, scaled by the screen density.
        if ((dy > 0) != (scrollAccum > 0)) scrollAccum = 0
        scrollAccum += dy
        // This is pixels per dp. At density 3, a 40 dp trigger needs more than 120 px of scroll in
        // one direction.
        val density = bar.resources.displayMetrics.density
        when {
            scrollAccum > GlassParams.COMPACT_TRIGGER_DP * density -> transform.setCompact(true)
            scrollAccum < -GlassParams.EXPAND_TRIGGER_DP * density -> transform.setCompact(false)
        }
    }

    /**
     * One frame: everything we draw or move that depends on the current
     * layout. Returns false to cancel the draw.
     */
    private fun onPreDraw(): Boolean {
        when {
            !WindowWatcher.enabled -> {
                uninstall("module disabled")
                return false
            }
            layout.stale -> {
                uninstall("WhatsApp switched bars")
                return false
            }
            // portrait = true keeps a bar that is merely hidden in a narrow window installed.
            // Install passes false, so a hidden bar is never installed in the first place.
            !fits(bar, portrait = true) -> {
                uninstall("the bar is no longer horizontal (tablet or wide window)")
                return false
            }
        }
        val nowColor = Theme.backgroundColor(bar)
        // The capsule is redrawn only when the theme color or the settings version changes.
        if (nowColor != themeColor || settingsVersion != Settings.version) {
            themeColor = nowColor
            settingsVersion = Settings.version
            capsule.invalidateSelf()
        }
        pill.view.color = pillColor()

        // Claim the background back if it was replaced. No-op on the plain
        // bar, which draws nothing of ours.
        if (drawsCapsule && bar.background !== capsule) bar.background = capsule

        // Keep the stock tab backgrounds hidden.
        tabBackgrounds.hide()

        // Tell the layout which tab the pill is on.
        val selected = named.getOrNull(pill.motion.index)
        // This uses the pill's index, not WhatsApp's selection, so the layout tracks the pill
        // while it moves.
        layout.prepare(selected?.first)

        // When the layout had to correct something, skip drawing this frame,
        // but never more than MAX_CANCELLED_FRAMES frames in a row.
        if (layout.enforce() && cancelledFrames < MAX_CANCELLED_FRAMES) {
            cancelledFrames++
            return false
        }
        cancelledFrames = 0

        if (layout.capsule(capsuleRect)) transform.setFrame(capsuleRect, layout.baseOffsetY())
        pill.refresh()

        // The selected tab changed: expand the bar and start the scroll count over.
        if (follower.update()) {
            transform.setCompact(false)
            scrollAccum = 0
        }

        Trace.beginSection("WhatsAppGlass:afterLayout")
        // A failure here is logged and the frame continues, so the backdrop refresh and the true
        // return still happen.
        try {
            layout.afterLayout(currentTab(), capsuleTopInWindow(), transform.compactFraction())
        } catch (e: Throwable) {
            GlassLog.w("failed: per-frame layout", e)
        }
        Trace.endSection()

        // Refresh the glass behind the capsule.
        if (drawsCapsule) capsule.updateBackdrop()
        // Keep frames coming while the transform animates.
        if (transform.isAnimating()) bar.postInvalidateOnAnimation()
        return true
    }

    private var cancelledFrames = 0

    private fun pillColor(): Int =
        Theme.pillFill(themeColor, GlassParams.TINT_ALPHA, GlassParams.TINT_ALPHA_LIGHT)

    /** Which tab WhatsApp has selected. */
    internal fun selectedIndex(): Int? = Wa.selectedIndex(bar, tabs)

    private fun uninstall(reason: String) {
        // This makes teardown idempotent. A detach after an onPreDraw teardown, or a stale
        // instance after a newer one took the bar, returns here untouched.
        if (installed[bar] !== this) return
        installed.remove(bar)
        // The observer kept at install is the one the listener went on. Removing from an observer
        // that is no longer alive throws, so a dead one is skipped.
        windowObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(preDraw)
        bar.removeOnAttachStateChangeListener(attachListener)
        ScrollBus.remove(scrollListener)
        pill.detach()
        transform.reset()
        tabBackgrounds.restore()
        layout.restore()
        if (bar.background === capsule) bar.background = originalBackground
        dragLayer?.let { layer ->
            // Removed on a later main-thread turn, not during this call.
            Handler(Looper.getMainLooper()).post {
                try {
                    (layer.parent as? ViewGroup)?.removeView(layer)
                } catch (e: Throwable) {
                    GlassLog.w("failed: removing drag layer", e)
                }
            }
        }
        dragLayer = null
        GlassLog.i("bar torn down: $reason")
        // Once the registry entry is gone, a rescan can install a fresh TabBar on whatever bar is
        // now present.
        WindowWatcher.requestScan(bar.rootView)
    }

    companion object {
        /**
         * The registry holds one TabBar per bar and backs isInstalled and the guard in uninstall.
         */
        private val installed = WeakHashMap<View, TabBar>()

        // How many frames in a row a layout correction may cancel.
        private const val MAX_CANCELLED_FRAMES = 3

        // Scrolling is ignored for this long after install.
        private const val INSTALL_SETTLE_MS = 1_200L

        // A hidden bar in a window at least this wide counts as not fitting.
        private const val WIDE_WINDOW_DP = 600

        /**
         * Would this bar fit us?
         *
         * A shown bar fits when it is at least twice as wide as tall. A
         * hidden one fits only when [portrait] is set and the window is
         * narrower than [WIDE_WINDOW_DP].
         */
        fun fits(bar: View, portrait: Boolean): Boolean {
            if (Debug.forceTablet) return false
            if (!bar.isShown) {
                val wide = bar.resources.configuration.screenWidthDp >= WIDE_WINDOW_DP
                return portrait && !wide
            }
            val w = bar.width
            val h = bar.height
            // A zero size never fits. For example, 1080x168 fits, while 300x168 does not because
            // 300 < 336.
            return w > 0 && h > 0 && w >= 2 * h
        }

        fun isInstalled(bar: View) = installed.containsKey(bar)

        /** One frame of [bar], as its pre-draw listener runs it. */
        @JvmStatic
        fun runPreDraw(bar: TabBar): Boolean = bar.preDraw.onPreDraw()

        /** Install on [bar] unless it is already ours or does not fit. */
        fun install(bar: ViewGroup): Boolean {
            if (isInstalled(bar) || !fits(bar, portrait = false)) return false
            val tabs = Wa.findTabs(bar, false)
            // Needs at least two tabs, and tabs that already have a size.
            if (tabs.size < 2 || tabs.first().second.height == 0) return false
            val layerHost = findLayerHost(bar) ?: run {
                GlassLog.w("no FrameLayout ancestor for bottom_nav; not installing")
                return false
            }
            val backdrop = Backdrop.of(bar)
            TabBar(bar, layerHost, backdrop, tabs).install()
            return true
        }

        /** The FrameLayout we park the drag layer in. */
        private fun findLayerHost(bar: View): FrameLayout? {
            // The drag layer goes in the nearest FrameLayout ancestor. The fallback below may
            // still return null.
            var p = bar.parent
            while (p is ViewGroup) {
                if (p is FrameLayout) return p
                p = p.parent
            }
            // No FrameLayout ancestor: fall back to the window's content view.
            return bar.rootView?.findViewById<FrameLayout>(android.R.id.content)
        }
    }
}
