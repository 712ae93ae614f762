/*
 * Slider token constants: a thumb size of 28 and the Edge track shape.
 */
package app.slider;

public abstract class TokenDefaults {

    public static final float ThumbSize = 28;
    public static final TrackShapeType TrackShape = TrackShapeType.Edge;
}
