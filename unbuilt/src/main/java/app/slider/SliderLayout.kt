/*
 * Places up to three placeables through y0.Y_2.n. The optional start goes at 0, the value
 * placeable at valueOffset + startPadding, and the optional end at endEdge minus its d.
 */
package app.slider

import P1.o_2

class SliderLayout(
    val totalWidth: Int,
    val startSize: Int,
    val valuePlaceable: y0.Z_2,
    val endSize: Int,
    val startPlaceable: y0.Z_2?,
    val valueOffset: Int,
    val startPadding: Int,
    val endPlaceable: y0.Z_2?,
    val endEdge: Int,
) : d2.c_2 {
    override fun invoke(p1: Any?): Any {
        val result = p1 as y0.Y_2

        // With totalWidth 48 and startSize 20 this is 14. A startSize of 60 clamps to 0, while the
        // value placeable's offset is not clamped.
        val startPlaceableX = (startSize.let { (totalWidth - it).let { v -> if (v < 0) 0 else v } }) / 2
        val offsetPlaceableXSlider = (totalWidth - valuePlaceable.e) / 2
        val endPlaceableX = (endSize.let { (totalWidth - it).let { v -> if (v < 0) 0 else v } }) / 2

        startPlaceable?.let { y0.Y_2.n(result, it, 0, startPlaceableX) }
        y0.Y_2.n(result, valuePlaceable, valueOffset + startPadding, offsetPlaceableXSlider)
        endPlaceable?.let { y0.Y_2.n(result, it, endEdge - it.d, endPlaceableX) }
        return o_2.a
    }
}
