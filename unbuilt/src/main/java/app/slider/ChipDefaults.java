/*
 * Shared constants: a spacing of 16 and padding of zero on all four sides.
 */
package app.slider;

import t.PaddingValues;

public abstract class ChipDefaults {

    public static final float Spacing = 16f;
    public static final PaddingValues Padding = new PaddingValues(0, 0, 0, 0);
}
