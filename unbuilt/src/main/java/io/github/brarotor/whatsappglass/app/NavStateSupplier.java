/*
 * Binds a NavState to a no-argument a_2 call that runs one of five MainActivityKt navigation
 * handlers, chosen by mode.
 */
package io.github.brarotor.whatsappglass.app;

import d2.a_2;

public final class NavStateSupplier implements a_2 {
    // selects which body invoke runs
    public final int mode;
    public final NavState state;

    /**
     * The userId argument becomes the mode: 0 back, 1 home, 2 open, 3 close. Any other value,
     * negatives included, resets.
     */
    public NavStateSupplier(NavState state, int userId) {
        this.mode = userId;
        this.state = state;
    }

    @Override // d2.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MainActivityKt.onNavBack(this.state);
            case 1:
                return MainActivityKt.onNavHome(this.state);
            case 2:
                return MainActivityKt.onNavOpen(this.state);
            case 3:
                return MainActivityKt.onNavClose(this.state);
            default:
                return MainActivityKt.onNavReset(this.state);
        }
    }
}
