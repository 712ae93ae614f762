/*
 * Continuation for a suspend call to n0.g_2.b0: it keeps three longs, the latest result and a
 * label across suspensions. On resume it stores the result, sets the label's sign bit and calls
 * owner.b0 again, passing zeros and itself.
 */
package app.slider;

public final class ProgressContinuation extends W1.c_2 {
    public long savedFirst;
    public long savedSecond;
    public long savedThird;
    public Object result;
    public int label;
    public final n0.g_2 owner;

    public ProgressContinuation(n0.g_2 owner, W1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set here; the lower label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b0(0L, 0L, this);
    }
}
