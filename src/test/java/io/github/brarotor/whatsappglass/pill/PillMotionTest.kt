/*
 * Checks that a PillMotion left mid-drag at position 1.5 ends the drag when asked to animate to
 * tab 2 and reports that index.
 */
package io.github.brarotor.whatsappglass.pill

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PillMotionTest {
    @Test fun animateToDuringADragEndsTheDrag() {
        val motion = PillMotion(View(ApplicationProvider.getApplicationContext()), 0, false)
        motion.startDrag()
        motion.dragTo(1.5f)
        motion.animateTo(2)
        assertFalse(motion.isDragging)
        assertEquals(2, motion.index)
    }
}
