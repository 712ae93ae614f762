/*
 * Carries an index and a state object into invoke, where kind 0 renders one status item and every
 * other kind finds the item content for the index in an interval list and runs it.
 */
package io.github.brarotor.whatsappglass.app;

import L.J_2;
import L.m_2;

import P1.o_2;

import v.i_2;

public final class ContentInvoker
implements d2.e_2 {
    public final int kind;
    public final Object state;
    public final int index;

    /**
     * Parameters arrive as index, kind, state, unlike the field order, so callers pass the index
     * first.
     */
    public ContentInvoker(int index, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                return StatusCardKt.renderStatusItem((b0.l_2) this.state, this.index, composer, changed);
            default: {
                // Only the low two bits count: changed 6 gives 6 & 3 = 2, so shouldRun is false;
                // changed 5 gives 1, so shouldRun is true and forceFlag is 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (composerImpl.O(forceFlag, shouldRun)) {
                    i_2 scope = (i_2) this.state;
                    I0.a_2 intervals = scope.b.a;
                    int position = this.index;
                    // Find the interval holding this position and run its item content with the local index
                    w.i_2 interval = intervals.a(position);
                    // An interval starting at 10 with position 13 gives local index 3, the offset
                    // the item content receives.
                    int localIndex = position - interval.a;
                    V.f_2 itemContent = (V.f_2) interval.b.f;
                    itemContent.b(scope.c, localIndex, composer, 0);
                } else {
                    composerImpl.R();
                }
                return o_2.a;
            }
        }
    }
}
