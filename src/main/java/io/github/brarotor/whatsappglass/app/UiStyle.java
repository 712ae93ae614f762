/*
 * Two UI style choices, each holding a display title; getEntries returns one EnumEntries list,
 * built once from values() when the class initialises.
 */
package io.github.brarotor.whatsappglass.app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiStyle {
    MIUIX("HyperOS (Miuix)"),
    MATERIAL("Material 3");

    private final String title;
    private static final EnumEntries<UiStyle> ENTRIES = EnumEntriesKt.enumEntries(values());

    UiStyle(String title) {
        this.title = title;
    }

    public static EnumEntries<UiStyle> getEntries() {
        return ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
