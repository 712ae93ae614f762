/*
 * Binds an Appearance and a d2.c_2 callback to one of three MainActivityKt renderers chosen by the
 * kind fixed at construction; invoke casts its two arguments to m_2 and Integer and forwards them
 * with the stored fields.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class AppearanceInvoker
implements d2.e_2 {
    public final int kind;
    public final Appearance appearance;
    public final d2.c_2 callback;

    public AppearanceInvoker(Appearance appearance, d2.c_2 callback, int kind) {
        this.kind = kind;
        this.appearance = appearance;
        this.callback = callback;
    }

    // Dispatches to the composable selected by kind
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                return MainActivityKt.renderKeyColorRow(appearance, callback, composer, changed);
            case 1:
                return MainActivityKt.renderStyleDropdown(appearance, callback, composer, changed);
            // Every kind other than 0 and 1, negatives included, selects the color mode dropdown.
            default:
                return MainActivityKt.renderColorModeDropdown(appearance, callback, composer, changed);
        }
    }
}
