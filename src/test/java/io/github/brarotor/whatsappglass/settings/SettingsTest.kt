/*
 * Checks Settings against the GlassParams fields it drives, using the app's preference file under
 * Robolectric. Applying preferences sets each field to its stored value or its default.
 * resetFields restores the captured defaults, and both calls bump version. @After resets the
 * fields after every test, and the second test also clears the file it wrote.
 */
package io.github.brarotor.whatsappglass.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val prefs: SharedPreferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(Settings.PREFS_NAME, Context.MODE_PRIVATE)

    @After fun reset() = Settings.resetFields()

    @Test fun emptyPrefsKeepEveryDefaultWithinItsRange() {
        // Settings captures the defaults on first use, so it is touched before any field moves.
        val before = Settings.version
        GlassParams.PILL_DRAG = !GlassParams.PILL_DRAG
        GlassParams.COMPACT_SCALE = 0.61f
        Settings.apply(prefs)
        // Even with nothing stored, apply counts as a change.
        assertTrue(Settings.version > before)
        for (s in Settings.all) when (s) {
            is Settings.Bool -> assertEquals(s.key, s.default, s.field.get())
            is Settings.Number -> {
                assertEquals(s.key, s.default, s.field.get())
                assertTrue("${s.key} default ${s.default}", s.default in s.min..s.max)
            }
        }
        // Each key counts once, so the set of counts is exactly {1}; a duplicate key would add a
        // 2.
        assertEquals(setOf(1), Settings.all.groupingBy { it.key }.eachCount().values.toSet())
    }

    @Test fun storedValuesWinAndMissingKeysFallBackToDefaults() {
        val trigger = Settings.all.first { it.key == "compact_trigger" } as Settings.Number
        prefs.edit().putFloat("capsule_blur", 3f).putBoolean("floating_bar", false)
            .putFloat("unknown_key", 9f).commit()
        GlassParams.COMPACT_TRIGGER_DP = 90f
        Settings.apply(prefs)
        assertEquals(3f, GlassParams.CAPSULE_BLUR_DP)
        assertEquals(false, GlassParams.FLOATING_BAR)
        // A key no longer stored returns the field to its default, not to the last value.
        assertEquals(trigger.default, GlassParams.COMPACT_TRIGGER_DP)

        prefs.edit().remove("capsule_blur").commit()
        Settings.apply(prefs)
        assertEquals((Settings.all.first { it.key == "capsule_blur" } as Settings.Number).default,
            GlassParams.CAPSULE_BLUR_DP)
        // floating_bar is still stored, so it keeps false.
        assertEquals(false, GlassParams.FLOATING_BAR)
        prefs.edit().clear().commit()
    }

    @Test fun resetFieldsRestoresTheCapturedDefaults() {
        val before = Settings.version
        GlassParams.RIM_ALPHA = 0.99f
        GlassParams.RAIL_GLASS = !GlassParams.RAIL_GLASS
        Settings.resetFields()
        val rim = Settings.all.first { it.key == "rim_alpha" } as Settings.Number
        val rail = Settings.all.first { it.key == "rail_glass" } as Settings.Bool
        assertEquals(rim.default, GlassParams.RIM_ALPHA)
        assertEquals(rail.default, GlassParams.RAIL_GLASS)
        // resetFields bumps version too.
        assertTrue(Settings.version > before)
    }
}
