package io.github.brarotor.whatsappglass.core

import android.content.res.Resources
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import java.lang.reflect.Method

object Wa {

    const val PACKAGE = "com.whatsapp"

    // ---- WhatsApp view IDs (fallbacks when the name can't be resolved) -------------
    const val ID_BAR = 2131429344               // @id/bottom_nav
    const val ID_BAR_CONTAINER = 2131429345     // @id/bottom_nav_container
    const val ID_BAR_DIVIDER = 2131429346       // @id/bottom_nav_divider
    const val ID_BAR_BACKGROUND = 2131438218    // @id/nav_phoenix_rounded_background_container
    const val ID_RAIL_CONTAINER = 2131438232
    const val ID_RAIL_BAR = 2131438219          // @id/nav_rail
    const val ID_RAIL_STUB = 2131438234
    const val ID_ICON_CONTAINER = 2131438222    // @id/navigation_bar_item_icon_container
    const val ID_ACTIVE_INDICATOR = 2131438221  // @id/navigation_bar_item_active_indicator_view
    const val ID_LABELS_GROUP = 2131438224      // @id/navigation_bar_item_labels_group

    private val TAB_NAMES = mapOf(
        2131427359 to "business_tools",
        2131427360 to "calls",
        2131427361 to "chats",
        2131427362 to "contacts",
        2131427363 to "directory",
        2131427364 to "communities",
        2131427365 to "payments",
        2131427366 to "settings",
        2131427367 to "updates",
        2131427368 to "you"
    )

    private val idCache = HashMap<String, Int>()

    /** Resolves a WhatsApp view ID by resource name, falling back to [fallback]; results are cached. */
    fun resolveId(res: Resources, name: String, fallback: Int): Int {
        // The cache is keyed by name only, so the first Resources and fallback seen for a name
        // decide the result for every later call, including a cached fallback of 0.
        idCache[name]?.let { return it }
        val found = try {
            // getIdentifier returns 0 when the name is absent; a thrown error is treated the same
            // way, so either case selects the fallback.
            res.getIdentifier(name, "id", PACKAGE)
        } catch (_: Throwable) {
            0
        }
        val id = if (found != 0) found else fallback
        idCache[name] = id
        return id
    }

    // ---- ID lookups used by the engine/metrics traits -----------------------------

    fun findBar(root: View): ViewGroup? =
        (resolveId(root.resources, "bottom_nav", ID_BAR).let { root.findViewById<View>(it) } as? ViewGroup)
            ?.takeIf { it.isShown && it.width > 0 }

    fun findRail(root: View): ViewGroup? =
        (resolveId(root.resources, "nav_rail", ID_RAIL_BAR).let { root.findViewById<View>(it) } as? ViewGroup)
            ?.takeIf { it.isShown && it.height > 0 }

    fun findBarBackground(bar: View): View? {
        val id = resolveId(bar.resources, "nav_phoenix_rounded_background_container", ID_BAR_BACKGROUND)
        // Only ancestors are searched, never the bar itself; null when no ancestor has the ID.
        var p = bar.parent
        while (p is ViewGroup) {
            if (p.id == id) return p
            p = p.parent
        }
        return null
    }

    fun findBarContainer(bar: View): ViewGroup? {
        val id = resolveId(bar.resources, "bottom_nav_container", ID_BAR_CONTAINER)
        var p = bar.parent
        while (p is ViewGroup) {
            if (p.id == id) return p
            p = p.parent
        }
        return null
    }

    fun findBarDivider(root: View): View? =
        root.findViewById(resolveId(root.resources, "bottom_nav_divider", ID_BAR_DIVIDER))

    fun findFabs(root: View): List<View> {
        val res = root.resources
        // A fallback of 0 means names that don't resolve are dropped rather than looked up.
        return listOf("fab", "fabText", "extended_mini_fab").mapNotNull { name ->
            val id = resolveId(res, name, 0)
            if (id != 0) root.findViewById<View>(id) else null
        }
    }

    fun iconContainer(tab: View): View? =
        tab.findViewById(resolveId(tab.resources, "navigation_bar_item_icon_container", ID_ICON_CONTAINER))

    /** The tab's icon: the named icon view if present, else the first visible child of the
     *  icon container that isn't the active indicator. */
    fun iconView(tab: View): View? {
        val id = resolveId(tab.resources, "navigation_bar_item_icon_view", 0)
        // A named icon view wins even when it is hidden.
        if (id != 0) tab.findViewById<View>(id)?.let { return it }
        val container = iconContainer(tab) as? ViewGroup ?: return null
        return (0 until container.childCount)
            .map { container.getChildAt(it) }
            .firstOrNull { child ->
                child.visibility == View.VISIBLE &&
                    activeIndicator(tab).let { ind -> ind == null || child.id != ind.id }
            }
    }

    fun activeIndicator(tab: View): View? =
        tab.findViewById(resolveId(tab.resources, "navigation_bar_item_active_indicator_view", ID_ACTIVE_INDICATOR))

    fun labelsGroup(tab: View): View? =
        tab.findViewById(resolveId(tab.resources, "navigation_bar_item_labels_group", ID_LABELS_GROUP))

