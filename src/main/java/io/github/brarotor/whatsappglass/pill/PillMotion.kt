package io.github.brarotor.whatsappglass.pill

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.SystemClock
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
import kotlin.math.exp
import kotlin.math.min

/**
 * Drives the pill's travel, lift and stretch springs, either as a live frame loop while dragging or as baked tracks
 * played on the view. [useRenderThread] lets the player run tracks on the RenderThread when it is available.
 */
class PillMotion(private val view: View, index: Int, useRenderThread: Boolean) : PillControl {

    private val player = PropertyPlayer(view, useRenderThread)

    /** True only when requested and the RenderThread path is available. */
    override val usesRenderThread: Boolean = useRenderThread && PropertyPlayer.RenderThread.available
    var geometry: PillGeometry? = null
        private set

    /** Position spring in index units; both the live loop and track baking step it. */
    private val travel = Spring.ios(TRAVEL_RESPONSE, TRAVEL_DAMPING).also { it.reset(index.toDouble()) }

    private val liftAlong = Spring.ios(LIFT_RESPONSE, LIFT_DAMPING_ALONG)
    private val liftAcross = Spring.ios(LIFT_RESPONSE, LIFT_DAMPING_ACROSS)
    private var fingerTarget = 0.0
    private var stretch = 0.0

    /** Baked state curves of the running animation. */
    private var plan: Plan? = null

    /** Whether the drag frame loop is running. */
    private var live = false
    private val restRect = Rect()
    private val buffer = FloatArray(3)

    /** -1 until the first frame after the loop starts. */
    private var lastFrameNanos = -1L

    override var index: Int = index
        private set

    override var isDragging: Boolean = false
        private set

    /** Frame loop callback; onFrame reposts it while live. */
    private val frame = Choreographer.FrameCallback { nanos ->
        try {
            onFrame(nanos)
        } catch (e: Throwable) {
            GlassLog.w("failed: pill frame", e)
        }
    }

    private fun alongProp(): Prop =
        if (geometry?.vertical == true) Prop.TRANSLATION_Y else Prop.TRANSLATION_X

    private fun scaleAlong(): Prop =
        if (geometry?.vertical == true) Prop.SCALE_Y else Prop.SCALE_X

    private fun scaleAcross(): Prop =
        if (geometry?.vertical == true) Prop.SCALE_X else Prop.SCALE_Y

    /** Writes the current live props to the view; the cross-axis translation stays zero. */
    private fun applyLive() {
        props(buffer, 0)
        player.set(alongProp(), buffer[0])
        player.set(scaleAlong(), buffer[1])
        player.set(scaleAcross(), buffer[2])
        val across = if (alongProp() == Prop.TRANSLATION_X) Prop.TRANSLATION_Y else Prop.TRANSLATION_X
        player.set(across, 0f)
    }

    /**
     * This is false when the system animator duration scale is 0.
     */
    private fun animationsEnabled(): Boolean = ValueAnimator.areAnimatorsEnabled()

    private fun cancelPlan() {
        plan = null
        player.cancelAll()
    }

    /** True while dragging or while a plan is still running at [now] (uptime millis). */
    fun isMoving(now: Long = SystemClock.uptimeMillis()): Boolean =
        isDragging || plan?.isActive(now) == true

    private fun lift(on: Boolean) {
        val target = if (on) 1.0 else 0.0
        liftAlong.target = target
        liftAcross.target = target
    }

    /** Seeds the springs from the running plan (or rest) so a fresh bake starts from what is on screen; skipped
     *  while dragging, where the finger owns travel. */
    private fun loadCurrent() {
        if (isDragging) return
        val p = plan
        val now = SystemClock.uptimeMillis()
        if (p == null || !p.isActive(now)) {
            rest()
            return
        }
        travel.value = p.at(S_POS, now)
        travel.velocity = p.at(S_POS_V, now)
        liftAlong.value = p.at(S_LIFT_A, now)
        liftAlong.velocity = p.at(S_LIFT_A_V, now)
        liftAcross.value = p.at(S_LIFT_C, now)
        liftAcross.velocity = p.at(S_LIFT_C_V, now)
        stretch = p.at(S_STRETCH, now)
        // The lift target was stored as 0 or 1, so 0.5 recovers the on/off state.
        lift(p.at(S_LIFT_TARGET, now) > 0.5)
    }

