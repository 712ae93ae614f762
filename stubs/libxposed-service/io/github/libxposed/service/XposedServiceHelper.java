// Stand-in for the libxposed service library (io.github.libxposed.service), which no registry
// serves: registerListener for the app, and bind/died for the host (the framework), which plays the
// part of the binder connection.
package io.github.libxposed.service;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Hands the framework's service to the app's listeners. */
public final class XposedServiceHelper {

    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    private static final List<OnServiceListener> listeners = new ArrayList<>();
    private static final Set<XposedService> bound = new LinkedHashSet<>();

    private XposedServiceHelper() {
    }

    /** Adds a listener; services bound before it are handed to it at once. */
    public static void registerListener(OnServiceListener listener) {
        List<XposedService> services;
        synchronized (XposedServiceHelper.class) {
            listeners.add(listener);
            services = new ArrayList<>(bound);
        }
        for (XposedService service : services) listener.onServiceBind(service);
    }

    /** Host side: the framework's service is up. */
    public static void bind(XposedService service) {
        List<OnServiceListener> current;
        synchronized (XposedServiceHelper.class) {
            if (!bound.add(service)) return;
            current = new ArrayList<>(listeners);
        }
        for (OnServiceListener listener : current) listener.onServiceBind(service);
    }

    /** Host side: the framework's service is gone. */
    public static void died(XposedService service) {
        List<OnServiceListener> current;
        synchronized (XposedServiceHelper.class) {
            if (!bound.remove(service)) return;
            current = new ArrayList<>(listeners);
        }
        for (OnServiceListener listener : current) listener.onServiceDied(service);
    }
}
