/*
 * Adds an elastic overscroll to a layout node. Each scroll or fling callback first lets
 * scrollDelegate consume input, then feeds the main-axis part of what remains (y when vertical, x
 * otherwise) into dragBy or fling. dragBy clamps a raw accumulated drag to ±maxOffset and eases it
 * into offset. fling cancels any running flingJob and launches a coroutine that runs animatable
 * from the current offset and velocity, writing values back through OffsetLayerAction; new scroll
 * input cancels that job first. restState.overscrolled mirrors whether |offset| exceeds threshold,
 * and maxOffset is refreshed from density and size in C0 and in every measure pass.
 */
package app.swipe

import B0.C0
import B0.X0_2
import B0.q0_2

import P.N_2

import V0.p_2

import a.a_2

import app.ui.compose.AnimationCallback
import app.ui2.CallbackLambda

import l2.g0_2

import app.slider.O_2

import y0.M_2

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class SwipeableNode : A0.l_2(), A0.j_2, A0.B_2, t0.a_2 {
    var vertical: Boolean = true
    @JvmField
    var offset: Float = 0f
    /**
     * Raw, un-eased drag sum, clamped to ±maxOffset; its sign gives the overscroll direction.
     */
    var accumulatedOffset: Float = 0f
    var maxOffset: Float = 0f
    var density = null as V0.c_2?
    var sizeInfo = null as X0_2?
    var flingJob = null as g0_2?

    var roundedOffset: Float = 0f

    val scrollDelegate = t0.d_2()
    val animatable = SwipeAnimationSpec()
    /**
     * Offsets within ±1 count as resting: overscrolled stays false, and fling with zero velocity
     * resets instead of animating.
     */
    val threshold = 1f
    var enabled: Boolean = true

    val restState: SwipeState
        get() = A0.n_2.h(this, LocalSwipeState) as SwipeState

    /**
     * maxOffset must be known before scrollDelegate, wrapped with this node, is handed to K0.
     */
    override fun C0() {
        updateDensity()
        K0(t0.i_2(this, scrollDelegate))
    }

    override fun D0() {
        reset()
    }

    /**
     * Both values are compared so maxOffset is only recomputed when density or size info actually
     * changes.
     */
    fun updateDensity() {
        val density = A0.n_2.h(this, q0_2.h) as V0.c_2
        val sizeInfo = A0.n_2.h(this, q0_2.u) as X0_2
        if (density != this.density || sizeInfo != this.sizeInfo) {
            this.density = density
            this.sizeInfo = sizeInfo
            maxOffset = if (vertical) density.M(P1.c_2.J((sizeInfo as C0).a())) else density.M(P1.c_2.P((sizeInfo as C0).a()))
        }
    }

    override fun q(scope: y0.N_2, measurable: y0.K_2, constraints: Long): M_2 {
        updateDensity()

        val p = measurable.e(constraints)
        // The child is laid out at its own measured size; placement is left to CallbackLambda(3,
        // p, this).
        return scope.r(p.d, p.e, Q1.u_2.d, CallbackLambda(3, p, this))
    }

    /**
     * Only source 1 drags the overscroll; other sources go straight to scrollDelegate.
     */
    override fun J(available: Long, pending: Long, source: Int): Long {
        if (!q_3) {
            return 0L
        }

        val bool = abs(offset) > threshold

        // The flag is written only when it differs, avoiding redundant state writes.
        if (restState.overscrolled != bool) {
            restState.overscrolled = bool
        }

        // A non-null value here can never have the expected type.
        if (A0.n_2.h(this, O_2.a) != null) {
            throw ClassCastException()
        }

        if (source == 1) {
            flingJob?.a(null)
            val scrollDelta = if (enabled) scrollDelegate.b(available, pending, source) else 0L
            val consumed = h0.b_2.d(pending, scrollDelta)
            val pointer = if (vertical) consumed.pointerY else consumed.pointerX
            dragBy(pointer)

            // The whole main-axis pending value is reported as consumed, e.g. vertical with
            // pending y = 30 returns (delegate x, 30).
            return if (vertical)
                Offset(scrollDelta.pointerX, pending.pointerY)
            else Offset(pending.pointerX, scrollDelta.pointerY)

        } else return scrollDelegate.b(available, pending, source)
    }

    override suspend fun b0(available: Long, velocity: Long): p_2 {
        if (!q_3) {
            return p_2(0L)
        }

        val bool = abs(offset) > threshold

        if (restState.overscrolled != bool) {
            restState.overscrolled = bool
        }

        if (A0.n_2.h(this, O_2.a) != null) {
            throw ClassCastException()
        }

        flingJob?.a(null)
        val tmpVal = if (enabled) scrollDelegate.a(available, velocity).a else 0L
        val consumed = p_2.d(velocity, tmpVal)
        val pointer = if (vertical) p_2.c(consumed) else p_2.b(consumed)
        // Velocity is damped before flinging: 460 becomes about 300.
        val calcVal = pointer / 1.53333f

        fling(calcVal)
        // The delegate's result plus the damped main-axis velocity is reported as consumed.
        return p_2(if (vertical)
            p_2.e(tmpVal, N_2.d(0f, calcVal))
        else p_2.e(tmpVal, N_2.d(calcVal, 0f)))
    }

    override fun c0(source: Int, available: Long): Long {
        if (!q_3) {
            return 0L
        }

        val bool = abs(offset) > threshold

        if (restState.overscrolled != bool) {
            restState.overscrolled = bool
        }

        if (A0.n_2.h(this, O_2.a) != null) {
            throw ClassCastException()
        }

        val cxt = scrollDelegate

        if (source == 1) {
            val dragDetected = flingJob.let { it != null && it.b() }

            // Re-derive the accumulated drag from the offset the running animation left behind.
            if (dragDetected) {
                accumulatedOffset = a_2.u(offset, maxOffset) * sign(offset)
            }

            flingJob?.a(null)
            val scrollDelta = if (enabled) cxt.d(source, available) else 0L
            val delta = h0.b_2.d(available, scrollDelta)
            val pointer = if (vertical) delta.pointerY else delta.pointerX

            // Input in the same direction as the overscroll, or with none showing, is left to the
            // delegate; only opposing input is taken here.
            if (abs(offset) <= threshold || sign(pointer) == sign(accumulatedOffset)) {
                return scrollDelta
            }

            if (sign(pointer) == sign(accumulatedOffset)) {
                dragBy(pointer)
                return if (vertical) {
                    Offset(scrollDelta.pointerX, available.pointerY)
                } else {
                    Offset(available.pointerX, scrollDelta.pointerY)
                }
            }
            // Opposing input pulls back at most the accumulated drag: with 40 accumulated and
            // pointer −60 the result is −40 and reset; with pointer −10, dragBy(−10) leaves 30.
            val resolvedPtr = if (abs(accumulatedOffset) <= abs(pointer)) -accumulatedOffset else pointer

            if (abs(accumulatedOffset) <= abs(pointer)) {
                reset()
            } else dragBy(resolvedPtr)

            // Reported consumption is the delegate's plus the part used to pull back along the
            // main axis.
            return if (vertical) {
                Offset(
                    scrollDelta.pointerX,
                    (scrollDelta.pointerY + resolvedPtr)
                )
            } else {
                val lhs = scrollDelta.pointerX
                val add = lhs + resolvedPtr

                Offset(add, scrollDelta.pointerY)
            }
        } else
            return cxt.d(source, available)
    }

    /**
     * With no overscroll this returns only the delegate's result, without flinging.
     */
    override suspend fun x(available: Long): p_2 {
        if (!q_3) {
            return p_2(0L)
        }

        val threshold = this.threshold
        val bool = abs(offset) > threshold

        if (restState.overscrolled != bool) {
            restState.overscrolled = bool
        }

        if (A0.n_2.h(this, O_2.a) != null) {
            throw ClassCastException()
        }

        flingJob?.a(null)
        val tmpVal = if (enabled) scrollDelegate.c(available).a else 0L

        val delta = p_2.d(available, tmpVal)
        val ptr = if (vertical) p_2.c(delta) else p_2.b(delta)

        if (abs(offset) > threshold) {
            if (sign(ptr) == sign(offset)) {
                fling(ptr)
                return p_2(
                    if (vertical) {
                        p_2.e(tmpVal, N_2.d(0f, p_2.c(delta)))
                    } else p_2.e(tmpVal, N_2.d(p_2.b(delta), 0f))
                )
            }

            // Opposing velocity still flings, but only ptr / 2.13333 is reported consumed, e.g.
            // −640 gives −300.
            fling(ptr)

            return p_2(
                if (vertical) {
                    p_2.e(tmpVal, N_2.d(0f, p_2.c(delta) / 2.13333f))
                } else p_2.e(tmpVal, N_2.d(p_2.b(delta) / 2.13333f, 0f))
            )
        }

        return p_2(tmpVal)
    }

    /**
     * Cancelling the old job first ensures one animation writes offset at a time;
     * AnimationCallback(2, this) is handed to the same call.
     */
    fun fling(velocity: Float) {
        if (!(abs(offset) <= threshold) || velocity != 0f) {
            flingJob?.a(null)
            flingJob = l2.w_2.o(y0(), null, {
                f2.a_2.r(animatable, offset, velocity, OffsetLayerAction(this@SwipeableNode, 1), AnimationCallback(2, this@SwipeableNode))
            }, 3)
        } else
            reset()
    }

    fun dragBy(delta: Float) {
        // Zero deltas leave both offsets untouched.
        if (delta == 0.0f) {
            return
        }

        accumulatedOffset = P1.c_2.x(accumulatedOffset + delta, -maxOffset, maxOffset)
        val ratio = min(abs(accumulatedOffset) / maxOffset, 1f)
        // Resistance curve t - t^2 + t^3/3 of the clamped drag fraction, scaled to maxOffset.
        val fraction = Math.max(0f, Math.min(ratio, 1f)).toDouble()
        // With maxOffset 300 and accumulated 150, t = 0.5 gives (0.041667 + 0.25) × 300 = 87.5; at
        // t = 1 the result is 100.
        val eased = ((Math.pow(fraction, 3.0) / 3.0 + (fraction - Math.pow(fraction, 2.0))) * maxOffset).toFloat()
        setOffset(sign(accumulatedOffset) * eased)
    }

    fun reset() {
        setOffset(0f)
        accumulatedOffset = 0f

        // The flag is only cleared while q_3 holds.
        if (q_3) {
            restState.overscrolled = false
        }
    }

    fun setOffset(newOffset: Float) {
        if (offset != newOffset) {
            offset = newOffset
            val rounded = Math.rint(newOffset.toDouble()).toFloat()

            // 10.2 to 10.4 keeps rounded 10 and skips the update; 10.6 rounds to 11 and calls
            // U(false).
            if (rounded != roundedOffset) {
                roundedOffset = rounded

                if (q_3) {
                    A0.n_2.w(this).U(false)
                }
            }
        }
    }

    // Packed offsets keep x in the high 32 bits and y in the low 32 bits.
    private val Long.pointerX: Float
        get() = Float.fromBits((this shr 32).toInt())

    private val Long.pointerY: Float
        get() = Float.fromBits((this and 0xffffffffL).toInt())

    /**
     * Masking y keeps a negative float's sign-extended bits from overwriting x in the high half.
     */
    private fun Offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
