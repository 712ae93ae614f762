/*
 * Adapts a two-argument e_2 call into one of two restart functions, casting the first argument to
 * m_2, unboxing the second as an int and passing the stored content through unchanged.
 */
package io.github.brarotor.whatsappglass.app;

import L.e0_2;
import L.m_2;
import d2.e_2;

public final class ActivityUiLambda implements e_2 {
    // selects which body invoke runs
    public final int mode;
    public final e0_2 content;

    /**
     * The int comes first here: 0 routes to MainActivityKt.restartStateContent, and every other
     * value, not just 1, routes to UiKt.restartStateView.
     */
    public ActivityUiLambda(int painter, e0_2 position) {
        this.mode = painter;
        this.content = position;
    }

    @Override // d2.e_2
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                return MainActivityKt.restartStateContent(this.content, (m_2) p0, ((Integer) p1).intValue());
            default:
                return UiKt.restartStateView(this.content, (m_2) p0, ((Integer) p1).intValue());
        }
    }
}
