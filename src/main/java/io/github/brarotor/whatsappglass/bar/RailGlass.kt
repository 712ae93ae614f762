package io.github.brarotor.whatsappglass.bar

import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.glass.CapsuleDrawable
import io.github.brarotor.whatsappglass.glass.Theme
import io.github.brarotor.whatsappglass.pill.PillFollower
import io.github.brarotor.whatsappglass.pill.PillHost
import io.github.brarotor.whatsappglass.settings.GlassParams

import java.util.WeakHashMap

/**
 * A vertical side rail drawn as a floating glass capsule with a liquid pill (enabled by
 * [GlassParams.RAIL_GLASS]).
 *
 * It reuses the plain-View layer: [PillHost] (the liquid pill), [PillFollower] (the tab↔rail
 * controller), [DragLayer] (dragging the pill), [BarTransform] and [CapsuleDrawable].
 */
class RailGlass private constructor(private val rail: ViewGroup, private val named: List<Pair<String, View>>) {

    private var dragLayer: DragLayer? = null

    private var windowObserver: ViewTreeObserver? = null

    private val tabs: List<View> = named.map { it.second }

    private val density = rail.resources.displayMetrics.density
    private fun dp(v: Float) = v * density

    private val renderThread = GlassParams.RENDER_THREAD

    /** The rail's theme color, taken from its own or its parent's opaque background. */
    private var themeColor = colorOf(rail)

    private val transform = BarTransform(rail, true, renderThread)

    /** The frosted capsule backdrop behind the rail's tabs. */
    private val capsule = CapsuleDrawable(
        rail,
        { emptyList() },
        { themeColor },
        transform,
        ::capsuleShape,
    )

    /**
     * Starts on tab 0 when no tab reports itself selected.
     */
    private val pill = PillHost(rail, tabs, true, selectedIndex() ?: 0, renderThread) { false }

    private val follower = PillFollower(rail, pill.motion, ::selectedIndex) { "${named[it].first} (rail)" }

    private val tabBackgrounds = TabBackgrounds(tabs)

    private val layerHost = findFrameHost(rail)

    private val originPoint = PointF()

    /**
     * Read at construction, before install swaps in the capsule, so uninstall can put it back.
     */
    private val originalBackground: Drawable? = rail.background

    private val capsuleRect = RectF()

    /**
     * Always returns true so the frame is never cancelled; a failure is logged instead of breaking
     * the draw.
     */
    private val preDraw = ViewTreeObserver.OnPreDrawListener {
        try {
            onPreDraw()
        } catch (t: Throwable) {
            GlassLog.w("failed: side rail frame", t)
        }
        true
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        // Detaching tears the rail down and drops it from installed, so a later attach can fit it
        // again.
        override fun onViewDetachedFromWindow(v: View) {
            try {
                uninstall()
            } catch (t: Throwable) {
                GlassLog.w("failed: tearing down side rail", t)
            }
        }
    }

    /** Capsule rect spanning the first to the last tab, inset by the rail margins; false when empty. */
    internal fun capsuleShape(out: RectF): Boolean {
        val marginH = dp(GlassParams.RAIL_CAPSULE_MARGIN_H_DP)
        val paddingV = dp(GlassParams.RAIL_CAPSULE_PADDING_V_DP)
        val firstRect = RectF()
        val lastRect = RectF()
        // tabs is never empty: attach only builds a rail with at least two tabs.
        Wa.rectIn(rail, tabs.first(), firstRect)
        Wa.rectIn(rail, tabs.last(), lastRect)
        // Only the vertical span is clamped. For example, with a 16px margin on a 200px-wide rail,
        // the capsule spans x 16..184.
        out.set(
            marginH,
            (firstRect.top - paddingV).coerceAtLeast(0f),
            rail.width - marginH,
            (lastRect.bottom + paddingV).coerceAtMost(rail.height.toFloat()),
        )
        return out.width() > 0f && out.height() > 0f
    }

    internal fun selectedIndex(): Int? = Wa.selectedIndex(rail, tabs)

    // ---- lifecycle ----

