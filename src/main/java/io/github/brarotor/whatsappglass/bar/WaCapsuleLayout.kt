/*
 * Turns a laid-out bottom tab bar into a floating capsule, and can put it back. The constructor
 * records the bar's padding, height, backgrounds, margins, clipping flags and divider alpha before
 * anything is changed, so an instance must be created while the bar is still untouched. enforce()
 * is meant to run repeatedly: it strips backgrounds, hides the divider, pulls the container up
 * with a negative top margin and insets the bar's sides. capsule() gives the pill rectangle,
 * afterLayout() fades labels, shifts icons and lifts floating buttons, and restore() writes back
 * every recorded value.
 */
package io.github.brarotor.whatsappglass.bar

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.settings.GlassParams
import kotlin.math.roundToInt

class WaCapsuleLayout(
    private val bar: ViewGroup,
    private val tabs: List<View>,
) : BarLayout {

    override val name = "WhatsApp glass capsule"

    /**
     * The layout reports itself unusable as soon as the bar leaves its window.
     */
    override val stale get() = !bar.isAttachedToWindow

    private val density = bar.resources.displayMetrics.density
    /**
     * Converts dp to pixels, e.g. at density 2.75, dp(3f) gives 8.25.
     */
    private fun dp(v: Float): Float = v * density

    private val container: ViewGroup? = Wa.findBarContainer(bar)
    private val bgWrapper: View? = Wa.findBarBackground(bar)
    private val divider: View? = Wa.findBarDivider(bar.rootView)

    /**
     * Order is left, top, right, bottom; enforce keeps the top and bottom from here, and restore
     * writes all four.
     */
    private val originalBarPadding = intArrayOf(bar.paddingLeft, bar.paddingTop, bar.paddingRight, bar.paddingBottom)
    /**
     * This is 0 if the bar was not yet measured, and enforce then falls back to the live height.
     */
    private val baseBarHeight = bar.height

    private val originalContainerBg: Drawable? = container?.background
    private val originalWrapperBg: Drawable? = bgWrapper?.background
    private val originalDividerAlpha: Float? = divider?.alpha

    private val originalContainerTopMargin = (container?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
    private val originalContainerBottomMargin = (container?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin

    private val originalClipBarOutline = bar.clipToOutline
    private val originalClipWrapperOutline = bgWrapper?.clipToOutline
    private val originalClipContainerOutline = container?.clipToOutline
    private val originalClipParentChildren = (container?.parent as? ViewGroup)?.clipChildren
    private val originalClipParentOutline = (container?.parent as? ViewGroup)?.clipToOutline

    /**
     * Maps each floating button to its translationY before any lift, so lifts are computed from
     * that baseline and restore can put it back.
     */
    private val savedFabs = HashMap<View, Float>()

    init {
        // Clipping is turned off on the bar, the wrapper, the container and its parent so that
        // content moved outside its parent's bounds still draws.
        disableClipping(bar)
        (bgWrapper as? ViewGroup)?.let { disableClipping(it) }
        container?.let { disableClipping(it) }
        (container?.parent as? ViewGroup)?.let { disableClipping(it) }
    }

    override fun prepare(label: String?) {
        super.prepare(label)
    }

    /**
     * Pill is inset by the side margin, starts a 3dp gap from the top, and never reaches into the
     * bar's bottom padding. With barH 160, bottom padding 20, capsuleH 120 and density 2:
     * maxBottom 140, top = min(6, 20) = 6, bottom = 126. With capsuleH 150: top = 0 and bottom is
     * clipped to 140. Returns false while the bar is unmeasured or the margins leave no width.
     */
    override fun capsule(out: RectF): Boolean {
        val barW = bar.width.toFloat()
        val barH = bar.height.toFloat()
        if (barW <= 0f || barH <= 0f) return false

        val mH   = dp(GlassParams.CAPSULE_MARGIN_H_DP)
        val capsuleH = dp(GlassParams.CAPSULE_HEIGHT_DP).let { if (it > barH) barH else it }
        // The pill must stay above the bar's bottom padding.
        val maxBottom = barH - originalBarPadding[3]
        // Small top gap, shrunk when the bar has no room for it.
        val top = dp(3f).coerceAtMost((maxBottom - capsuleH).coerceAtLeast(0f))
        val bottom = (capsuleH + top).coerceAtMost(maxBottom)

        val left  = mH
        val right = barW - mH
        if (right <= left || bottom <= top) return false

        out.set(left, top, right, bottom)
        return true
    }

    override fun baseOffsetY(): Float = 0f

    /**
     * Returns true only when margins or padding were rewritten. The clipping, divider and
     * background writes are reapplied on every pass but never count as changes.
     */
    override fun enforce(): Boolean {
        var changed = false

        if (bar.clipToOutline)                                { bar.clipToOutline = false }
        if (bgWrapper?.clipToOutline == true)                 { bgWrapper.clipToOutline = false }
        if (container?.clipToOutline == true)                 { container.clipToOutline = false }
        (container?.parent as? ViewGroup)?.let { parent ->
            if (parent.clipChildren)                          { parent.clipChildren = false }
            if (parent.clipToOutline)                         { parent.clipToOutline = false }
        }
        if (divider != null && divider.alpha != 0f) {
            divider.alpha = 0f
        }
        if (bgWrapper != null && bgWrapper.background != null) {
            bgWrapper.background = null
        }
        if (container != null && container.background != null) {
            container.background = null
        }

        // Prefers the height recorded at construction, because the live height may already reflect
        // earlier enforce passes.
        val barH = baseBarHeight.takeIf { it > 0 } ?: bar.height
        val bottomMargin = dp(GlassParams.CAPSULE_MARGIN_BOTTOM_DP).roundToInt()
        if (container != null && barH > 0) {
            (container.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                val wantTop = -(barH + bottomMargin)
                if (lp.topMargin != wantTop || lp.bottomMargin != bottomMargin) {
                    GlassLog.i(
                        "WaCapsuleLayout: bottom_nav_container mar=(top=${lp.topMargin}->$wantTop, " +
                                "bot=${lp.bottomMargin}->$bottomMargin)"
                    )
                    lp.topMargin = wantTop
                    lp.bottomMargin = bottomMargin
                    // Assigning the params back is what makes the view lay out again with the new
                    // margins.
                    container.layoutParams = lp
                    changed = true
                }
            }
        }

        // Side padding is the pill margin plus the inner padding, so tabs sit CAPSULE_PADDING_H_DP
        // inside the pill edge that capsule() computes.
        val pad = (dp(GlassParams.CAPSULE_MARGIN_H_DP) + dp(GlassParams.CAPSULE_PADDING_H_DP)).roundToInt()
        if (bar.paddingLeft != pad || bar.paddingRight != pad) {
            bar.setPadding(pad, originalBarPadding[1], pad, originalBarPadding[3])
            changed = true
        }
        return changed
    }

    /**
     * Icons and labels are adjusted first, then floating buttons are lifted against the capsule
     * top.
     */
    override fun afterLayout(label: String?, capsuleTop: Float, compactFraction: Float) {
        updateCompactIcons(compactFraction)
        liftFabs(capsuleTop)
    }

    private fun updateCompactIcons(progress: Float) {
        // Fade is proportional to the compact progress and clamped, e.g. progress 0.5 with a fade
        // factor of 1.6 gives alpha 0.2, and any progress past 0.625 gives 0.
        val labelAlpha =
            if (GlassParams.COMPACT_HIDE_LABELS) {
                (1f - progress * GlassParams.COMPACT_LABEL_FADE).coerceIn(
                    0f,
                    1f,
                )
            } else {
                1f
            }
        // At full label alpha, icons move down 3.5dp and labels move up 1.5dp.
        val iconCenter = dp(3.5f)
        val labelNudge = -dp(1.5f)

        for (t in tabs) {
            val labels = Wa.labelsGroup(t)
            val iconContainer = Wa.iconContainer(t)

            if (labels != null) {
                // Properties are written only when they differ, since this runs after every
                // layout.
                if (labels.alpha != labelAlpha) labels.alpha = labelAlpha
                if (labels.translationY != labelNudge) labels.translationY = labelNudge
            }

            if (iconContainer != null && labels != null && labels.height > 0) {
                val hiddenShift =
                    if (GlassParams.COMPACT_HIDE_LABELS) {
                        (1f - labelAlpha) * (labels.height * 0.24f)
                    } else {
                        0f
                    }
                // The icon's downward shift shrinks with label alpha and is replaced by a fraction
                // of the label height as labels fade. At density 2 with label height 40 and alpha
                // 0.5, this gives 3.5 + 0.5 * 9.6 = 8.3px.
                val wantTy = iconCenter * labelAlpha + hiddenShift
                if (iconContainer.translationY != wantTy) {
                    iconContainer.translationY = wantTy
                }
            }
        }
    }

    private fun liftFabs(capsuleTop: Float) {
        if (capsuleTop <= 0f) return
        // Floating buttons must end 14dp above the capsule top; a non-positive capsuleTop skips
        // all lifting.
        val gap = capsuleTop - dp(14f)
        val root: View = bar.rootView ?: return
        val loc = IntArray(2)
        val fabs = Wa.findFabs(root)
        var widestCorrection = 0f
        for (fab in fabs) {
            // Hidden or unmeasured buttons get their saved translation back and are forgotten.
            if (!fab.isShown || fab.height == 0) {
                savedFabs.remove(fab)?.let { fab.translationY = it }
                continue
            }
            val saved = savedFabs.getOrPut(fab) { fab.translationY }
            fab.getLocationInWindow(loc)

            // The window y includes the current lift, so (translationY - saved) is removed to get
            // the unlifted bottom. With loc 1500, height 150, a current lift of -40 and gap 1580,
            // the overlap is 1500 + 150 + 40 - 1580 = 110.
            val overlap = (loc[1] + fab.height - (fab.translationY - saved) - gap).coerceAtLeast(0f)
            if (overlap > widestCorrection) widestCorrection = overlap
        }
        // Every visible button moves by the largest overlap, so they stay aligned. Targets are
        // measured from the saved baseline, so passes do not add up.
        for (fab in fabs) {
            if (!fab.isShown || fab.height == 0) continue
            val saved = savedFabs[fab] ?: continue
            val target = saved - widestCorrection
            if (fab.translationY != target) fab.translationY = target
        }
    }

    /**
     * A background is put back only if the view still has none, and margins only if they changed.
     */
    override fun restore() {
        bar.setPadding(originalBarPadding[0], originalBarPadding[1], originalBarPadding[2], originalBarPadding[3])
        divider?.let { d -> originalDividerAlpha?.let { d.alpha = it } }
        if (bgWrapper != null && bgWrapper.background == null) {
            originalWrapperBg?.let { bgWrapper.background = it }
        }
        container?.let { c ->
            if (c.background == null) originalContainerBg?.let { c.background = it }
            (c.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                var mutated = false
                if (originalContainerTopMargin != null && lp.topMargin != originalContainerTopMargin) mutated = true
                if (originalContainerBottomMargin != null && lp.bottomMargin != originalContainerBottomMargin) mutated = true
                if (mutated) {
                    originalContainerTopMargin?.let { lp.topMargin = it }
                    originalContainerBottomMargin?.let { lp.bottomMargin = it }
                    c.layoutParams = lp
                }
            }
        }

        bar.clipToOutline = originalClipBarOutline
        originalClipWrapperOutline?.let { bgWrapper?.clipToOutline = it }
        originalClipContainerOutline?.let { container?.clipToOutline = it }
        (container?.parent as? ViewGroup)?.let { parent ->
            originalClipParentChildren?.let { parent.clipChildren = it }
            originalClipParentOutline?.let { parent.clipToOutline = it }
        }

        for (t in tabs) {
            Wa.labelsGroup(t)?.let {
                it.alpha = 1f
                it.translationY = 0f
            }
            Wa.iconContainer(t)?.let { it.translationY = 0f }
        }
        // Every floating button still recorded returns to its pre-lift translation, and the map is
        // emptied.
        for ((fab, y) in savedFabs) fab.translationY = y
        savedFabs.clear()
    }

    companion object {
        private fun disableClipping(vg: ViewGroup) {
            vg.clipChildren = false
            vg.clipToPadding = false
            vg.clipToOutline = false
        }
    }
}
