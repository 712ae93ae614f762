/*
 * Fixed size constants for the dropdown menu, plus a factory that builds DropdownColors from the
 * color scheme provided through ColorSchemes.LocalColorScheme. colors reads the scheme once per
 * color and checks each value with the composer. It creates a new DropdownColors only when a value
 * changed or the remembered slot holds L.l_2.a; otherwise it returns the remembered instance.
 */
package app.slider;

import L.b1_2;
import app.theme.ColorScheme;
import app.theme.ColorSchemes;

public abstract class DropdownDefaults {
    public static final float MenuWidth;
    public static final float MenuVerticalPadding;
    public static final long ContentPadding;
    public static final long IconPadding;
    public static final float IconSize;
    public static final float MenuMaxHeight;
    public static final float MenuCornerRadius;
    public static final float MenuElevation;
    public static final float ArrowSize;
    public static final float ArrowPadding;
    public static final float ArrowGap;

    static {
        MenuWidth = 200;
        MenuVerticalPadding = 20;
        float smallPadding = 10;
        float largePadding = 16;
        // ContentPadding and IconPadding both come from P.N_2.b(10, 16), so the two constants are
        // equal.
        ContentPadding = P.N_2.b(smallPadding, largePadding);
        IconPadding = P.N_2.b(smallPadding, largePadding);
        IconSize = 26;
        MenuMaxHeight = 216;
        // Corner radius and elevation are chained to MenuVerticalPadding, so both are 20 and
        // follow it if it changes.
        MenuCornerRadius = MenuVerticalPadding;
        MenuElevation = MenuCornerRadius;
        ArrowSize = 12;
        // Arrow padding and gap are chained to ArrowSize, so all three are 12.
        ArrowPadding = ArrowSize;
        ArrowGap = ArrowPadding;
    }

    public static DropdownColors colors(L.m_2 composer) {
        b1_2 localColorScheme = ColorSchemes.LocalColorScheme;
        // The content color comes from the scheme's contentColorState value, unwrapped through its
        // field a. The other six colors come from getters.
        long contentColor = ((i0.p_2) ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).contentColorState.getValue()).a;
        long summaryColor = ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).getSummaryColor();
        long containerColor = ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).getContainerColor();
        long selectedContentColor = ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).getSelectedColor();
        // Selected content, selected summary and selected indicator all use getSelectedColor.
        // selectedContainerColor repeats getContainerColor, so it equals containerColor.
        long selectedSummaryColor = ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).getSelectedColor();
        long selectedContainerColor = ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).getContainerColor();
        long selectedIndicatorColor = ((ColorScheme) ((L.J_2) composer).a(localColorScheme)).getSelectedColor();
        b0.l_2 itemModifier = DropdownComposables.defaultModifier;
        L.J_2 composerImpl = (L.J_2) composer;
        // The single | keeps all seven composerImpl.f calls running on every call, even after one
        // has returned true; || would skip the rest.
        boolean changed = composerImpl.f(contentColor) | composerImpl.f(summaryColor) | composerImpl.f(containerColor) | composerImpl.f(selectedContentColor) | composerImpl.f(selectedSummaryColor) | composerImpl.f(selectedContainerColor) | composerImpl.f(selectedIndicatorColor);
        // Reuse the remembered colors unless one of them changed.
        Object cached = composerImpl.L();
        // A remembered value equal to L.l_2.a also forces a new instance. The new instance is
        // stored with g0, which makes it the value L returns on the next call.
        if (changed || cached == L.l_2.a) {
            cached = new DropdownColors(contentColor, summaryColor, containerColor, selectedContentColor, selectedSummaryColor, selectedContainerColor, selectedIndicatorColor);
            composerImpl.g0(cached);
        }
        return (DropdownColors) cached;
    }
}
