package io.github.brarotor.whatsappglass.app;

import P1.c_2;

public enum ColorMode {
    SYSTEM("Follow system"),
    LIGHT("Light"),
    DARK("Dark"),
    AMOLED("AMOLED black");

    /**
     * Declaration order fixes the order of values() and getEntries(), so reordering moves entries
     * in any list built from them.
     */
    private final String title;
    private static final X1.a_2 $ENTRIES = c_2.F(values());

    ColorMode(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public static X1.a_2 getEntries() {
        return $ENTRIES;
    }
}
