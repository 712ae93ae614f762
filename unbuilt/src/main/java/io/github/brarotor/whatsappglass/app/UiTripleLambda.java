/*
 * Passes its stored int, the d2.c_2 and the t.L_2 scope, plus the call's other two arguments, to
 * UiKt.renderColorSwatches. The int is data here, not a branch selector.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class UiTripleLambda implements d2.f_2 {
    public final int $t;
    public final d2.c_2 $onSelect;

    public UiTripleLambda(d2.c_2 onSelect, int index) {
        this.$t = index;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        t.L_2 lazyScope = (t.L_2) first;
        m_2 composer = (m_2) second;
        int changed = (Integer) third;
        return UiKt.renderColorSwatches(this.$t, this.$onSelect, lazyScope, composer, changed);
    }
}
