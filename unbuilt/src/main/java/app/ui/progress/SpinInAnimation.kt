/*
 * Passes the animatable, 1.0f and SliderConstants.spinInSpec to c_2.c with the caller's
 * continuation, so the coroutine suspends until c_2.c resumes it, or goes on at once if c_2.c
 * returns a result.
 */
package app.ui.progress

import app.slider.SliderConstants
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import n.c_2

internal suspend fun SpinInAnimation(animatable: c_2) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        c_2.c(
            animatable,
            1.0f,
            SliderConstants.spinInSpec,
            null,
            continuation,
            12
        )
    }
}
