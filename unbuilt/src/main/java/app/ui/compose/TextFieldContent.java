/*
 * Holds the arguments of one Components.textField call and replays them when invoked with a
 * composer, so the field can be composed again. The change value passed in is ignored. Instead the
 * captured changed bits get bit 0 set, and both sets of bits go through ComposeOps.updateFlags
 * before the call.
 */
package app.ui.compose;

import layout.Spacing;

import app.slider.BasicComponentColors;
import app.slider.DropdownColors;
import app.slider.DropdownEntry;

public final class TextFieldContent implements functions.TwoArgFunction {
    public final DropdownEntry textStyle;
    public final String text;
    public final ui.UiModifier modifier;
    public final BasicComponentColors leadingIcon;
    public final String hint;
    public final BasicComponentColors trailingIcon;
    public final DropdownColors shape;
    public final Spacing colors;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Change bits from the original call; invoke ORs in 1 before passing them on, e.g. 4 becomes
     * 5.
     */
    public final int changedBits;
    /**
     * Default-argument bits from the original call, replayed through updateFlags without
     * alteration.
     */
    public final int defaultBits;

    public TextFieldContent(DropdownEntry textStyle, String text, ui.UiModifier modifier, BasicComponentColors leadingIcon, String hint, BasicComponentColors trailingIcon, DropdownColors shape, Spacing colors, boolean enabled, boolean readOnly, int changedBits, int defaultBits) {
        this.textStyle = textStyle;
        this.text = text;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.hint = hint;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = runtime.ComposeOps.updateFlags(this.changedBits | 1);
        int defaultFlags = runtime.ComposeOps.updateFlags(this.defaultBits);
        // Order must match Components.textField. text and hint are both Strings, the two icons are
        // both BasicComponentColors, and enabled and readOnly are both booleans, so a swap would
        // compile unnoticed.
        Components.textField(this.textStyle, this.text, this.modifier, this.leadingIcon, this.hint, this.trailingIcon, this.shape, this.colors, this.enabled, this.readOnly, composer, changedFlags, defaultFlags);
        return core.InstalledMarker.INSTANCE;
    }
}
