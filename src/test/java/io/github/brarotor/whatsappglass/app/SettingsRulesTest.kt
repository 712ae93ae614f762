/*
 * Tests SettingsStore's link to the framework service and Appearance.load without the UI.
 * FreshProcess clears static state, so each test opens a new store. bind hands a service to
 * XposedServiceHelper and idles the main looper, so callbacks posted there have run before any
 * assertion. The remote file is the one frameworkService gives the "settings" group.
 */
package io.github.brarotor.whatsappglass.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.brarotor.whatsappglass.settings.Settings
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on: SettingsStore's link to the framework and Appearance.load. */
@RunWith(AndroidJUnit4::class)
class SettingsRulesTest {
    @get:Rule
    val fresh = FreshProcess()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val remote = context.getSharedPreferences("remote_settings", Context.MODE_PRIVATE)

    private fun bind(service: XposedService) {
        XposedServiceHelper.bind(service)
        // Runs the callbacks the bind posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bindPullsNonEmptyRemoteIntoLocalOnlyForSettingsKeys() {
        val store = SettingsStore.open(context)
        store.localPrefs.edit().putBoolean("pill_drag", true).putFloat("capsule_blur", 2f).commit()
        // Local and non-empty remote disagree on pill_drag: remote wins, the local-only
        // capsule_blur stays, and "other", not a settings key, is never copied.
        remote.edit().putBoolean("pill_drag", false).putString("other", "x").commit()
        bind(frameworkService())
        assertFalse(store.localPrefs.getBoolean("pill_drag", true))
        assertEquals(2f, store.localPrefs.getFloat("capsule_blur", 0f))
        assertFalse(store.localPrefs.contains("other"))
        // Once bound, activePrefs is the remote file object itself, and the pulled value reaches
        // the live field.
        assertSame(remote, store.activePrefs)
        assertFalse((Settings.all.first { it.key == "pill_drag" } as Settings.Bool).field.get())
    }

    @Test
    fun bindPushesLocalIntoEmptyRemote() {
        val store = SettingsStore.open(context)
        store.localPrefs.edit().putBoolean("pill_drag", false).putFloat("capsule_blur", 2f).commit()
        // With an empty remote, the local values are pushed out instead.
        bind(frameworkService())
        assertFalse(remote.getBoolean("pill_drag", true))
        assertEquals(2f, remote.getFloat("capsule_blur", 0f))
    }

    @Test
    fun scopeDecidesActiveAndDeathFallsBackToLocal() {
        val store = SettingsStore.open(context)
        // This scope lacks the target package, so the service is bound but the module is not
        // active.
        val elsewhere = frameworkService(listOf("com.other"))
        bind(elsewhere)
        assertFalse(store.moduleActive)
        // frameworkName holds the name and version without the parenthesised part.
        assertEquals("LSPosed 1.10.2", store.frameworkName)
        XposedServiceHelper.died(elsewhere)
        shadowOf(Looper.getMainLooper()).idle()
        // After died, remotePrefs is null and activePrefs falls back to local.
        assertNull(store.remotePrefs)
        assertSame(store.localPrefs, store.activePrefs)

        // An empty scope counts as active.
        bind(frameworkService(emptyList()))
        assertTrue(store.moduleActive)
    }

    @Test
    fun appearanceLoadFallsBackPerKey() {
        val prefs = context.getSharedPreferences("look", Context.MODE_PRIVATE)
        assertEquals(Appearance(), Appearance.load(prefs))
        // NEON is no ColorMode, so colorMode keeps its default while the other keys load; each key
        // falls back on its own.
        prefs.edit().putString("ui_style", "MATERIAL").putString("ui_color_mode", "NEON")
            .putString("ui_palette", "Vibrant").putInt("ui_key_color", 5).commit()
        assertEquals(
            Appearance(style = UiStyle.MATERIAL, palette = PaletteStyle.Vibrant, keyColor = 5),
            Appearance.load(prefs),
        )
    }
}
