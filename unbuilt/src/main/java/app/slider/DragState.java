/*
 * A mutable holder with a public float offset and a public boolean dragging flag.
 */
package app.slider;

public final class DragState {
    public float offset;
    public boolean dragging;
}
