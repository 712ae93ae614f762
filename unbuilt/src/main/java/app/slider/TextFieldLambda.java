/*
 * Stores the arguments of one GlassComposablesKt.ListItem call and, when invoked with a composer,
 * reruns ListItem with them plus three masks. Two come from minLines and maxLines through
 * updateChangedFlags, and the third is the stored flags passed as is.
 */
package app.slider;

import b0.Modifier;
import H0.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerKt;
import r.Style;
import t.Shape;
import V.ComposableLambda;

public final class TextFieldLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    /**
     * textStyle and placeholder share the type BasicComponentColors, as text and hint share
     * String, so swapping them still compiles; their order must follow ListItem's parameters.
     */
    public final BasicComponentColors textStyle;
    public final String hint;
    public final BasicComponentColors placeholder;
    public final ComposableLambda leadingIcon;
    public final ComposableLambda trailingIcon;
    public final ComposableLambda prefix;
    public final Shape shape;
    public final Function0 onClick;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final boolean singleLine;
    public final Style contentPadding;
    public final int minLines;
    public final int maxLines;
    public final int flags;

    /**
     * Each parameter is stored under the same name, with the trailing int kept as flags.
     */
    public TextFieldLambda(Modifier modifier, String text, BasicComponentColors textStyle, String hint, BasicComponentColors placeholder, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda prefix, Shape shape, Function0 onClick, InteractionSource interactionSource, boolean enabled, boolean singleLine, Style contentPadding, int minLines, int maxLines, int i) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.hint = hint;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.shape = shape;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.contentPadding = contentPadding;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // minLines and maxLines serve only as changed masks here: the first gets bit 0 forced on
        // (10 becomes 11), the second passes through updateChangedFlags unaltered.
        int x = ComposerKt.updateChangedFlags(minLines | 1);
        int x2 = ComposerKt.updateChangedFlags(maxLines);
        Style contentPadding = this.contentPadding;
        // flags does not go through updateChangedFlags and reaches ListItem untouched as its last
        // argument.
        int flags = this.flags;
        GlassComposablesKt.ListItem(modifier, text, textStyle, hint, placeholder, leadingIcon, trailingIcon, prefix, shape, onClick, interactionSource, enabled, singleLine, contentPadding, composer, x, x2, flags);
        return Unit.INSTANCE;
    }
}
