/*
 * Checks the motion classes under Robolectric, whose clock stands still unless a test advances it,
 * so a time read as start is also the time seen by what is created right after. Spring is checked
 * for stepping by total elapsed time and settling exactly, and Track for sampling, clamping and
 * baking. Plan is checked for stretching play by the animator duration scale, and PropertyPlayer
 * for writing values into a real view.
 */
package io.github.brarotor.whatsappglass.motion

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MotionTest {
    /** 241 samples at 240 Hz: 1000 ms, value = elapsed ms × 0.24. */
    private val ramp = Track(FloatArray(241) { it.toFloat() })

    @Test fun springStepsByElapsedTimeAndSettlesExactly() {
        val whole = Spring(200.0, 20.0).apply { target = 1.0 }
        val frames = Spring(200.0, 20.0).apply { target = 1.0 }
        whole.step(0.1)
        repeat(24) { frames.step(1.0 / 240) }
        // Twenty-four steps of 1/240 s add up to the single 0.1 s step and must match to 1e-9, so
        // the result depends on the elapsed time, not on how it is split.
        assertEquals(whole.value, frames.value, 1e-9)
        assertEquals(whole.velocity, frames.velocity, 1e-9)
        assertFalse(whole.isAtRest)
        // On the target but still fast is not at rest.
        assertFalse(Spring(200.0, 20.0).apply { velocity = 1.0 }.isAtRest)
        whole.step(3.0)
        assertTrue(whole.isAtRest)
        // A delta of 0 requires the value to equal the target exactly and the velocity to be
        // exactly 0 after settling.
        assertEquals(1.0, whole.value, 0.0)
        assertEquals(0.0, whole.velocity, 0.0)
    }

    @Test fun trackInterpolatesClampsAndBakesUntilStill() {
        val t = Track(floatArrayOf(0f, 10f, 20f, 40f))
        // Four samples span three gaps of 1/240 s, 12.5 ms, reported as 13.
        assertEquals(13L, t.durationMs)
        // 10 ms × 0.24 is sample 2.4, so 20 + 0.4 × (40 − 20) = 28.
        assertEquals(28f, t.at(10.0), 1e-4f)
        assertEquals(0f, t.at(-5.0))
        assertEquals(40f, t.at(100.0))

        var x = 0f
        var steps = 0
        // The third step returns false, so samples are taken at x = 0, 1, 2 and 3: four samples,
        // again 13 ms.
        val baked = Track.bake(2, { out -> out[0] = x; out[1] = -x }, { steps++; x += 1f; steps < 3 })
        // The first sample is taken before any step and the last after the step that stopped.
        assertEquals(listOf(0f, 3f, -3f), listOf(baked[0].start, baked[0].end, baked[1].end))
        assertEquals(13L, baked[1].durationMs)
        val endless = Track.bake(1, { it[0] = 0f }, { true })
        // A step that never stops is cut off after about 3 s of samples.
        assertTrue(endless[0].durationMs in 3000L..3005L)
    }

    @Test fun planPlaysAgainstUptimeStretchedByTheDurationScale() {
        val start = SystemClock.uptimeMillis()
        try {
            ValueAnimator.setDurationScale(2f)
            val slow = Plan(arrayOf(ramp))
            // At scale 2, 400 ms of uptime plays 200 ms of the ramp, and 200 × 0.24 = 48; the 1000
            // ms track stays active until 2000 ms.
            assertEquals(48.0, slow.at(0, start + 400), 1e-4)
            assertTrue(slow.isActive(start + 1999))
            assertFalse(slow.isActive(start + 2000))
            // Animations off (scale 0) plays at the normal rate instead of dividing by zero.
            ValueAnimator.setDurationScale(0f)
            assertEquals(96.0, Plan(arrayOf(ramp)).at(0, start + 400), 1e-4)
        } finally {
            // The duration scale is static on ValueAnimator, so it is set back to 1 even when an
            // assertion fails.
            ValueAnimator.setDurationScale(1f)
        }
    }

    @Test fun playerFollowsTheTrackAndStopsWhereItIsShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        val player = PropertyPlayer(view, false)
        val start = SystemClock.uptimeMillis()
        player.play(Prop.TRANSLATION_X, ramp)
        // 500 ms × 0.24 = 120; past 1000 ms the value holds the last sample, 240.
        assertEquals(120f, player.value(Prop.TRANSLATION_X, start + 500), 1e-3f)
        assertEquals(240f, player.value(Prop.TRANSLATION_X, start + 5000))
        assertTrue(player.isAnimating(start + 999))
        assertFalse(player.isAnimating(start + 1000))

        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        player.cancel(Prop.TRANSLATION_X)
        // 250 ms into the track, cancel leaves the view at that moment's value, 250 × 0.24 = 60.
        assertEquals(60f, view.translationX, 1e-3f)
        assertFalse(player.isAnimating())
        // A newer instant set replaces a running track for good.
        player.play(Prop.SCALE_Y, ramp)
        player.set(Prop.SCALE_Y, 0.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Half a second of frames later, the set value still stands.
        assertEquals(0.5f, view.scaleY)
        // A view off screen shows the end at once.
        val loose = View(activity)
        PropertyPlayer(loose, false).play(Prop.SCALE_X, ramp)
        assertEquals(240f, loose.scaleX)
    }
}
