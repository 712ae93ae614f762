/*
 * Packs several callbacks into one e_2 implementation. switchId, fixed at construction, picks the
 * branch that invoke runs, and the three stored fields are cast to the types that branch expects.
 * Branches 0 and 1 pass the fields on to ThemeProviders. Branch 2 builds and emits a node around
 * two f_2 contents, and any other id updates the float field d on the t_2 held in first. Every
 * branch returns o_2.a.
 */
package app.theme

import A0.h_2

import B0.b_2

import G.u1_2

import L.J_2
import L.l_2
import L.m_2
import L.s_2

import P1.c_2
import P1.o_2

import V.f_2

import app.composables.ThemeProviders

import b0.i_2

import d2.e_2

import kotlin.jvm.internal.t_2

import l2.u_2

import n.x_2

import q.X0_2
import q.a1_2

import t.Z_2
import t.a0_2

import y0.L_2
import y0.P_2

class ThemeLambda : e_2<Any?, Any?, Any?> {
    val switchId: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, typography: Typography, content: e_2<*, *, *>, flags: Int, switchId: Int) {
        this.switchId = switchId
        this.first = first
        this.second = typography
        this.third = content
    }

    constructor(first: Any?, second: Any?, third: Any?, switchId: Int) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * If a field has the wrong type for the chosen switchId, the failure is a ClassCastException
     * at the cast, not at construction.
     */
    override fun invoke(input1: Any?, input2: Any?): Any? {
        when (switchId) {
            0 -> {
                val compositor = input1 as m_2
                val flags = s_2.A(1)
                ThemeProviders.ProvideTheme(first as ColorScheme, second as Typography, third as e_2<*, *, *>, compositor, flags)
                return o_2.a
            }
            1 -> {
                val compositor = input1 as m_2
                val flags = s_2.A(385)
                ThemeProviders.ProvideThemeConfig(first as ThemeConfig, second as Typography, third as f_2, compositor, flags)
                return o_2.a
            }
            2 -> {
                val compositor = input1 as m_2
                var intVal = input2 as Int
                // Worked values: input2 = 3 gives flag true and intVal 1; input2 = 2 gives flag
                // false and intVal 0; input2 = 0 gives flag true and intVal 0.
                val flag = (intVal and 3) != 2
                intVal = intVal and 1
                val allocator = compositor as J_2
                // When O returns false, only R runs and this branch builds and emits nothing.
                if (allocator.O(intVal, flag)) {
                    // Each of the three slots is read with L. Only when L returns the l_2.a marker
                    // is the value built and stored with g0. The second value is built from the
                    // first and the third from the second, so these reads must stay in this order.
                    var ref = allocator.L()
                    val empty = l_2.a
                    if (ref === empty) {
                        ref = s_2.k(compositor)
                        allocator.g0(ref)
                    }

                    val rememberedScope = ref as u_2
                    ref = allocator.L()
                    if (ref === empty) {
                        ref = u1_2(rememberedScope, third as x_2)
                        allocator.g0(ref)
                    }

                    val finalInterceptor = ref as u1_2
                    ref = i_2.a
                    val minSize = a0_2.Min
                    val scope = Z_2.n(ref)
                    val composable = f_2(1271844412, true, b_2(6, c_2.V(arrayOf<e_2<*, *, *>>(first as f_2, second as f_2))))
                    ref = allocator.L()
                    if (ref === empty) {
                        ref = P_2(finalInterceptor)
                        allocator.g0(ref)
                    }

                    val providedLocals = ref as L_2
                    val key = allocator.T.hashCode()
                    val theme = allocator.l()
                    val mergedModifier = c_2.X(compositor, scope)
                    val nodeConstructor = h_2.b
                    // S chooses between k with h_2.b and j0. Either way the same five s_2 calls
                    // and the content call follow, all inside the sequence that starts at Z and
                    // ends at p(true).
                    allocator.Z()
                    if (allocator.S) {
                        allocator.k(nodeConstructor)
                    } else {
                        allocator.j0()
                    }

                    s_2.z(compositor, h_2.f, providedLocals)
                    s_2.z(compositor, h_2.e, theme)
                    s_2.z(compositor, h_2.g, key)
                    s_2.v(compositor, h_2.h)
                    s_2.z(compositor, h_2.d, mergedModifier)
                    composable.invoke(compositor, 0)
                    allocator.p(true)
                } else {
                    allocator.R()
                }

                return o_2.a
            }
            else -> {
                // Worked example for any other id: with d at 10f and an input of 14f, diff is 4f.
                // diff passes through d, then h, on a1_2 and into c on X0_2's a. The result comes
                // back through g, then d, and is added to the field d, so that field accumulates
                // across calls.
                val floatVal = input1 as Float
                val disposable = first as t_2
                val diff = floatVal - disposable.d
                val maxConstraints = second as a1_2
                val offset = maxConstraints.h(maxConstraints.d(diff))
                val context = (third as X0_2).a
                val decay = context.c(context.k, offset, 1)
                disposable.d += maxConstraints.d(maxConstraints.g(decay))
                return o_2.a
            }
        }
    }
}
