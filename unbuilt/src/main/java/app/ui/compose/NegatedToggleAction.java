/*
 * A no-argument action that, when active, reads the current callback from a mutable holder and
 * calls it with the negation of the stored flag. It does nothing when inactive or when the holder
 * is empty.
 */
package app.ui.compose;

import runtime.MutableValue;

public final class NegatedToggleAction implements functions.NoArgFunction {
    public final boolean inverted;
    public final MutableValue callbackState;
    public final boolean active;

    public NegatedToggleAction(boolean inverted, MutableValue callbackState, boolean active) {
        this.inverted = inverted;
        this.callbackState = callbackState;
        this.active = active;
    }

    @Override
    public final Object invoke() {
        functions.OneArgFunction callback = (functions.OneArgFunction) this.callbackState.getValue();
        if (!this.active) {
            callback = null;
        }

        if (callback != null) {
            // XOR with true negates the flag, so inverted false sends true.
            callback.invoke(this.inverted ^ true);
        }

        return core.InstalledMarker.INSTANCE;
    }
}
