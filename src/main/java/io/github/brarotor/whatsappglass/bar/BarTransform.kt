package io.github.brarotor.whatsappglass.bar

import android.graphics.Matrix
import android.graphics.RectF
import android.view.Choreographer
import android.view.View
import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.motion.Plan
import io.github.brarotor.whatsappglass.motion.Prop
import io.github.brarotor.whatsappglass.motion.PropertyPlayer
import io.github.brarotor.whatsappglass.motion.Spring
import io.github.brarotor.whatsappglass.motion.Track
import io.github.brarotor.whatsappglass.settings.GlassParams
import kotlin.math.abs

/**
 * All the motion of one bar under a finger: pressing it, following the finger, and shrinking the
 * bar into its compact form.
 *
 * Four springs (press, shift along, shift across, compact) feed [props], which turns them into
 * the bar's scale and translation. While a finger is down the springs are stepped every frame;
 * otherwise their motion is baked into tracks and played by [PropertyPlayer].
 */
internal class BarTransform(
    private val bar: View,
    private val vertical: Boolean,
    renderThread: Boolean,
) {
    /** The bar's resting y; [setFrame] writes it. */
    private var baseY = 0f

    /**
     * Keeps the squashed bar's bottom edge in place: with squash 0.8 and height 60, the bar drops
     * by 0.2 * 60 * 0.5 = 6 px.
     */
    private var capsuleHeight = 0f

    /** The baked spring tracks of the motion currently playing, if any. */
    private var plan: Plan? = null

    /** Whether the springs are stepped frame by frame under a finger. */
    private var live = false

    /** The last touch position passed to [down] or [move]. */
    var touchX = 0f
        private set
    var touchY = 0f
        private set

    private val density = bar.resources.displayMetrics.density
    private val player = PropertyPlayer(bar, renderThread)
    private val press = Spring(PRESS_STIFFNESS, PRESS_DAMPING)

    /** One spring along the bar, one across it. */
    private val shift = Spring(SHIFT_STIFFNESS, SHIFT_DAMPING)
    private val shiftAcross = Spring(SHIFT_STIFFNESS, SHIFT_DAMPING)
    private val compact = Spring(COMPACT_STIFFNESS, COMPACT_DAMPING)
    /**
     * Reused for every applyNow so each frame writes into the same array.
     */
    private val buffer = FloatArray(4)

    private fun applyNow() {
        props(buffer, 0)
        player.set(Prop.SCALE_X, buffer[0])
        player.set(Prop.SCALE_Y, buffer[1])
        player.set(Prop.TRANSLATION_X, buffer[2])
        player.set(Prop.TRANSLATION_Y, buffer[3])
        bar.invalidate()
    }

    private fun cancelPlan() {
        plan = null
        stopGlowFade()
        player.cancelAll()
    }

    private fun dp(value: Float): Float = value * density

    private fun loadCurrent() {
        // While live, the springs already hold the current motion, and reading the plan would
        // overwrite it.
        if (live) return
        val running = plan
        val now = android.os.SystemClock.uptimeMillis()
        // No plan, or a finished one, means every spring has settled on its target.
        if (running == null || !running.isActive(now)) {
            // Nothing moving: the machine *is* its targets.
            for (spring in listOf(press, shift, shiftAcross, compact)) {
                spring.value = spring.target; spring.velocity = 0.0
            }
            return
        }
        press.value = running.at(S_PRESS, now); press.velocity = running.at(S_PRESS_V, now)
        shift.value = running.at(S_SHIFT, now); shift.velocity = running.at(S_SHIFT_V, now)
        shiftAcross.value = running.at(S_ACROSS, now); shiftAcross.velocity = running.at(S_ACROSS_V, now)
        compact.value = running.at(S_COMPACT, now); compact.velocity = running.at(S_COMPACT_V, now)
    }

    /** Steps the springs once per display frame while the finger is down. */
    private val frame = Choreographer.FrameCallback { time ->
        try {
            onFrame(time)
        } catch (t: Throwable) {
            GlassLog.w("failed: bar frame", t)
        }
    }
    private var lastFrameNanos = -1L

    private fun onFrame(nanos: Long) {
        if (!live) return
        val last = lastFrameNanos
        lastFrameNanos = nanos
        // The first frame steps 0 s, and a long gap is capped: a 250 ms stall steps only 0.1 s, so
        // the springs don't jump.
        val dt = if (last < 0) 0.0 else ((nanos - last) / 1e9).coerceAtMost(0.1)
        step(dt)
        applyNow()
        // The callback reposts itself each frame; stopLive removes it, and the early return on
        // !live ends the chain.
        Choreographer.getInstance().postFrameCallback(frame)
    }

    /** Advances all four springs by [dt] seconds; true while any of them is still moving. */
    private fun step(dt: Double): Boolean {
        press.step(dt)
        shift.step(dt)
        shiftAcross.step(dt)
        compact.step(dt)
        return !press.isAtRest || !shift.isAtRest || !shiftAcross.isAtRest || !compact.isAtRest
    }

    /** Bakes the springs' motion from their current state into tracks and plays them. */
    private fun play() {
        // A zero-time step only reports whether anything still moves; if nothing does, the props
        // are applied directly with no tracks.
        if (!step(0.0)) {
            plan = null
            applyNow()
            return
        }
        // Twelve values per sample: the eight spring slots, then the four bar properties.
        val t = Track.bake(12, { out ->
            out[S_PRESS] = press.value.toFloat()
            out[S_PRESS_V] = press.velocity.toFloat()
            out[S_SHIFT] = shift.value.toFloat()
            out[S_SHIFT_V] = shift.velocity.toFloat()
            out[S_ACROSS] = shiftAcross.value.toFloat()
            out[S_ACROSS_V] = shiftAcross.velocity.toFloat()
            out[S_COMPACT] = compact.value.toFloat()
            out[S_COMPACT_V] = compact.velocity.toFloat()
            props(out, STATE_SIZE)
        }, ::step)
        // Only the eight spring slots are kept, so loadCurrent, pressAmount and compactFraction
        // can resume from the baked state.
        plan = Plan(t.copyOfRange(0, STATE_SIZE))
        // Tracks 8 to 11 are STATE_SIZE plus the four props, in the order props() writes them.
        player.play(Prop.SCALE_X, t[STATE_SIZE])
        player.play(Prop.SCALE_Y, t[STATE_SIZE + 1])
        player.play(Prop.TRANSLATION_X, t[STATE_SIZE + 2])
        player.play(Prop.TRANSLATION_Y, t[STATE_SIZE + 3])
        // Keep redrawing the bar while the press glow fades out.
        startGlowFade()
    }

    /**
     * The bar's scale x, scale y, translation x and translation y, computed from the springs'
     * current values and written into [fs] at [off].
     */
    private fun props(fs: FloatArray, off: Int) {
        val pressV = GlassParams.PRESS_SCALE * press.value.toFloat()
        val shiftV = shift.value.toFloat()
        val acrossV = shiftAcross.value.toFloat()
        val stretch = dp(GlassParams.PRESS_MAX_SHIFT_DP)
        val stretchAcross = dp(GlassParams.PRESS_MAX_SHIFT_ACROSS_DP)

        // A zero max shift would divide by zero, so that axis then adds no stretch.
        val alongPull = if (stretch <= 0f) 0f else GlassParams.PRESS_STRETCH * (abs(shiftV) / stretch)
        val acrossPull = if (stretchAcross <= 0f) 0f else GlassParams.PRESS_STRETCH_ACROSS * (abs(acrossV) / stretchAcross)

        // Stretching along one axis thins the other.
        val thin = GlassParams.PRESS_THINNING
        // The compact form: scaled down about the pivot, then dropped so its bottom stays put
        // and moved down a little further.
        val compactV = compact.value.toFloat()
        // compactV 0 leaves scale 1; compactV 1 gives COMPACT_SCALE.
        val squash = 1.0f - (1.0f - GlassParams.COMPACT_SCALE) * compactV
        val dropped = (1.0f - squash) * capsuleHeight * 0.5f
        val falling = dp(GlassParams.COMPACT_DROP_DP) * compactV + dropped

        val base = 1.0f + pressV
        val sx = (base + alongPull - acrossPull * thin) * squash
        val sy = (base + acrossPull - alongPull * thin) * squash

        // The springs work along and across the bar, so a vertical bar swaps them onto screen x
        // and y.
        val squashX = if (vertical) sy else sx
        val squashY = if (vertical) sx else sy

        fs[off] = squashX
        fs[off + 1] = squashY
        fs[off + 2] = if (vertical) acrossV else shiftV
        fs[off + 3] = baseY + falling + if (vertical) shiftV else acrossV
    }

    private fun startGlowFade() {
        // Guards against posting glowFrame twice.
        if (glowFading) return
        glowFading = true
        // Redraws the bar every frame until the press has faded out.
        Choreographer.getInstance().postFrameCallback(glowFrame)
    }

    private val glowFrame = object : Choreographer.FrameCallback {
        override fun doFrame(time: Long) {
            try {
                bar.invalidate()
                // The loop stops once the press falls below 0.002, or when stopGlowFade clears the
                // flag.
                if (glowFading && pressAmount() > 0.002f) Choreographer.getInstance().postFrameCallback(this)
                else glowFading = false
            } catch (t: Throwable) {
                GlassLog.w("failed: bar glow", t)
            }
        }
    }

    private fun startLive() {
        if (live) return
        live = true
        // -1 makes the first live frame step zero time.
        lastFrameNanos = -1L
        Choreographer.getInstance().postFrameCallback(frame)
    }

    private fun stopLive() {
        if (!live) return
        live = false
        Choreographer.getInstance().removeFrameCallback(frame)
    }

    private var glowFading = false

    private fun stopGlowFade() {
        if (!glowFading) return
        glowFading = false
        Choreographer.getInstance().removeFrameCallback(glowFrame)
    }

    /** How pressed the bar is, from 0 to 1. */
    fun pressAmount(uptime: Long = android.os.SystemClock.uptimeMillis()): Float {
        if (live) return press.value.toFloat().coerceIn(0f, 1f)
        // With no plan, or once the plan has ended, the press counts as 0.
        val p = plan ?: return 0f
        if (!p.isActive(uptime)) return 0f
        return p.at(S_PRESS, uptime).toFloat().coerceIn(0f, 1f)
    }

    /** Whether the bar is under a finger or still playing a motion. */
    fun isAnimating(uptime: Long = android.os.SystemClock.uptimeMillis()): Boolean =
        live || player.isAnimating(uptime)

    /** How far the bar is into its compact form, from 0 to 1. */
    fun compactFraction(uptime: Long = android.os.SystemClock.uptimeMillis()): Float {
        if (live) return compact.value.toFloat().coerceIn(0f, 1f)
        val p = plan
        return if (p != null && p.isActive(uptime)) {
            p.at(S_COMPACT, uptime).toFloat().coerceIn(0f, 1f)
        } else {
            // After the plan ends, the spring rests at its target.
            compact.target.toFloat().coerceIn(0f, 1f)
        }
    }

    /** The bar's scale about its pivot and its translation at the given time, as a matrix. */
    fun matrix(out: Matrix, uptime: Long = android.os.SystemClock.uptimeMillis()) {
        out.setScale(
            player.value(Prop.SCALE_X, uptime), player.value(Prop.SCALE_Y, uptime),
            bar.pivotX, bar.pivotY
        )
        out.postTranslate(player.value(Prop.TRANSLATION_X, uptime), player.value(Prop.TRANSLATION_Y, uptime))
    }

    /** Follows the finger while it is down, pulling the bar by a rubber-banded shift. */
    fun move(touchX: Float, touchY: Float, shiftBy: Float, shiftAcrossBy: Float) {
        if (!live) return
        this.touchX = touchX
        this.touchY = touchY
        // Inputs are swapped for a vertical bar so shift always runs along the bar, matching the
        // swap in props().
        shift.target = rubberBand(if (vertical) shiftAcrossBy else shiftBy, dp(GlassParams.PRESS_MAX_SHIFT_DP)).toDouble()
        shiftAcross.target = rubberBand(if (vertical) shiftBy else shiftAcrossBy, dp(GlassParams.PRESS_MAX_SHIFT_ACROSS_DP)).toDouble()
    }

    private companion object {
        const val PRESS_STIFFNESS = 500.0
        const val PRESS_DAMPING = 36.0
        const val SHIFT_STIFFNESS = 260.0
        const val SHIFT_DAMPING = 18.0
        const val COMPACT_STIFFNESS = 220.0
        const val COMPACT_DAMPING = 28.0

        /** Slots of the springs' values and velocities in the baked state. */
        const val S_PRESS = 0
        const val S_PRESS_V = S_PRESS + 1
        const val S_SHIFT = 2
        const val S_SHIFT_V = S_SHIFT + 1
        const val S_ACROSS = 4
        const val S_ACROSS_V = S_ACROSS + 1
        const val S_COMPACT = 6
        const val S_COMPACT_V = S_COMPACT + 1
        const val STATE_SIZE = 8

        /** Rubber-band damping: the result approaches [dimension] as the overshoot grows. */
        fun rubberBand(overshoot: Float, dimension: Float): Float {
            // A zero or negative max shift pins the spring at 0.
            if (dimension <= 0f) return 0f
            val sign = Math.signum(overshoot)
            val over = abs(overshoot)
            // With dimension 20: overshoot 20 gives 20 * (1 - 1/1.55) ≈ 7.1, and overshoot 200
            // gives ≈ 16.9. The sign is kept, and 0 gives 0.
            return sign * dimension * (1f - 1f / (over / dimension * 0.55f + 1f))
        }
    }

    /**
     * Updates the pivot and capsule height, and when the resting y changes, animates the bar to
     * it unless a finger is down.
     */
    fun setFrame(capsule: RectF, baseY: Float) {
        val px = capsule.centerX()
        val py = capsule.centerY()
        if (bar.pivotX != px) bar.pivotX = px
        if (bar.pivotY != py) bar.pivotY = py
        capsuleHeight = capsule.height()
        // Pivot and height follow every call, but the motion is replayed only when the resting y
        // changes.
        if (baseY == this.baseY) return
        this.baseY = baseY
        // Under a finger, the next live frame picks up the new baseY through props().
        if (live) return
        // Continue from wherever the bar is now, toward the new resting y.
        loadCurrent()
        play()
    }

    /** Let go: the press and shift springs return to rest. */
    fun up() {
        if (!live) return
        stopLive()
        press.target = 0.0
        shift.target = 0.0
        shiftAcross.target = 0.0
        play()
    }

    /**
     * A finger goes down: the springs pick up from wherever the bar currently is and are then
     * stepped live.
     */
    fun down(touchX: Float, touchY: Float) {
        // This must run before cancelPlan: once the plan is dropped, loadCurrent would snap the
        // springs to their targets instead of picking up the bar mid-motion.
        loadCurrent()
        cancelPlan()
        // A press always expands the bar.
        compact.target = 0.0
        this.touchX = touchX
        this.touchY = touchY
        press.target = 1.0
        shift.target = 0.0
        shiftAcross.target = 0.0
        startLive()
    }

    /**
     * Reports the target, so this is true as soon as shrinking is asked for, even while the bar is
     * still animating.
     */
    fun isCompact(): Boolean = compact.target == 1.0

    /** Put the bar in its shrunk form, or bring it back. */
    fun setCompact(shrunk: Boolean) {
        val wanted = if (shrunk) 1.0 else 0.0
        if (compact.target == wanted) return
        // No play() here, since the live frame loop already steps the compact spring.
        if (live) {
            // Under a finger the live loop carries the spring to its new target.
            compact.target = wanted
            return
        }
        // The current state is loaded before the target changes, so the motion continues from
        // where the bar is.
        loadCurrent()
        compact.target = wanted
        GlassLog.trace("bar ${if (shrunk) "shrinks" else "expands"}")
        play()
    }

    fun reset() {
        stopLive()
        cancelPlan()
        // A compact value of 0 is the expanded form, so reset leaves the bar expanded, unscaled
        // and untranslated. baseY goes with it, so the next setFrame moves the bar to its resting y.
        baseY = 0f
        for (spring in listOf(press, shift, shiftAcross, compact)) spring.reset(0.0)
        player.set(Prop.TRANSLATION_X, 0f)
        player.set(Prop.TRANSLATION_Y, 0f)
        player.set(Prop.SCALE_X, 1f)
        player.set(Prop.SCALE_Y, 1f)
    }
}
