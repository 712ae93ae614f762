/*
 * Holds a flag, an int and an untyped target. On a two-argument call it either forwards them to
 * MainActivityKt.restartToggleContent or calls i.c_2.c directly. The target's real type depends on
 * the mode: c_2 for mode 0 and r.l_2 otherwise.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;
import P1.o_2;
import d2.c_2;
import d2.e_2;

public final class ComposeRowLambda implements e_2 {
    // selects which body invoke runs
    public final int mode;
    public final boolean enabled;
    public final int index;
    public final Object target;

    /**
     * The argument order differs from the field order: obj becomes target and i4 becomes index.
     */
    public ComposeRowLambda(boolean z, Object obj, int i4, int i5) {
        this.mode = i5;
        this.enabled = z;
        this.target = obj;
        this.index = i4;
    }

    @Override // d2.e_2
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                return MainActivityKt.restartToggleContent(this.enabled, (c_2) this.target, this.index, (m_2) p0, ((Integer) p1).intValue());
            default:
                m_2 composer = (m_2) p0;
                ((Integer) p1).intValue();
                // the stored flags are passed on with the lowest bit set
                int changed = L.s_2.A(this.index | 1);
                i.c_2.c(this.enabled, (r.l_2) this.target, composer, changed);
                // This branch returns o_2.a, not anything produced by i.c_2.c.
                return o_2.a;
        }
    }
}
