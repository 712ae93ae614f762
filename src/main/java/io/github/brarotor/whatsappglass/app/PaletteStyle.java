package io.github.brarotor.whatsappglass.app;

import P1.c_2;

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
     * getEntries follows declaration order. Titles are display text only, so renaming one leaves
     * the constant unchanged.
     */
    private static final X1.a_2 $ENTRIES = c_2.F(values());

    PaletteStyle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public static X1.a_2 getEntries() {
        return $ENTRIES;
    }
}
