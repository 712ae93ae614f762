/*
 * Bundles seven lambda bodies behind one three-argument c method, picking a body by kind and
 * casting captured to whatever type that body needs. Four bodies take a receiver, an L.m_2 cast to
 * J_2 and an Int; one measures a K_2 under V0.a_2 constraints; the others forward a Throwable or
 * run a callback. Kinds 0 and 1 share one sequence: compute values, m.Z, insert via m.k or reuse
 * via m.j0, five L.s_2 calls, the content, then m.p(true).
 */
package app.ui.compose

import G.h2_2
import G.k2_2
import G.q0_2
import L.J_2
import L.t0_2
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import m.D
import p.l0_2
import p.o0_2
import t.Z_2
import t.k0_2
import t.u0_2
import t.v0_2
import t.w0
import t.x0_2
import t.z0_2
import y0.K_2
import y0.N_2

/**
 * kind is fixed at construction and chooses the body on every call; captured must have the type
 * that body casts it to, or a ClassCastException is thrown.
 */
class ComposeContentLambda(
        @JvmField val kind: Int,
        @JvmField val captured: Any?
) : d2.f_2 {

    /**
     * Always builds kind 4 with source as captured; extra is not stored.
     */
    constructor(source: o0_2?, extra: r.l_2?) :
            this(4, source)

    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        // region Kind 0: (w0, m_2, int) -> Unit
        fun basicComponentBody(
                w: w0,
                m: L.m_2,
                intValue: Int
        ): Any {
            val m = m as J_2

            var combined = intValue
            // When both bits under mask 6 are clear, one is filled in from m.g(w): 4 if true, 2 if
            // false, so intValue 0 with m.g true gives combined 4.
            if (combined and 6 == 0) {
                val captureEdge = if (m.g(w)) 4 else 2
                combined = combined or captureEdge
            }

            // The second argument is false only when the bits under mask 19 equal exactly 18; with
            // combined 4, 4 and 19 is 4, so it is true. When m.O returns false, m.R runs instead
            // of the body.
            if (m.O(combined and 1, combined and 19 != 18)) {
                val modifier = w.b(
                        w.a(Z_2.y(b0.i_2.a, 0.0f, 0.0f, 8, 0.0f, 11)),
                        false
                )
                val rowPolicy: v0_2 = u0_2.a(t.g_2.a, b0.a_2.m, m, 0)
                val compositeKeyHash = m.T.hashCode()
                val locals: t0_2 = m.l()
                val materialized = P1.c_2.X(m, modifier)
                val factory = A0.h_2.b

                // Inserts a new node on first composition, otherwise reuses the existing one.
                m.Z()
                if (m.S) {
                    m.k(factory)
                } else {
                    m.j0()
                }
                L.s_2.z(m, A0.h_2.f, rowPolicy)
                L.s_2.z(m, A0.h_2.e, locals)
                L.s_2.z(m, A0.h_2.g, compositeKeyHash)
                L.s_2.v(m, A0.h_2.h)
                L.s_2.z(m, A0.h_2.d, materialized)

                (captured as d2.f_2).c(x0_2.a, m, 6)
                m.p(true)

                // Called after m.p(true) and given only the bits of combined under mask 14.
                GlassComposablesKt.a(w, m, combined and 14)
            } else m.R()

            return P1.o_2.a
        }
        // endregion

        // region Kind 1: (D, m_2, int) -> Unit
        @Suppress("UNUSED_VARIABLE")
        fun layoutWithElement(
                d: D,
                m: L.m_2,
                intValue: Int
        ): Any {
            val m = m as J_2

            // The stored value is compared by identity with L.l_2.a; only then is a C2.b_2(6)
            // built and saved with m.g0, so later calls read the same instance back.
            var remembered = m.L()
            if (remembered === L.l_2.a) {
                remembered = C2.b_2(6)
                m.g0(remembered)
            }
            val properties = remembered as d2.c_2

            val idCounter: AtomicInteger = H0.o_2.a
            val element = H0.c_2(properties)
            val rowPolicy: v0_2 = u0_2.a(t.g_2.a, b0.a_2.m, m, 0)
            val compositeKeyHash = m.T.hashCode()
            val locals: t0_2 = m.l()
            val materialized = P1.c_2.X(m, element)
            val factory = A0.h_2.b

            // Inserts a new node on first composition, otherwise reuses the existing one.
            m.Z()
            if (m.S) {
                m.k(factory)
            } else {
                m.j0()
            }
            L.s_2.z(m, A0.h_2.f, rowPolicy)
            L.s_2.z(m, A0.h_2.e, locals)
            L.s_2.z(m, A0.h_2.g, compositeKeyHash)
            L.s_2.v(m, A0.h_2.h)
            L.s_2.z(m, A0.h_2.d, materialized)

            Z_2.e(
                    m,
                    z0_2.i(b0.i_2.a, q0_2.b),
            )
            (captured as V.f_2).invoke(m, 0)
            m.p(true)

            return P1.o_2.a
        }
        // endregion

        // region Kind 2: (N_2, K_2, V0.a_2) -> measure result
        fun measureHalfLine(
                n: N_2,
                k: K_2,
                a: V0.a_2
        ): Any? {
            val placeable = k.e(a.a)

            // Half of the placeable's d when captured's l is Vertical, else half its e, using
            // integer division, so d 101 gives 50; if the V0.f_2.b test fails, n.i(NaN) is used.
            val lineOffset = if (V0.f_2.b(Float.NaN, Float.NaN)) {
                if ((captured as k2_2).l == q.w0.Vertical) placeable.d / 2 else placeable.e / 2
            } else {
                n.i(Float.NaN)
            }

            // One-entry map keyed by h2_2.f, reported to n.r alongside the placeable's own d and
            // e.
            val size = Collections.singletonMap(
                    h2_2.f,
                    lineOffset,
            )

            return n.r(
                    placeable.d,
                    placeable.e,
                    size,
                    B.h_2(placeable, 1),
            )
        }
        // endregion

        // region Kind 3: (Throwable) -> Unit
        fun onThrowable(
                error: Throwable
        ): Any {
            (captured as k0_2).invoke(error)
            return P1.o_2.a
        }
        // endregion

        // region Kind 4: (m_2, int) -> l0_2
        @Suppress("UNUSED_VARIABLE")
        fun rememberedInstance(
                m: L.m_2,
                intValue: Int
        ): l0_2 {
            val m = m as J_2

            // Each of the two m.W calls is matched by an m.p(false), the second inside also after
            // the value is chosen.
            m.W(-353972293)
            val sink = (captured as o0_2)
            m.W(1257603829)
            m.p(false)
            val tracksFlatClasses = m.g(p.u0_2.a)
            var layoutStyle = m.L()
            // A fresh l0_2 replaces the stored one whenever m.g(p.u0_2.a) is true, not only when
            // the sentinel L.l_2.a is read.
            if (tracksFlatClasses || layoutStyle === L.l_2.a) {
                layoutStyle = l0_2()
                m.g0(layoutStyle)
            }

            return (layoutStyle as l0_2)
                    .also { m.p(false) }
        }
        // endregion

        // region Kind 5: () -> Unit
        fun runCallback(): Any {
            (captured as t2.g_2).b()
            return P1.o_2.a
        }
        // endregion

        // region Other: (w0, m_2, int) -> Unit
        fun buttonLabel(
                w: w0,
                m: L.m_2,
                intValue: Int
        ): Any {
            val m = m as J_2

            val combined = intValue

            // Same test as kind 0 with mask 17 against 16: intValue 16 makes the second argument
            // false.
            if (m.O(combined and 1, combined and 17 != 16)) {
                m.W(831474483)
                val style = (m.a(E2.o_2.a) as E2.n_2).e.getValue() as K0.J_2
                m.p(false)

                // captured must be a String; it is passed with the style and the composer, the
                // other arguments null or zero.
                v2.o_2.l(
                        (captured as String),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        m,
                        0,
                        0,
                        131070,
                )
            } else m.R()

            return P1.o_2.a
        }
        // endregion

        return when (kind) {
            // Any kind outside 0–5 falls to buttonLabel; kind 3 reads only p1, kind 4 ignores p1
            // and kind 5 reads none.
            0 -> basicComponentBody(p1 as w0, p2 as L.m_2, p3 as Int)
            1 -> layoutWithElement(p1 as D, p2 as L.m_2, p3 as Int)
            2 -> measureHalfLine(p1 as N_2, p2 as K_2, p3 as V0.a_2)
            3 -> onThrowable(p1 as Throwable)
            4 -> rememberedInstance(p2 as L.m_2, p3 as Int)
            5 -> runCallback()
            else -> buttonLabel(p1 as w0, p2 as L.m_2, p3 as Int)
        }
    }
}
