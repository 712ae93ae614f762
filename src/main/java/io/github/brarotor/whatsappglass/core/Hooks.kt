package io.github.brarotor.whatsappglass.core

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import io.github.libxposed.api.XposedInterface
import io.github.brarotor.whatsappglass.bar.LayoutGuard
import io.github.brarotor.whatsappglass.bar.ScrollBus
import io.github.brarotor.whatsappglass.bar.WindowWatcher
import io.github.brarotor.whatsappglass.settings.ModulePrefs
import java.lang.reflect.Executable

/**
 * Central place for all the libxposed hooks.
 *
 * Most interceptor bodies are wrapped in try/catch so a hooking mistake degrades
 * to just that one feature failing.
 */
object Hooks {

    private const val DUMP_DELAY_MS = 2000L

    private var active = false   // set once hooks are installed; gates ensureLayoutHooks()
    private var layoutHooked = false   // the layout interceptors get registered lazily by ensureLayoutHooks()
    private var replacing = false   // set by rehook(): hookMethod only records the interceptor
    // Stable string ids so onHotReloaded can swap the interceptor of a live hook
    // handle in place.
    private val hookers = LinkedHashMap<String, XposedInterface.Hooker>()

    // ---- Interceptors ----

    // View.onScrollChanged: forwards each scroll position to ScrollBus before the
    // original body runs.
    private fun scrollInterceptor(chain: XposedInterface.Chain): Any? {
        try {
            val v = chain.thisObject as android.view.View
            // onScrollChanged takes (l, t, oldl, oldt), so index 1 is the new scroll Y and index 3
            // the old one.
            val scrollY = chain.getArg(1) as Int
            val oldScrollY = chain.getArg(3) as Int
            ScrollBus.onScrollChanged(v, scrollY, oldScrollY)
        } catch (t: Throwable) {
            GlassLog.w("failed: onScrollChanged", t)
        }
        // This runs outside the try, so the original onScrollChanged still runs when ScrollBus
        // throws.
        return chain.proceed()
    }

    // ViewGroup.measureChildWithMargins: lets LayoutGuard adjust each child before
    // it is measured.
    private fun measureChildInterceptor(chain: XposedInterface.Chain): Any? {
        val child = chain.getArg(0)
        // The `is` check skips a null or non-View first argument instead of casting it.
        if (child is android.view.View) {
            LayoutGuard.beforeMeasureChild(child)
        }
        return chain.proceed()
    }

    // ---- Activity lifecycle ----

    private fun activityCreateInterceptor(chain: XposedInterface.Chain): Any? {
        // The original onCreate finishes first, so the watcher is installed on a fully created
        // activity. The original result is returned unchanged.
        val r = chain.proceed()
        try {
            val act = chain.getThisObject() as android.app.Activity
            GlassLog.i("onCreate: " + act.javaClass.getName())
            // Install this activity's scan observer.
            WindowWatcher.watch(act)
        } catch (t: Throwable) {
            GlassLog.w("failed: onCreate", t)
        }
        return r
    }

    // Debug: dump the activity's view tree (enabled by debug.waglass.dump).
    private fun dumpView(activity: Activity) {
        try { ViewDumper.dump(activity) } catch (t: Throwable) { GlassLog.w("failed: view dump", t) }
    }

    // ---- onResume update check ----

    // Re-read the module prefs if they changed, refresh the enabled state, then
    // force a fresh style scan of the current window, so a settings change takes
    // effect when the user comes back. Optionally schedules a delayed view dump.
    private fun activityResumeInterceptor(chain: XposedInterface.Chain): Any? {
        val r = chain.proceed()
        try {
            val act = chain.getThisObject() as android.app.Activity
            // Wrapped on its own so that a prefs failure still lets the enabled refresh and the
            // scan run, using the previous values.
            safe("reloading settings") { ModulePrefs.reloadIfChanged() }
            WindowWatcher.refreshEnabled()
            val window = act.getWindow()
            if (window != null) {
                val root = window.getDecorView()
                if (root != null) {
                    WindowWatcher.requestScan(root)
                    if (Debug.dump) {
                        // Posted on the decor view so the dump runs on the UI thread, 2000 ms
                        // after resume, once the tree has had time to settle.
                        root.postDelayed({ dumpView(act) }, DUMP_DELAY_MS)
                    }
                }
            }
        } catch (t: Throwable) {
            GlassLog.w("failed: onResume", t)
        }
        return r
    }

