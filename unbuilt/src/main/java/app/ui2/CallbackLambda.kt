/*
 * Bundles many unrelated one-argument callbacks into one class. The kind set at construction picks
 * a branch of invoke, and primary and secondary are the two captured values that the branch casts
 * to its own types. Each branch casts arg first, so passing the wrong type for a kind throws
 * ClassCastException. Most branches run for their side effects and return P1.o_2.a, while a few
 * return a built value or a Boolean instead.
 */
package app.ui2

import A0.Q_2

import C2.d_2
import C2.g_2

import F2.A_2
import F2.E
import F2.m_2
import F2.o_2
import F2.t_2

import G.j2_2
import G.k2_2

import H.h_2

import L.C0
import L.C_2
import L.I0_2
import L.b0_2
import L.e0_2

import Z.r_2

import b.v_2

import d2.c_2

import i0.p_2
import i0.u_2
import i0.w_2

import io.github.brarotor.whatsappglass.app.Appearance
import io.github.brarotor.whatsappglass.app.GroupScope
import io.github.brarotor.whatsappglass.app.MainActivity
import io.github.brarotor.whatsappglass.app.SettingsStore
import io.github.brarotor.whatsappglass.app.addHomeActionRows
import io.github.brarotor.whatsappglass.app.addSettingRows
import io.github.brarotor.whatsappglass.app.buildScreenTransition

import java.util.concurrent.CancellationException

import k.K_2

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import n.U_2
import n.a0_2
import n.x_2

import q.E1_2
import q.M_2
import q.X0_2
import q.a1_2
import q.w0

import r.l_2
import r.n_2

import t.D0_2
import t.J0_2
import t.i0_2
import t.y_2

import y0.Y_2
import y0.Z_2