    private fun onFrame(nanos: Long) {
        if (!live) return
        // The first frame after startLive has no previous timestamp, so it steps by 0. Later gaps
        // are capped at MAX_FRAME, so a 0.5 s stall still advances only 0.1 s.
        val dt = if (lastFrameNanos < 0L) 0.0 else min((nanos - lastFrameNanos) / 1e9, MAX_FRAME)
        lastFrameNanos = nanos
        step(dt)
        applyLive()
        // Reposts itself every frame. stopLive clears live and removes the pending callback, which
        // ends the loop.
        Choreographer.getInstance().postFrameCallback(frame)
    }

    private fun play() {
        if (geometry == null) {
            rest()
            applyLive()
            return
        }
        // Channels 0..7 are the state in S_* order, and 8..10 are the three view props.
        // loadCurrent reads the same indices back.
        val curves = Track.bake(STATE_SIZE + 3, { out ->
            out[S_POS] = travel.value.toFloat()
            out[S_POS_V] = travel.velocity.toFloat()
            out[S_LIFT_A] = liftAlong.value.toFloat()
            out[S_LIFT_A_V] = liftAlong.velocity.toFloat()
            out[S_LIFT_C] = liftAcross.value.toFloat()
            out[S_LIFT_C_V] = liftAcross.velocity.toFloat()
            out[S_STRETCH] = stretch.toFloat()
            out[S_LIFT_TARGET] = liftAlong.target.toFloat()
            props(out, STATE_SIZE)
        }, ::step)
        // Only the state channels are kept, so a later bake or drag can resume from mid-flight.
        plan = Plan(curves.copyOfRange(0, STATE_SIZE))
        player.play(alongProp(), curves[STATE_SIZE])
        player.play(scaleAlong(), curves[STATE_SIZE + 1])
        player.play(scaleAcross(), curves[STATE_SIZE + 2])
        // The springs go back to rest while the player runs the tracks. loadCurrent reseeds them
        // from the plan when needed.
        rest()
    }

    /** Writes along-translation, along-scale and across-scale into [out] at [o]. */
    private fun props(out: FloatArray, o: Int) {
        val geo = geometry
        if (geo == null) {
            out[o] = 0f
            out[o + 1] = 1f
            out[o + 2] = 1f
            return
        }
        // Lift 0..1 blends scale from 1 toward liftFactor. With liftFactor 1.1 and full lift, the
        // scale is 1.1.
        val lift = geo.liftFactor - 1f
        val grow = 1f + stretch
        val width = 1f + lift * liftAcross.value
        out[o] = geo.offsetAt(travel.value)
        out[o + 1] = (geo.widthFactorAt(travel.value) * (1f + lift * liftAlong.value) * grow).toFloat()
        out[o + 2] = ((1f - GlassParams.PILL_SQUASH * stretch) * width).toFloat()
    }

    private fun rest() {
        travel.reset(index.toDouble())
        liftAlong.reset(0.0)
        liftAcross.reset(0.0)
        stretch = 0.0
    }

    /** Advances the simulation by [dt] seconds; returns false once everything has settled. Used by both the live
     *  loop and track baking. */
    fun step(dt: Double): Boolean {
        if (isDragging) {
            val before = travel.value
            // Exponential catch-up toward the finger. At dt = 0.016 and FINGER_LAG = 0.04, one
            // frame covers 1 - e^-0.4 ≈ 33% of the remaining gap.
            travel.value += (fingerTarget - travel.value) * (1.0 - exp(-dt / FINGER_LAG))
            travel.target = travel.value
            // Velocity is derived from the finger motion so stretch follows drag speed and a
            // release bakes on from it. At dt = 0 it stays 0 to avoid dividing by zero.
            travel.velocity = if (dt > 0.0) (travel.value - before) / dt else 0.0
        } else {
            travel.step(dt)
            // Lower the lift when nearly landed.
            if (abs(travel.target - travel.value) < LAND_DISTANCE) lift(false)
        }
        liftAlong.step(dt)
        liftAcross.step(dt)
        // Stretch follows on-screen speed in dp/s, smoothed over time.
        val geo = geometry
        // Index units per second times stepPx / density gives dp/s. For example, 2000 dp/s × 6e-5
        // = 0.12, which is exactly MAX_STRETCH.
        val speed = if (geo == null) 0.0 else abs(travel.velocity) * geo.stepPx / geo.density
        val target = minOf(speed * STRETCH_PER_DP_S, MAX_STRETCH)
        stretch += (target - stretch) * (1.0 - exp(-dt / STRETCH_SMOOTHING))
        // Settled requires every spring and the stretch to be at rest.
        val settled = !isDragging && travel.isAtRest && liftAlong.isAtRest &&
            liftAcross.isAtRest && liftAlong.target == 0.0 && stretch < 0.0005
        if (settled) {
            // Snaps exactly onto the target so no residual offset is left when motion stops.
            travel.reset(travel.target)
            stretch = 0.0
        }
        return !settled
    }

