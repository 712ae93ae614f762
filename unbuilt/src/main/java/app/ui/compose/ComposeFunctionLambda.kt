/*
 * Implements the same three-argument c contract as ComposeContentLambda but chooses by kind alone,
 * with nothing captured. Kinds 0–3, 9 and any unlisted value run an empty body; 4, 7 and 8 forward
 * to other composables; 5 and 6 measure one child and report a size reduced by twice a padding
 * value on one axis.
 */
package app.ui.compose

import G.H_2
import L.J_2
import Q1.u_2
import io.github.brarotor.whatsappglass.app.`ComposableSingletons$AboutKt`
import io.github.brarotor.whatsappglass.app.`ComposableSingletons$UiKt`
import t.w0
import y0.K_2
import y0.N_2
import y0.Z_2

/**
 * kind is the only state, so one instance always takes the same branch.
 */
class ComposeFunctionLambda(@JvmField val kind: Int) : d2.f_2 {

        override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
                // Empty content: only lets the composer skip when nothing changed.
                fun emptyContent(w: w0, m: L.m_2, intValue: Int): Any {
                        val m = m as J_2
                        val combined = intValue

                        // m.R runs only when m.O returns false; the second argument is false when
                        // the bits under mask 0x11 are exactly 0x10, as for intValue 16.
                        if (!m.O(
                                        combined and 1,
                                        combined and 0x11 != 0x10
                                )
                        )
                                m.R()

                        return P1.o_2.a
                }

                return when (this.kind) {
                        0 -> emptyContent(p1 as w0, p2 as L.m_2, p3 as Int)
                        1 -> emptyContent(p1 as w0, p2 as L.m_2, p3 as Int)
                        2 -> emptyContent(p1 as w0, p2 as L.m_2, p3 as Int)
                        3 -> emptyContent(p1 as w0, p2 as L.m_2, p3 as Int)
                        4 -> {
                                // Only p2 is used; p1 and p3 are ignored and 0 is passed in their
                                // place.
                                H_2.m.invoke(p2 as L.m_2, 0)
                                P1.o_2.a
                        }
                        7 -> `ComposableSingletons$AboutKt`.heroItem(p1 as v.c_2, p2 as L.m_2, (p3 as Int))
                        8 -> `ComposableSingletons$UiKt`.closeButtonText(
                                p1 as w0,
                                p2 as L.m_2,
                                p3 as Int
                        )
                        9 -> emptyContent(p1 as w0, p2 as L.m_2, p3 as Int)
                        // Measures the child with horizontal padding on both sides.
                        5 -> {
                                val measureScope = p1 as N_2
                                val measurable = p2 as K_2
                                val constraints = p3 as V0.a_2
                                // With horizontalPaddingPx 8, totalPadding is 16, and a placeable
                                // of d 116 is reported as width 100 with its height unchanged.
                                val horizontalPaddingPx = measureScope.i(H.b_2.a)
                                val totalPadding = horizontalPaddingPx * 2

                                // The total padding is the second argument of V0.b_2.i here and
                                // the third in kind 6.
                                val placeable: Z_2 = measurable.e(
                                        V0.b_2.i(constraints.a, totalPadding, 0)
                                )
                                val paddedHeight = placeable.e
                                val paddedWidth = placeable.d - totalPadding

                                // Returns n.r's result rather than P1.o_2.a; H.a_2 receives the
                                // padding, 0 and the placeable, where kind 6 passes 1.
                                measureScope.r(
                                        paddedWidth,
                                        paddedHeight,
                                        u_2.d,
                                        H.a_2(horizontalPaddingPx, 0, placeable)
                                )
                        }
                        // Measures the child with vertical padding on both sides.
                        6 -> {
                                val measureScope = p1 as N_2
                                val measurable = p2 as K_2
                                val constraints = p3 as V0.a_2
                                val verticalPaddingPx = measureScope.i(H.b_2.b)
                                val totalPadding = verticalPaddingPx * 2

                                val placeable: Z_2 = measurable.e(
                                        V0.b_2.i(constraints.a, 0, totalPadding)
                                )
                                // Only the height shrinks here: with verticalPaddingPx 4, a
                                // placeable e of 58 is reported as 50 and the width stays d.
                                val paddedHeight = placeable.e - totalPadding
                                val paddedWidth = placeable.d

                                measureScope.r(
                                        paddedWidth,
                                        paddedHeight,
                                        u_2.d,
                                        H.a_2(verticalPaddingPx, 1, placeable)
                                )
                        }

                        else -> emptyContent(p1 as w0, p2 as L.m_2, p3 as Int)
                }
        }
}
