/*
 * Lists the four color mode choices, each with a display title from getTitle; ENTRIES is built
 * once from values() at class load, so getEntries returns that same list.
 */
package io.github.brarotor.whatsappglass.app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorMode {
    SYSTEM("Follow system"),
    LIGHT("Light"),
    DARK("Dark"),
    AMOLED("AMOLED black");

    private final String title;
    private static final EnumEntries<ColorMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    ColorMode(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public static EnumEntries<ColorMode> getEntries() {
        return ENTRIES;
    }
}
