package io.github.brarotor.whatsappglass.core

import io.github.libxposed.api.XposedModule
import io.github.libxposed.api.XposedModuleInterface
import io.github.brarotor.whatsappglass.bar.WindowWatcher
import io.github.brarotor.whatsappglass.settings.GlassParams
import io.github.brarotor.whatsappglass.settings.ModulePrefs

class Main : XposedModule() {
    companion object {
        // The framework's module handle, set on module load and on hot reload.
        internal lateinit var instance: XposedModule
            private set
    }

    // Hot reload: re-read the module prefs, recompute the enabled state, then swap
    // the interceptors of the old hook handles.
    override fun onHotReloaded(param: XposedModuleInterface.HotReloadedParam) {
        // Any process other than com.whatsapp ignores hot reload.
        if (param.processName != "com.whatsapp") return
        // Reassigned so that later hookMethod calls go through the reloaded module.
        instance = this
        ModulePrefs.init(this)
        safe("reloading settings") { ModulePrefs.reloadIfChanged() }
        WindowWatcher.enabled = GlassParams.ENABLED
        Hooks.rehook(param.oldHookHandles)
    }

    // Agrees to a hot reload, so that onHotReloaded runs.
    override fun onHotReloading(param: XposedModuleInterface.HotReloadingParam) = true

    override fun onModuleLoaded(param: XposedModuleInterface.ModuleLoadedParam) {
        instance = this
    }

    override fun onPackageReady(param: XposedModuleInterface.PackageReadyParam) {
        // Only the first package in the WhatsApp process installs hooks, so they are never
        // installed twice.
        if (!param.isFirstPackage || param.packageName != "com.whatsapp") return
        // Checked before prefs load, so a disabled process does no work at all.
        if (Debug.isOff) {
            GlassLog.i("disabled by debug.waglass.off")
            return
        }
        ModulePrefs.init(this)
        // Guarded as on resume, so a stored pref of the wrong type never keeps the hooks out.
        safe("loading settings") { ModulePrefs.load() }
        // Set before the hooks go in, so the first onCreate already sees the enabled state.
        WindowWatcher.enabled = GlassParams.ENABLED
        Hooks.installBase()
    }
}
