/*
 * Lists the nine palette styles, each paired with a readable title returned by getTitle, in
 * declaration order from TonalSpot to Content.
 */
package io.github.brarotor.whatsappglass.app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaletteStyle {
    TonalSpot("Tonal spot"),
    Neutral("Neutral"),
    Vibrant("Vibrant"),
    Expressive("Expressive"),
    Rainbow("Rainbow"),
    FruitSalad("Fruit salad"),
    Monochrome("Monochrome"),
    Fidelity("Fidelity"),
    Content("Content");

    private final String title;
    /**
     * Built once from values() during class initialization, so getEntries hands back the same
     * cached list on each call.
     */
    private static final EnumEntries<PaletteStyle> ENTRIES = EnumEntriesKt.enumEntries(values());

    PaletteStyle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public static EnumEntries<PaletteStyle> getEntries() {
        return ENTRIES;
    }
}
