/*
 * Stores the arguments of one SliderKt.SliderTrack call and, when invoked with a composer, reruns
 * SliderTrack with them and a changed mask built from the stored flags.
 */
package app.slider;

import b0.Modifier;
import g2.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerKt;

public final class ToggleLambda implements Function2 {

    /**
     * The five color longs are passed by position and share one type, so reordering them compiles
     * but changes which color goes where.
     */
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final Function0 shape;
    public final Colors border;
    public final boolean enabled;
    /**
     * The constructor keeps this array reference rather than a copy, so later changes a caller
     * makes to the array are seen by the next invoke.
     */
    public final float[] values;
    public final Function0 onClick;
    public final boolean selected;
    public final Modifier modifier;
    public final int flags;

    public ToggleLambda(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long borderColor, Function0 shape, Colors border, boolean enabled, float[] values, Function0 onClick, boolean selected, Modifier modifier, int i) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.values = values;
        this.onClick = onClick;
        this.selected = selected;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of flags is forced on, e.g. 8 becomes 9, before updateChangedFlags.
        int x = ComposerKt.updateChangedFlags(flags | 1);
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        long disabledContainerColor = this.disabledContainerColor;
        long disabledContentColor = this.disabledContentColor;
        long borderColor = this.borderColor;
        Function0 shape = this.shape;
        Colors border = this.border;
        boolean enabled = this.enabled;
        float[] pos = this.values;
        // onClick goes to SliderTrack in the slot after the values array, ahead of selected and
        // modifier.
        Function0 label = this.onClick;
        boolean selected = this.selected;
        Modifier modifier = this.modifier;
        SliderKt.SliderTrack(containerColor, contentColor, disabledContainerColor, disabledContentColor, borderColor, shape, border, enabled, pos, label, selected, modifier, composer, x);
        return Unit.INSTANCE;
    }
}
