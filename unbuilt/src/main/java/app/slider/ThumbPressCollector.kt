package app.slider

import kotlin.math.abs
import pointer.PointerEventPass
import pointer.PointerEventScope
import pointer.PointerInputChange
import runtime.MutableState
import runtime.State

class ThumbPressCollector(
    val width: Int,
    val height: Int,
    val fractionState: State,
    val valueRange: ClosedFloatingPointRange<Float>,
    val isVertical: Boolean,
    val isPressedState: MutableState,
) {
    /**
     * Loops until the calling coroutine is cancelled. Only the first pointer change of each event
     * is examined.
     */
    suspend fun collect(scope: PointerEventScope) {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.first() as PointerInputChange
            val eventType = event.type
            // Event types 5 and 2 and pointers other than type 2 clear the state
            if (eventType == 5 || eventType == 2 || change.type != 2) {
                isPressedState.value = false
            } else {
                val radius = width / 2.0f
                var trackLength = height - 2.0f * radius
                if (trackLength < 0.0f) {
                    trackLength = 0.0f
                }
                // The hit zone reaches 1.22 radii either side of the thumb centre, so a radius of
                // 20 gives 24.4.
                val touchSlop = 0.5f * radius + 0.72f * radius
                val value = (fractionState.value as Number).toFloat()
                val start = valueRange.start
                var fraction = (value - start) / (valueRange.endInclusive - start)
                if (isVertical) {
                    fraction = 1.0f - fraction
                }
                val thumbCenter = fraction * trackLength + radius
                // The thumb travels along the height, so it is met by the pointer's y coordinate,
                // which is stored in the low 32 bits of its position
                val isOverThumb = abs(Float.fromBits(change.position.toInt()) - thumbCenter) <= touchSlop
                // The state is written only on change, so repeated events over the thumb leave it
                // untouched.
                if ((isPressedState.value as Boolean) != isOverThumb) {
                    isPressedState.value = isOverThumb
                }
            }
        }
    }
}
