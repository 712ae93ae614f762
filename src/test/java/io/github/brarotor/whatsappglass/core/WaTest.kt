/*
 * Checks Wa's lookups on a navigation bar built by hand under Robolectric. The bar's first child
 * is a hidden one-child wrapper and its second is the menu group holding four tabs, and each tab
 * holds an icon container (active indicator, then icon) and a labels group. JUnit builds a new
 * instance per test, so every test gets fresh views. @Before clears Wa's static
 * selectedItemIdResolved flag before it assembles the tree. The tests cover which group counts as
 * the tab container, the order and names of visible tabs, where the selected index comes from, and
 * a tab's content bounds.
 */
package io.github.brarotor.whatsappglass.core

import android.content.Context
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaTest {
    /** A bar that reports its selection the way NavigationBarView does. */
    class NavBar(c: Context) : FrameLayout(c) { var selectedItemId = View.NO_ID }

    /**
     * Checkable, so isChecked gives Wa a third selection signal beside isSelected and isActivated.
     */
    class Tab(c: Context) : FrameLayout(c), Checkable {
        private var on = false
        override fun isChecked() = on
        override fun setChecked(checked: Boolean) { on = checked }
        override fun toggle() { on = !on }
    }

    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private val bar = NavBar(ctx)
    private val menu = FrameLayout(ctx)
    /**
     * Child ids are whatever Wa.resolveId returns for these names, so the tree carries the ids Wa
     * searches for.
     */
    private fun id(name: String, fallback: Int) = Wa.resolveId(ctx.resources, name, fallback)
    /**
     * Throws a NullPointerException, failing the test, if Wa finds no active indicator in the tab.
     */
    private fun indicator(tab: View) = Wa.activeIndicator(tab)!!

    /** Tab with an icon container (active indicator, then icon) and a labels group, laid out at [left]. */
    private fun tab(id: Int, left: Int) = Tab(ctx).apply {
        this.id = id
        val icons = FrameLayout(ctx).apply { this.id = id("navigation_bar_item_icon_container", Wa.ID_ICON_CONTAINER) }
        // The indicator starts at alpha 0, so no tab looks selected through its indicator until a
        // test raises it.
        val ind = View(ctx).apply { this.id = id("navigation_bar_item_active_indicator_view", Wa.ID_ACTIVE_INDICATOR); alpha = 0f }
        val icon = View(ctx)
        val labels = FrameLayout(ctx).apply { this.id = id("navigation_bar_item_labels_group", Wa.ID_LABELS_GROUP) }
        icons.addView(ind); icons.addView(icon); addView(icons); addView(labels)
        // Every tab is 100 × 80 px; only left differs, and it sets the tab's place in horizontal
        // order.
        layout(left, 0, left + 100, 80)
        // In tab coordinates the icon lands at (38,18)-(62,42) and the indicator at
        // (20,10)-(80,50), the numbers that contentBounds is checked against.
        icons.layout(20, 10, 80, 50); ind.layout(0, 0, 60, 40); icon.layout(18, 8, 42, 32); labels.layout(30, 55, 70, 75)
    }

    private val chats = tab(CHATS, 0)
    private val calls = tab(CALLS, 200)
    /**
     * Hidden and placed between chats and calls, so findTabs must skip it and a selectedItemId
     * naming it must match no tab.
     */
    private val updates = tab(UPDATES, 100).apply { visibility = View.GONE }
    private val communities = tab(COMMUNITIES, 300)

    @Before fun tree() {
        // The getSelectedItemId lookup is made once per process, against the first bar's class.
        Wa::class.java.getDeclaredField("selectedItemIdResolved").apply { isAccessible = true }.setBoolean(null, false)
        // A hidden wrapper with one child comes first; the menu is the group holding the tabs.
        bar.addView(FrameLayout(ctx).apply { addView(View(ctx)); visibility = View.GONE })
        // Added out of visual order (calls before chats), so the expected lists show that Wa sorts
        // by position and not by child order.
        for (t in listOf(calls, chats, updates, communities)) menu.addView(t)
        bar.addView(menu)
    }

    @Test fun tabsAreTheVisibleChildrenOfTheContainerInVisualOrder() {
        assertSame(menu, Wa.tabContainer(bar))
        assertSame(menu, Wa.tabContainer(menu))
        // Lefts 0, 200 and 300 give chats, calls, communities; updates is GONE and dropped.
        assertEquals(listOf("chats", "calls", "communities"), Wa.findTabs(bar, false).map { it.first })
        // A rail orders by top.
        calls.layout(0, 0, 100, 80); communities.layout(0, 100, 100, 180); chats.layout(0, 200, 100, 280)
        assertEquals(listOf("calls", "communities", "chats"), Wa.findTabs(bar, true).map { it.first })
    }

    @Test fun selectionComesFromTheBarsSelectedItemIdThenFromTabState() {
        val tabs = Wa.findTabs(bar, false).map { it.second }
        assertNull(Wa.selectedIndex(bar, tabs))
        chats.isSelected = true
        bar.selectedItemId = CALLS
        // CALLS is index 1 in [chats, calls, communities], and the bar's id wins over chats being
        // selected.
        assertEquals(1, Wa.selectedIndex(bar, tabs))
        // An id that names no shown tab falls back to the tabs' own state.
        bar.selectedItemId = UPDATES
        assertEquals(0, Wa.selectedIndex(bar, tabs))
        bar.selectedItemId = View.NO_ID
        chats.isSelected = false
        communities.isActivated = true
        assertEquals(2, Wa.selectedIndex(bar, tabs))
        communities.isActivated = false
        calls.isChecked = true
        assertEquals(1, Wa.selectedIndex(bar, tabs))
        calls.isChecked = false
        // At alpha 0.005 the indicator is not taken as selected, while at 0.5 it is.
        indicator(communities).alpha = 0.005f
        assertNull(Wa.selectedIndex(bar, tabs))
        indicator(communities).alpha = 0.5f
        assertEquals(2, Wa.selectedIndex(bar, tabs))
    }

    @Test fun contentBoundsJoinIconAndLabelsWithoutTheIndicator() {
        val out = RectF()
        assertTrue(Wa.contentBounds(chats, out))
        // Union of icon (38,18)-(62,42) and labels (30,55)-(70,75) gives left 30, top 18, right
        // 70, bottom 75; counting the indicator would widen it to 20 and 80.
        assertEquals(RectF(30f, 18f, 70f, 75f), out)
        Wa.labelsGroup(chats)!!.visibility = View.GONE
        assertTrue(Wa.contentBounds(chats, out))
        assertEquals(RectF(38f, 18f, 62f, 42f), out)
        // Without the named parts, every visible child counts; with none measurable there are no bounds.
        val plain = FrameLayout(ctx).apply { addView(View(ctx)); addView(View(ctx)) }
        plain.getChildAt(0).layout(5, 5, 25, 15)
        plain.getChildAt(1).layout(40, 20, 50, 30)
        assertTrue(Wa.contentBounds(plain, out))
        assertEquals(RectF(5f, 5f, 50f, 30f), out)
        // A lone child that was never laid out has zero size, so nothing is measurable and the
        // result is false.
        assertFalse(Wa.contentBounds(FrameLayout(ctx).apply { addView(View(ctx)) }, out))
    }

    /**
     * Distinct tab ids; UPDATES also serves as a selectedItemId that matches only the hidden tab.
     */
    private companion object {
        const val CALLS = 2131427360
        const val CHATS = 2131427361
        const val COMMUNITIES = 2131427364
        const val UPDATES = 2131427367
    }
}
