/*
 * Attaches one watcher to each activity's decor view and, on the first draw after that view is
 * marked dirty, looks for the tab bar and hands it to TabBar.install. On wide windows it also
 * attaches RailGlass to a rail. A global layout pass or requestScan marks the view dirty, and
 * detaching the view removes both listeners and its map entry.
 */
package io.github.brarotor.whatsappglass.bar

import android.app.Activity
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import io.github.brarotor.whatsappglass.core.Debug
import io.github.brarotor.whatsappglass.core.GlassLog
import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.settings.GlassParams
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object WindowWatcher {

    /**
     * Windows at least this many dp wide also get rail glass.
     */
    private const val WIDE_WINDOW_DP = 600

    /**
     * Keyed weakly by decor view, so a collected window drops its watcher.
     */
    private val watchers = WeakHashMap<View, Watcher>()

    @Volatile
    var enabled: Boolean = true

    /**
     * Scanning is on only when debug mode is not off and the settings flag is set.
     */
    fun refreshEnabled() {
        enabled = !Debug.isOff && GlassParams.ENABLED
    }

    /**
     * Has no effect for unwatched roots. The invalidate forces a frame so the pre-draw listener
     * runs.
     */
    fun requestScan(root: View) {
        watchers[root]?.let {
            it.dirty = true
            root.invalidate()
        }
    }

    fun watch(activity: Activity) {
        val dv = activity.window?.decorView ?: return
        // A second call for the same window is ignored.
        if (dv in watchers) return
        watchers[dv] = Watcher(dv)
    }

// One watcher per window.
    class Watcher(decor: View) {
        // Held weakly: the map's value must not keep its own key alive.
        private val decor = WeakReference(decor)

        // Set by the layout/draw listeners.
        var dirty: Boolean = true

        /**
         * Returns true only when TabBar.install reported success. It returns false once the decor
         * is gone, when the cached bar is already installed, or when no bar is found.
         */
        fun scan(): Boolean {
            val decor = this.decor.get() ?: return false
            Trace.beginSection("WhatsAppGlass:scan")
            try {
                if (GlassParams.RAIL_GLASS && decor.resources.configuration.screenWidthDp >= WIDE_WINDOW_DP) {
                    Wa.findRail(decor)?.let { rail -> RailGlass.attach(rail) }
                }
                // A cached bar is reused only while it is still attached.
                val cached = bar?.get()?.takeIf { it.isAttachedToWindow }
                if (cached != null && TabBar.isInstalled(cached)) return false

                val found = cached ?: Wa.findBar(decor)?.also { bar = WeakReference(it) }
                return found?.let { TabBar.install(it) } ?: false
            } finally {
                Trace.endSection()
            }
        }

        private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dirty = true }

        // Runs every frame; it only does work when dirty is set.
        private val preDraw = ViewTreeObserver.OnPreDrawListener {
            // Returning true lets the frame draw unchanged.
            if (!dirty || !enabled) return@OnPreDrawListener true
            dirty = false
            try {
                // A successful install cancels this draw.
                return@OnPreDrawListener !scan()
            } catch (t: Throwable) {
                GlassLog.w("failed: looking for bars", t)
            }
            true
        }

        init {
            val vto = decor.viewTreeObserver
            vto.addOnGlobalLayoutListener(layoutListener)
            vto.addOnPreDrawListener(preDraw)
            decor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    try {
                        // Removing the entry also stops requestScan from reaching this window.
                        watchers.remove(decor)
                        val vto = v.viewTreeObserver
                        vto.removeOnGlobalLayoutListener(layoutListener)
                        vto.removeOnPreDrawListener(preDraw)
                    } catch (t: Throwable) {
                        GlassLog.w("failed: stopping watch", t)
                    }
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }

        // WeakReference so a replaced/destroyed bar can be collected.
        private var bar: WeakReference<ViewGroup>? = null

        companion object {
            /** One pre-draw pass of [watcher], as its listener runs it. */
            @JvmStatic
            fun runPreDraw(watcher: Watcher): Boolean = watcher.preDraw.onPreDraw()
        }
    }
}
