/*
 * Places the parts of a slider label in a single placement pass, using measured placeables and
 * padding passed in, and keeps no state between calls. Start and label content go at the origin.
 * The text is centred horizontally near the bottom, and the background is anchored to the bottom
 * edge. A side label is aligned by labelSide inside the padded area below the label, but only when
 * there is no bottom label. A corner indicator, when present, places the off-track inset at its
 * tick position.
 */
package app.slider

import alignment.Alignment
import alignment.Alignments
import foundation.PaddingValues
import indicator.CornerIndicatorLabelPlaceable
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope

class SliderLabelLayout(
    val startPlaceable: Placeable,
    val labelPlaceable: Placeable,
    val textPlaceable: Placeable,
    val width: Int,
    val labelContentPadding: PaddingValues,
    val layoutDirection: MeasureScope,
    val height: Int,
    val labelContentAlignment: Int,
    val backgroundPlaceable: Placeable,
    val hasAnyBottomLabel: Boolean,
    val sideLabelPlaceable: Placeable,
    val labelSide: Int,
    val sideLabelStartPadding: Int,
    val sideLabelEndPadding: Int,
    val sideLabelTopPadding: Int,
    val sideLabelBottomPadding: Int,
    // In dp, unboxed to its Float as the file's other inline values are; placing rounds it to px.
    val sideLabelOffset: Float,
    val cornerIndicatorLabelPlaceable: CornerIndicatorLabelPlaceable?,
    val onTrackInsetPlaceable: Placeable,
    val offTrackInsetPlaceable: Placeable,
    val cornerIndicatorBottomPadding: Int?,
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        scope.place(startPlaceable, 0, 0, 0.0f)
        scope.place(labelPlaceable, 0, 0, 0.0f)
        // Centre the text between the left and right insets of the padding
        val centeredContentWidth = (labelContentPadding.getLeft(layoutDirection, layoutDirection.layoutDirection) + (width - textPlaceable.width) - labelContentPadding.getRight(layoutDirection, layoutDirection.layoutDirection)) / 2
        // The y position is height minus labelContentAlignment, so that value acts as a distance
        // up from the bottom edge.
        scope.place(textPlaceable, centeredContentWidth, height - labelContentAlignment, 0.0f)
        scope.place(backgroundPlaceable, 0, height - backgroundPlaceable.height, 0.0f)
        if (!hasAnyBottomLabel) {
            // Codes 0 to 6 each pick an alignment; any other value, including negatives, falls
            // back to BottomCenter.
            val alignment: Alignment = when (labelSide) {
                0 -> Alignments.TopStart
                1 -> Alignments.CenterStart
                2 -> Alignments.BottomStart
                3 -> Alignments.TopEnd
                4 -> Alignments.CenterEnd
                5 -> Alignments.BottomEnd
                6 -> Alignments.TopCenter
                else -> Alignments.BottomCenter
            }
            val availableWidth = width - sideLabelStartPadding - sideLabelEndPadding
            // This is the space below the label, which the side paddings then reduce. Height 200,
            // label height 50 and top and bottom paddings of 10 leave 130 px to align within.
            val belowLabelHeight = height - labelPlaceable.height
            // Sizes and offsets are packed with x (or width) in the high and y (or height) in the low 32 bits
            val offset = alignment.align(
                (sideLabelPlaceable.width.toLong() shl 32) or (sideLabelPlaceable.height.toLong() and 0xffffffffL),
                ((belowLabelHeight - sideLabelTopPadding - sideLabelBottomPadding).toLong() and 0xffffffffL) or (availableWidth.toLong() shl 32),
                layoutDirection.layoutDirection,
            )
            // The aligned offset is moved back into layout coordinates by the start padding, label
            // height and top padding, then raised by sideLabelOffset rounded to px.
            scope.place(
                sideLabelPlaceable,
                sideLabelStartPadding + (offset shr 32).toInt(),
                labelPlaceable.height + sideLabelTopPadding + (offset and 0xffffffffL).toInt() - scope.roundToPx(sideLabelOffset),
                0.0f,
            )
        }
        val cornerIndicator = cornerIndicatorLabelPlaceable
        if (cornerIndicator != null) {
            // A non-null corner indicator requires cornerIndicatorBottomPadding to be set,
            // otherwise the !! throws.
            val y = height - cornerIndicatorBottomPadding!!
            scope.place(offTrackInsetPlaceable, cornerIndicator.tickX, y, 0.0f)
        }
        // The on-track inset is placed at the origin on every pass, with or without a corner
        // indicator.
        scope.place(onTrackInsetPlaceable, 0, 0, 0.0f)
    }
}
