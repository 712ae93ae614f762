/*
 * Defers creating an overlay or backdrop for a RailGlass, or a DragLayer for a ViewGroup, until a
 * no-argument a_2 call.
 */
package io.github.brarotor.whatsappglass.bar;

import android.view.ViewGroup;

import d2.a_2;

public final class BarSupplier implements a_2 {
    // selects which body invoke runs
    public final int mode;
    public final Object target;

    /**
     * pageCount becomes the mode: 0 creates the overlay, 1 the backdrop, and anything else calls
     * DragLayer.createFor. The target must be a RailGlass for the first two and a ViewGroup
     * otherwise, or the cast throws.
     */
    public BarSupplier(int pageCount, Object ui) {
        this.mode = pageCount;
        this.target = ui;
    }

    @Override // d2.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return RailGlass.createOverlay((RailGlass) this.target);
            case 1:
                return RailGlass.createBackdrop((RailGlass) this.target);
            default:
                return DragLayer.createFor((ViewGroup) this.target);
        }
    }
}
