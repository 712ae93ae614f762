/*
 * Binds a NavState to a one-argument c_2 call that, through MainActivityKt, either navigates to
 * the given Screen or sets a flag from the given Boolean.
 */
package io.github.brarotor.whatsappglass.app;

import d2.c_2;

public final class NavStateLambda implements c_2 {
    // selects which body invoke runs
    public final int mode;
    public final NavState state;

    /**
     * The int argument becomes the mode: 0 means navigateTo with a Screen p0, and any other value
     * means setNavFlag, which needs a Boolean p0.
     */
    public NavStateLambda(NavState state, int target) {
        this.mode = target;
        this.state = state;
    }

    @Override // d2.c_2
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                return MainActivityKt.navigateTo(this.state, (Screen) p0);
            default:
                return MainActivityKt.setNavFlag(this.state, ((Boolean) p0).booleanValue());
        }
    }
}
