// Stand-in for the libxposed API (io.github.libxposed.api), which no registry serves: only the
// members this module calls.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

/**
 * The base of a module's entry class. The framework creates it with its no-arg constructor and
 * attaches itself before the first callback; the module's calls are handed on to it.
 */
public abstract class XposedModule implements XposedInterface, XposedModuleInterface {

    private XposedInterface framework;

    public final void attachFramework(XposedInterface framework) {
        this.framework = framework;
    }

    private XposedInterface framework() {
        if (framework == null) throw new IllegalStateException("no framework attached");
        return framework;
    }

    @Override
    public final HookBuilder hook(Executable origin) {
        return framework().hook(origin);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return framework().getRemotePreferences(group);
    }
}
