/*
 * Suspend handler fed with a pointer position as a packed Offset, which turns the x coordinate
 * into a slider value and records it in a shared DragState. invoke builds a fresh copy holding the
 * packed offset and runs invokeSuspend at once. That marks isRunning true, stores x in startState,
 * converts x to a fraction between fromValue and toValue, flips it when reverse is set, maps it
 * through onUpdate, passes the result to the function held in visible and writes it into progress.
 */
package app.slider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import L.FloatState;
import L.FloatStateHolder;
import L.MutableFloatState;
import L.MutableFloatStateHolder;
import L.MutableState;
import g2.Colors;
import g2.FloatRange;
import h0.Offset;
import l2.CoroutineScope;
import n.SpringSpec;
import P1.ListFactory;

public final class ProgressAnimationLambda extends SuspendLambda implements Function3 {

    /**
     * Packed Offset of the current call; set on the fresh copy made by invoke before invokeSuspend
     * reads it.
     */
    public long range;
    public final boolean reverse;
    public final Function1 onUpdate;
    public final DragState progress;
    public final Colors colors;
    public final float threshold;
    public final MutableState isRunning;
    public final MutableFloatStateHolder startState;
    public final FloatStateHolder fromValue;
    public final FloatStateHolder toValue;
    public final MutableState visible;

    public ProgressAnimationLambda(boolean reverse, Function1 onUpdate, DragState progress, Colors colors, float threshold, MutableState isRunning, MutableFloatStateHolder startState, FloatStateHolder fromValue, FloatStateHolder toValue, MutableState visible, Continuation continuation) {
        super(3, continuation);
        this.reverse = reverse;
        this.onUpdate = onUpdate;
        this.progress = progress;
        this.colors = colors;
        this.threshold = threshold;
        this.isRunning = isRunning;
        this.startState = startState;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CoroutineScope scope = (CoroutineScope) p1;
        long lp2 = ((Offset)p2).packedValue;
        Continuation continuation = (Continuation) p3;
        ProgressAnimationLambda lambda = new ProgressAnimationLambda(this.reverse, this.onUpdate, this.progress, this.colors, this.threshold, this.isRunning, this.startState, this.fromValue, this.toValue, this.visible, continuation);
        lambda.range = lp2;
        Unit parameters = Unit.INSTANCE;
        // invokeSuspend always returns Unit without suspending, so invoke returns Unit directly.
        lambda.invokeSuspend(parameters);
        return parameters;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        float newValue;
        long range = this.range;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ListFactory.throwOnFailure(p1);
        MutableState states = this.isRunning;
        SpringSpec spring = SliderKt.SliderSpring;
        states.setValue(Boolean.TRUE);
        // The upper 32 bits of the packed Offset are the float bits of x: for 0x42C80000_3F800000,
        // x is 100.0f and the lower half, y, is not read.
        float floats = Float.intBitsToFloat((int) (range >> 32));
        MutableFloatStateHolder state = this.startState;
        ((MutableFloatState) state).setFloatValue(floats);
        float events = SliderKt.positionFraction(Float.intBitsToFloat((int) (range >> 32)), ((FloatState) fromValue).getFloatValue(), ((FloatState) toValue).getFloatValue());
        // Reversing mirrors the fraction, e.g. 0.25 becomes 0.75.
        if (this.reverse) {
            newValue = 1.0f - events;
            events = newValue;
        }
        newValue = ((Number) this.onUpdate.invoke(events)).floatValue();
        ((Function1) this.visible.getValue()).invoke(newValue);
        DragState state1 = this.progress;
        // getClass() throws NullPointerException if progress is null, before any of its fields is
        // written.
        state1.getClass();
        // The colors field is read as a FloatRange holding the range ends; a value of another type
        // throws ClassCastException here.
        FloatRange bounds = (FloatRange) this.colors;
        // The drag only counts as settled when it lands on a range end equal to the threshold.
        boolean obj = newValue == bounds.start || newValue == bounds.endInclusive;
        state1.dragging = obj && this.threshold == newValue;
        state1.offset = newValue;
        return Unit.INSTANCE;
    }
}
