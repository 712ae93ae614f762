package io.github.brarotor.whatsappglass.motion

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import io.github.brarotor.whatsappglass.core.GlassLog

/**
 * Drives one view's transform properties, serialized per property: a newer
 * request cancels the older, and always starts from the *displayed* value so
 * the reversal has no jump.
 *
 * Tracks play on a main-thread [ValueAnimator], or, when [renderThread] is set
 * and the platform allows it, on a `RenderNodeAnimator` that runs on the
 * RenderThread. If that path cannot start, the main thread plays the track.
 */
internal class PropertyPlayer(private val view: View, private val renderThread: Boolean) {
    /** A track in flight for one property, with the clock it started on. */
    class Running(
        val track: Track,
        val startMs: Long,
        val durationScale: Float,
        /** Owns this property until replay or cancel; its [android.animation.Animator.cancel]
         *  stops the main-thread reader and the RenderThread-native node alike. */
        val animator: android.animation.Animator,
    ) {
        /**
         * The scale captured at start is used here. play never records a zero scale, because that
         * case sets the end value directly.
         */
        fun elapsed(uptime: Long) = (uptime - startMs).toDouble() / durationScale
        fun isActive(uptime: Long) = elapsed(uptime) < track.durationMs
    }

    /**
     * One slot per Prop ordinal. Null means nothing is in flight for that property.
     */
    private val running = arrayOfNulls<Running>(Prop.entries.size)

    /** Is anything still moving? */
    fun isAnimating(uptime: Long = SystemClock.uptimeMillis()) =
        running.any { it != null && it.isActive(uptime) }

    fun value(p: Prop, uptime: Long = SystemClock.uptimeMillis()): Float {
        // With nothing in flight, the view's own property is what is displayed.
        val run = running[p.ordinal] ?: return p.get(view)
        // Past its duration a track holds its end value.
        return if (run.isActive(uptime)) run.track.at(run.elapsed(uptime))
        else run.track.end
    }

    fun cancel(p: Prop) {
        val run = running[p.ordinal] ?: return
        val uptime = SystemClock.uptimeMillis()
        // Capture the displayed value before tearing down, and write it only after
        // the animator is cancelled.
        val displayed = if (run.isActive(uptime)) run.track.at(run.elapsed(uptime)) else run.track.end
        // The slot is cleared before cancelling, so the property reads as idle even if cancel
        // throws.
        running[p.ordinal] = null
        try { run.animator.cancel() } catch (e: Throwable) { GlassLog.w("could not cancel an animation", e) }
        // Pins the view to the value that was on screen, whatever the cancelled animator left
        // behind.
        p.set(view, displayed)
    }

    /** Stops every property at its displayed value. */
    fun cancelAll() = Prop.entries.forEach { cancel(it) }

    /** Starts [track] for [p], cancelling whatever owned it. */
    fun play(p: Prop, track: Track) {
        // After this the view shows the displayed value, which is where the new track takes over.
        cancel(p)
        // Read on every call instead of cached, because the system setting can change between
        // plays.
        val durationScale = android.animation.ValueAnimator.getDurationScale()
        // With no duration, animations turned off or a detached view, show the
        // destination right away.
        if (track.durationMs <= 0 || durationScale <= 0f || !view.isAttachedToWindow) {
            p.set(view, track.end)
        } else {
            // Null when the RenderThread path is unavailable or fails to start, which falls back
            // to the main thread.
            val animator = if (renderThread) RenderThread.start(view, p, track) else null
            val primary = animator ?: mainThread(p, track)
            // value() reads this record, not the view, which on the RenderThread path may not
            // reflect the motion.
            running[p.ordinal] = Running(track, SystemClock.uptimeMillis(), durationScale, primary)
        }
    }

    /** Instant set, serialized against anything in flight. */
    fun set(p: Prop, value: Float) {
        cancel(p)
        // Cancelling may already have left the property at `value`.
        if (p.get(view) == value) return
        p.set(view, value)
    }

    /**
     * Runs linearly from 0 to 1, so the fraction times the duration is track time and the track
     * supplies the easing. ValueAnimator applies the duration scale itself, which matches
     * Running.elapsed.
     */
    private fun mainThread(p: Prop, track: Track) = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = track.durationMs
        interpolator = LinearInterpolator()
        addUpdateListener {
            p.set(view, track.at(animatedFraction.toDouble() * track.durationMs))
        }
        start()
    }

    /**
     * Plays a track on the hidden `android.view.RenderNodeAnimator`, reached by
     * reflection, so the motion runs on the RenderThread.
     */
    object RenderThread {

        // Hidden platform class, looked up by name.
        private val cls: Class<*>? =
            try { Class.forName("android.view.RenderNodeAnimator") } catch (e: Throwable) { null }
        /**
         * Takes a property code and the final value.
         */
        private val ctor =
            try { cls?.getDeclaredConstructor(Int::class.javaPrimitiveType, Float::class.javaPrimitiveType)?.apply { isAccessible = true } }
            catch (e: Throwable) { null }
        private val setTarget = method("setTarget", View::class.java)
        private val setStartValue = method("setStartValue", Float::class.javaPrimitiveType!!)
        /**
         * One code per Prop in ordinal order, null where the hidden class has no such field.
         */
        private val codes = Prop.entries.map { p -> try { cls?.getField(p.name)?.getInt(null) } catch (e: Throwable) { null } }
        // one report per process, not silence: a platform where this path is dead
        // says so in the log
        val available = (ctor != null && setTarget != null && setStartValue != null &&
            codes.all { it != null })
            .also { ok -> GlassLog.i("RenderThread animation: " + if (ok) "available" else "NOT available") }

        private fun method(name: String, vararg params: Class<*>) =
            try { cls?.getMethod(name, *params)?.apply { isAccessible = true } } catch (e: Throwable) { null }

        fun start(view: View, p: Prop, track: Track): android.animation.Animator? {
            // Availability is decided once. When it is false the caller always gets null and uses
            // the main thread.
            if (!available) return null
            return try {
                val end = track.end
                val span = p.span
                // For example, a translation ending at 100 starts at -3996, because its span is
                // 4096.
                val startValue = end - span
                (ctor!!.newInstance(codes[p.ordinal], end) as android.animation.Animator).also { a ->
                    setStartValue!!.invoke(a, startValue)
                    a.duration = track.durationMs
                    // The interpolator returns (track value − startValue) / span, so the animator
                    // lands on the track value. A track value of 50 toward an end of 100 gives
                    // 4046 / 4096 ≈ 0.988.
                    val durationMs = track.durationMs.toDouble()
                    // The animator moves linearly from startValue to end; the
                    // interpolator maps its fraction onto the track.
                    a.interpolator = TimeInterpolator { f ->
                        (track.at(f * durationMs) - startValue) / span
                    }
                    setTarget!!.invoke(a, view)
                    a.start()
                }
            } catch (e: Throwable) {
                // Any reflection or platform failure returns null, and play then uses the main
                // thread.
                GlassLog.w("RenderThread animation failed; using the main thread", e)
                null
            }
        }
    }
}
