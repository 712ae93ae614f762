/*
 * Restart block for SliderComponents.Slider: it holds every argument of a Slider call and invokes
 * Slider again with them. Slider stores it in the recompose scope after endRestartGroup. It
 * captures the parameter variables after Slider has filled in defaults.
 */
package app.slider;

import L.Composer;
import P1.Unit;
import V.ComposableLambdaImpl;
import b0.Modifier;
import d2.Function2;

public final class SliderRecomposeLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl valueRange;
    public final ComposableLambdaImpl thumbState;
    public final Function2 onValueChange;
    public final int steps;
    public final ComposableLambdaImpl trackState;
    public final int stepCount;
    public final ComposableLambdaImpl onValueChangeFinished;
    public final ComposableLambdaImpl interactionSource;
    /**
     * Holds whatever long Slider used for this slot; when defaults were applied, that is the
     * scheme's surface color.
     */
    public final long enabledFlags;
    public final t.D0_2 sliderDefaults;
    public final ComposableLambdaImpl colors;
    /**
     * The flags Slider originally received. invoke sets bit 1 and passes the result through
     * L.s_2.updateChangedFlags.
     */
    public final int changed;

    public SliderRecomposeLambda(Modifier modifier, ComposableLambdaImpl valueRange, ComposableLambdaImpl thumbState,
                                 Function2 onValueChange,
                                 int steps, ComposableLambdaImpl trackState, int stepCount,
                                 ComposableLambdaImpl onValueChangeFinished, ComposableLambdaImpl interactionSource,
                                 long enabledFlags, t.D0_2 sliderDefaults, ComposableLambdaImpl colors,
                                 int changed) {
        this.modifier = modifier;
        this.valueRange = valueRange;
        this.thumbState = thumbState;
        this.onValueChange = onValueChange;
        this.steps = steps;
        this.trackState = trackState;
        this.stepCount = stepCount;
        this.onValueChangeFinished = onValueChangeFinished;
        this.interactionSource = interactionSource;
        this.enabledFlags = enabledFlags;
        this.sliderDefaults = sliderDefaults;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object param) {
        Composer composer = (Composer) composerObj;
        // Slider tests bit 1 before keeping the passed values over its defaults, so this bit is
        // forced on before the flags are updated. The second parameter of invoke is ignored.
        int changedFlags = L.s_2.updateChangedFlags(changed | 1);
        SliderComponents.Slider(modifier, valueRange, thumbState, onValueChange, steps, trackState,
                stepCount, onValueChangeFinished, interactionSource, enabledFlags, sliderDefaults, colors,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