    private fun install() {
        // Marked first, so a repeated attach for this rail returns early.
        installed[rail] = Unit
        rail.background = capsule
        pill.attach()
        pill.view.color = pillColor()

        // The drag layer needs a FrameLayout host to overlay; without one the pill is not
        // draggable.
        if (GlassParams.PILL_DRAG && layerHost != null) {
            val layer = DragLayer(rail.context, rail, tabs, pill.motion, transform, true, barOrigin = {
                Wa.originIn(layerHost, rail, originPoint)
                originPoint
            })
            layerHost.addView(layer, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            dragLayer = layer
        }

        // The observer is kept so the listener is removed from the same one, which may no longer
        // be alive by then.
        windowObserver = rail.viewTreeObserver.also { it.addOnPreDrawListener(preDraw) }
        rail.addOnAttachStateChangeListener(attachListener)
        GlassLog.i("side rail installed (${rail.width}x${rail.height}, ${tabs.size} tabs: " +
            "${named.joinToString { it.first }}, theme #${Integer.toHexString(themeColor)})")
    }

    private fun onPreDraw() {
        // Hidden rails skip the per-frame work.
        if (!rail.isShown) return
        // Something replaced the capsule. The theme color is re-read from that new background
        // before the capsule is put back.
        if (rail.background != capsule) {
            themeColor = colorOf(rail)
            rail.background = capsule
        }
        // Recomputed every frame because themeColor may have changed.
        pill.view.color = pillColor()
        // Repeated each frame because the tabs can regain backgrounds or indicators.
        tabBackgrounds.hide()
        // The empty-shape result is ignored; the transform takes the rect as computed.
        capsuleShape(capsuleRect)
        transform.setFrame(capsuleRect, 0f)
        pill.refresh()
        follower.update()
    }

    private fun uninstall() {
        installed.remove(rail)
        windowObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(preDraw)
        rail.removeOnAttachStateChangeListener(attachListener)
        pill.detach()
        transform.reset()
        tabBackgrounds.restore()
        // A background set by someone else since install is left in place.
        if (rail.background === capsule) rail.background = originalBackground
        // The drag layer is removed in a later main-thread message, outside this detach callback.
        dragLayer?.let { layer -> Handler(Looper.getMainLooper()).post { removeDragLayer(layer) } }
        dragLayer = null
    }

    private fun pillColor(): Int =
        Theme.pillFill(themeColor, GlassParams.TINT_ALPHA, GlassParams.TINT_ALPHA_LIGHT)

    private fun removeDragLayer(layer: DragLayer) {
        try {
            (layer.parent as? ViewGroup)?.removeView(layer)
        } catch (t: Throwable) {
            GlassLog.w("failed: removing side rail drag layer", t)
        }
    }

    companion object {
        /** Rails already fitted, so a rail never gets a second capsule. */
        private val installed = WeakHashMap<View, Unit>()

        /** The first fully opaque color background of the view or its parent, else the theme's background color. */
        private fun colorOf(view: View): Int =
            listOf(view.background, (view.parent as? View)?.background)
                .firstNotNullOfOrNull { drawable ->
                    (drawable as? ColorDrawable)?.color?.takeIf { Color.alpha(it) == 255 }
                }
                ?: Theme.backgroundColor(view)

        /** The nearest FrameLayout ancestor, else the window's content frame. */
        private fun findFrameHost(view: View): FrameLayout? {
            var parent: ViewParent? = view.parent
            while (parent is ViewGroup) {
                if (parent is FrameLayout) return parent
                parent = parent.parent
            }
            // This may still be null, in which case no drag layer is added.
            return view.rootView?.findViewById(android.R.id.content)
        }

        /** Offer a rail the glass treatment once it is shown, laid out and holds at least two tabs. */
        fun attach(rail: ViewGroup) {
            if (!GlassParams.RAIL_GLASS || rail in installed) return
            // A hidden or unlaid-out rail is skipped; attach can be called again later.
            if (!rail.isShown || rail.height == 0) return
            val named = Wa.findTabs(rail, true)
            if (named.size < 2) return
            RailGlass(rail, named).install()
        }

        /** One frame of [rail], as its pre-draw listener runs it. */
        @JvmStatic
        fun runPreDraw(rail: RailGlass): Boolean = rail.preDraw.onPreDraw()
    }
}
