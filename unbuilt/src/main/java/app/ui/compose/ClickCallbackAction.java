/*
 * A no-argument click callback that carries an int and passes it on according to mode. Mode 0
 * calls an optional listener, modes 1 to 3 route through three UiKt helpers and return their
 * results, and any other mode reads the listener out of a mutable holder first.
 */
package app.ui.compose;

import runtime.MutableValue;

import io.github.brarotor.whatsappglass.app.UiKt;

public final class ClickCallbackAction implements functions.NoArgFunction {
    public final int mode;
    public final Object callback;
    public final int value;

    public ClickCallbackAction(int value, int mode, functions.OneArgFunction callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Fixing mode 4 makes invoke read the holder's listener at click time, so a listener replaced
     * later is the one called.
     */
    public ClickCallbackAction(int value, MutableValue callback) {
        this.mode = 4;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                functions.OneArgFunction listener = (functions.OneArgFunction) this.callback;
                if (listener != null) {
                    listener.invoke(this.value);
                }

                return core.InstalledMarker.INSTANCE;
            case 1:
                int index = this.value;
                return UiKt.invokeSegmentChange((functions.OneArgFunction) this.callback, index);
            case 2:
                index = this.value;
                return UiKt.invokeSegmentSelect((functions.OneArgFunction) this.callback, index);
            case 3:
                index = this.value;
                return UiKt.invokeSwatchSelect((functions.OneArgFunction) this.callback, index);
            default:
        ((functions.OneArgFunction) ((MutableValue) this.callback).getValue()).invoke(this.value);
        return core.InstalledMarker.INSTANCE;
        }
    }
}
