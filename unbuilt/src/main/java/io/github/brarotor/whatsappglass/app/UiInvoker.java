/*
 * Passes the stored n0.f_2 value as the icon to one of three UiKt icon renderers, kind 0 choosing
 * the arrow icon, kind 1 the row icon and every other kind the fab icon, after casting invoke's
 * arguments to m_2 and Integer.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class UiInvoker
implements d2.e_2 {
    public final int kind;
    public final n0.f_2 state;

    public UiInvoker(n0.f_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        n0.f_2 icon = this.state;
        switch (this.kind) {
            case 0:
                return UiKt.renderArrowIcon(icon, composer, changed);
            case 1:
                return UiKt.renderRowIcon(icon, composer, changed);
            default:
                return UiKt.renderFabIcon(icon, composer, changed);
        }
    }
}
