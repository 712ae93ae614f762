/*
 * Wraps a single c_2 block. When invoked with an m_2 and an Integer, it hands both to
 * MainActivityKt.restartCallbackContent for mode 0, or to restartCallbackSection for any other
 * mode.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;
import d2.c_2;
import d2.e_2;

public final class MainActivityLambda2 implements e_2 {
    // selects which body invoke runs
    public final int mode;
    public final c_2 block;

    public MainActivityLambda2(c_2 data, int shape) {
        this.mode = shape;
        this.block = data;
    }

    @Override // d2.e_2
    public final Object invoke(Object p0, Object p1) {
        m_2 composer = (m_2) p0;
        // Unboxing happens before the switch, so a null or non-Integer p1 fails in both modes.
        int intValue = ((Integer) p1).intValue();
        switch (this.mode) {
            case 0:
                return MainActivityKt.restartCallbackContent(this.block, composer, intValue);
            default:
                return MainActivityKt.restartCallbackSection(this.block, composer, intValue);
        }
    }
}
