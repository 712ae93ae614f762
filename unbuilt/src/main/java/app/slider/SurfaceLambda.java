/*
 * Stores the arguments of one GlassComposablesKt.DropdownMenuItem call and, when invoked with a
 * composer, reruns DropdownMenuItem with them and a changed mask derived from the stored flags.
 */
package app.slider;

import b0.Modifier;
import i0.Insets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerKt;
import p.Padding;
import V.ComposableLambda;

public final class SurfaceLambda implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Insets painter;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final Padding shape;
    public final ComposableLambda content;
    public final int flags;

    /**
     * The trailing int is kept as flags and is the only source of the changed mask.
     */
    public SurfaceLambda(Function0 onClick, Modifier modifier, boolean enabled, Insets painter, long backgroundColor, long contentColor, float elevation, Padding shape, ComposableLambda content, int i) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.painter = painter;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored flags get bit 0 forced on, e.g. 4 becomes 5, before updateChangedFlags.
        int x = ComposerKt.updateChangedFlags(flags | 1);
        Function0 onClick = this.onClick;
        ComposableLambda function = this.content;
        // Arguments follow constructor order, with content placed last before the composer and
        // mask.
        GlassComposablesKt.DropdownMenuItem(onClick, modifier, enabled, painter, backgroundColor, contentColor, elevation, shape, function, composer, x);
        return Unit.INSTANCE;
    }
}
