package io.github.brarotor.whatsappglass.app;

/**
 * Each constant carries the display title that getTitle returns.
 */
public enum UiStyle {
    MIUIX("HyperOS (Miuix)"),
    MATERIAL("Material 3");

    private final String title;
    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final X1.a_2 $ENTRIES = P1.c_2.F(values());

    UiStyle(String title) {
        this.title = title;
    }

    public static X1.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
