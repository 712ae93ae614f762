/*
 * A one-argument callback that takes a Boolean and acts by mode. Mode 0 stores the value in a
 * state holder and forwards it to an optional callback only when it differs. Any other mode calls
 * an optional listener read from the first holder, then triggers feedback through the second. Both
 * paths return the shared marker instance.
 */
package app.ui.compose;

import runtime.MutableValue;

public final class BooleanStateAction implements functions.OneArgFunction {
    public final int mode;
    public final MutableValue stateHolder;
    public final MutableValue callbackHolder;

    public BooleanStateAction(MutableValue stateHolder, MutableValue callbackHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Boolean checked = (Boolean) value;
        switch (mode) {
            case 0:
                // Unboxing means a null argument throws NullPointerException before any state is
                // touched.
                boolean isChecked = checked;
                MutableValue state = this.stateHolder;
                // Comparing first keeps a repeated value from rewriting state or firing the
                // callback; e.g. stored true and incoming true returns with no effect.
                if (((Boolean) state.getValue()).booleanValue() != isChecked) {
                    state.setValue(checked);
                    functions.OneArgFunction callback = (functions.OneArgFunction) this.callbackHolder.getValue();
                    if (callback != null) {
                        callback.invoke(checked);
                    }
                }

                return core.InstalledMarker.INSTANCE;
            default:
                boolean newChecked = checked;
                functions.OneArgFunction listener = (functions.OneArgFunction) this.stateHolder.getValue();
                if (listener != null) {
                    listener.invoke(checked);
                }

                feedback.FeedbackTarget target = (feedback.FeedbackTarget) this.callbackHolder.getValue();
                // Feedback type 21 is sent for true and 22 for false.
                int type = newChecked ? 21 : 22;
                ((feedback.FeedbackPerformer) target).perform(type);
                return core.InstalledMarker.INSTANCE;
        }
    }
}
