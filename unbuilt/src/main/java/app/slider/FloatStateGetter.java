/*
 * Wraps a State whose value is a Number as a Function0. On each invoke it reads the state again
 * and returns the float value, boxed, so callers always see the latest value.
 */
package app.slider;

import L.State;
import d2.Function0;

public final class FloatStateGetter implements Function0 {
    public final State state;

    public FloatStateGetter(State state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            return ((Number) state.getValue()).floatValue();
        }
        return ((Number) state.getValue()).floatValue();
    }

    public final int mode;
}
