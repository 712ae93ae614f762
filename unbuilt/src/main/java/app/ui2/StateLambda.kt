/*
 * Gathers many small one-argument functions behind one invoke, with kind fixed at construction
 * choosing the branch. Branches that take y_2 call w_2 helpers or read singletons and return o_2.a
 * for their side effects. The L1.b_2 branches return a scheme field, a fixed p_2, or a number
 * chosen from scheme fields. The first branch updates a layer's strategy and flags.
 */
package app.ui2

import A0.Q0_2

import G.H0_2
import G.L2
import G.d1_2
import G.q0_2
import G.u_2

import H0.w_2
import H0.y_2

import I1.p_2

import L.t0_2

import P1.o_2

import d2.c_2

import i0.G_2
import i0.x_2

/** Single-argument callback whose behaviour is selected by [kind]. */
class StateLambda(@JvmField val kind: Int) : c_2 {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val layer = arg as x_2 as G_2
            // 1 while neither dimension of the layer size exceeds 2048, else 0
            val strategy = if (Math.max(
                    Float.fromBits((layer.s shr 32).toInt()),
                    Float.fromBits((layer.s and 0xFFFFFFFFL).toInt())
                ) <= 2048.0f
            ) 1 else 0
            // Bit 0x8000 of d is set only when r actually changes, so repeated calls at an
            // unchanged size leave d alone.
            if (layer.r != strategy) {
                layer.d = layer.d or 0x8000
                layer.r = strategy
            }
            o_2.a
        }
        // Returns arg unchanged once the cast succeeds.
        1 -> arg as E1.c_2
        2 -> {
            arg as y_2
            u_2.a
            o_2.a
        }
        3 -> {
            w_2.a(arg as y_2, 0)
            o_2.a
        }
        4 -> {
            w_2.c(arg as y_2)
            o_2.a
        }
        5 -> {
            w_2.c(arg as y_2)
            o_2.a
        }
        6 -> {
            arg as y_2
            q0_2.a
            o_2.a
        }
        7 -> {
            w_2.a(arg as y_2, 0)
            o_2.a
        }
        8 -> {
            arg as y_2
            H0_2.a
            o_2.a
        }
        9 -> {
            arg as t0_2
            d1_2()
        }
        10 -> {
            w_2.a(arg as y_2, 3)
            o_2.a
        }
        11 -> {
            val receiver = arg as y_2
            val key = H0.u_2.m
            w_2.a[5]
            receiver.a(key, true)
            o_2.a
        }
        12 -> {
            val values = arg as List<*>
            // The list needs at least three numbers; a shorter one throws
            // IndexOutOfBoundsException, and extra entries are ignored.
            L2((values[0] as Number).toFloat(), (values[1] as Number).toFloat(), (values[2] as Number).toFloat())
        }
        13 -> {
            arg as y_2
            H.b_2.a
            o_2.a
        }
        14 -> {
            arg as y_2
            o_2.a
        }
        15 -> {
            // Kinds 15 and 16 always throw: NullPointerException for null, and ClassCastException
            // for anything else.
            arg as Q0_2?
            if (arg == null) {
                throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            }
            throw ClassCastException()
        }
        16 -> {
            arg as Q0_2?
            if (arg == null) {
                throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            }
            throw ClassCastException()
        }
        17 -> (arg as L1.b_2).g
        18 -> {
            arg as L1.b_2
            p_2(3.0, 4.5, 7.0, 11.0)
        }
        19 -> (arg as L1.b_2).g
        20 -> {
            val scheme = arg as L1.b_2
            // A true scheme.c yields p_2(24.0, 24.0, 29.0, 34.0).a(0.0); otherwise the result is
            // 98.0.
            if (scheme.c) p_2(24.0, 24.0, 29.0, 34.0).a(0.0) else 98.0
        }
        21 -> (arg as L1.b_2).f
        22 -> {
            val scheme = arg as L1.b_2
            // MONOCHROME gives 10.0 when scheme.c is true and 90.0 when it is false; any other
            // variant gives 20.0 or 100.0.
            val monochrome = if (scheme.b != L1.d_2.MONOCHROME) 0 else 1
            val isDark = scheme.c
            if (monochrome != 0) (if (isDark) 10.0 else 90.0) else (if (isDark) 20.0 else 100.0)
        }
        23 -> {
            arg as L1.b_2
            I1.u_2.a_3.w()
        }
        24 -> {
            arg as L1.b_2
            p_2(4.5, 7.0, 11.0, 21.0)
        }
        25 -> (arg as L1.b_2).h
        26 -> {
            val scheme = arg as L1.b_2
            // A true scheme.c gives 80.0; otherwise 30.0.
            if (scheme.c) 80.0 else 30.0
        }
        27 -> {
            arg as L1.b_2
            p_2(3.0, 4.5, 7.0, 11.0)
        }
        28 -> (arg as L1.b_2).d
        else -> (arg as L1.b_2).f
    }
}
