/*
 * Handles drag deltas for a slider. Each delta is added to the drag position, which is turned into
 * a fraction between the start and end positions, mapped to a value and passed to the current
 * value callback. If a haptic effect is set, feedback fires when the value reaches an end of the
 * range. With the step effect, feedback also fires on each change of value. The shared hapticState
 * remembers the last boundary flag and the last step value between calls.
 */
package app.slider

import haptic.HapticFeedback
import haptic.PlatformHapticFeedback
import runtime.FloatState
import runtime.MutableFloatState
import runtime.MutableState
import runtime.SnapshotFloatState
import runtime.SnapshotMutableFloatState

class SliderHapticListener(
    val isVertical: Boolean,
    val fractionToValue: (Float) -> Float,
    val hapticState: HapticState,
    val valueRange: ClosedFloatingPointRange<Float>,
    val hapticEffect: HapticEffect,
    val hapticFeedback: HapticFeedback,
    val keyPointFractions: FloatArray,
    val dragPositionState: MutableFloatState,
    val startPositionState: FloatState,
    val endPositionState: FloatState,
    val onValueChangeState: MutableState,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val dragPosition = dragPositionState as SnapshotMutableFloatState
        // Deltas accumulate, so the stored position is the running sum of every delta applied
        // here.
        dragPosition.floatValue = dragPosition.floatValue + delta
        val positionFraction = calculateFraction(
            dragPosition.floatValue,
            (startPositionState as SnapshotFloatState).floatValue,
            (endPositionState as SnapshotFloatState).floatValue,
        )
        // Vertical sliders invert the fraction: 0.25 from calculateFraction becomes 0.75.
        val fraction = if (isVertical) 1.0f - positionFraction else positionFraction
        val newValue = fractionToValue(fraction)
        // The callback is read from state on every call, so the most recently stored one receives
        // the value.
        @Suppress("UNCHECKED_CAST")
        (onValueChangeState.value as (Float) -> Unit)(newValue)
        if (hapticEffect != HapticEffect.None) {
            val start = valueRange.start
            val end = valueRange.endInclusive
            // Feedback fires once each time the value reaches either end of the range
            val atBoundary = newValue == start || newValue == end
            // With range 0..10, the values 9, 10, 10 fire boundary feedback once, at the first 10.
            // A later 9 clears the flag, so reaching 10 again fires it again.
            if (atBoundary && !hapticState.atBoundary) {
                (hapticFeedback as PlatformHapticFeedback).performHapticFeedback(23)
                hapticState.atBoundary = true
            } else if (!atBoundary) {
                hapticState.atBoundary = false
            }
            if (hapticEffect == HapticEffect.Step) {
                // At a boundary only the step value is recorded, so that position gets boundary
                // feedback but no step feedback on top.
                if (atBoundary) {
                    hapticState.lastStepValue = newValue
                } else if (newValue != hapticState.lastStepValue) {
                    (hapticFeedback as PlatformHapticFeedback).performHapticFeedback(9)
                    hapticState.lastStepValue = newValue
                }
            }
        }
    }
}
