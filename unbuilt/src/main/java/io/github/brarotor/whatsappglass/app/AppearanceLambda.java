/*
 * A one-argument callback that binds an Appearance and an onChange callback to seven
 * MainActivityKt handlers, selected by kind. The two constructors differ only in parameter order
 * and fill the same three fields.
 */
package io.github.brarotor.whatsappglass.app;

public final class AppearanceLambda implements d2.c_2 {
    public final Appearance $appearance;
    public final d2.c_2 $onChange;
    public final int $t;

    public AppearanceLambda(d2.c_2 onChange, Appearance appearance, int kind) {
        this.$t = kind;
        this.$onChange = onChange;
        this.$appearance = appearance;
    }

    public AppearanceLambda(Appearance appearance, d2.c_2 onChange, int kind) {
        this.$t = kind;
        this.$appearance = appearance;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object argument) {
        // The expected argument type depends on the kind: Integer for 0, 3, 4 and 5, GroupScope
        // for 1, Boolean for 2 and v.o_2 for the rest. Passing any other type throws
        // ClassCastException.
        switch (this.$t) {
            case 0:
                return MainActivityKt.selectColorMode(this.$onChange, this.$appearance, (Integer) argument);
            case 1:
                return MainActivityKt.addAppearanceRows(this.$appearance, this.$onChange, (GroupScope) argument);
            case 2:
                return MainActivityKt.setMonetEnabled(this.$onChange, this.$appearance, (Boolean) argument);
            case 3:
                return MainActivityKt.selectKeyColor(this.$onChange, this.$appearance, (Integer) argument);
            case 4:
                return MainActivityKt.selectPaletteStyle(this.$onChange, this.$appearance, (Integer) argument);
            case 5:
                return MainActivityKt.selectUiStyle(this.$onChange, this.$appearance, (Integer) argument);
            default:
                return MainActivityKt.buildCustomizeGroups(this.$appearance, this.$onChange, (v.o_2) argument);
        }
    }
}
