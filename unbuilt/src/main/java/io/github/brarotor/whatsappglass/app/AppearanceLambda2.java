/*
 * Holds an enabled flag, an Appearance and a c_2 block so that a later two-argument e_2 call can
 * forward them, with the cast m_2 and the unboxed int, to one of two MainActivityKt restart
 * functions.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;
import d2.c_2;
import d2.e_2;

public final class AppearanceLambda2 implements e_2 {
    // selects which body invoke runs
    public final int mode;
    public final boolean enabled;
    public final Appearance appearance;
    public final c_2 block;

    /**
     * The mode is the last constructor argument: 0 picks restartAppearanceContent, and any other
     * value picks restartAppearanceSection.
     */
    public AppearanceLambda2(boolean state, Appearance appearance, c_2 path, int position) {
        this.mode = position;
        this.enabled = state;
        this.appearance = appearance;
        this.block = path;
    }

    @Override // d2.e_2
    public final Object invoke(Object p0, Object p1) {
        // p1 must be an Integer, because a null or any other type throws before either function is
        // reached.
        switch (this.mode) {
            case 0:
                return MainActivityKt.restartAppearanceContent(this.enabled, this.appearance, this.block, (m_2) p0, ((Integer) p1).intValue());
            default:
                return MainActivityKt.restartAppearanceSection(this.enabled, this.appearance, this.block, (m_2) p0, ((Integer) p1).intValue());
        }
    }
}
