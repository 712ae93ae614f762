/*
 * Size constants for the menu track: the height is tied to the width, so both are 60, and the
 * padding is 4.
 */
package app.slider;

public abstract class MenuDefaults {
    public static final float TrackWidth;
    public static final float TrackHeight;
    public static final float TrackPadding;

    static {
        TrackWidth = 60;
        TrackHeight = TrackWidth;
        TrackPadding = 4;
    }
}
