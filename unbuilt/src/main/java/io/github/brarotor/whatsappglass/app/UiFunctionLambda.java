/*
 * Forwards a two-argument e_2 call to UiKt.restartIntCallbackContent with the stored mode, block
 * and count, plus the cast m_2 and the unboxed int.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;
import d2.c_2;
import d2.e_2;

public final class UiFunctionLambda implements e_2 {
    /**
     * Unlike in the neighbouring classes, mode selects no branch here and is passed on as the
     * first argument.
     */
    public final int mode;
    public final c_2 block;
    public final int count;

    public UiFunctionLambda(int changed, int count, c_2 options2) {
        this.mode = changed;
        this.block = options2;
        this.count = count;
    }

    @Override // d2.e_2
    public final Object invoke(Object p0, Object p1) {
        m_2 composer = (m_2) p0;
        return UiKt.restartIntCallbackContent(this.mode, this.block, this.count, composer, ((Integer) p1).intValue());
    }
}
