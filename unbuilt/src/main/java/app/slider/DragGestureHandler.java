/*
 * Pointer-input handler that builds a ThumbPressCollector from its stored pointer limits,
 * interaction source, colors, enabled flag and state, then runs it through forEachGesture on the
 * scope it is given.
 */
package app.slider;

import L.MutableInteractionSource;
import L.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import g2.Colors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import u0.PointerInputScope;
import u0.PointerInputScopeImpl;

public final class DragGestureHandler implements PointerInputEventHandler {

    public final int minPointers;
    public final int maxPointers;
    public final MutableInteractionSource interactionSource;
    public final Colors colors;
    public final boolean enabled;
    public final MutableState state;

    public DragGestureHandler(int minPointers, int maxPointers, MutableInteractionSource interactionSource, Colors colors, boolean enabled, MutableState state) {
        this.minPointers = minPointers;
        this.maxPointers = maxPointers;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Colors colors = this.colors;
        boolean enabled = this.enabled;
        MutableState state = this.state;
        // A new collector is built on every invoke, capturing the field values at that moment.
        ThumbPressCollector collector = new ThumbPressCollector(this.minPointers, this.maxPointers, this.interactionSource, colors, enabled, state, null);
        // The scope is cast to PointerInputScopeImpl, so any other PointerInputScope
        // implementation throws ClassCastException here.
        PointerInputScopeImpl interval2 = (PointerInputScopeImpl) scope;
        Object forEachGesture = interval2.forEachGesture(collector, continuation);
        // When forEachGesture suspends it returns the COROUTINE_SUSPENDED marker, which must be
        // passed straight back so the coroutine can be resumed later; any other result means the
        // loop completed and Unit is returned.
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (forEachGesture == object) {
            return forEachGesture;
        }
        return Unit.INSTANCE;
    }
}
