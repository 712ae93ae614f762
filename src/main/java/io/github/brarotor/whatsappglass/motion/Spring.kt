package io.github.brarotor.whatsappglass.motion

import kotlin.math.abs
import kotlin.math.min

/**
 * A spring on [stiffness] and [damping], stepped by semi-implicit Euler.
 */
internal class Spring(
    private val stiffness: Double,
    private val damping: Double,
    private val restDelta: Double = 0.001,
    private val restVelocity: Double = 0.01,
) {
    var value = 0.0
    var velocity = 0.0
    var target = 0.0

    /**
     * Both limits must hold, so a spring passing quickly through its target is not at rest.
     */
    val isAtRest get() = abs(value - target) < restDelta && abs(velocity) < restVelocity

    /**
     * Sets the target to the value with zero velocity, so the spring is at rest until the target
     * moves.
     */
    fun reset(value: Double) {
        this.value = value
        target = value
        velocity = 0.0
    }

    /**
     * Fixed sub-steps, not one variable-length one. A large frame is integrated
     * in the same pieces a small one would have produced, so the resulting state
     * depends on the elapsed time and not on how many frames shared it out --
     * dropped frames only cost resolution, never the outcome.
     */
    fun step(seconds: Double) {
        var left = seconds
        // The 1e-9 margin absorbs floating-point leftovers so that no near-zero sub-step runs.
        while (left > 1e-9) {
            // The last sub-step shrinks to the remainder. For example, 1/240 s becomes four steps
            // of 1/960 s.
            val h = min(left, SUBSTEP)
            // Velocity is updated first and then moves the value. Swapping these lines turns this
            // into explicit Euler.
            velocity += (-stiffness * (value - target) - damping * velocity) * h
            value += velocity * h
            left -= h
        }
        // Snaps exactly to the target once inside the limits, so later steps cannot drift.
        if (isAtRest) { value = target; velocity = 0.0 }
    }

    companion object {
        private const val SUBSTEP = 1.0 / 960.0

        /** A spring from an iOS-style response (period) and damping fraction. */
        fun ios(response: Double, dampingFraction: Double,
                restDelta: Double = 0.001, restVelocity: Double = 0.005): Spring {
            // For example, a response of 0.5 s gives omega ≈ 12.57 and stiffness ≈ 158. A damping
            // fraction of 1 is critical damping.
            val omega = 2 * Math.PI / response
            return Spring(omega * omega, 2 * dampingFraction * omega,
                restDelta, restVelocity)
        }
    }
}
