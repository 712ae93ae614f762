/*
 * Composable content built by Slider. It publishes four lists through SliderLocals and then
 * composes a mode 1 SliderContentLambda, which calls RangeSlider with the remaining captured
 * arguments. Code composed inside it can read the thumb range and tick lists from those locals
 * instead of taking them as parameters.
 */
package app.slider;

import java.util.List;
import L.Composer;
import L.ComposerImpl;
import L.ProvidedValue;
import P1.Unit;
import V.ComposableLambdaImpl;
import app.swipe.SliderLocals;
import d2.Function2;

public final class SliderLayoutLambda implements Function2 {
    public final Z.r_2 thumbRangeStart;
    public final Z.r_2 thumbRangeEnd;
    /**
     * When Slider found no tickFractions local, this may be the same list object as thumbRangeEnd.
     * tickPositions may likewise be thumbRangeStart.
     */
    public final List tickFractions;
    public final List tickPositions;
    public final ComposableLambdaImpl valueRange;
    public final ComposableLambdaImpl onValueChangeFinished;
    public final ComposableLambdaImpl thumbState;
    public final Function2 onValueChange;
    public final int steps;
    public final ComposableLambdaImpl trackState;
    public final int stepCount;
    public final ComposableLambdaImpl interactionSource;
    public final SliderDragHandler dragHandler;
    public final ComposableLambdaImpl colors;

    public SliderLayoutLambda(Z.r_2 thumbRangeStart, Z.r_2 thumbRangeEnd,
                              List tickFractions, List tickPositions, ComposableLambdaImpl valueRange,
                              ComposableLambdaImpl onValueChangeFinished, ComposableLambdaImpl thumbState,
                              Function2 onValueChange, int steps,
                              ComposableLambdaImpl trackState, int stepCount,
                              ComposableLambdaImpl interactionSource, SliderDragHandler dragHandler,
                              ComposableLambdaImpl colors) {
        this.thumbRangeStart = thumbRangeStart;
        this.thumbRangeEnd = thumbRangeEnd;
        this.tickFractions = tickFractions;
        this.tickPositions = tickPositions;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.thumbState = thumbState;
        this.onValueChange = onValueChange;
        this.steps = steps;
        this.trackState = trackState;
        this.stepCount = stepCount;
        this.interactionSource = interactionSource;
        this.dragHandler = dragHandler;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object param) {
        Composer composer = (Composer) composerObj;
        // The composer passes the flags as a boxed Integer. When O returns false, the content is
        // skipped.
        int flags = (Integer) param;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
            // The two thumb range lists come from Slider's remembered slots. The tick lists are
            // either the ones an outer provider supplied or those same fallback objects.
            ProvidedValue[] values = {
                    SliderLocals.thumbRangeStart.provides(thumbRangeStart),
                    SliderLocals.thumbRangeEnd.provides(thumbRangeEnd),
                    SliderLocals.tickFractions.provides(tickFractions),
                    SliderLocals.tickPositions.provides(tickPositions)
            };
            // The content lambda is rebuilt on each invocation from the captured fields. Any
            // change to them reaches RangeSlider, which runs its own change checks.
            L.s_2.CompositionLocalProvider(
                    values,
                    V.l_2.d(
                            -1647484281,
                            new SliderContentLambda(valueRange, onValueChangeFinished, thumbState,
                                    onValueChange, steps, trackState, stepCount,
                                    interactionSource, dragHandler, colors),
                            composer),
                    composer, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
