/*
 * Stores the arguments of one SliderKt.Slider call and, when the composer invokes it with a
 * composer, reruns Slider with those same eight values.
 */
package app.slider;

import b0.Modifier;
import g2.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerKt;

public final class ContentLambda implements Function2 {

    public final float width;
    public final Function1 shape;
    public final Modifier border;
    public final Colors background;
    public final Function0 indication;
    public final float height;
    public final SliderColors transition;
    public final ContentSlot content;

    /**
     * Each parameter except the trailing int lands in the field of the same name, and invoke
     * passes them to Slider in this constructor order.
     */
    public ContentLambda(float width, Function1 shape, Modifier border, Colors background, Function0 indication, float height, SliderColors transition, ContentSlot content, int i) {
        this.width = width;
        this.shape = shape;
        this.border = border;
        this.background = background;
        this.indication = indication;
        this.height = height;
        this.transition = transition;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Slider receives the changed mask that updateChangedFlags derives from the constant 385,
        // so the result does not depend on what the caller passes in p2.
        int x = ComposerKt.updateChangedFlags(385);
        Colors background = this.background;
        SliderColors value = this.transition;
        ContentSlot content = this.content;
        Function1 onIncrement = this.shape;
        SliderKt.Slider(this.width, onIncrement, this.border, background, this.indication, this.height, value, content, composer, x);
        return Unit.INSTANCE;
    }
}
