/*
 * Runs two steps in order. First fadeInEndAnimatable goes to 0.0f with d_2.o(150, 6, null). Once
 * that returns, progress is animated up to 1.0f through d_2.d with the same spec.
 */
package app.ui.progress

import L.c0_2
import L.l0_2
import app.swipe.AnimationValueCallback
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import n.c_2
import n.d_2

internal suspend fun ProgressAnimationJob(
    fadeInEndAnimatable: c_2,
    progress: c0_2,
) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        c_2.c(
            fadeInEndAnimatable,
            0.0f,
            d_2.o(150, 6, null),
            null,
            continuation,
            12
        )
    }
    // Animate from the current progress value up to 1, writing each frame back into the state
    val startValue = (progress as l0_2).g()
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        d_2.d(
            startValue,
            1.0f,
            d_2.o(150, 6, null),
            AnimationValueCallback(18, progress),
            continuation,
            4
        )
    }
}
