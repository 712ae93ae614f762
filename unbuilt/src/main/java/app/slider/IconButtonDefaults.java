/*
 * Holds one shared content padding whose constructor values are 28, 8, 28, 8.
 */
package app.slider;

import t.PaddingValues;

public abstract class IconButtonDefaults {

    public static final PaddingValues ContentPadding = new PaddingValues(28, 8, 28, 8);
}
