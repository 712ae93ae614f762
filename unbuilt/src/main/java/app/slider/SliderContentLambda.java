/*
 * A Function2 whose two modes both lead to SliderComponents.RangeSlider with captured arguments.
 * Mode 0 is RangeSlider's restart block and calls it with flags from L.s_2.updateChangedFlags(1).
 * Mode 1 is the composable content that SliderLayoutLambda places inside its
 * CompositionLocalProvider, and it calls RangeSlider with zero flags. The constructor used sets
 * the mode.
 */
package app.slider;

import L.Composer;
import L.ComposerImpl;
import P1.Unit;
import V.ComposableLambdaImpl;
import d2.Function2;

public final class SliderContentLambda implements Function2 {
    public final int mode;
    public final ComposableLambdaImpl valueRange;
    public final ComposableLambdaImpl onValueChangeFinished;
    public final ComposableLambdaImpl thumbState;
    public final Function2 onValueChange;
    public final int steps;
    public final ComposableLambdaImpl trackState;
    public final int stepCount;
    public final ComposableLambdaImpl interactionSource;
    /**
     * Typed t.J0_2 so that both constructors can fill it. In mode 1 it holds a SliderDragHandler,
     * which invoke casts back.
     */
    public final t.J0_2 dragState;
    public final ComposableLambdaImpl colors;

    public SliderContentLambda(ComposableLambdaImpl valueRange, ComposableLambdaImpl onValueChangeFinished,
                               ComposableLambdaImpl thumbState, Function2 onValueChange,
                               int steps, ComposableLambdaImpl trackState,
                               int stepCount, ComposableLambdaImpl interactionSource,
                               t.J0_2 dragState, ComposableLambdaImpl colors, int changed) {
        this.mode = 0;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.thumbState = thumbState;
        this.onValueChange = onValueChange;
        this.steps = steps;
        this.trackState = trackState;
        this.stepCount = stepCount;
        this.interactionSource = interactionSource;
        this.dragState = dragState;
        this.colors = colors;
    }

    /**
     * The mode 1 constructor, used by SliderLayoutLambda; it takes the drag handler that Slider
     * remembered.
     */
    public SliderContentLambda(ComposableLambdaImpl valueRange, ComposableLambdaImpl onValueChangeFinished,
                               ComposableLambdaImpl thumbState, Function2 onValueChange,
                               int steps, ComposableLambdaImpl trackState,
                               int stepCount, ComposableLambdaImpl interactionSource,
                               SliderDragHandler dragState, ComposableLambdaImpl colors) {
        this.mode = 1;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.thumbState = thumbState;
        this.onValueChange = onValueChange;
        this.steps = steps;
        this.trackState = trackState;
        this.stepCount = stepCount;
        this.interactionSource = interactionSource;
        this.dragState = dragState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object param) {
        switch (mode) {
            case 0: {
                // Restart of RangeSlider after recomposition
                Composer composer = (Composer) composerObj;
                // The restart ignores the second parameter and always asks for flags derived from
                // 1.
                int changedFlags = L.s_2.updateChangedFlags(1);
                SliderComponents.RangeSlider(valueRange, onValueChangeFinished, thumbState, onValueChange,
                        steps, trackState, stepCount, interactionSource, dragState, colors,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                // In content mode the second parameter is the flags Integer from the composer. Its
                // low bit, and whether the two low bits equal 2, go to O, which decides between
                // composing and skipping.
                int flags = (Integer) param;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
                    // The cast holds because only the mode 1 constructor leads here, and it
                    // accepts only a SliderDragHandler.
                    SliderComponents.RangeSlider(valueRange, onValueChangeFinished, thumbState, onValueChange,
                            steps, trackState, stepCount, interactionSource, (SliderDragHandler) dragState,
                            colors, composer, 0);
                } else {
                    // Skipping leaves the group's earlier content in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
