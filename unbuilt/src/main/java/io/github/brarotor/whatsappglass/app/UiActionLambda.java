/*
 * A two-argument callback that wraps one d2.a_2 for two UiKt renderers: kind 0 draws the scaffold
 * action and any other kind the navigation button. Both get the stored callback first.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class UiActionLambda implements d2.e_2 {
    public final d2.a_2 $selectColor;
    public final int $t;

    public UiActionLambda(d2.a_2 selectColor, int kind) {
        this.$t = kind;
        this.$selectColor = selectColor;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        int changed = (Integer) second;
        switch (this.$t) {
            case 0:
                return UiKt.renderScaffoldAction(this.$selectColor, composer, changed);
            default:
                return UiKt.renderScaffoldNavButton(this.$selectColor, composer, changed);
        }
    }
}
