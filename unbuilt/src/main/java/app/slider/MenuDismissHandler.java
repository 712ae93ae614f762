/*
 * A suspend block that takes three arguments; c builds a fresh copy bound to the given
 * continuation and runs its body at once. The body may toggle the expanded state through the
 * stored callback, gives haptic feedback depending on the offset and direction, emits an r.c_2
 * built from any held r.b_2 to the interaction source, and finally resets both offset and
 * animatable to zero.
 */
package app.slider;

public final class MenuDismissHandler extends W1.i_2 implements d2.f_2 {
    public final boolean isExpanded;
    public final p0.a_2 hapticFeedback;
    public final L.c0_2 offset;
    public final L.e0_2 onExpandedChange;
    public final L.e0_2 isPressed;
    public final L.e0_2 itemsHolder;
    public final r.l_2 source;
    public final L.c0_2 animatable;

    public MenuDismissHandler(boolean isExpanded, p0.a_2 hapticFeedback, L.c0_2 offset, L.e0_2 onExpandedChange, L.e0_2 isPressed, L.e0_2 itemsHolder, r.l_2 source, L.c0_2 animatable, U1.c_2 continuation) {
        super(3, continuation);
        this.isExpanded = isExpanded;
        this.hapticFeedback = hapticFeedback;
        this.offset = offset;
        this.onExpandedChange = onExpandedChange;
        this.isPressed = isPressed;
        this.itemsHolder = itemsHolder;
        this.source = source;
        this.animatable = animatable;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        // The second argument must be a Number; it is unboxed, and only the continuation from the
        // third argument is carried into the new instance.
        return new MenuDismissHandler(this.isExpanded, this.hapticFeedback, this.offset, this.onExpandedChange, this.isPressed, this.itemsHolder, this.source, this.animatable, (U1.c_2) obj3).invokeSuspend(P1.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V1.a_2 suspended = V1.a_2.COROUTINE_SUSPENDED;
        r.l_2 interactionSource = this.source;
        P1.c_2.n0(obj);
        L.l0_2 offsetState = (L.l0_2) this.offset;
        // The toggle needs an offset magnitude above 10.5: -11 toggles and -10 does not. The
        // callback receives the opposite of isExpanded and is skipped when none is held.
        if (Math.abs(offsetState.g()) > 10.5f) {
            d2.c_2 callback = (d2.c_2) this.onExpandedChange.getValue();
            if (callback != null) {
                callback.invoke(Boolean.valueOf(!this.isExpanded));
            }
        }
        p0.a_2 feedback = this.hapticFeedback;
        boolean expanded = this.isExpanded;
        // Feedback needs isPressed to be false and the offset to be at least 1 away from zero.
        // When expanded, an offset at or below -11 gives 22 and one at or above -10 gives 21. When
        // not expanded, 5 gives 22 and 12 gives 21. Offsets strictly between the two cut points
        // give nothing.
        if (!((Boolean) this.isPressed.getValue()).booleanValue() && Math.abs(offsetState.g()) >= 1.0f) {
            if ((expanded && offsetState.g() <= -11.0f) || (!expanded && offsetState.g() <= 10.0f)) {
                ((p0.b_2) feedback).a(22);
            } else if ((expanded && offsetState.g() >= -10.0f) || (!expanded && offsetState.g() >= 11.0f)) {
                ((p0.b_2) feedback).a(21);
            }
        }
        r.b_2 press = (r.b_2) this.itemsHolder.getValue();
        if (press != null) {
            r.c_2 release = new r.c_2(press);
            ((r.m_2) interactionSource).b(release);
        }
        // Both resets come last because every check above reads the offset; resetting earlier
        // would make each check see 0.
        offsetState.h(0.0f);
        ((L.l0_2) this.animatable).h(0.0f);
        return P1.o_2.a;
    }
}
