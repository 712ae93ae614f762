/*
 * Holds one shared elevation constant, set to 0.
 */
package app.slider;

public abstract class ElevationDefaults {

    public static final float Elevation = 0;
}
