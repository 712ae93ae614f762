/*
 * A click action that, when enabled, asks onToggle to flip the checked state. If the state reads
 * true afterwards, it marks pending and triggers feedback type 6 through the host.
 */
package app.ui.compose;

import runtime.MutableValue;
import runtime.ReadableValue;

public final class ToggleStateAction implements functions.NoArgFunction {
    public final boolean enabled;
    public final functions.OneArgFunction onToggle;
    public final MutableValue checkedState;
    public final MutableValue pendingState;
    public final MutableValue hostState;

    public ToggleStateAction(boolean enabled, functions.OneArgFunction onToggle, MutableValue checkedState, MutableValue pendingState, MutableValue hostState) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.checkedState = checkedState;
        this.pendingState = pendingState;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            ReadableValue checked = this.checkedState;
            // Sends the negation of the current value without writing it; the state changes only
            // if onToggle stores it.
            Boolean toggled = true ^ (Boolean) checked.getValue();
            this.onToggle.invoke(toggled);
            // checkedState is read again after the callback; e.g. false before and onToggle
            // storing true enters this branch and sets pending.
            if ((Boolean) checked.getValue()) {
                Boolean pending = true;
                this.pendingState.setValue(pending);
                ((feedback.FeedbackPerformer) this.hostState.getValue()).perform(6);
            }
        }

        return core.InstalledMarker.INSTANCE;
    }
}