/** Single-argument callback over two captured values, with behaviour selected by [kind]. */
class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : c_2 {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val cacheScope = arg as f0.c_2
            val path = w_2.f()
            // The !! throws NullPointerException when cacheScope.f is unset, so it must be set
            // before this kind runs; the layer is read afresh on every call.
            val contextProvider = cacheScope.f!!
            val layer = (contextProvider.invoke() as u_2).b()
            cacheScope.a(d_2(primary as g_2, secondary as p_2, layer, path, 0))
        }
        1 -> {
            val scope = arg as Y_2
            val layerBlock = m_2(secondary as o_2, 1)
            // Kinds 1 and 3 make the same Y_2.q call with 0, 0 and 4, differing only in the layer
            // block built from secondary.
            Y_2.q(scope, primary as Z_2, 0, 0, layerBlock, 4)
            P1.o_2.a
        }
        2 -> {
            arg as C_2
            t_2(0, primary as r_2, secondary as r_2)
        }
        3 -> {
            val scope = arg as Y_2
            val layerBlock = A_2(secondary as E, 0)
            Y_2.q(scope, primary as Z_2, 0, 0, layerBlock, 4)
            P1.o_2.a
        }
        4 -> {
            val state = arg as J0_2
            // A new value is built from the incoming state on each call and stored into primary.a,
            // replacing the previous one.
            val value = y_2(secondary as D0_2, state)
            (primary as h_2).a.setValue(value)
            P1.o_2.a
        }
        5 -> {
            // Draws inset by the stroke, or fills the whole area when the stroke would cover it.
            val drawScope = arg as k0.d_2
            val owner = primary as J.e_2
            val widthProvider = (owner.c as d2.a_2?)!!
            val width = (widthProvider.invoke() as V0.f_2).d
            // A width for which V0.f_2.b(width, 0.0f) holds falls back to a stroke of 1.0f; any
            // other width is passed through drawScope.M and rounded up.
            val strokePx = if (!V0.f_2.b(width, 0.0f)) ceil(drawScope.M(width)) else 1.0f
            val minDimension = h0.e_2.b(drawScope.d())
            val insetProvider = (owner.d as d2.a_2?)!!
            val insetPx = ceil(drawScope.M((insetProvider.invoke() as V0.f_2).d))
            val sides = 2f
            // The stroke is capped so that two strokes plus two insets fit in the smaller side.
            // With stroke 4, inset 4 and a smaller side of 10 it becomes min(4, ceil((10 - 8) /
            // 2)) = 1. With a smaller side of 6 it becomes -1, which the next step clamps to 0.
            var stroke = Math.min(strokePx, ceil((minDimension - insetPx * sides) / sides))
            if (stroke < 0.0f) {
                stroke = 0.0f
            }
            val secondInsetProvider = (owner.d as d2.a_2?)!!
            val inset = ceil(drawScope.M((secondInsetProvider.invoke() as V0.f_2).d))
            // The rectangle starts half a stroke plus one inset in from each edge, so the stroke
            // centred on its edge stays inside the inset area.
            val offset = stroke / sides + inset
            val offsetBits = offset.toRawBits().toLong()
            // The same offset goes into both 32-bit halves; the high half holds the horizontal
            // value and the low half the vertical, as the reads of drawScope.d() below show.
            val topLeft = (offset.toRawBits().toLong() and 0xFFFFFFFFL) or (offsetBits shl 32)
            val right = Float.fromBits((drawScope.d() shr 32).toInt()) - stroke
            val doubleInset = inset * sides
            // Both dimensions shrink by stroke plus twice the inset: bottom subtracts doubleInset
            // here, and right subtracts it when rectSize is packed. A 100 by 50 area with stroke 4
            // and inset 2 gives a 92 by 42 rectangle at offset 4.
            val bottom = Float.fromBits((drawScope.d() and 0xFFFFFFFFL).toInt()) - stroke - doubleInset
            val rectSize = ((right - doubleInset).toRawBits().toLong() shl 32) or
                (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
            // Only an odd smaller side lets the capped stroke trigger this. With no inset, a
            // 51-wide side caps a stroke of 30 to ceil(25.5) = 26, and 52 > 51 selects the
            // whole-area fill.
            val fill = inset == 0.0f && sides * stroke > h0.e_2.b(drawScope.d())
            val drawTopLeft = if (fill) 0L else topLeft
            val drawSize = if (fill) drawScope.d() else rectSize
            val style: k0.c_2 = if (fill) k0.f_2.b else k0.g_2(stroke, 0.0f, 0, 0, 30)
            k0.d_2.s(drawScope, secondary as i0.L_2, drawTopLeft, drawSize, 0.0f, style, 104)
            P1.o_2.a
        }
        6 -> {
            (primary as b0_2).c.add(L.Y_2(arg, secondary as n2.g_2))
            P1.o_2.a
        }
        7 -> {
            // Arguments outside the primary set are ignored entirely.
            if ((primary as Set<*>).contains(arg)) {
                val tracker = secondary as b0_2
                // The lookup yields null (nothing to do), a single n2.r_2, or a K_2 whose stored
                // keys are walked below.
                val scopes = tracker.b.g(arg)
                if (scopes != null) {
                    val targets = tracker.d
                    if (scopes is K_2) {
                        val keys = scopes.b
                        val metadata = scopes.a
                        // A metadata array shorter than 2 leaves lastIndex negative, so no key is
                        // visited.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            // Visits each occupied slot recorded in the set's metadata words.
                            while (true) {
                                var slot = metadata[index]
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // Words before lastIndex visit all 8 slots. At lastIndex,
                                    // (0).inv() ushr 31 is 1, so only 7 slots are visited and the
                                    // loop then stops.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        // A low byte under 128 marks a stored key at position
                                        // index * 8 + offset; for example, word 2, slot 3 reads
                                        // keys[19].
                                        if ((slot and 0xFFL) < 128L) {
                                            targets.a(keys[(index shl 3) + offset] as n2.r_2)
                                        }
                                        // Shifting by one byte brings the next slot's marker into
                                        // the low byte.
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    } else {
                        targets.a(scopes as n2.r_2)
                    }
                }
            }
            P1.o_2.a
        }
        8 -> {
            (primary as L.r_2).z(arg)
            (secondary as K_2?)?.a(arg)
            P1.o_2.a
        }
        9 -> {
            val recomposer = primary as I0_2
            var cause = secondary as Throwable?
            var error = arg as Throwable?
            synchronized(recomposer.c) {
                // With a cause present, a non-null error other than CancellationException is
                // passed together with it to P1.c_2.k; a cancellation or null error is dropped.
                if (cause != null) {
                    if (error != null) {
                        if (error is CancellationException) {
                            error = null
                        }
                        if (error != null) {
                            P1.c_2.k(cause, error)
                        }
                    }
                } else {
                    cause = null
                }
                // Both the stored cause and the ShutDown state are written inside the lock on
                // recomposer.c, so any holder of that lock sees the two together.
                recomposer.e = cause
                recomposer.u.i(null, C0.ShutDown)
            }
            P1.o_2.a
        }
        10 -> {
            arg as C_2
            val handler = primary as d.b_2
            val owner = handler.a
            val callback = secondary as c.d_2
            // With an owner, callback.b goes to u1.c_2.a directly. Otherwise a dispatcher must
            // exist, and its absence throws IllegalStateException.
            if (owner != null) {
                u1.c_2.a(owner, callback.b)
            } else {
                val dispatcher = handler.b ?: throw IllegalStateException("Unreachable")
                val onBackPressedCallback = callback.a
                val cancelAction = b.w_2(onBackPressedCallback, null)
                val registration = v_2(onBackPressedCallback, cancelAction)
                // The registration is added to the callback's list before it is passed on, so the
                // list holds it by the time u1.c_2.a runs.
                onBackPressedCallback.a.add(registration)
                u1.c_2.a(dispatcher.a(), registration)
            }
            // Both paths return the same t_2 of kind 1 over handler and callback.
            t_2(1, handler, callback)
        }
        11 -> {
            val appearance = arg as Appearance
            // Kinds 11 to 14 hand arg and both captures to app-level functions and return whatever
            // those return.
            MainActivity.selectAppearance(primary as SettingsStore, secondary as e0_2, appearance)
        }
        12 -> {
            val scope = arg as m.o_2
            buildScreenTransition(primary as x_2, secondary as x_2, scope)
        }
        13 -> {
            val scope = arg as GroupScope
            addSettingRows(primary as List<*>, secondary as SettingsStore, scope)
        }
        14 -> {
            val scope = arg as GroupScope
            addHomeActionRows(primary as c_2, secondary as e0_2, scope)
        }
        15 -> {
            arg as Throwable?
            (primary as m2.e_2).f.removeCallbacks(secondary as m2.d_2)
            P1.o_2.a
        }
        16 -> {
            arg as C_2
            l2.v_2.DEFAULT
            val block = n.Z_2(secondary as n.b0_2, null)
            // Builds a block over secondary, starts it through l2.w_2.o with primary, and returns
            // a fresh a0_2 without waiting.
            l2.w_2.o(primary as l2.u_2, null, block, 1)
            a0_2()
        }
        17 -> {
            arg as C_2
            val transition = primary as n.b0_2
            val children = transition.j
            val child = secondary as n.b0_2
            // Every call adds the child to transition.j again before t_2 of kind 2 is built, so
            // repeated calls add it more than once.
            children.add(child)
            t_2(2, transition, child)
        }
        18 -> {
            arg as C_2
            t_2(3, primary as n.b0_2, secondary as U_2)
        }
        19 -> {
            arg as Throwable?
            (primary as l_2 as r.m_2).b(secondary as n_2)
            P1.o_2.a
        }
        20 -> {
            val scope = arg as Q_2
            // scope.a() runs before drawing in both kind 20 and kind 21.
            scope.a()
            k0.d_2.B(scope, primary as i0.h_2, secondary as i0.L_2, 0.0f, null, 60)
            P1.o_2.a
        }
        21 -> {
            val scope = arg as Q_2
            scope.a()
            k0.d_2.B(scope, (primary as i0.B_2).c, secondary as i0.L_2, 0.0f, null, 60)
            P1.o_2.a
        }
        22 -> {
            val handled = (arg as p.Z_2).w(primary as r0.b_2)
            val result = secondary as Ref.BooleanRef
            // The shared BooleanRef accumulates across calls: once any call reports handled, it
            // stays true and the branch returns false from then on. For example, handled false,
            // false, true returns true, true, false.
            val consumed = result.element || handled
            result.element = consumed
            !consumed
        }
        23 -> {
            val handled = (arg as p.Z_2).V(primary as u0.t_2)
            val result = secondary as Ref.BooleanRef
            val consumed = result.element || handled
            result.element = consumed
            !consumed
        }
        24 -> {
            arg as Throwable?
            (primary as l_2 as r.m_2).b(secondary as r.k_2)
            P1.o_2.a
        }
        25 -> {
            arg as Throwable?
            (primary as q.a_2).a.j(secondary as q.g_2)
            P1.o_2.a
        }
        26 -> {
            val delta = (arg as q.y_2).a
            val node = secondary as q.Q_2
            val scaled = if (node.R) {
                // node.R flips the sign of the delta before one axis is taken.
                h0.b_2.f(-1.0f, delta)
            } else {
                h0.b_2.f(1.0f, delta)
            }
            val orientation = node.N
            M_2.a
            // For Vertical the low 32 bits are taken; for any other orientation the high 32 bits.
            val value = Float.fromBits(
                (if (orientation == w0.Vertical) scaled and 0xFFFFFFFFL else scaled shr 32).toInt()
            )
            val target = primary as j2_2
            // A target.a of 0 sends the value to k2_2.b; any other value sends it to q.m_2's a
            // function.
            when (target.a) {
                0 -> (target.b as k2_2).b(value)
                else -> (target.b as q.m_2).a.invoke(value)
            }
            P1.o_2.a
        }
        27 -> {
            val event = arg as q.y_2
            // A true event.b negates the delta. Horizontal reads component 1 from h0.b_2.a and any
            // other orientation reads component 2.
            val sign = if (!event.b) 1.0f else -1.0f
            val orientation = (secondary as a1_2).d
            val delta = event.a
            val scaled = h0.b_2.f(
                sign,
                if (orientation == w0.Horizontal) h0.b_2.a(1, delta) else h0.b_2.a(2, delta)
            )
            (primary as X0_2).a(1, scaled)
            P1.o_2.a
        }
        28 -> {
            arg as Long
            val state = primary as E1_2
            val pending = state.e
            // The pending amount is zeroed before the callback runs, so each accumulated value is
            // handed on only once; the Long arg is only cast.
            state.e = 0.0f
            (secondary as c_2).invoke(pending)
            P1.o_2.a
        }
        else -> {
            val scope = arg as Y_2
            val node = primary as i0_2
            val useLayer = node.t
            val placeable = secondary as Z_2
            // node.t chooses Y_2.n over scope.j; both receive node.r and node.s through scope.i,
            // and scope.j also gets 0.0f.
            if (useLayer) {
                Y_2.n(scope, placeable, scope.i(node.r), scope.i(node.s))
            } else {
                scope.j(placeable, scope.i(node.r), scope.i(node.s), 0.0f)
            }
            P1.o_2.a
        }
    }
}
