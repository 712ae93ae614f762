/*
 * Measures one child within a height range taken from the window geometry and a width range taken
 * from size. It then places the child at the offset from shrinkAlignment.e minus the longestSide
 * value. The height range runs from SliderConstants.minHeight up to bounds.a() less insets.b and
 * insets.d, with both ends clamped so the maximum never falls below the minimum. The layout itself
 * always takes the incoming constraint sizes, so the child moves inside a fixed box.
 */
package app.ui.progress

import L.e0_2
import app.slider.PlaceAtOffset
import app.slider.PositionAnchor
import app.slider.SliderConstants
import app.slider.WindowGeometry
import n0.g_2

class SizedLayoutMeasure(
    val modifier: WindowGeometry,
    val size: Float,
    val shrinkAlignment: g_2,
    val arrangement: PositionAnchor,
    val shrinkInProgressState: e0_2,
    val longestSide: e0_2
) : d2.f_2 {
    override fun c(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any? {
        val measureScope = arg1 as y0.N_2
        val measurable = arg2 as y0.K_2
        val constraints = arg3 as V0.a_2
        val paddingValues: WindowGeometry = this.modifier
        var minHeight = measureScope.i(SliderConstants.minHeight)
        val bounds = paddingValues.bounds
        val insets = paddingValues.insets
        // Height left inside the bounds once the insets are taken away, but never below the minimum
        var maxHeight = bounds.a() - insets.b - insets.d
        if (maxHeight < minHeight) {
            maxHeight = minHeight
        }
        val constraintsValue = constraints.a
        // Capping minHeight after maxHeight was raised keeps maxHeight at or above minHeight. For
        // example, minHeight 900, maxHeight 700 and a constraint of 600 give maxHeight 900 and
        // minHeight 600.
        if (minHeight > V0.a_2.g(constraintsValue)) {
            minHeight = V0.a_2.g(constraintsValue)
        }
        val maxWidth = V0.a_2.h(constraintsValue)
        var minWidth = measureScope.i(this.size)
        val constraintsMaxWidth = V0.a_2.h(constraintsValue)
        if (minWidth > constraintsMaxWidth) {
            minWidth = constraintsMaxWidth
        }
        // The clamping above already keeps each maximum at or above its minimum, so only a
        // negative minimum can reach this call.
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            V0.h_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
        }
        val placeable = measurable.e(V0.b_2.h(minWidth, maxWidth, minHeight, maxHeight))
        // Placeable size packed as width in the high and height in the low 32 bits
        val placeableSize = (placeable.d.toLong() shl 32) or (placeable.e.toLong() and 0xffffffffL)
        val position = shrinkAlignment.e(
            shrinkInProgressState.value as V0.j_2,
            bounds,
            measureScope.layoutDirection,
            placeableSize,
            insets,
            arrangement
        )
        // longestSide holds two float bit patterns: the high half is subtracted from x and the low
        // half from y, each truncated to Int. For example, position (300, 120) and longestSide
        // (20.7, 10.2) give an offset of (280, 110).
        val offsetX = (position shr 32).toInt() -
            Float.fromBits(((longestSide.value as h0.b_2).a shr 32).toInt()).toInt()
        val offsetY = (position and 0xffffffffL).toInt() -
            Float.fromBits(((longestSide.value as h0.b_2).a and 0xffffffffL).toInt()).toInt()
        // Repacked with x in the high 32 bits, the same layout as position and placeableSize.
        val placementOffset = (offsetY.toLong() and 0xffffffffL) or (offsetX.toLong() shl 32)
        return measureScope.r(
            V0.a_2.h(constraintsValue),
            V0.a_2.g(constraintsValue),
            emptyMap<Any?, Any?>(),
            PlaceAtOffset(placeable, placementOffset)
        )
    }
}
