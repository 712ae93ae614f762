package io.github.brarotor.whatsappglass.motion

import android.animation.ValueAnimator
import android.os.SystemClock

/**
 * Several [Track]s played together against one clock, started when the plan is
 * created and scaled by the animator duration scale.
 */
internal class Plan(private val state: Array<Track>) {
    private val startMs = SystemClock.uptimeMillis()
    /**
     * A scale of zero, meaning animations are off, is treated as 1 so elapsed time never divides
     * by zero.
     */
    private val durationScale = android.animation.ValueAnimator.getDurationScale().let {
        if (it > 0f) it else 1f
    }
    /**
     * maxOf throws on an empty array, so a plan needs at least one track.
     */
    private val durationMs: Long = state.maxOf { it.durationMs }

    fun at(i: Int, uptime: Long = SystemClock.uptimeMillis()): Double = state[i].at(elapsed(uptime)).toDouble()
    /**
     * For example, a scale of 2 turns 400 ms of uptime into 200 ms of track time.
     */
    private fun elapsed(uptime: Long) = (uptime - startMs).toDouble() / durationScale
    fun isActive(uptime: Long = SystemClock.uptimeMillis()) = elapsed(uptime) < durationMs
}
