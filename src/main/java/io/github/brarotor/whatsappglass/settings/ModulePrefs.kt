package io.github.brarotor.whatsappglass.settings

import android.content.SharedPreferences
import io.github.libxposed.api.XposedModule
import io.github.brarotor.whatsappglass.core.GlassLog

/**
 * Reads this module's own settings out of the Xposed service's remote
 * preferences and pushes them into [Settings].
 *
 * When the remote preferences cannot be obtained or read, the defaults in
 * [Settings] stay in effect.
 */
object ModulePrefs {

    private var prefs: SharedPreferences? = null
    private var module: XposedModule? = null
    private var lastSnapshot: Map<String, Any?>? = null

    private fun safeAll(p: SharedPreferences): Map<String, Any?>? = try {
        // Copied so the stored snapshot is a map this object owns when compared later.
        HashMap(p.all)
    } catch (t: Throwable) {
        GlassLog.w("failed reading remote preferences", t)
        null
    }

    fun init(xposedModule: XposedModule) {
        // Repeat calls with the same module are skipped, but only once preferences were obtained;
        // a failed earlier attempt is retried.
        if (module === xposedModule && prefs != null) return
        module = xposedModule
        prefs = try {
            xposedModule.getRemotePreferences(Settings.PREFS_NAME)
        } catch (t: Throwable) {
            GlassLog.w("remote preferences unavailable; using defaults", t)
            null
        }
    }

    fun load() {
        val p = prefs
        if (p == null) {
            GlassLog.w("settings not initialized; using defaults")
            return
        }
        // On a read failure, the previous snapshot and current settings stay as they were.
        val saved = safeAll(p) ?: return
        lastSnapshot = saved
        Settings.apply(p)
        GlassLog.i("settings loaded (${saved.size} saved)")
    }

    /**
     * If the remote preferences have changed since the last snapshot, push the
     * new values into [Settings]. No-op when unchanged.
     */
    fun reloadIfChanged() {
        val p = prefs ?: return
        val saved = safeAll(p) ?: return
        // Map equality compares every key and value, so an unchanged store never reapplies
        // settings.
        if (saved == lastSnapshot) return
        lastSnapshot = saved
        Settings.apply(p)
        GlassLog.i("settings reloaded (${saved.size} saved)")
    }
}
