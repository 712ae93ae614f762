/*
 * Stores the arguments of one GlassComposablesKt.ListItemLayout call and, when invoked with a
 * composer, reruns ListItemLayout with them and two changed masks derived from stored ints.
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

public final class OutlinedFieldLambda implements Function2 {

    public final Modifier modifier;
    public final ComposableLambda leadingIcon;
    public final ComposableLambda trailingIcon;
    public final ComposableLambda placeholder;
    public final Shape shape;
    public final Function0 onClick;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final boolean singleLine;
    public final Style contentPadding;
    public final ComposableLambda label;
    public final int minLines;
    public final int maxLines;

    /**
     * Parameter b becomes singleLine and i2 becomes maxLines; every value is stored as given.
     */
    public OutlinedFieldLambda(Modifier modifier, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda placeholder, Shape shape, Function0 onClick, InteractionSource interactionSource, boolean enabled, boolean b, Style contentPadding, ComposableLambda label, int minLines, int i2) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.shape = shape;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.singleLine = b;
        this.contentPadding = contentPadding;
        this.label = label;
        this.minLines = minLines;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // minLines and maxLines serve only as the two changed masks here, not as line counts: the
        // first gets bit 0 forced on (6 becomes 7) before updateChangedFlags, the second passes
        // through it unaltered.
        int x = ComposerKt.updateChangedFlags(minLines | 1);
        int x2 = ComposerKt.updateChangedFlags(maxLines);
        ComposableLambda label = this.label;
        // Arguments follow constructor order, with label last before the composer and the two
        // masks.
        GlassComposablesKt.ListItemLayout(modifier, leadingIcon, trailingIcon, placeholder, shape, onClick, interactionSource, enabled, singleLine, contentPadding, label, composer, x, x2);
        return Unit.INSTANCE;
    }
}
