package io.github.brarotor.whatsappglass.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.github.brarotor.whatsappglass.settings.Settings
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper

/**
 * Resolves the settings [SharedPreferences]: the framework's remote prefs while the
 * Xposed service is bound, otherwise the local store.
 */
class SettingsStore private constructor(val localPrefs: SharedPreferences) {

    companion object {
        @Volatile
        internal var currentStore: SettingsStore? = null
        private var registered = false

        /** Creates the store if needed and registers the service listener once. */
        fun open(context: Context): SettingsStore {
            // Local prefs are resolved on every call, but they back the store only when no store
            // exists yet; later calls reuse the first store.
            val local = context.applicationContext.getSharedPreferences(Settings.PREFS_NAME, Context.MODE_PRIVATE)
            val store = currentStore ?: SettingsStore(local).also { currentStore = it }
            // The flag keeps the service listener from being registered more than once per
            // process.
            if (!registered) {
                registered = true
                val listener = object : XposedServiceHelper.OnServiceListener {
                    override fun onServiceBind(service: XposedService) {
                        // Reads currentStore at bind time rather than capturing store, so a bind
                        // after open() still reaches the live instance.
                        currentStore?.attachRemote(service)
                    }

                    override fun onServiceDied(service: XposedService) {
                        // Compose state is changed on the main thread. Clearing remotePrefs makes
                        // activePrefs fall back to localPrefs.
                        store.mainHandler.post {
                            store.moduleActive = false
                            store.remotePrefs = null
                        }
                    }
                }
                // Install the listener; services bound before it are handed to it at once.
                XposedServiceHelper.registerListener(listener)
            }
            return store
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    var remotePrefs by mutableStateOf<SharedPreferences?>(null)
        private set
    var moduleActive by mutableStateOf(false)
        private set
    var frameworkName by mutableStateOf<String?>(null)
        private set

    internal fun attachRemote(service: XposedService) {
        val prefs = service.getRemotePreferences(Settings.PREFS_NAME)
        // A null version throws here, so attachRemote aborts before any state is published.
        val shortVersion = service.frameworkVersion!!.substringBefore(' ')
        val name = service.frameworkName
        val framework = "$name $shortVersion"
        // If the scope cannot be read, the result is an empty list, which still counts as active
        // below.
        val scope = runCatching { service.scope }.getOrDefault(emptyList())
        // All state changes in one main-thread post. Sync runs before Settings.apply so the
        // now-remote activePrefs already holds the values.
        mainHandler.post {
            remotePrefs = prefs
            frameworkName = framework
            moduleActive = scope.isEmpty() || scope.contains("com.whatsapp")
            syncBidirectional(prefs)
            Settings.apply(activePrefs)
        }
    }

    /**
     * Two-way sync on bind:
     * - If the remote prefs have values, pull them down into the local prefs.
     * - Otherwise, if the local prefs have values, push them into the remote prefs.
     */
    private fun syncBidirectional(remote: SharedPreferences) {
        val remoteAll = remote.all
        // Non-empty remote prefs win; local is pushed up only when remote is empty.
        if (remoteAll.isNotEmpty()) {
            val edit = localPrefs.edit()
            // Only keys in Settings.all with a matching type are copied. A Number stored as
            // anything but Float is skipped.
            for (s in Settings.all) when (s) {
                is Settings.Bool -> (remoteAll[s.key] as? Boolean)?.let { edit.putBoolean(s.key, it) }
                is Settings.Number -> (remoteAll[s.key] as? Float)?.let { edit.putFloat(s.key, it) }
            }
            edit.apply()
            return
        }
        if (localPrefs.all.isNotEmpty()) {
            val edit = remote.edit()
            val localAll = localPrefs.all
            for (s in Settings.all) when (s) {
                is Settings.Bool -> (localAll[s.key] as? Boolean)?.let { edit.putBoolean(s.key, it) }
                is Settings.Number -> (localAll[s.key] as? Float)?.let { edit.putFloat(s.key, it) }
            }
            edit.apply()
        }
    }

    /** The prefs Glass should read from right now. */
    val activePrefs: SharedPreferences get() = remotePrefs ?: localPrefs

    fun putBoolean(key: String, value: Boolean) {
        // Local is always written, so its values are current if the remote prefs go away.
        localPrefs.edit().putBoolean(key, value).apply()
        remotePrefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putFloat(key: String, value: Float) {
        localPrefs.edit().putFloat(key, value).apply()
        remotePrefs?.edit()?.putFloat(key, value)?.apply()
    }

    fun removeAllGlassKeys() {
        val localEdit = localPrefs.edit()
        val remoteEdit = remotePrefs?.edit()
        // Only Settings keys are removed; other entries stay. Each side is committed in one batch.
        for (s in Settings.all) {
            localEdit.remove(s.key)
            remoteEdit?.remove(s.key)
        }
        localEdit.apply()
        remoteEdit?.apply()
    }

    /** Remove a single key from both prefs. */
    fun removeKey(key: String) {
        localPrefs.edit().remove(key).apply()
        remotePrefs?.edit()?.remove(key)?.apply()
    }
}
