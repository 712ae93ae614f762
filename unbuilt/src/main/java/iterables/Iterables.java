/*
 * Drains a d_2 through its iterator exactly once into a List, preserving element order.
 */
package iterables;

import P1.c_2;
import Q1.t_2;

import iterables.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Iterables extends IterableBase {
    public static List toList(d_2 iterable) {
        Iterator iterator = iterable.iterator();
        // No elements yields the shared t_2.d and exactly one yields c_2.U(first); only two or
        // more build a new ArrayList.
        if (!iterator.hasNext()) {
            return t_2.d;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return c_2.U(first);
        }
        ArrayList result = new ArrayList();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
