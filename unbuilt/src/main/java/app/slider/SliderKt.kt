/*
 * Renders a horizontal slider. Slider animates the value and keeps drag, press, track-size and
 * drag-session state, then builds tap, drag and semantics handlers that read that shared state. It
 * emits a layout node with the combined modifier and hands the animated value and thumb scale to
 * SliderTrack as providers. SliderTrack clips the track, paints an animated highlight and leaves
 * the rest to SliderTrackDrawer. Both functions build dirty flags from their arguments and run
 * their body only when O accepts those flags; otherwise they call R(). positionFraction turns a
 * pixel position into a fraction of the usable track.
 */
package app.slider

import G.y2_2
import L.a1_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * valueRange must be a g2.a_2 whose a is less than b. Any other type fails the cast below, and
 * equal or reversed ends fail the require, so a range of 5 to 5 throws instead of drawing.
 * interactionSource is compared here only by ordinal and is passed on to the drag handler.
 */
fun Slider(
    value: Float,
    onValueChange: d2.c_2,
    modifier: b0.l_2,
    valueRange: g2.b_2,
    steps: d2.a_2,
    durationAnimationMillis: Float,
    colors: SliderColors,
    interactionSource: HapticMode?,
    composer: L.m_2,
    changed: Int,
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(1805770979)
    // Each argument, including the literals true, 0 and false, adds one of two bit values
    // depending on its check, and later masks read these fields back. For example, 0x70000
    // isolates the 131072 or 65536 written for e(0), and 0xe000 isolates the 16384 or 8192 written
    // for valueRange.
    val dirty = changed or (if (composerImpl.d(value)) 4 else 2) or (if (composerImpl.i(onValueChange)) 32 else 16) or
        (if (composerImpl.h(true)) 2048 else 1024) or (if (composerImpl.g(valueRange)) 16384 else 8192) or
        (if (composerImpl.e(0)) 131072 else 65536) or (if (composerImpl.i(steps)) 1048576 else 524288) or
        (if (composerImpl.h(false)) 8388608 else 4194304) or
        (if (composerImpl.d(durationAnimationMillis)) 67108864 else 33554432) or
        (if (composerImpl.g(colors)) 536870912 else 268435456)
    // A null interactionSource is checked as ordinal -1, so switching between null and a mode
    // still changes which of 4 or 2 is set.
    val dirty1 = (if (composerImpl.e(interactionSource?.ordinal ?: -1)) 4 else 2) or
        (if (composerImpl.h(false)) 32 else 16) or (if (composerImpl.g(null)) 256 else 128) or
        (if (composerImpl.d(0.02f)) 2048 else 1024)
    // O receives the low bit of changed and whether the masked fields differ from the constants.
    // When it returns false, only R() runs and no state or handler below is touched.
    if (composerImpl.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
        }
        composerImpl.q()
        val range = valueRange as g2.a_2
        val start = range.a
        val end = range.b
        require(start < end) { "valueRange start should be less than end" }
        val hapticFeedback = composerImpl.a(B0.q0_2.l) as p0.a_2
        val isRtl = (composerImpl.a(B0.q0_2.n) as V0.l_2) == V0.l_2.Rtl
        // The handlers built below receive these holders instead of the raw onValueChange and
        // steps, and several rebuild checks compare the holders themselves.
        val currentOnValueChange: L.e0_2 = L.s_2.x(onValueChange, composerImpl)
        val currentSteps: L.e0_2 = L.s_2.x(steps, composerImpl)
        val empty = L.l_2.a

        // Every stored object follows one pattern: read L(), and if it is the sentinel empty,
        // build the object and pass it to g0; otherwise reuse what L() returned. Later slots add
        // flags that force a rebuild when an input changed.
        var dragPositionSlot = composerImpl.L()
        if (dragPositionSlot === empty) {
            dragPositionSlot = L.l0_2(0.0f)
            composerImpl.g0(dragPositionSlot)
        }
        val dragPosition = dragPositionSlot as L.c0_2

        var isDraggingSlot = composerImpl.L()
        if (isDraggingSlot === empty) {
            isDraggingSlot = L.s_2.s(false)
            composerImpl.g0(isDraggingSlot)
        }
        val isDragging = isDraggingSlot as L.e0_2

        var isPressedSlot = composerImpl.L()
        if (isPressedSlot === empty) {
            isPressedSlot = L.s_2.s(false)
            composerImpl.g0(isPressedSlot)
        }
        val isPressed = isPressedSlot as L.e0_2

        var trackWidthSlot = composerImpl.L()
        if (trackWidthSlot === empty) {
            trackWidthSlot = L.m0_2(0)
            composerImpl.g0(trackWidthSlot)
        }
        val trackWidth = trackWidthSlot as L.d0_2

        var trackHeightSlot = composerImpl.L()
        if (trackHeightSlot === empty) {
            trackHeightSlot = L.m0_2(0)
            composerImpl.g0(trackHeightSlot)
        }
        val trackHeight = trackHeightSlot as L.d0_2

        // dragState, dragPosition, trackWidth and trackHeight are shared by SliderDragHandler and
        // SliderDragStarted, so both see the same drag session and track size. isDragging is also
        // shared with SliderDragStopped and the scale animation.
        var dragStateSlot = composerImpl.L()
        if (dragStateSlot === empty) {
            dragStateSlot = SliderDragState()
            composerImpl.g0(dragStateSlot)
        }
        val dragState = dragStateSlot as SliderDragState

        val interactionSlot = composerImpl.L()
        val interactions = (if (interactionSlot === empty) B.e_2.j(composerImpl) else interactionSlot) as r.l_2
        val interactionState: a1_2 = i.c_2.o(interactions, composerImpl)
        val coercedValue = P1.c_2.x(value, start, end)

        // A stiffer spring is used while the thumb is being dragged
        val draggingChanged = composerImpl.h(isDragging.value as Boolean)
        // The stored spec is replaced only when h(isDragging) reports a change or nothing is
        // stored yet, so the dragging and resting specs swap exactly when the flag flips.
        var valueSpecSlot = composerImpl.L()
        if (draggingChanged || valueSpecSlot === empty) {
            valueSpecSlot = if (isDragging.value as Boolean) {
                n.d_2.n(0.9f, 1755.0f, null, 4)
            } else {
                n.d_2.n(0.96f, 322.0f, null, 4)
            }
            composerImpl.g0(valueSpecSlot)
        }
        val animatedValue: a1_2 = n.g_2.b(coercedValue, valueSpecSlot as n.J_2, null, composerImpl, 0, 28)
        // The scale target is 1.0 only when interactionState, isDragging and isPressed are all
        // false. Any one of them being true makes it 1.127, animated with SliderSpring.
        val animatedScale: a1_2 = n.g_2.b(
            if (!(interactionState.value as Boolean) && !(isDragging.value as Boolean) &&
                !(isPressed.value as Boolean)
            ) 1.0f else 1.127f,
            SliderSpring, null, composerImpl, 48, 28
        )

        val stepBits = dirty and 0x70000
        // stepsChanged holds when the 0x70000 field equals 131072, the value the e(0) check writes
        // when it returns true.
        val stepsChanged = stepBits == 131072
        var tickSlot = composerImpl.L()
        if (stepsChanged || tickSlot === empty) {
            tickSlot = FloatArray(0)
            composerImpl.g0(tickSlot)
        }
        val ticks = tickSlot as FloatArray

        val nullArgBits = dirty1 and 0x380
        val ticksChanged = (nullArgBits == 256) or composerImpl.g(ticks)
        val rangeBits = (dirty and 0xe000) xor 0x6000
        // This range condition is repeated for every handler below. It is true when the
        // g(valueRange) check wrote 16384, or when rangeBits exceeds 16384 and a fresh
        // g(valueRange) returns true.
        val rangeChanged = (rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384
        val trackTicksInvalid = ticksChanged or rangeChanged or ((dirty1 and 0x70) == 32)
        var trackTicksSlot = composerImpl.L()
        if (trackTicksInvalid || trackTicksSlot === empty) {
            trackTicksSlot = FloatArray(0)
            composerImpl.g0(trackTicksSlot)
        }
        val trackTicks = trackTicksSlot as FloatArray

        val snapTicksChanged = (nullArgBits == 256) or composerImpl.g(ticks)
        val snapRangeChanged = (rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384
        val snapTicksInvalid = snapRangeChanged or snapTicksChanged
        var snapTicksSlot = composerImpl.L()
        if (snapTicksInvalid || snapTicksSlot === empty) {
            // An empty ticks array is replaced by a new empty array; otherwise the same array
            // object is stored.
            snapTicksSlot = if (ticks.isEmpty()) FloatArray(0) else ticks
            composerImpl.g0(snapTicksSlot)
        }
        val snapTicks = snapTicksSlot as FloatArray

        val snapperRangeChanged =
            ((rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384) or (stepBits == 131072)
        val snapperInvalid = composerImpl.g(ticks) or snapperRangeChanged or composerImpl.g(snapTicks) or
            ((dirty1 and 0x1c00) == 2048)
        var snapperSlot = composerImpl.L()
        if (snapperInvalid || snapperSlot === empty) {
            // The snapper is built from valueRange and snapTicks and is handed to both drag
            // handlers. It is replaced when the range or step bits, ticks, snapTicks or the 0.02f
            // check change.
            snapperSlot = t.k0_2(5, valueRange, snapTicks)
            composerImpl.g0(snapperSlot)
        }
        val valueSnapper = snapperSlot as d2.c_2

        val currentWidth = (trackWidth as L.m0_2).g()
        val currentHeight = (trackHeight as L.m0_2).g()
        composerImpl.W(1261155886)
        val baseModifier = b0.i_2.a
        var sizeCallbackSlot = composerImpl.L()
        if (sizeCallbackSlot === empty) {
            // The size callback is built once from the trackWidth and trackHeight holders and has
            // no rebuild flag.
            sizeCallbackSlot = t.k0_2(7, trackWidth, trackHeight)
            composerImpl.g0(sizeCallbackSlot)
        }
        val sizeModifier: b0.l_2 = y0.v_2.n(baseModifier, sizeCallbackSlot as d2.c_2)

        // currentWidth and currentHeight are read as ints from the holders. A change in either, in
        // animatedValue, in the range or in isRtl rebuilds SliderTapHandler.
        val sizeChanged = composerImpl.e(currentHeight) or composerImpl.e(currentWidth) or
            composerImpl.g(animatedValue)
        val tapRangeChanged = (rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384
        val tapInvalid = tapRangeChanged or sizeChanged or composerImpl.h(isRtl)
        var tapHandlerSlot = composerImpl.L()
        if (tapInvalid || tapHandlerSlot === empty) {
            tapHandlerSlot = SliderTapHandler(currentHeight, currentWidth, animatedValue, valueRange, isRtl, isPressed)
            composerImpl.g0(tapHandlerSlot)
        }
        val handler = tapHandlerSlot as PointerInputEventHandler
        val pointerDefaults: u0.k_2 = u0.C_2.a
        val hoverModifier: b0.l_2 =
            p.x_2.l(sizeModifier.c(u0.B_2(isRtl, valueRange, handler, 4)), interactions, true)
        val orientation = q.w0.Horizontal

        // The drag handler is rebuilt when direction, snapper, callback holder, range, the
        // interactionSource bit, haptic feedback or snapTicks change, or when the null argument's
        // check wrote 256.
        val dragHandlerInvalid = composerImpl.h(isRtl) or composerImpl.g(valueSnapper) or
            composerImpl.g(currentOnValueChange) or
            ((rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384) or
            ((dirty1 and 0xe) == 4) or composerImpl.i(hapticFeedback) or composerImpl.i(snapTicks) or
            (nullArgBits == 256)
        var dragHandlerSlot = composerImpl.L()
        if (dragHandlerInvalid || dragHandlerSlot === empty) {
            dragHandlerSlot = SliderDragHandler(
                isRtl, valueSnapper, dragState, valueRange, interactionSource, hapticFeedback, snapTicks,
                dragPosition, trackWidth, trackHeight, currentOnValueChange
            )
            composerImpl.g0(dragHandlerSlot)
        }
        val draggableState: q.S_2 = q.M_2.b(dragHandlerSlot as d2.c_2, composerImpl)

        // onDragStarted captures coercedValue, so unlike the drag handler it is also rebuilt
        // whenever d(coercedValue) reports a new value.
        val dragStartedInvalid = composerImpl.h(isRtl) or composerImpl.g(valueSnapper) or
            composerImpl.g(currentOnValueChange) or
            ((rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384) or
            composerImpl.d(coercedValue)
        var dragStartedSlot = composerImpl.L()
        if (dragStartedInvalid || dragStartedSlot === empty) {
            dragStartedSlot = SliderDragStarted(
                isRtl, valueSnapper, dragState, valueRange, coercedValue, isDragging, dragPosition, trackWidth,
                trackHeight, currentOnValueChange, null
            )
            composerImpl.g0(dragStartedSlot)
        }
        val onDragStarted = dragStartedSlot as d2.f_2

        val stepsCallbackChanged = composerImpl.g(currentSteps)
        var dragStoppedSlot = composerImpl.L()
        // SliderDragStopped depends only on the isDragging holder, which is stored once, and on
        // currentSteps. Only a new currentSteps holder rebuilds it.
        if (stepsCallbackChanged || dragStoppedSlot === empty) {
            dragStoppedSlot = SliderDragStopped(isDragging, currentSteps, null)
            composerImpl.g0(dragStoppedSlot)
        }
        val interactionModifier: b0.l_2 = p.k0_2.a(
            q.M_2.a(
                hoverModifier, draggableState, orientation, false, null, false, onDragStarted,
                dragStoppedSlot as d2.f_2, false, 156
            ),
            interactions, null
        )
        composerImpl.p(false)
        // The caller's modifier comes first in the chain. The size, pointer, drag and interaction
        // modifiers are appended after it.
        val combinedModifier: b0.l_2 = modifier.c(interactionModifier)

        val semanticsInvalid = composerImpl.d(coercedValue) or
            ((rangeBits > 16384 && composerImpl.g(valueRange)) || (dirty and 0x6000) == 16384) or
            (stepBits == 131072) or composerImpl.g(currentOnValueChange)
        var semanticsSlot = composerImpl.L()
        if (semanticsInvalid || semanticsSlot === empty) {
            // The semantics callback is rebuilt when the value, range, step bits or onValueChange
            // holder change.
            semanticsSlot = y2_2(coercedValue, valueRange, currentOnValueChange)
            composerImpl.g0(semanticsSlot)
        }
        val semanticsModifier: b0.l_2 = H0.o_2.a(combinedModifier, false, semanticsSlot as d2.c_2)

        // Box layout node holding the track
        val measurePolicy: y0.L_2 = t.k_2.d(b0.a_2.g, false)
        // When S is true a node is created from nodeFactory; otherwise j0() runs. The z and v
        // calls that follow apply measure policy, locals, key hash and modifier, and the matching
        // p(true) comes only after SliderTrack.
        val compoundKeyHash = composerImpl.T.hashCode()
        val localMap: L.t0_2 = composerImpl.l()
        val materializedModifier: b0.l_2 = P1.c_2.X(composerImpl, semanticsModifier)
        val nodeFactory: A0.g_2 = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, A0.h_2.f, measurePolicy)
        L.s_2.z(composerImpl, A0.h_2.e, localMap)
        L.s_2.z(composerImpl, A0.h_2.g, compoundKeyHash)
        L.s_2.v(composerImpl, A0.h_2.h)
        L.s_2.z(composerImpl, A0.h_2.d, materializedModifier)

        val highlightColor = colors.highlightColor
        val activeTrackColor = colors.activeTrackColor
        val inactiveTrackColor = colors.inactiveTrackColor
        val inactiveTickColor = colors.inactiveTickColor
        val animatedValueChanged = composerImpl.g(animatedValue)
        var valueProviderSlot = composerImpl.L()
        if (animatedValueChanged || valueProviderSlot === empty) {
            // SliderTrack receives providers built around the animated states, with 0 and 1 as the
            // second argument, rather than their current floats. Each provider is rebuilt only
            // when g reports a different state object.
            valueProviderSlot = AnimatedValueProvider(animatedValue, 0)
            composerImpl.g0(valueProviderSlot)
        }
        val valueProvider = valueProviderSlot as d2.a_2
        val dragging = isDragging.value as Boolean
        val animatedScaleChanged = composerImpl.g(animatedScale)
        var scaleProviderSlot = composerImpl.L()
        if (animatedScaleChanged || scaleProviderSlot === empty) {
            scaleProviderSlot = AnimatedValueProvider(animatedScale, 1)
            composerImpl.g0(scaleProviderSlot)
        }
        val scaleProvider = scaleProviderSlot as d2.a_2
        val trackModifier: b0.l_2 = t.z0_2.b(t.z0_2.a, durationAnimationMillis)
        // The last argument moves known bits into SliderTrack's layout. dirty shl 6 turns the
        // valueRange bit 16384 into 1048576, the value SliderTrack's range test checks, and dirty1
        // shl 24 turns the h(false) bit 32 into 536870912. 0x6000000 fills one field outright, so
        // SliderTrack skips that check.
        SliderTrack(
            highlightColor, activeTrackColor, inactiveTrackColor, colors.activeTickColor, inactiveTickColor,
            valueProvider, valueRange, dragging, trackTicks, scaleProvider, isRtl, trackModifier, composerImpl,
            (0x380000 and (dirty shl 6)) or 0x6000000 or ((dirty1 shl 24) and 0x70000000)
        )
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // scope.d receives a SliderRecompose holding the original arguments and changed, not
        // dirty.
        scope.d = SliderRecompose(
            value, onValueChange, modifier, valueRange, steps, durationAnimationMillis, colors, interactionSource,
            changed
        )
    }
}

/**
 * Used by the thumb scale animation in Slider.
 */
val SliderSpring: n.J_2 = n.d_2.n(0.6f, 987.0f, null, 4)

/**
 * ripple picks the highlight alpha target, ticks go to SliderTrackDrawer, and animatedValue and
 * thumbScale are providers, not values.
 */
fun SliderTrack(
    highlightColor: Long,
    activeTrackColor: Long,
    inactiveTrackColor: Long,
    activeTickColor: Long,
    inactiveTickColor: Long,
    animatedValue: d2.a_2,
    valueRange: g2.b_2,
    ripple: Boolean,
    ticks: FloatArray,
    thumbScale: d2.a_2,
    isRtl: Boolean,
    modifier: b0.l_2,
    composer: L.m_2,
    changed: Int,
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(557925728)
    // A field of changed that is nonzero is copied as it is, and only zero fields are filled by
    // calling the check. With Slider's 0x6000000, that field is never checked again here.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(highlightColor)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(activeTrackColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(inactiveTrackColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(activeTickColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(inactiveTickColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(animatedValue)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(valueRange)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(ripple)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(false)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(false)) 536870912 else 268435456)
    }
    val dirty1 = (if (composerImpl.i(ticks)) 4 else 2) or (if (composerImpl.i(thumbScale)) 32 else 16) or
        (if (composerImpl.h(isRtl)) 256 else 128) or (if (composerImpl.g(modifier)) 2048 else 1024)
    if (composerImpl.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        // With ripple true the alpha animates toward 0.044 under the n.d_2.o(150, 6, null) spec;
        // otherwise it animates back to 0. HighlightDraw holds that state object, so its slot
        // changes only when highlightColor or the state object does.
        val rippleTarget = if (ripple) 0.044f else 0.0f
        val animated: a1_2 =
            n.g_2.b(rippleTarget, n.d_2.o(150, 6, null), "SliderTrackAlpha", composerImpl, 3120, 20)
        val clipped: b0.l_2 = f0.f_2.b(modifier, z.e_2.a)
        val highlightInvalid = ((dirty and 0xe) == 4) or composerImpl.g(animated)
        var highlightSlot = composerImpl.L()
        val empty = L.l_2.a
        if (highlightInvalid || highlightSlot === empty) {
            highlightSlot = HighlightDraw(highlightColor, animated, 1)
            composerImpl.g0(highlightSlot)
        }
        val highlighted: b0.l_2 = f0.f_2.d(clipped, highlightSlot as d2.c_2)
        // The drawer is rebuilt when the dirty field of any of its nine inputs or of either false
        // literal shows a change, or when i(ticks) reports a different array.
        val drawerInvalid = ((0x70000 and dirty) == 131072) or ((dirty1 and 0x70) == 32) or
            ((0x380000 and dirty) == 1048576) or ((0xe000000 and dirty) == 67108864) or
            ((dirty1 and 0x380) == 256) or ((dirty and 0x70) == 32) or
            ((0x70000000 and dirty) == 536870912) or composerImpl.i(ticks) or
            ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x380) == 256)
        var drawerSlot = composerImpl.L()
        if (drawerInvalid || drawerSlot === empty) {
            val drawer = SliderTrackDrawer(
                animatedValue, thumbScale, valueRange, isRtl, activeTrackColor, ticks, inactiveTickColor,
                activeTickColor, inactiveTrackColor
            )
            composerImpl.g0(drawer)
            drawerSlot = drawer
        }
        p.x_2.a(highlighted, drawerSlot as d2.c_2, composerImpl, 0)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = SliderTrackRecompose(
            highlightColor, activeTrackColor, inactiveTrackColor, activeTickColor, inactiveTickColor,
            animatedValue, valueRange, ripple, ticks, thumbScale, isRtl, modifier, changed
        )
    }
}

// Maps a position to a 0..1 fraction of the track, leaving half the thumb size free at each end
fun positionFraction(
    position: Float,
    totalSize: Int,
    thumbSize: Int,
): Float {
    // Example: position 60, totalSize 200 and thumbSize 40 give halfThumb 20 and trackPixel 160,
    // so the ratio is (60 - 20) / 160 = 0.25. An odd thumbSize such as 41 gives halfThumb 20.5,
    // because the division is done in floats.
    val halfThumb = thumbSize / 2.0f
    var trackPixel = totalSize - 2.0f * halfThumb
    // A thumb wider than the total, such as thumbSize 40 in totalSize 30, makes trackPixel -10.
    // That is raised to 0, so the function returns 0 instead of dividing by zero or by a negative
    // span.
    if (trackPixel < 0.0f) {
        trackPixel = 0.0f
    }
    return if (trackPixel == 0f) {
        0f
    } else {
        P1.c_2.x((position - halfThumb) / trackPixel, 0f, 1f)
    }
}