    /** Union of the tab's visible icon and label bounds in the tab's own coordinates
     *  (all visible children when neither exists). Returns false when nothing measurable is found. */
    fun contentBounds(tab: View, out: RectF): Boolean {
        out.setEmpty()
        val rect = Rect()
        var parts: List<View> = listOfNotNull(iconView(tab) ?: iconContainer(tab), labelsGroup(tab))
        if (parts.isEmpty()) {
            val group = tab as? ViewGroup ?: return false
            parts = (0 until group.childCount).map { group.getChildAt(it) }
        }
        var found = false
        for (part in parts) {
            if (part.visibility != View.VISIBLE || part.width <= 0) continue
            rect.set(0, 0, part.width, part.height)
            try {
                (tab as? ViewGroup)?.offsetDescendantRectToMyCoords(part, rect)
                if (!found) {
                    out.set(rect)
                    found = true
                } else {
                    out.union(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
                }
            } catch (_: Throwable) {
            }
        }
        return found && out.width() > 0f
    }

    fun nameOf(view: View): String =
        TAB_NAMES[view.id] ?: view.id.let { id ->
            if (id == View.NO_ID || (id ushr 24) == 0) view.javaClass.simpleName
            else try {
                // A failed lookup throws, so the name falls back to the hex form, e.g.
                // "0x7f0a01e0".
                view.resources.getResourceEntryName(id)!!
            } catch (_: Throwable) {
                "0x" + Integer.toHexString(id)
            }
        }

    /** View-local rect → coords in [ancestor]'s space, via the View.left chain. */
    fun rectIn(ancestor: View, view: View, out: RectF) {
        var x = 0f
        var y = 0f
        var cur: View? = view
        while (cur != null && cur !== ancestor) {
            // Unlike originIn, this includes the view's own translation. For example, a view at
            // left 10 with translationX 5 inside a parent at left 20 gives x = 35.
            x += cur.left + cur.translationX
            y += cur.top + cur.translationY
            cur = cur.parent as? View
        }
        out.set(x, y, x + view.width, y + view.height)
    }

    /** Position of [view]'s top-left corner in [ancestor]'s space; [view]'s own translation
     *  is not included. */
    fun originIn(ancestor: View, view: View, out: PointF) {
        // The view's own translation is left out, so the result is its laid-out position.
        var x = view.left + 0f
        var y = view.top + 0f
        var cur = view.parent as? View
        while (cur != null && cur !== ancestor) {
            x += cur.left + cur.translationX
            y += cur.top + cur.translationY
            cur = cur.parent as? View
        }
        out.set(x, y)
    }

    // ---- Tab discovery ------------------------------------------------------------

    /** The tab container is [bar] itself when it has at least two visible children, else the
     *  first direct child group that does; falls back to [bar]. */
    fun tabContainer(bar: ViewGroup): ViewGroup {
        fun visibleChildren(vg: ViewGroup): Int {
            var n = 0
            for (i in 0 until vg.childCount) if (vg.getChildAt(i).visibility == View.VISIBLE) n++
            return n
        }
        // At least two visible children mark a row of tabs. A single child is treated as a wrapper
        // around the real container.
        if (visibleChildren(bar) >= 2) return bar
        for (i in 0 until bar.childCount) {
            val child = bar.getChildAt(i) as? ViewGroup ?: continue
            if (visibleChildren(child) >= 2) return child
        }
        return bar
    }

    /** Visible tab children of [bar]'s tab container with their names, in visual order
     *  (left→right; for a rail: top→bottom). */
    fun findTabs(bar: ViewGroup, rail: Boolean): List<Pair<String, View>> {
        val container = tabContainer(bar)
        val views = (0 until container.childCount)
            .map { container.getChildAt(it) }
            .filter { it != null && it.visibility == View.VISIBLE }
        // sortedBy is stable, so tabs with equal positions keep their child order.
        val ordered = if (rail) views.sortedBy { it.top } else views.sortedBy { it.left }
        return ordered.map { Pair(nameOf(it), it) }
    }

    fun isSelected(tab: View): Boolean {
        if (tab.isSelected || tab.isActivated) return true
        if (tab is Checkable && tab.isChecked) return true
        val ind = activeIndicator(tab) ?: return false
        // A near-transparent indicator, such as one fading out, does not count as selected.
        return ind.visibility == View.VISIBLE && ind.width > 0 && ind.height > 0 && ind.alpha > 0.01f
    }

    /** Reflective getSelectedItemId() of the bar, looked up once on first use. */
    private var selectedItemIdMethod: Method? = null
    private var selectedItemIdResolved = false

    private fun findMethod(cls: Class<*>?, name: String): Method? {
        var c = cls
        // getDeclaredMethod sees only the class's own methods, so superclasses are walked up to,
        // but not including, Object.
        while (c != null && c != Object::class.java) {
            try {
                return c.getDeclaredMethod(name).apply { isAccessible = true }
            } catch (_: NoSuchMethodException) {
                c = c.superclass
            }
        }
        return null
    }

    private fun selectedItemId(group: ViewGroup): Int? {
        // The lookup runs only once, against the first bar's class. Later bars of another class
        // reuse that Method, and a failed invoke then yields null.
        if (!selectedItemIdResolved) {
            selectedItemIdResolved = true
            selectedItemIdMethod = findMethod(group.javaClass, "getSelectedItemId")
        }
        // A null Method, a failed invoke or a non-Int result all give null, so the caller falls
        // back to per-tab state.
        return runCatching { selectedItemIdMethod?.invoke(group) as? Int }.getOrNull()
    }

    /** Index of the selected tab: by the bar's selected item ID first, then by each tab's
     *  selection state; null when none is found. */
    fun selectedIndex(bar: ViewGroup, tabs: List<View>): Int? {
        // When the reported ID matches no tab, the per-tab selection check still runs.
        selectedItemId(bar)?.takeIf { it != View.NO_ID }?.let { tabId ->
            val i = tabs.indexOfFirst { it.id == tabId }
            if (i >= 0) return i
        }
        val i = tabs.indexOfFirst { isSelected(it) }
        return i.takeIf { it >= 0 }
    }
}
