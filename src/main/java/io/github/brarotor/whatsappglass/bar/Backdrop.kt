package io.github.brarotor.whatsappglass.bar

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import io.github.brarotor.whatsappglass.core.Wa

/**
 * What the bar's glass refracts: the [host] the bar's branch hangs from, and the other visible
 * children of that host, drawn behind the bar.
 */
internal class Backdrop private constructor(
    val host: ViewGroup,
    private val barBranch: View,
    private val bar: View,
) {
    /**
     * Reused by every call to sources(), so the returned list is cleared and refilled each time
     * and must not be kept across calls.
     */
    private val sources = ArrayList<View>(4)
    private val originPoint = PointF()

    /**
     * Whether [view] sits in one of [host]'s branches other than the bar's. Walks the parent
     * chain up to [host], giving up as soon as it reaches the bar or the bar's branch.
     */
    fun isBehindBar(view: View): Boolean {
        // Typed Any? because a parent is a ViewParent that need not be a View; at the top of the
        // tree the walk ends with false.
        var v: Any? = view
        while (v is View && v !== bar && v !== barBranch) {
            // The parent is tested before stepping up, so the host's own direct child counts as
            // behind the bar.
            if (v.parent === host) return true
            v = v.parent
        }
        return false
    }

    /** The bar's origin relative to [host], written into one reused point. */
    fun origin(): PointF {
        Wa.originIn(host, bar, originPoint)
        // The same point comes back from every call and is overwritten by the next one.
        return originPoint
    }

    /**
     * The views the backdrop draws, in child order. The bar's own branch is not among them, and
     * neither is any [DragLayer].
     */
    fun sources(): List<View> {
        sources.clear()
        for (i in 0 until host.childCount) {
            val child = host.getChildAt(i)
            // DragLayer children are skipped here just as they are skipped when choosing the host.
            if (child == null || child === barBranch || child is DragLayer) continue
            // Hidden or empty children draw nothing.
            if (child.visibility != View.VISIBLE || child.width <= 0 || child.height <= 0) continue
            sources.add(child)
        }
        return sources
    }

    companion object {
        /**
         * Finds the backdrop [bar] floats over.
         *
         * Starting from the bar's container, climbs the tree until a level has another visible,
         * non-empty child beside the bar's branch, or until the content view is reached; that
         * level is the host. If the root is reached first, the bar's own parent (or the root)
         * hosts it.
         */
        fun of(bar: View): Backdrop {
            val root = bar.rootView
            var child: View = Wa.findBarContainer(bar) ?: bar
            var host = child.parent as? ViewGroup
            while (host != null && host !== root) {
                for (i in 0 until host.childCount) {
                    val sibling = host.getChildAt(i)
                    if (sibling === child || sibling is DragLayer) continue
                    if (sibling.visibility != View.VISIBLE) continue
                    if (sibling.width <= 0 || sibling.height <= 0) continue
                    return Backdrop(host, child, bar) // the backdrop this bar stands behind
                }
                // Nothing else visible at this level: the content view is as far as it goes.
                if (host.id == android.R.id.content) return Backdrop(host, child, bar)
                child = host
                host = host.parent as? ViewGroup
            }
            // Nothing above the bar is a backdrop: measure it against its own parent.
            val parent = bar.parent as? ViewGroup ?: root as ViewGroup
            // The bar stands as its own branch, so only its siblings become sources.
            return Backdrop(parent, bar, bar)
        }
    }
}
