/*
 * Fixed button sizing tokens: minimum width 58, minimum height 40, a content padding, and a
 * spacing of 16.
 */
package app.slider;

public abstract class ButtonTokens {
    public static final float MinWidth = 58;
    public static final float MinHeight = 40;
    public static final t.q0_2 ContentPadding =
            new t.q0_2(16, 13, 16, 13);
    public static final float Spacing = 16;
}
