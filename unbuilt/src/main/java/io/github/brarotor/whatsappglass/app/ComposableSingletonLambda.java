/*
 * A shared two-argument callback covering many small stateless functions, picked by the kind fixed
 * at construction. Kinds 0 to 8 forward to the ComposableSingletons renderers. Kinds 9 to 17 act
 * as fold steps over U1.f_2 elements, counting, collecting or picking d1_2 instances. The
 * remaining kinds share one guarded body that calls O on the J_2 and calls R when O returns false;
 * only kind 23 adds work on the true branch.
 */
package io.github.brarotor.whatsappglass.app;

import L.J_2;
import L.d1_2;
import L.m0_2;
import L.m_2;

import p.D0_2;

public final class ComposableSingletonLambda implements d2.e_2 {
    /**
     * Kind selector. Any value outside 0 to 28 takes the default branch, which matches kinds 18 to
     * 22 and 24 to 28.
     */
    public final int $t;

    /**
     * Only the kind is captured; every branch works only on its two arguments and static members.
     */
    public ComposableSingletonLambda(int kind) {
        this.$t = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$t) {
            case 0:
                return ComposableSingletons$MainActivityKt.titleContent((m_2) first, (Integer) second);
            case 1:
                return ComposableSingletons$MainActivityKt.iconContent((m_2) first, (Integer) second);
            case 2:
                return ComposableSingletons$UiKt.labelContent((m_2) first, (Integer) second);
            case 3:
                return ComposableSingletons$UiKt.summaryContent((m_2) first, (Integer) second);
            case 4:
                return ComposableSingletons$UiKt.leadingContent((m_2) first, (Integer) second);
            case 5:
                return ComposableSingletons$UiKt.trailingContent((m_2) first, (Integer) second);
            case 6:
                return ComposableSingletons$UiKt.actionContent((m_2) first, (Integer) second);
            case 7:
                return ComposableSingletons$UiKt.headerContent((m_2) first, (Integer) second);
            case 8:
                return ComposableSingletons$UiKt.footerContent((m_2) first, (Integer) second);
            case 9:
                // Kinds 9 and 10 share this body: it calls the first argument's r with the second
                // and returns the result.
                return ((U1.h_2) first).r((U1.f_2) second);
            case 10:
                return ((U1.h_2) first).r((U1.f_2) second);
            case 11: {
                // Returns the Boolean argument itself, so each element leaves the running value as
                // it was.
                Boolean flag = (Boolean) first;
                flag.booleanValue();
                U1.f_2 element = (U1.f_2) second;
                return flag;
            }
            case 12: {
                Y.b_2 scope = (Y.b_2) first;
                // Ignores the scope and returns the g() result of the D0_2 argument's a field.
                return ((D0_2) second).a.g();
            }
            case 13: {
                // Counts elements of any type: a running count of 3 becomes 4.
                int count = (Integer) first;
                U1.f_2 element = (U1.f_2) second;
                return count + 1;
            }
            case 14: {
                // Counts d1_2 elements, but returns the element itself when the running value is
                // 0; non-d1_2 elements pass the running value through. Examples with a d1_2
                // element: a running value of 0 gives that element, 2 gives 3, and a non-Integer
                // running value counts as 1 and gives 2.
                U1.f_2 element = (U1.f_2) second;
                if (element instanceof d1_2) {
                    Integer integer;
                    if (first instanceof Integer) {
                        integer = (Integer) first;
                    } else {
                        integer = null;
                    }
                    int count;
                    if (integer != null) {
                        count = integer;
                    } else {
                        count = 1;
                    }
                    // A count of 0 can only come from an Integer 0 passed in, because a missing
                    // Integer defaults to 1.
                    if (count == 0) {
                        first = element;
                    } else {
                        first = count + 1;
                    }
                }
                return first;
            }
            case 15: {
                d1_2 result = (d1_2) first;
                U1.f_2 element = (U1.f_2) second;
                // Ignores the running value, so after a fold the result reflects only the last
                // element: that element if it is a d1_2, otherwise null.
                return element instanceof d1_2 ? (d1_2) element : null;
            }
            case 16: {
                q2.v_2 accumulator = (q2.v_2) first;
                U1.f_2 element = (U1.f_2) second;
                // Appends each d1_2 element to parallel arrays: the unit value goes into b and the
                // element into c at index d, and d grows by one. g is called with a before
                // anything is stored. Then b, d and c are updated in that order. Both arrays need
                // a free slot at the old d, or the store throws ArrayIndexOutOfBoundsException.
                if (element instanceof d1_2) {
                    d1_2 tracked = (d1_2) element;
                    tracked.g(accumulator.a);
                    P1.o_2 unit = P1.o_2.a;
                    int count = accumulator.d;
                    accumulator.b[count] = unit;
                    accumulator.d = count + 1;
                    accumulator.c[count] = tracked;
                }
                return accumulator;
            }
            case 17: {
                Y.b_2 scope = (Y.b_2) first;
                // Reads g() from the b and c members of the pair's e field, in that order, and
                // passes the two values as an array to P1.c_2.V.
                Integer[] values = new Integer[2];
                v.t_2 pair = (v.t_2) second;
                values[0] = ((m0_2) pair.e.b).g();
                values[1] = ((m0_2) pair.e.c).g();
                return P1.c_2.V(values);
            }
            case 18: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                // (changed & 3) != 2 is false only when the low two bits are exactly 10. For
                // example, changed 2 gives false with flags 0, 3 gives true with flags 1, and 0
                // gives true with flags 0.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                // When O returns false, R is called instead; otherwise this kind draws nothing and
                // just returns the unit value.
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 19: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 20: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 21: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 22: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 23: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                // Same guard as the neighbouring kinds, but here the true branch calls F2.v_2.a.a
                // with the composer and the constant 6.
                if (composerImpl.O(flags, parametersChanged)) {
                    F2.v_2.a.a(composer, 6);
                } else {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 24: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 25: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 26: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 27: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            case 28: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
            // The default body repeats the guard of kinds 18 to 22 and 24 to 28, so any kind above
            // 28 inherits it unless it is given its own case.
            default: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                if (!composerImpl.O(flags, parametersChanged)) {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
        }
    }
}
