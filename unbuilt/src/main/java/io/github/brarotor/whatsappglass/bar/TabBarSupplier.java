/*
 * Defers creating a TabBar's overlay or backdrop until a no-argument a_2 call.
 */
package io.github.brarotor.whatsappglass.bar;

import d2.a_2;

public final class TabBarSupplier implements a_2 {
    // selects which body invoke runs
    public final int mode;
    public final TabBar bar;

    /**
     * The sign argument becomes the mode: 0 calls createOverlay, and any other value calls
     * createBackdrop, each with the stored bar.
     */
    public TabBarSupplier(TabBar labels, int sign) {
        this.mode = sign;
        this.bar = labels;
    }

    @Override // d2.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TabBar.createOverlay(this.bar);
            default:
                return TabBar.createBackdrop(this.bar);
        }
    }
}
