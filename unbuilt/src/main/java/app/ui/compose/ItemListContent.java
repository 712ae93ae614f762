/*
 * Captures every argument of one Components.itemList call so the list composable can be run again
 * later with a fresh composer. invoke ignores the change value it is given. Instead it replays the
 * stored changed and default bits through ComposeOps.updateFlags, forcing bit 0 on the changed
 * bits.
 */
package app.ui.compose;

import java.util.List;

import layout.Spacing;

import app.slider.BasicComponentColors;
import app.slider.DropdownColors;

public final class ItemListContent implements functions.TwoArgFunction {
    public final List items;
    public final int selectedIndex;
    public final String title;
    public final ui.UiModifier modifier;
    public final BasicComponentColors leadingIcon;
    public final String subtitle;
    public final BasicComponentColors trailingIcon;
    public final DropdownColors shape;
    public final Spacing colors;
    public final boolean enabled;
    public final boolean expanded;
    public final functions.OneArgFunction onClick;
    /**
     * Change bits from the original call; bit 0 is set on replay before they are passed on.
     */
    public final int changedBits;
    /**
     * Default-argument bits from the original call, replayed through updateFlags without
     * alteration.
     */
    public final int defaultBits;

    public ItemListContent(List items, int selectedIndex, String title, ui.UiModifier modifier, BasicComponentColors leadingIcon, String subtitle, BasicComponentColors trailingIcon, DropdownColors shape, Spacing colors, boolean enabled, boolean expanded, functions.OneArgFunction onClick, int changedBits, int defaultBits) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.subtitle = subtitle;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: stored changedBits 6 becomes 7 before updateFlags, so the low bit is set
        // whatever was captured.
        int changedFlags = runtime.ComposeOps.updateFlags(this.changedBits | 1);
        int defaultFlags = runtime.ComposeOps.updateFlags(this.defaultBits);
        // Argument order must match Components.itemList exactly. title and subtitle are both
        // Strings, the two icons are both BasicComponentColors, and enabled and expanded are both
        // booleans, so a swap would still compile.
        Components.itemList(this.items, this.selectedIndex, this.title, this.modifier, this.leadingIcon, this.subtitle, this.trailingIcon, this.shape, this.colors, this.enabled, this.expanded, this.onClick, composer, changedFlags, defaultFlags);
        return core.InstalledMarker.INSTANCE;
    }
}
