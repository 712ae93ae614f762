/*
 * Checks PillGeometry on tabs laid out by hand inside one bar. For a horizontal bar it checks the
 * pill's center, offset, width factor, rest rectangle and lift, with widths sized by each tab's
 * content and fenced by a capsule. For a rail it checks that the pill spans the row. @Before sets
 * the GlassParams insets after Settings has captured its defaults, and @After restores those
 * defaults.
 */
package io.github.brarotor.whatsappglass.pill

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import io.github.brarotor.whatsappglass.settings.GlassParams
import io.github.brarotor.whatsappglass.settings.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** At the test density of 1, dp and px are the same. */
@RunWith(RobolectricTestRunner::class)
class PillGeometryTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private val bar = FrameLayout(ctx)

    /** A tab laid out at [l],[t] holding one child [content] px wide. */
    private fun tab(l: Int, t: Int, w: Int, h: Int, content: Int) = FrameLayout(ctx).apply {
        addView(View(ctx))
        bar.addView(this)
        layout(l, t, l + w, t + h)
        getChildAt(0).layout(10, 10, 10 + content, 30)
    }

    @Before fun params() {
        // Touched first so that Settings captures the defaults before the fields below change;
        // resetFields restores those captured values.
        Settings.all
        assertEquals(1f, ctx.resources.displayMetrics.density)
        GlassParams.PILL_INSET_H_DP = 4f
        GlassParams.PILL_INSET_V_DP = 4f
        GlassParams.PILL_LIFT_DP = 4f
        GlassParams.RAIL_PILL_INSET_H_DP = 8f
    }

    @After fun reset() = Settings.resetFields()

    @Test fun horizontalPillSizesToContentWithinTheCapsule() {
        bar.layout(0, 0, 400, 100)
        // Content + 24 px side padding, at least 52 px, no wider than fits inside the capsule.
        val tabs = listOf(tab(0, 10, 100, 80, 20), tab(100, 10, 100, 80, 100),
            tab(200, 10, 100, 80, 40), tab(300, 10, 100, 80, 80))
        val capsule = RectF(10f, 10f, 390f, 90f)
        val g = PillGeometry.of(bar, tabs, false, capsule)

        assertEquals(100f, g.stepPx)
        // Tab centers are 50, 150, 250 and 350; 1.5 falls midway between 150 and 250, and
        // positions outside 0..3 clamp to the end centers.
        assertEquals(listOf(50f, 200f, 350f, 350f), listOf(-1.0, 1.5, 3.0, 9.0).map { g.centerAt(it) })
        // Tab 2's center, 250, less the first center, 50.
        assertEquals(200f, g.offsetAt(2.0))
        // Factors of the first tab's 52 px: 124 clamps to 1.85, 64, and 104 cut to the 72 px room.
        assertEquals(listOf(1f, 1.85f, 1.425f, 64f / 52, 72f / 52),
            listOf(0.0, 1.0, 0.5, 2.0, 3.0).map { g.widthFactorAt(it) })
        val rest = Rect()
        assertTrue(g.restRect(rest))
        // The first tab's center 50 ± 26 for the 52 px width; vertically, tab top 10 and bottom 90
        // each less the 4 px inset.
        assertEquals(Rect(24, 14, 76, 86), rest)
        // 76/72 matches the 72 px rest height plus the 4 px lift, over that height.
        assertEquals(76f / 72f, g.liftFactor, 1e-6f)

        assertTrue(g.sameAs(PillGeometry.of(bar, tabs, false, capsule)))
        tabs[2].getChildAt(0).layout(10, 10, 60, 30)
        // Only tab 2's content width changes (40 to 50 px), so sameAs compares content-derived
        // sizes and not just tab positions.
        assertFalse(g.sameAs(PillGeometry.of(bar, tabs, false, capsule)))
    }

    @Test fun railPillSpansTheRowsInsetAndKeepsItsSize() {
        bar.layout(0, 0, 120, 400)
        val rows = listOf(tab(0, 0, 120, 60, 20), tab(0, 60, 120, 80, 20), tab(0, 140, 120, 60, 20))
        val g = PillGeometry.of(bar, rows, true, RectF())
        val rest = Rect()
        assertTrue(g.restRect(rest))
        // The 8 px rail inset comes off each side of the 120 px row, and the first row 0..60 loses
        // 4 px at top and bottom.
        assertEquals(Rect(8, 4, 112, 56), rest)
        // Row 1 spans 60..140, so its center along the vertical axis is 100.
        assertEquals(100f, g.centerAt(1.0))
        assertEquals(1f, g.widthFactorAt(1.0))
        // With no rows there is no rest rectangle.
        assertFalse(PillGeometry.of(bar, emptyList(), true, RectF()).restRect(rest))
    }
}
