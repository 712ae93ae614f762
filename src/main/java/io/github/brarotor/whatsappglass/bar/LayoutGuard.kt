package io.github.brarotor.whatsappglass.bar

import android.view.View
import android.view.ViewGroup
import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Hooks
import io.github.brarotor.whatsappglass.core.Wa
import java.util.WeakHashMap

/**
 * Keeps the layout params of registered views pinned to what their rules ask for: applied when
 * layout params are set and again before a child is measured.
 */
object LayoutGuard {
    /** What we pin on one view. [height] null = bottom margin only; [onIncomingHeight] and
     *  [onIncomingMargin] receive the value being overwritten. */
    class Rule(
        /** The bottom margin the view must have. */
        val bottomMargin: () -> Int,
        val height: (() -> Int)? = null,
        val onIncomingMargin: (Int) -> Unit = {},
        val onIncomingHeight: (Int) -> Unit = {},
    )

    /**
     * Weak keys, so a registered view can still be collected without unregister.
     */
    private val rules = WeakHashMap<View, Rule>()

    fun register(view: View, rule: Rule) {
        Hooks.ensureLayoutHooks()
        rules[view] = rule
    }

    fun unregister(view: View) {
        rules.remove(view)
    }

    fun beforeMeasureChild(child: View) {
        // Fast exit, since this runs for every measured child.
        if (rules.isEmpty()) return
        val r = rules[child] ?: return
        val lp = child.layoutParams ?: return
        fix(child, r, lp, "fixed on measure")
    }

    fun beforeSetLayoutParams(view: View, lp: ViewGroup.LayoutParams?) {
        if (rules.isEmpty() || lp == null) return
        fix(view, rules[view] ?: return, lp, "intercepted")
    }

    private fun fix(view: View, r: Rule, lp: ViewGroup.LayoutParams, phase: String) {
        r.height?.let { target ->
            val want = target()
            // A target of zero or less leaves the height alone.
            if (want > 0 && lp.height != want) {
                // Callbacks see the old value, and only when it differs.
                r.onIncomingHeight(lp.height)
                GlassLog.i("$phase: ${Wa.nameOf(view)} height ${lp.height} -> $want")
                lp.height = want
            }
        }
        (lp as? ViewGroup.MarginLayoutParams)?.let {
            val want = r.bottomMargin()
            if (it.bottomMargin != want) {
                r.onIncomingMargin(it.bottomMargin)
                GlassLog.i("$phase: ${Wa.nameOf(view)} mar.bottom ${it.bottomMargin} -> $want")
                it.bottomMargin = r.bottomMargin()
            }
        }
    }
}