    override fun animateTo(index: Int) {
        if (index == this.index && !isDragging) return
        if (!animationsEnabled()) {
            snapTo(index)
            return
        }
        // A drag in progress ends here, so its frame loop stops and the pill flies on from the finger.
        if (isDragging) return release(index)
        // Must run before index changes, because with no active plan rest() resets travel to the
        // old index and the animation starts from there.
        loadCurrent()
        this.index = index
        travel.target = index.toDouble()
        lift(true)
        GlassLog.trace("pill -> $index from %.2f".format(travel.value))
        play()
    }

    override fun startDrag() {
        // Runs before cancelPlan drops the plan and before isDragging is set, since loadCurrent
        // returns early while dragging.
        loadCurrent()
        cancelPlan()
        isDragging = true
        fingerTarget = travel.value
        travel.velocity = 0.0
        // With animations disabled the pill is not lifted during a drag.
        lift(animationsEnabled())
        startLive()
    }

    override fun dragTo(index: Float) {
        if (isDragging) fingerTarget = index.toDouble()
    }

    override fun release(index: Int) {
        if (!isDragging) return
        isDragging = false
        stopLive()
        this.index = index
        if (!animationsEnabled()) {
            snapTo(index)
            return
        }
        // Travel keeps the value and velocity from the drag, and lift stays on until within
        // LAND_DISTANCE of the target.
        travel.target = index.toDouble()
        play()
    }

    /** Jumps straight to [index] without animation. */
    fun snapTo(index: Int) {
        stopLive()
        cancelPlan()
        isDragging = false
        this.index = index
        rest()
        applyLive()
    }

    private fun startLive() {
        if (live) return
        live = true
        lastFrameNanos = -1L
        Choreographer.getInstance().postFrameCallback(frame)
    }

    private fun stopLive() {
        if (!live) return
        live = false
        Choreographer.getInstance().removeFrameCallback(frame)
    }

    /** Restores the view's rest layout and centred pivot if something else moved it. */
    fun keepRestBounds() {
        // An empty rect means updateGeometry has not yet provided a rest layout.
        if (restRect.isEmpty) return
        if (view.left == restRect.left && view.top == restRect.top &&
            view.right == restRect.right && view.bottom == restRect.bottom
        ) {
            return
        }
        view.layout(restRect.left, restRect.top, restRect.right, restRect.bottom)
        view.pivotX = restRect.width() / 2f
        view.pivotY = restRect.height() / 2f
    }

    fun stop() {
        stopLive()
        cancelPlan()
    }

    /** Applies new geometry: lays the view out again and keeps any running animation heading to the current index. */
    fun updateGeometry(next: PillGeometry) {
        // Identical geometry skips the relayout and any re-bake.
        if (next.sameAs(this.geometry)) return
        this.geometry = next
        if (next.restRect(restRect)) {
            view.layout(restRect.left, restRect.top, restRect.right, restRect.bottom)
            // Scale around the centre.
            view.pivotX = restRect.width() / 2f
            view.pivotY = restRect.height() / 2f
        }
        // With a count of 0, the index clamps to 0.
        index = index.coerceIn(0, maxOf(0, next.count - 1))
        if (isDragging) {
            applyLive()
            return
        }
        // Re-bake a running plan against the new geometry.
        val p = plan
        // loadCurrent reads the old plan before play replaces it.
        if (p != null && p.isActive()) {
            loadCurrent()
            travel.target = index.toDouble()
            play()
            return
        }
        rest()
        applyLive()
    }

    private companion object {
        const val FINGER_LAG = 0.04
        const val LAND_DISTANCE = 0.12
        const val LIFT_DAMPING_ACROSS = 0.7
        const val LIFT_DAMPING_ALONG = 0.55
        const val LIFT_RESPONSE = 0.3

        /** Upper bound on a single frame step, in seconds. */
        const val MAX_FRAME = 0.1
        const val MAX_STRETCH = 0.12
        /**
         * The S_* constants name the channel layout written in play and read in loadCurrent.
         */
        const val STATE_SIZE = 8
        const val STRETCH_PER_DP_S = 6e-05
        const val STRETCH_SMOOTHING = 0.06
        const val S_LIFT_A = 2
        const val S_LIFT_A_V = 3
        const val S_LIFT_C = 4
        const val S_LIFT_C_V = 5
        const val S_LIFT_TARGET = 7
        const val S_POS = 0
        const val S_POS_V = 1
        const val S_STRETCH = 6
        const val TRAVEL_DAMPING = 0.85
        const val TRAVEL_RESPONSE = 0.4
    }
}
