package io.github.brarotor.whatsappglass.pill

import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.settings.GlassParams

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

/** The pill's layout math: where the tab centres are, the pill's rest rect, and its width and position between tabs. */
class PillGeometry(
    private val centers: FloatArray,
    private val baseAlong: Float,
    private val widthFactors: FloatArray,
    private val acrossStart: Float,
    private val acrossEnd: Float,
    private val insetAlong: Float,
    private val liftPx: Float,
    val vertical: Boolean,
    val density: Float,
) {
    companion object {
        private const val MIN_PILL_WIDTH_DP = 52f
        private const val CONTENT_SIDE_PAD_DP = 12f

        /**
         * Example: 12 dp at density 2.75 gives 33 px.
         */
        private fun toPx(density: Float, dp: Float) = dp * density

        fun of(bar: View, tabs: List<View>, vertical: Boolean, capsule: RectF): PillGeometry {
            val density = bar.resources.displayMetrics.density
            val rect = RectF()
            val centers = FloatArray(tabs.size)
            for (i in tabs.indices) {
                Wa.rectIn(bar, tabs[i], rect)
                centers[i] = if (vertical) rect.centerY() else rect.centerX()
            }
            if (vertical) {
                val rowInset = toPx(density, GlassParams.RAIL_PILL_INSET_H_DP)
                // Keep equal top/bottom inset on every row; the sizes are relative to the first row's height.
                val capsuleInset = toPx(density, GlassParams.PILL_INSET_V_DP)
                // Rows are sized relative to the first row, minus the capsule inset at top and
                // bottom. With no tabs or a non-positive first row every factor is 1.
                val baseRow = if (tabs.isNotEmpty()) tabs[0].height - 2 * capsuleInset else 0f
                val widths = FloatArray(tabs.size) { i ->
                    val h = tabs[i].height - 2 * capsuleInset
                    if (baseRow > 0f) h / baseRow else 1f
                }
                // baseAlong is at least 1 px, so restRect is never refused for a zero row height.
                return PillGeometry(
                    centers, baseRow.coerceAtLeast(1f), widths,
                    rowInset, bar.width - rowInset, capsuleInset,
                    toPx(density, GlassParams.PILL_LIFT_DP), true, density,
                )
            }
            val capY = toPx(density, GlassParams.PILL_INSET_V_DP)
            val capX = toPx(density, GlassParams.PILL_INSET_H_DP)
            val sidePad = toPx(density, CONTENT_SIDE_PAD_DP) * 2f
            val minPill = toPx(density, MIN_PILL_WIDTH_DP)

            // The widest pill centred on each tab that still fits inside the capsule, never below the
            // minimum width. The content measure is clamped to this before it is used.
            val gapFit = FloatArray(tabs.size) { i ->
                val fit = min(
                    (centers[i] - (capsule.left + capX)) * 2f,
                    (capsule.right - capX - centers[i]) * 2f,
                )
                if (fit < minPill) minPill else fit
            }

            val baseWidths = FloatArray(tabs.size) { i ->
                val contentWidth = if (Wa.contentBounds(tabs[i], rect)) {
                    (rect.width() + sidePad).coerceAtLeast(minPill)
                } else {
                    (tabs[i].width - 2 * capX).coerceAtLeast(minPill)
                }
                // Clamp to the room the tab has.
                if (contentWidth > gapFit[i]) gapFit[i] else contentWidth
            }
            // Widths are stored as factors of the first tab's width. Example: rest 80 and a tab of
            // 120 gives 1.5, kept within 0.65 to 1.85.
            val rest = baseWidths.getOrElse(0) { minPill }.coerceAtLeast(1f)
            val widths = FloatArray(tabs.size) { i ->
                (baseWidths[i] / rest).coerceIn(0.65f, 1.85f)
            }
            return PillGeometry(
                centers, rest, widths, capsule.top + capY, capsule.bottom - capY,
                capX, toPx(density, GlassParams.PILL_LIFT_DP), false, density,
            )
        }
    }

    val count: Int get() = centers.size

    /** How much the lift scales the pill across its track (1.0 = held at rest width). */
    val liftFactor: Float
        get() {
            val trackAcross = acrossEnd - acrossStart
            // Example: a track of 40 px and a lift of 4 px gives 44 / 40 = 1.1. An empty or
            // inverted track returns 1.
            return if (trackAcross <= 0f) 1f else (liftPx + trackAcross) / trackAcross
        }

    /** The distance between the first two tab centres, or 0 with fewer than two tabs. */
    val stepPx: Float
        get() = if (count < 2) 0f else abs(centers[1] - centers[0])

    /** The pill's centre at a (fractional) [position] in tab space, interpolating between tab centres. */
    fun centerAt(position: Double): Float {
        return when {
            count > 1 -> {
                val clamped = position.coerceIn(0.0, (count - 1).toDouble())
                // Capping lo at count - 2 keeps lo + 1 in range. Example: with 3 tabs, position
                // 2.0 gives lo 1 and t 1, which is exactly centers[2].
                val lo = floor(clamped).toInt().coerceAtMost(count - 2)
                val t = (clamped - lo).toFloat()
                centers[lo] + (centers[lo + 1] - centers[lo]) * t
            }
            count == 1 -> centers[0]
            else -> 0f
        }
    }

    /** The pill's centre offset from the first tab. */
    fun offsetAt(position: Double): Float = centerAt(position) - centers[0]

    /** The pill outline at rest, anchored on the first tab and spanning the motion track; false if there is none. */
    fun restRect(out: Rect): Boolean {
        if (count == 0 || baseAlong <= 0f || acrossEnd <= acrossStart) return false
        // The rest rect is centred on the first tab, baseAlong long along the bar and spanning the
        // whole track across it.
        val leadingEdge = centers[0] - baseAlong / 2f
        val trailingEdge = centers[0] + baseAlong / 2f
        if (vertical) {
            out.set(
                acrossStart.roundToInt(),
                leadingEdge.roundToInt(),
                acrossEnd.roundToInt(),
                trailingEdge.roundToInt(),
            )
        } else {
            out.set(
                leadingEdge.roundToInt(),
                acrossStart.roundToInt(),
                trailingEdge.roundToInt(),
                acrossEnd.roundToInt(),
            )
        }
        return true
    }

    /** True if [other] describes the same pill as this geometry — same centres, track, and sizing. */
    fun sameAs(other: PillGeometry?): Boolean {
        // Floats and arrays are compared exactly, so any difference in measurement counts as a new
        // geometry.
        return other != null && other.vertical == vertical && other.baseAlong == baseAlong &&
            other.acrossStart == acrossStart && other.acrossEnd == acrossEnd &&
            other.insetAlong == insetAlong && other.liftPx == liftPx &&
            other.centers.contentEquals(centers) && other.widthFactors.contentEquals(widthFactors)
    }

    fun widthFactorAt(position: Double): Float {
        // Rail pills keep their rest size along the bar, so the per-row factors are not applied
        // here, though sameAs still compares them.
        if (vertical || count == 0) return 1f
        return when {
            count > 1 -> {
                val clamped = position.coerceIn(0.0, (count - 1).toDouble())
                val lo = floor(clamped).toInt().coerceAtMost(count - 2)
                val t = (clamped - lo).toFloat()
                widthFactors[lo] + (widthFactors[lo + 1] - widthFactors[lo]) * t
            }
            count == 1 -> widthFactors[0]
            else -> 1f
        }
    }
}
