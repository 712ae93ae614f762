/*
 * Draws a slider's filled track and its thumb. The current value and a scale come from two
 * lambdas. The value becomes a fraction of the range, and that fraction is mapped onto the width
 * minus one radius at each end. A full-height line runs from the start edge to the thumb centre,
 * and a circle scaled by the thumb scale is drawn there.
 */
package app.slider

import drawing.DrawScope

class SliderThumbDrawer(
    val thumbState: () -> Float,
    val touchTargetState: () -> Float,
    val valueRange: ClosedFloatingPointRange<Float>,
    val isVertical: Boolean,
    val color: Long,
    thumbAsset: FloatArray,
    thumbColor: Long,
    backgroundColor: Long,
    val progressColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The size is packed with the width in the high and the height in the low 32 bits
        val height = Float.fromBits((drawScope.size and 0xffffffffL).toInt())
        val width = Float.fromBits((drawScope.size shr 32).toInt())
        val value = thumbState()
        val thumbScale = touchTargetState()
        val start = valueRange.start
        // Value 3 in 0..10 gives 0.3. With width 100 and height 20, the radius is 10, the usable
        // length 80 and the centre 0.3 * 80 + 10 = 34. When vertical, the centre is 0.7 * 80 + 10
        // = 66.
        val fraction = (value - start) / (valueRange.endInclusive - start)
        val radius = height / 2.0f
        val trackLength = width - 2.0f * radius
        // If the width is less than the height, the length is clamped to zero and the thumb stays
        // at x = radius.
        val usableLength = if (trackLength < 0.0f) 0.0f else trackLength
        val thumbCenterX = (if (isVertical) 1.0f - fraction else fraction) * usableLength + radius
        // Vertical sliders start the line at the far edge, since their fraction runs inverted.
        val lineStartX = (if (!isVertical) 0.0f else width).toRawBits().toLong()
        // Points are packed with x in the high and y in the low 32 bits, and y = radius keeps the
        // line on the vertical centre.
        val lineStart = (radius.toRawBits().toLong() and 0xffffffffL) or (lineStartX shl 32)
        val lineEnd = (radius.toRawBits().toLong() and 0xffffffffL) or (thumbCenterX.toRawBits().toLong() shl 32)
        DrawScope.drawLine(drawScope, color, lineStart, lineEnd, height, 480)
        val thumbCenter = (radius.toRawBits().toLong() and 0xffffffffL) or (thumbCenterX.toRawBits().toLong() shl 32)
        // The circle radius is 0.72 of half the height, for example 7.2 px when the height is 20
        // and the scale is 1.
        DrawScope.drawCircle(0.72f * radius * thumbScale, 120, progressColor, thumbCenter, drawScope)
    }
}