    // ---- Layout ----

    // View.setLayoutParams: lets LayoutGuard inspect the new LayoutParams before
    // they are applied.
    private fun setLayoutParamsInterceptor(chain: XposedInterface.Chain): Any? {
        val v = chain.getThisObject() as android.view.View
        // `as?` hands LayoutGuard null when the argument is null or not a LayoutParams.
        LayoutGuard.beforeSetLayoutParams(v, chain.getArg(0) as? android.view.ViewGroup.LayoutParams)
        return chain.proceed()
    }

    // ---- Wiring ----

    private fun hookActivity() {
        val activityClass = Activity::class.java
        val mCreate = activityClass.getDeclaredMethod("onCreate", Bundle::class.java)
        hookMethod(mCreate, "activity_onCreate", XposedInterface.Hooker { chain -> activityCreateInterceptor(chain) })
        val mResume = activityClass.getDeclaredMethod("onResume")
        hookMethod(mResume, "activity_onResume", XposedInterface.Hooker { chain -> activityResumeInterceptor(chain) })
    }

    private fun hookMethod(
        method: Executable,
        id: String,
        impl: XposedInterface.Hooker
    ) {
        // Stored under the same id given to the handle, so rehook can match old handles to
        // interceptors by id.
        hookers[id] = impl
        if (replacing) return
        Main.instance.hook(method)
            .setId(id)
            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
            .intercept(impl)
    }

    private fun hookScroll() {
        val view = android.view.View::class.java
        val m = view.getDeclaredMethod(
            "onScrollChanged",
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )
        hookMethod(m, "view_onScrollChanged", XposedInterface.Hooker { chain -> scrollInterceptor(chain) })
    }

    // The two layout interceptors run on every layout pass, so they're installed
    // lazily, on the first call here after installBase() or rehook().
    fun ensureLayoutHooks() {
        if (!active || layoutHooked) return
        // Set before hooking, so a failed attempt is not retried on every later call. There is one
        // try per activation.
        layoutHooked = true
        try {
            val setLp = android.view.View::class.java.getDeclaredMethod(
                "setLayoutParams", android.view.ViewGroup.LayoutParams::class.java)
            hookMethod(setLp, "view_setLayoutParams",
                XposedInterface.Hooker { chain -> setLayoutParamsInterceptor(chain) })
            val mcwm = android.view.ViewGroup::class.java.getDeclaredMethod(
                "measureChildWithMargins", android.view.View::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            hookMethod(mcwm, "vg_measureChildWithMargins",
                XposedInterface.Hooker { chain -> measureChildInterceptor(chain) })
            GlassLog.i("layout hooks installed")
        } catch (t: Throwable) {
            GlassLog.w("failed: layout hooks", t)
        }
    }

    // Everything minus the two lazy layout interceptors above, which get hooked on
    // demand instead (see ensureLayoutHooks()).
    fun installBase() {
        active = true
        // Each group is wrapped on its own, so a missing method in one group does not skip the
        // other.
        safe("Activity hooks", ::hookActivity)
        safe("scroll hook", ::hookScroll)
    }

    // Hot-reload path: swap the interceptor of each old hook handle whose id this
    // version knows for this version's one.
    fun rehook(oldHandles: List<XposedInterface.HookHandle>) {
        active = true
        // A new generation's hookers is still empty: fill it from the same wiring, hooking nothing.
        replacing = true
        safe("Activity hooks", ::hookActivity)
        safe("scroll hook", ::hookScroll)
        // The old generation's lazy layout hooks are swapped too, so they are never placed twice.
        if (oldHandles.any { it.id == "view_setLayoutParams" }) ensureLayoutHooks()
        replacing = false
        for (h in oldHandles) {
            // A handle with no id, or with an id missing from hookers, keeps its old interceptor.
            val id = h.id ?: continue
            val impl = hookers[id] ?: continue
            try {
                // `!!` turns a null result into a throw, which is then logged as a failed replace.
                h.replaceHook(impl)!!
            } catch (t: Throwable) {
                GlassLog.w("hot-reload replace failed for $id", t)
            }
        }
    }
}
