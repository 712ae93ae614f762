package io.github.brarotor.whatsappglass

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.whatsapp.NavBar
import com.whatsapp.R
import io.github.brarotor.whatsappglass.bar.DragLayer
import io.github.brarotor.whatsappglass.core.Hooks
import io.github.brarotor.whatsappglass.core.Main
import io.github.brarotor.whatsappglass.glass.CapsuleDrawable
import io.github.brarotor.whatsappglass.settings.GlassParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemProperties
import xposed.framework.Framework
import java.io.File
import kotlin.math.roundToInt

/** The module's jobs, each as the framework stand-in runs the module in the target-app stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModuleJobsTest {

    @After
    fun leave() = ShadowSystemProperties.reset()

    /** Where the centre of tab [i], and of the pill, sit along [nav], in its own coordinates. */
    private fun Host.tabCentre(i: Int, nav: View = bar, vertical: Boolean = false): Float {
        val (nx, ny) = centre(nav)
        val (tx, ty) = centre(tabs(nav)[i])
        return if (vertical) ty - ny + nav.height / 2f else tx - nx + nav.width / 2f
    }

    private fun Host.pillCentre(nav: View = bar, vertical: Boolean = false): Float {
        val p = pill(nav)
        return if (vertical) p.top + p.height / 2f + p.translationY else p.left + p.width / 2f + p.translationX
    }

    @Test
    fun `loads into the first package of com_whatsapp only and installs the three hooks`() {
        val host = Host()
        assertEquals(listOf("activity_onCreate", "activity_onResume", "view_onScrollChanged"), host.framework.hooks().map { it.id })
        assertTrue(host.logs().any { it.startsWith("settings loaded") })
        val app = RuntimeEnvironment.getApplication()
        fun hooksIn(pkg: String, first: Boolean) = Framework(app).apply { load(pkg, first) }.hooks()
        assertTrue(hooksIn("com.other", true).isEmpty())
        assertTrue(hooksIn("com.whatsapp", false).isEmpty())
        ShadowSystemProperties.override("debug.waglass.off", "1")
        assertTrue(hooksIn("com.whatsapp", true).isEmpty())
    }

    @Test
    fun `the bar becomes a glass capsule floating over the list, or stays plain with floating_bar off`() {
        val host = Host()
        val container = host.view<View>(R.id.bottom_nav_container)
        assertTrue(host.bar.background is CapsuleDrawable)
        assertTrue((container.layoutParams as ViewGroup.MarginLayoutParams).topMargin < 0)
        assertTrue(container.top < host.view<View>(R.id.chat_list).bottom)
        assertEquals(0f, host.view<View>(R.id.bottom_nav_divider).alpha)
        assertTrue(host.logs().any { it.startsWith("bar installed: WhatsApp glass capsule") })

        val plain = Host(mapOf("floating_bar" to false))
        assertNull(plain.bar.background)
        assertEquals(0, (plain.view<View>(R.id.bottom_nav_container).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertTrue(plain.logs().any { it.startsWith("bar installed: no capsule") })
    }

    @Test
    fun `the pill slides to the tab the app selects`() {
        val host = Host()
        assertEquals(host.tabCentre(0), host.pillCentre(), 1f)
        host.bar.setSelectedItemId(R.id.calls)
        host.frames(1000)
        assertEquals(host.tabCentre(3), host.pillCentre(), 1f)
    }

    @Test
    fun `dragging the pill switches tabs, and a quick tap moves the pill before the tab`() {
        val host = Host()
        host.gesture(host.centre(host.tabs[0]), host.centre(host.tabs[2]))
        host.frames(1000)
        assertEquals(R.id.communities, host.bar.selectedItemId)
        assertEquals(host.tabCentre(2), host.pillCentre(), 1f)

        val now = SystemClock.uptimeMillis()
        host.touch(now, MotionEvent.ACTION_DOWN, host.centre(host.tabs[1]))
        host.touch(now, MotionEvent.ACTION_UP, host.centre(host.tabs[1]))
        assertEquals(R.id.communities, host.bar.selectedItemId)
        host.frames(1000)
        assertEquals(R.id.updates, host.bar.selectedItemId)
        assertEquals(host.tabCentre(1), host.pillCentre(), 1f)
    }

    @Test
    fun `a finger on the bar grows it, stretches it along and pulls it after the finger`() {
        val host = Host()
        val (x, y) = host.centre(host.tabs[1])
        host.gesture(Pair(x, y), Pair(x + 60f, y), up = false)
        host.frames(300)
        assertTrue(host.bar.scaleX > 1f)
        assertTrue(host.bar.scaleX > host.bar.scaleY)
        assertTrue(host.bar.translationX > 0f)
        host.touch(SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, Pair(x + 60f, y))
        host.frames(1500)
        assertEquals(1f, host.bar.scaleX, 0.001f)
        assertEquals(0f, host.bar.translationX, 0.5f)
    }

    @Test
    fun `scrolling down behind the bar shrinks it and scrolling up brings it back`() {
        val host = Host()
        val list = host.view<View>(R.id.chat_list)
        host.frames(1500)
        repeat(10) { list.scrollBy(0, 40); host.frames(16) }
        host.frames(1000)
        assertTrue(host.bar.scaleX < 0.95f)
        repeat(10) { list.scrollBy(0, -40); host.frames(16) }
        host.frames(1000)
        assertEquals(1f, host.bar.scaleX, 0.001f)
    }

    @Test
    fun `the FAB is lifted above the capsule`() {
        val host = Host()
        val fab = host.view<View>(R.id.fab)
        val fabLoc = IntArray(2).also { fab.getLocationInWindow(it) }
        val barLoc = IntArray(2).also { host.bar.getLocationInWindow(it) }
        assertTrue(fab.translationY < 0f)
        assertTrue(fabLoc[1] + fab.height <= barLoc[1])
    }

    @Test
    fun `the pill follows the background from light to dark`() {
        val host = Host()
        assertEquals(Color.BLACK and 0xFFFFFF, host.pill().color and 0xFFFFFF)
        host.view<View>(R.id.home_column).setBackgroundColor(Color.rgb(16, 18, 22))
        host.frames()
        assertEquals(Color.WHITE and 0xFFFFFF, host.pill().color and 0xFFFFFF)
    }

    @Test
    @Config(qualifiers = "w800dp-h600dp")
    fun `on a wide window the side rail becomes glass with a vertical pill`() {
        val host = Host()
        val rail = host.view<NavBar>(R.id.nav_rail)
        assertTrue(rail.background is CapsuleDrawable)
        rail.setSelectedItemId(R.id.calls)
        host.frames(1000)
        assertEquals(host.tabCentre(3, rail, vertical = true), host.pillCentre(rail, vertical = true), 1f)
    }

    @Test
    fun `switching the module off puts the bar back as it was`() {
        val host = Host()
        ShadowSystemProperties.override("debug.waglass.off", "1")
        host.resume()
        assertNull(host.bar.background)
        assertEquals(0, (host.view<View>(R.id.bottom_nav_container).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(1f, host.view<View>(R.id.bottom_nav_divider).alpha)
        assertEquals(0, host.bar.paddingLeft)
        assertNull(findDragLayer(host.decor))
        assertTrue(host.logs().contains("bar torn down: module disabled"))
    }

    private fun findDragLayer(v: View): DragLayer? = when (v) {
        is DragLayer -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findDragLayer(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun `a setting changed in the app reaches the bar on the next resume`() {
        val host = Host()
        val before = host.bar.paddingLeft
        host.write(mapOf("capsule_margin" to 40f))
        host.frames()
        assertEquals(before, host.bar.paddingLeft)
        host.resume()
        val density = host.bar.resources.displayMetrics.density
        assertEquals(((40f + GlassParams.CAPSULE_PADDING_H_DP) * density).roundToInt(), host.bar.paddingLeft)
    }

    @Test
    fun `debug switches dump the view tree and emulate a tablet`() {
        val host = Host()
        ShadowSystemProperties.override("debug.waglass.dump", "1")
        host.resume()
        host.frames(2500)
        val dumps = File(host.activity.getExternalFilesDir(null) ?: host.activity.filesDir, "waglass").listFiles().orEmpty()
        assertTrue(dumps.single().readText().contains("id=com.whatsapp:bottom_nav "))
        assertTrue(host.logs().any { it.contains("BAR_CANDIDATE") })

        ShadowSystemProperties.override("debug.waglass.tablet", "1")
        assertTrue(Host().bar.background !is CapsuleDrawable)
    }

    @Test
    fun `a hot reload swaps the interceptor of each hook id for the new module's`() {
        val host = Host()
        Hooks.ensureLayoutHooks()
        val before = host.framework.hooks().associate { it.id to it.hooker() }
        val next = host.framework.hotReload()
        assertNotNull(next)
        assertNotEquals(Main::class.java, next!!.javaClass)
        // The new module's own first need of the lazy layout hooks places none of them again.
        next.javaClass.classLoader.loadClass(Hooks::class.java.name).run { getMethod("ensureLayoutHooks").invoke(getField("INSTANCE").get(null)) }
        assertEquals(before.keys.toList(), host.framework.hooks().map { it.id })
        for (hook in host.framework.hooks()) {
            assertNotEquals(before[hook.id], hook.hooker())
            assertEquals(next.javaClass.classLoader, hook.hooker().javaClass.classLoader)
        }
    }
}
