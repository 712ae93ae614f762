/*
 * A two-argument callback carrying one int, stored in $fillWidth, for three renderers chosen by
 * kind: renderHero for 0, renderRestartFab for 1 and updateStatusBarIcons for any other value.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class IntPairLambda implements d2.e_2 {
    public final int $t;
    public final int $fillWidth;

    public IntPairLambda(int value, int kind) {
        this.$t = kind;
        this.$fillWidth = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        int changed = (Integer) second;
        switch (this.$t) {
            case 0:
                return AboutKt.renderHero(this.$fillWidth, composer, changed);
            case 1:
                return MainActivityKt.renderRestartFab(this.$fillWidth, composer, changed);
            default:
                return MainActivityKt.updateStatusBarIcons(this.$fillWidth, composer, changed);
        }
    }
}
