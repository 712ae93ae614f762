package io.github.brarotor.whatsappglass.bar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.pill.PillControl
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Transparent overlay over the bar: forwards touches to the bar, turns drags along it into pill
 * motion between tabs, and feeds the bar's press transform.
 */
@SuppressLint("ViewConstructor")
class DragLayer internal constructor(
    context: Context,
    private val bar: ViewGroup,
    private val tabs: List<View>,
    private val motion: PillControl,
    private val press: BarTransform?,
    private val vertical: Boolean = false,
    /** Fills the capsule rect in BAR coordinates and reports whether there is one. Null = the
     *  whole bar is the hit area. */
    private val capsule: ((RectF) -> Boolean)? = null,
    /** The bar's origin in the coordinates of this layer's parent. */
    private val barOrigin: () -> PointF = { PointF(bar.left.toFloat(), bar.top.toFloat()) },
) : View(context) {

    /** Whether the drag started with the finger away from the current tab, so the pill jumps to
     *  the finger instead of moving relative to its start. */
    private var grabbed = false
    // Tab-space position that drag travel is added to: the finger's tab position when grabbed,
    // otherwise startIndex.
    private var anchor = 0f
    /** Pointer-down position in this layer's coordinates. */
    private var downX = 0f
    private var downY = 0f
    /** Bar-local pointer position along the drag axis at down (X horizontal, Y vertical). */
    private var downAlongBar = 0f
    private var dragging = false
    private var startIndex = 0
    private var lastHapticTab = 0
    // Used as the drag-start threshold and to widen the vertical bar's hit span.
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private val capsuleRect = RectF()

    /** A tap replayed onto a tab later; only one is pending at a time. */
    private var pendingTap: Runnable? = null

    /** Set on a DOWN this layer accepted, cleared on up/cancel. */
    private var tracking = false

    // Scratch objects reused on every event; toBar writes its result into point.
    private val inverse = Matrix()
    private val point = FloatArray(2)
    private val tabRect = RectF()

    init {
        // The overlay itself is not something accessibility should focus.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        try {
            handle(event)
        } catch (e: Throwable) {
            // Lose this touch cleanly instead of crashing the host.
            GlassLog.w("pill drag failed", e)
            // Clearing both flags makes later events of this gesture return false until the next
            // accepted DOWN.
            tracking = false
            dragging = false
            false
        }

    private fun handle(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on DOWN means this view gets nothing more of the gesture, so
                // touches off the capsule reach the views beneath.
                if (!bar.isShown || !overBar(event)) return false
                // A new press resolves any tap still waiting.
                flushPendingTap()
                tracking = true
                dragging = false
                downX = event.x; downY = event.y
                toBar(event.x, event.y)
                // Bar-local, so it can be mapped to a tab position; later travel from along() is
                // measured in this layer's coordinates.
                downAlongBar = if (vertical) point[1] else point[0]
                press?.down(point[0], point[1])
                forward(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!tracking) return false
                toBar(event.x, event.y)
                // The press transform gets the bar-local point plus raw layer-space travel.
                press?.move(point[0], point[1], event.x - downX, event.y - downY)
                if (!dragging) {
                    val along = along(event)
                    // Start dragging only past the slop, mostly along the bar, and with more than
                    // one tab to move between.
                    val offAxis = if (vertical) event.x - downX else event.y - downY
                    val commit = abs(along) > slop && abs(along) > abs(offAxis) && tabs.size > 1
                    // Until the drag commits, moves still go to the bar so its own press and
                    // scroll keep working.
                    if (commit) beginDrag(event) else forward(event)
                }
                // While dragging, the bar gets no further moves.
                if (dragging) dragTo(along(event))
            }
            MotionEvent.ACTION_UP -> {
                if (!tracking) return false
                tracking = false
                press?.up()
                if (dragging) endDrag(along(event)) else if (!deferTap(event)) {
                    forward(event)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!tracking) return false
                tracking = false
                press?.up()
                if (dragging) {
                    dragging = false
                    // No tap is replayed when a drag is cancelled.
                    motion.release(startIndex) // snap home
                } else {
                    forward(event)
                }
            }
            else -> if (tracking && !dragging) forward(event)
        }
        return true
    }

    /**
     * A quick tap on another tab: cancel the bar's own gesture, animate the pill there and replay
     * the tap on that tab afterwards. Returns false when the event should go to the bar as is.
     */
    private fun deferTap(event: MotionEvent): Boolean {
        // Presses at or past the long-press timeout go to the bar so its long-press still works.
        if (event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()) return false
        toBar(event.x, event.y)
        val index = tabAt(point[0], point[1]) ?: return false
        // A tap on the current tab goes to the bar unchanged.
        if (index == motion.index) return false
        val cancel = MotionEvent.obtain(event)
        // The bar sees CANCEL instead of this UP, so it never clicks by itself; scheduleTap
        // replays the click after the pill starts moving.
        cancel.action = MotionEvent.ACTION_CANCEL
        forward(cancel)
        cancel.recycle()
        motion.animateTo(index)
        // On the render thread the tap waits for a frame commit; otherwise it runs after 60 ms.
        scheduleTap(tabs[index], if (motion.usesRenderThread) 0L else 60L)
        return true
    }

    /** Run a tap on [tab] after [delayMs], or after the next frame commit when the pill renders on
     *  the render thread. Only one tap is ever pending. */
    private fun scheduleTap(tab: View, delayMs: Long) {
        flushPendingTap()
        // lateinit lets the Runnable compare itself with pendingTap, so a superseded one does
        // nothing when it finally runs.
        lateinit var r: Runnable
        r = Runnable {
            if (pendingTap !== r) return@Runnable
            pendingTap = null
            try {
                if (bar.isShown) tapTab(tab)
            } catch (e: Throwable) {
                GlassLog.w("failed: deferred tap", e)
            }
        }
        pendingTap = r
        if (delayMs <= 0L && motion.usesRenderThread) {
            // A frame-commit callback cannot be withdrawn with removeCallbacks; the identity check
            // in r covers that.
            bar.viewTreeObserver.registerFrameCommitCallback { post(r) }
            bar.invalidate() // guarantee a frame
        } else {
            postDelayed(r, delayMs)
        }
    }

    /** Run a pending tap now instead of waiting for it. */
    private fun flushPendingTap() {
        val r = pendingTap ?: return
        // pendingTap is still r here, so run() performs the tap now and clears it.
        removeCallbacks(r)
        r.run()
    }

    override fun onDetachedFromWindow() {
        // A tap still pending on detach is dropped, not run.
        pendingTap?.let { removeCallbacks(it) }
        pendingTap = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only EXACTLY specs give a size; any other mode measures as 0.
        setMeasuredDimension(exactOrZero(widthMeasureSpec), exactOrZero(heightMeasureSpec))
    }

    private fun exactOrZero(spec: Int): Int =
        if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(spec) else 0

    private fun along(event: MotionEvent): Float =
        if (vertical) event.y - downY else event.x - downX

    /** Index of the visible tab containing the bar-local point, or null. */
    private fun tabAt(x: Float, y: Float): Int? =
        tabs.indexOfFirst {
            // Hidden tabs never match, even if their rect contains the point.
            if (it.visibility != VISIBLE) {
                false
            } else {
                Wa.rectIn(bar, it, tabRect)
                tabRect.contains(x, y)
            }
        }.takeIf { it >= 0 }

    /** Whether the pointer is over the bar's touchable area. */
    private fun overBar(event: MotionEvent): Boolean {
        toBar(event.x, event.y)
        if (!vertical) {
            val capsule = capsule
                ?: return point[0] in 0f..bar.width.toFloat() && point[1] in 0f..bar.height.toFloat()
            // A capsule that reports none rejects the touch.
            if (!capsule(capsuleRect)) return false
            return capsuleRect.contains(point[0], point[1])
        }
        if (tabs.isEmpty()) {
            return point[0] in 0f..bar.width.toFloat() && point[1] in 0f..bar.height.toFloat()
        }
        // Vertical bars: the span of the tabs, widened by the touch slop.
        Wa.rectIn(bar, tabs.first(), tabRect)
        // The span runs from the first tab's top to the last tab's bottom, plus slop on each end.
        val top = tabRect.top - slop
        Wa.rectIn(bar, tabs.last(), tabRect)
        val bottom = tabRect.bottom + slop
        return point[0] in 0f..bar.width.toFloat() && point[1] in top..bottom
    }

    /**
     * The pointer became a drag: cancel the bar's own gesture, keep the parent from intercepting,
     * then start the pill's drag.
     */
    private fun beginDrag(event: MotionEvent) {
        dragging = true
        val cancel = MotionEvent.obtain(event)
        cancel.action = MotionEvent.ACTION_CANCEL
        forward(cancel)
        cancel.recycle()
        // Keeps an ancestor from taking the gesture once the pill owns it.
        parent?.requestDisallowInterceptTouchEvent(true)

        startIndex = motion.index
        // Example: finger tab position 2.1 with startIndex 1 gives a distance of 1.1 > 0.5, so
        // grabbed and anchor 2.1.
        val finger = tabPosition(downAlongBar).coerceIn(0f, tabs.lastIndex.toFloat())
        grabbed = abs(finger - startIndex) > GRAB_DISTANCE
        anchor = if (grabbed) finger else startIndex.toFloat()
        // Ticks start from the anchor's tab, so the first tick comes on leaving it.
        lastHapticTab = anchor.roundToInt()

        motion.startDrag()
        if (grabbed) motion.dragTo(anchor)
    }

    /** Horizontal drags mirror under RTL so one sign convention serves both directions. */
    private fun direction(): Float = if (vertical || bar.layoutDirection != LAYOUT_DIRECTION_RTL) 1f else -1f

    /** Distance between adjacent tab centres in bar-local px. */
    private fun tabStep(): Float {
        if (tabs.size < 2) return 0f
        Wa.rectIn(bar, tabs[0], tabRect)
        val first = if (vertical) tabRect.centerY() else tabRect.centerX()
        Wa.rectIn(bar, tabs[1], tabRect)
        // Only the first two tabs are measured; the step applies to all tabs.
        return abs((if (vertical) tabRect.centerY() else tabRect.centerX()) - first)
    }

    /** Tab-space of a bar-local pointer position: 0 = first tab, 1 = second, … */
    private fun tabPosition(pointer: Float): Float {
        val step = tabStep()
        if (step <= 0f || tabs.isEmpty()) return 0f
        Wa.rectIn(bar, tabs[0], tabRect)
        val first = if (vertical) tabRect.centerY() else tabRect.centerX()
        // Example: first centre 50, step 100, pointer 260 gives 2.1.
        return (pointer - first) / step * direction()
    }

    /** Pointer travel to pill position in tab-space, with rubber-band resistance past either end. */
    private fun dragPosition(delta: Float): Float {
        val step = tabStep()
        if (step <= 0f) return anchor // nothing to project onto
        // Example: anchor 1, travel 150, step 100 gives 2.5. With last 3, raw 3.6 gives 3 + 0.6 ×
        // 0.33 ≈ 3.2, and raw −0.6 gives ≈ −0.2.
        val raw = anchor + delta * direction() / step
        val last = tabs.lastIndex.toFloat()
        return when {
            raw < 0f -> raw * EDGE_RESISTANCE
            raw > last -> last + (raw - last) * EDGE_RESISTANCE
            else -> raw
        }
    }

    private fun dragTo(along: Float) {
        val position = dragPosition(along)
        motion.dragTo(position)
        // Clamped so rubber-banding past either end never ticks.
        val haptic = position.coerceIn(0f, tabs.lastIndex.toFloat()).roundToInt()
        if (haptic != lastHapticTab) {
            lastHapticTab = haptic
            bar.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    private fun endDrag(along: Float) {
        dragging = false
        val target = if (grabbed) {
            // A grabbed drag settles on the tab nearest the pill.
            dragPosition(along).roundToInt()
        } else {
            val step = tabStep()
            val displacement = if (step > 0f) along * direction() / step else 0f
            // A flick past the threshold moves at least one tab.
            startIndex + when {
                displacement > SWITCH_THRESHOLD -> max(1, displacement.roundToInt())
                displacement < -SWITCH_THRESHOLD -> min(-1, displacement.roundToInt())
                else -> 0
            }
        }.coerceIn(0, tabs.lastIndex)
        motion.release(target)
        // Nothing is replayed when the pill settles where it started.
        if (target == startIndex) return
        scheduleTap(tabs[target], 0L)
    }

    /** Synthesize a DOWN and UP at the tab's centre and dispatch them to the bar. */
    private fun tapTab(tab: View) {
        Wa.rectIn(bar, tab, tabRect)
        val x = tabRect.centerX()
        val y = tabRect.centerY()
        // downTime equals eventTime, so the bar sees a short tap, not a long press.
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0)
        bar.dispatchTouchEvent(down)
        bar.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
    }

    /** Dispatch a copy of the event to the bar, mapped from this layer's coordinates into the
     *  bar's, including the inverse of the bar's own matrix. */
    private fun forward(from: MotionEvent) {
        val e = MotionEvent.obtain(from)
        val o = barOrigin()
        // Moves from this layer's frame into the bar's; undoing the bar's matrix makes the hit
        // land on the child drawn under the finger.
        e.offsetLocation(left - o.x, top - o.y)
        if (!bar.matrix.isIdentity) {
            bar.matrix.invert(inverse)
            e.transform(inverse)
        }
        bar.dispatchTouchEvent(e)
        e.recycle()
    }

    /** This layer's local point in BAR-LOCAL coordinates, written to [point]. */
    private fun toBar(x: Float, y: Float) {
        val o = barOrigin()
        point[0] = x + left - o.x
        point[1] = y + top - o.y
        if (!bar.matrix.isIdentity) {
            bar.matrix.invert(inverse)
            inverse.mapPoints(point)
        }
    }

    private companion object {
        /**
         * All three constants are in tab units, so 1 equals one tab step.
         */
        const val SWITCH_THRESHOLD = 0.3f
        const val EDGE_RESISTANCE = 0.33f
        const val GRAB_DISTANCE = 0.5f
    }
}
