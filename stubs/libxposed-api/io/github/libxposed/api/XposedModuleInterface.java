// Stand-in for the libxposed API (io.github.libxposed.api), which no registry serves: only the
// members this module calls.
package io.github.libxposed.api;

import java.util.List;

/** The callbacks the framework makes into a module. */
public interface XposedModuleInterface {

    interface ModuleLoadedParam {
    }

    interface PackageReadyParam {
        /** Whether this is the first package loaded into the process. */
        boolean isFirstPackage();

        String getPackageName();
    }

    interface HotReloadingParam {
    }

    interface HotReloadedParam extends ModuleLoadedParam {
        String getProcessName();

        /** The hooks the previous instance of the module left in place. */
        List<XposedInterface.HookHandle> getOldHookHandles();
    }

    default void onModuleLoaded(ModuleLoadedParam param) {
    }

    default void onPackageReady(PackageReadyParam param) {
    }

    /** Asked of the new instance before a hot reload; the reload goes ahead only when it returns true. */
    default boolean onHotReloading(HotReloadingParam param) {
        return false;
    }

    default void onHotReloaded(HotReloadedParam param) {
    }
}
