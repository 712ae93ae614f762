/*
 * Offers one shared INSTANCE whose iterator method returns the same s_2.d object on every call.
 */
package iterables;

import Q1.s_2;

import iterables.d_2;

import java.util.Iterator;

public final class EmptyIterable implements d_2 {
    @Override
    public final Iterator iterator() {
        return s_2.d;
    }

    public static final EmptyIterable INSTANCE = new EmptyIterable();
}
