package io.github.brarotor.whatsappglass

import android.view.View
import android.view.ViewGroup
import com.whatsapp.R
import io.github.brarotor.whatsappglass.glass.CapsuleDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Faults once mended on the module's paths: a null tab passed on as non-null, the original clip
 * flags put back each frame, a stored pref of the wrong type aborting the load. A refused hot reload
 * and a rehook with no hookers are the hot reload job's test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModuleFaultsTest {

    @Test
    fun `frames with no tab selected run the per-frame layout without failing`() {
        val host = Host()
        host.bar.setSelectedItemId(View.NO_ID)
        ShadowLog.clear()
        host.frames(200)
        assertEquals(emptyList<String>(), host.logs().filter { it.startsWith("failed") })
    }

    @Test
    fun `the capsule stays unclipped by its parents after each frame`() {
        val host = Host()
        host.frames(200)
        assertFalse(host.view<ViewGroup>(R.id.home_column).clipChildren)
    }

    @Test
    fun `a stored pref of the wrong type still lets the hooks go in`() {
        val host = Host(mapOf("capsule_margin" to "wide"))
        assertEquals(3, host.framework.hooks().size)
        assertTrue(host.bar.background is CapsuleDrawable)
    }
}
