/*
 * A suspend block that, on each c call, builds a fresh copy bound to the given continuation and
 * runs its body at once. The body creates a new r.b_2 and emits it to the interaction source. It
 * stores that same instance in entries, sets expanded to true and focused to false, and zeroes the
 * offset.
 */
package app.slider;

public final class MenuStateInitializer extends W1.i_2 implements d2.f_2 {
    public final r.l_2 source;
    public final L.e0_2 entries;
    public final L.e0_2 expanded;
    public final L.e0_2 focused;
    public final L.c0_2 offsetState;

    public MenuStateInitializer(r.l_2 source, L.e0_2 entries, L.e0_2 expanded, L.e0_2 focused, L.c0_2 offsetState, U1.c_2 continuation) {
        super(3, continuation);
        this.source = source;
        this.entries = entries;
        this.expanded = expanded;
        this.focused = focused;
        this.offsetState = offsetState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        long pressOffset = ((h0.b_2) obj2).a;
        // The second argument must be an h0.b_2; only the continuation is passed on to the new
        // instance.
        return new MenuStateInitializer(this.source, this.entries, this.expanded, this.focused, this.offsetState, (U1.c_2) obj3).invokeSuspend(P1.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V1.a_2 suspended = V1.a_2.COROUTINE_SUSPENDED;
        r.l_2 interactionSource = this.source;
        P1.c_2.n0(obj);
        r.b_2 press = new r.b_2();
        ((r.m_2) interactionSource).b(press);
        // entries holds the same r.b_2 instance that was just emitted to the source.
        this.entries.setValue(press);
        this.expanded.setValue(Boolean.TRUE);
        this.focused.setValue(Boolean.FALSE);
        ((L.l0_2) this.offsetState).h(0.0f);
        return P1.o_2.a;
    }
}
