/*
 * Suspend handler run when a drag ends: it clears isRunning and then calls the Function0 held in
 * visible, if there is one. invoke builds a fresh copy with the given continuation and runs
 * invokeSuspend at once, returning Unit.
 */
package app.slider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import L.MutableState;
import P1.ListFactory;
import l2.CoroutineScope;
import n.SpringSpec;

public final class ProgressEndLambda extends SuspendLambda implements Function3 {

    public final MutableState isRunning;
    public final MutableState visible;

    public ProgressEndLambda(MutableState isRunning, MutableState visible, Continuation continuation) {
        super(3, continuation);
        this.isRunning = isRunning;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CoroutineScope scope = (CoroutineScope) p1;
        ((Number) p2).floatValue();
        Continuation continuation = (Continuation) p3;
        // A fresh instance per call keeps this invocation's continuation apart from the instance
        // that was stored.
        ProgressEndLambda lambda = new ProgressEndLambda(this.isRunning, this.visible, continuation);
        Unit parameters = Unit.INSTANCE;
        lambda.invokeSuspend(parameters);
        return parameters;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ListFactory.throwOnFailure(p1);
        MutableState states = this.isRunning;
        SpringSpec spring = SliderKt.SliderSpring;
        states.setValue(Boolean.FALSE);
        // visible may hold null, in which case nothing is called; otherwise the callback runs
        // after isRunning is already false.
        Function0 startNode = (Function0) this.visible.getValue();
        if (startNode != null) {
            startNode.invoke();
        }
        return Unit.INSTANCE;
    }
}
