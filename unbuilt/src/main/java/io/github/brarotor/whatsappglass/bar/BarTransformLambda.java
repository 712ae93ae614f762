/*
 * Turns a one-argument c_2 call into one of three apply functions: it applies float values to a
 * BarTransform, or an index to a RailGlass or a TabBar.
 */
package io.github.brarotor.whatsappglass.bar;

import d2.c_2;

public final class BarTransformLambda implements c_2 {
    // selects which body invoke runs
    public final int mode;
    public final Object target;

    /**
     * Mode 0 needs a BarTransform target and a float[] p0. Mode 1 needs a RailGlass and an Integer
     * p0. Any other mode needs a TabBar and an Integer p0. A mismatch throws ClassCastException.
     */
    public BarTransformLambda(int length, Object property) {
        this.mode = length;
        this.target = property;
    }

    @Override // d2.c_2
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                return BarTransform.applyValues((BarTransform) this.target, (float[]) p0);
            case 1:
                return RailGlass.applyIndex((RailGlass) this.target, ((Integer) p0).intValue());
            default:
                return TabBar.applyIndex((TabBar) this.target, ((Integer) p0).intValue());
        }
    }
}
