/*
 * Keeps a d2.a_2 thunk and a d2.c_2 transform; each iterator call builds a new T.c_2 from this
 * instance.
 */
package iterables;

import iterables.d_2;

import java.util.Iterator;

public final class PairIterable implements d_2 {
    public final d2.a_2 thunk;
    public final d2.c_2 transform;

    public PairIterable(d2.a_2 thunk, d2.c_2 transform) {
        super();
        this.thunk = thunk;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new T.c_2(this);
    }
}
