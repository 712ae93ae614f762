/*
 * Binds one e0_2 to a no-argument a_2 call that shows, hides or toggles state through
 * MainActivityKt or UiKt, depending on the mode.
 */
package io.github.brarotor.whatsappglass.app;

import L.e0_2;
import d2.a_2;

public final class UiSupplier implements a_2 {
    // selects which body invoke runs
    public final int mode;
    public final e0_2 content;

    /**
     * Modes 0 and 1 show and hide through MainActivityKt, and modes 2 and 3 show and hide through
     * UiKt. Any other value toggles through UiKt.
     */
    public UiSupplier(int countAfter, e0_2 component2) {
        this.mode = countAfter;
        this.content = component2;
    }

    @Override // d2.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MainActivityKt.showState(this.content);
            case 1:
                return MainActivityKt.hideState(this.content);
            case 2:
                return UiKt.showStateView(this.content);
            case 3:
                return UiKt.hideStateView(this.content);
            default:
                return UiKt.toggleStateView(this.content);
        }
    }
}
