/*
 * Finds Module classes named in a meta-data Bundle and builds each one once, building its
 * dependencies first, with the application context. getInstance hands out a single shared loader.
 * loadModules collects matching classes into modules, then calls initialize on each, sharing one
 * path set for cycle detection. Results are cached in instances, so a repeat request returns the
 * stored value. Each build opens a trace section when tracing is enabled.
 */
package xposed.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import trace.TraceSection;
import tracing.TraceState;

public final class ModuleLoader {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built loader to
     * other threads.
     */
    public static volatile ModuleLoader instance;
    public static final Object lock = new Object();
    public final Context context;

    /**
     * Module classes found so far; being a set, repeated loads add each class once.
     */
    public final HashSet<Class<? extends Module>> modules;

    /**
     * Built results keyed by class; a key present here means that module is already built.
     */
    public final HashMap<Class<? extends Module>, Object> instances;

    public ModuleLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the long-lived singleton
        // does not hold a shorter-lived context.
        this.context = context.getApplicationContext();

        modules = new HashSet<>();
        instances = new HashMap<>();
    }

    /**
     * Only the first caller's context is used; once instance is set, later contexts are ignored.
     */
    public static ModuleLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads passing the first check still
                // create one loader.
                if (instance == null) {
                    instance = new ModuleLoader(context);
                }
            }
        }

        return instance;
    }

    public final synchronized void loadModules(Bundle metaData) {
        // meta-data entries whose value equals this string name the module classes
        var className = context.getString(2131296258);

        try {
            if (metaData != null) {
                var loadedClasses = new HashSet<Class<? extends Module>>();

                for (var key : metaData.keySet()) {
                    // The null default means a missing key or one with a non-string value never
                    // matches.
                    if (className.equals(metaData.getString(key, null))) {
                        var clazz = Class.forName(key);
                        // Classes that do not implement Module are skipped without error.
                        if (Module.class.isAssignableFrom(clazz)) {
                            modules.add((Class<? extends Module>) clazz);
                        }
                    }
                }

                // Iterates every known module, including ones from earlier loads; those already
                // built return at once from the cache.
                for (var module : modules) {
                    initialize(module, loadedClasses);
                }
            }
        } catch (ClassNotFoundException e) {
            // One class name that cannot be loaded aborts the whole load; classes added to modules
            // before it stay there.
            throw new XposedServiceException(e);
        }
    }

    /**
     * Builds clazz after its dependencies, depth first. classes holds the modules being built on
     * the current path, so meeting one again means a cycle. Any failure, including a cycle found
     * in a dependency, reaches the caller as XposedServiceException. Both entries lock the loader,
     * so threads sharing the singleton never build a module twice or race on its maps.
     */
    public final synchronized Object initialize(Class<? extends Module> clazz, HashSet<Class<? extends Module>> classes) {
        boolean traceEnabled = TraceState.isEnabled();

        try {
            if (traceEnabled) {
                TraceSection.begin(clazz.getSimpleName());
            }

            if (classes.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }

            if (!instances.containsKey(clazz)) {
                classes.add(clazz);

                try {
                    var instance = clazz.getDeclaredConstructor().newInstance();
                    List<Class<? extends Module>> annotations = instance.dependencies();
                    if (!annotations.isEmpty()) {
                        for (Class<? extends Module> annotation : annotations) {
                            if (!instances.containsKey(annotation)) {
                                // The path set is shared through recursion, so a dependency
                                // leading back to an earlier module hits the cycle check; e.g. if
                                // A needs B and B needs A, A is still on the path when B asks for
                                // it.
                                initialize(annotation, classes);
                            }
                        }
                    }

                    // create runs only after every listed dependency has an entry in instances.
                    var result = instance.create(context);
                    classes.remove(clazz);
                    instances.put(clazz, result);
                    return result;
                } catch (Throwable t) {
                    // Reflection failures, such as a missing no-argument constructor, and
                    // exceptions from create or dependencies() end up here.
                    throw new XposedServiceException(t);
                }
            } else {
                return instances.get(clazz);
            }
        } finally {
            Trace.endSection();
        }
    }
}
