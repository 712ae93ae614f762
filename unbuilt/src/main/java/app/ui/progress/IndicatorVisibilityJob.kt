/*
 * Reacts to a change in whether the indicator should be shown. Showing sets shownState to true and
 * launches the entry animations without waiting for them. Hiding happens only while shownState is
 * still true. It launches the alpha exit and, if enabled, the scale exit, then waits for the
 * rotation exit on SliderConstants.exitSpec. After that it calls e(0.0f) on all three animatables,
 * clears shownState and calls the stored callback.
 */
package app.ui.progress

import L.e0_2
import app.slider.SliderConstants
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n.c_2

internal suspend fun IndicatorVisibilityJob(
    coroutineScope: CoroutineScope,
    shownIndicator: Boolean,
    shownState: e0_2,
    enableExitAnimation: Boolean,
    rotationAnimatable: c_2,
    yAnimatable: c_2,
    xAnimatable: c_2,
    rememberUpdatedState: e0_2
) {
    val shown = shownIndicator
    if (shown) {
        // Set before the launches, so a later call with shownIndicator false finds true and runs
        // the exit branch.
        shownState.value = true
        coroutineScope.launch { AlphaInAnimation(yAnimatable) }
        coroutineScope.launch { ScaleInAnimation(rotationAnimatable) }
        if (enableExitAnimation) {
            coroutineScope.launch { SpinInAnimation(xAnimatable) }
        }
    } else if (shownState.value as Boolean) {
        coroutineScope.launch { AlphaOutAnimation(yAnimatable) }
        if (enableExitAnimation) {
            coroutineScope.launch { ScaleOutAnimation(xAnimatable) }
        }
        // Only this step is awaited, because the alpha and scale exits run in their own coroutines
        // in coroutineScope. The resets below therefore follow the rotation exit, not those
        // launches.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            c_2.c(
                rotationAnimatable,
                0.0f,
                SliderConstants.exitSpec,
                null,
                continuation,
                12
            )
        }
        // Reset every animatable once the exit animation has finished
        yAnimatable.e(0.0f)
        rotationAnimatable.e(0.0f)
        xAnimatable.e(0.0f)
        shownState.value = false
        // Read only after the wait, so the function held in rememberUpdatedState at that moment is
        // the one that runs. A null value is skipped.
        val invoke = rememberUpdatedState.value as Function0<*>?
        invoke?.invoke()
    }
    return Unit
}
