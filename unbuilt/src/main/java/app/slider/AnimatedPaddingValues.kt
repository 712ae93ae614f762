/*
 * Reports padding that can be swapped at runtime: the four sides are read from a snapshot state
 * that holds another ContentPadding. Each getter casts the current state value to ContentPadding
 * and delegates to it, so assigning a new value changes the padding without replacing this object.
 */
package app.slider

import foundation.ContentPadding
import foundation.FixedContentPadding
import runtime.SnapshotMutableState
import runtime.Snapshots
import unit.LayoutDirection

class AnimatedPaddingValues : ContentPadding {
    /**
     * Starts at zero on every side, and must always hold a ContentPadding, because every getter
     * casts whatever value is stored.
     */
    val paddingState: SnapshotMutableState = Snapshots.mutableStateOf(FixedContentPadding(0f, 0f, 0f, 0f))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Float {
        return (paddingState.value as ContentPadding).calculateLeftPadding(layoutDirection)
    }

    override fun calculateTopPadding(): Float {
        return (paddingState.value as ContentPadding).calculateTopPadding()
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Float {
        return (paddingState.value as ContentPadding).calculateRightPadding(layoutDirection)
    }

    override fun calculateBottomPadding(): Float {
        return (paddingState.value as ContentPadding).calculateBottomPadding()
    }
}
