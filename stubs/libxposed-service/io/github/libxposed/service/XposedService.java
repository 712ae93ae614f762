// Stand-in for the libxposed service library (io.github.libxposed.service), which no registry
// serves: only the members the settings app calls. The host (the framework) creates it with what
// it knows and binds it through XposedServiceHelper.
package io.github.libxposed.service;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The framework as the module's app sees it once bound. */
public final class XposedService {

    private final String frameworkName;
    private final String frameworkVersion;
    private final List<String> scope;
    private final Function<String, SharedPreferences> remotePreferences;
    private final Map<String, SharedPreferences> groups = new HashMap<>();

    /**
     * @param scope             the packages the module is enabled for; read on every {@link #getScope()}
     * @param remotePreferences the host's store for a preferences group, the same one the module reads
     */
    public XposedService(String frameworkName, String frameworkVersion, List<String> scope,
                         Function<String, SharedPreferences> remotePreferences) {
        this.frameworkName = frameworkName;
        this.frameworkVersion = frameworkVersion;
        this.scope = scope;
        this.remotePreferences = remotePreferences;
    }

    public String getFrameworkName() {
        return frameworkName;
    }

    public String getFrameworkVersion() {
        return frameworkVersion;
    }

    public List<String> getScope() {
        return new ArrayList<>(scope);
    }

    /** One preferences object per group for the life of this service. */
    public synchronized SharedPreferences getRemotePreferences(String group) {
        return groups.computeIfAbsent(group, remotePreferences);
    }
}
