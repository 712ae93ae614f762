/*
 * Defers one of three actions on the stored callback until invoke is called with no arguments:
 * kind 0 calls openCustomize, kind 1 openAbout, and any other kind UiKt.selectDefaultSwatch.
 */
package io.github.brarotor.whatsappglass.app;

public final class ThunkInvoker
implements d2.a_2 {
    public final int kind;
    public final d2.c_2 callback;

    public ThunkInvoker(d2.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivityKt.openCustomize(callback);
            case 1:
                return MainActivityKt.openAbout(callback);
            default:
                return UiKt.selectDefaultSwatch(callback);
        }
    }
}
