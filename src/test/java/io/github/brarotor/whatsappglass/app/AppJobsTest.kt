/*
 * Drives the settings app end to end under Robolectric and the Compose test rule. Each test
 * launches MainActivity and acts through on-screen text, content descriptions and semantics
 * actions. It then checks the shared preferences, the live settings fields, toasts and the intents
 * the app started. FreshProcess runs outside the activity rule, so SettingsStore's static state
 * and XposedServiceHelper's collections are cleared before the activity starts. frameworkService
 * backs each remote prefs group with a local SharedPreferences file, so the tests read what the
 * app wrote to the remote side straight from the context.
 */
package io.github.brarotor.whatsappglass.app

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.view.WindowCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.brarotor.whatsappglass.settings.Settings
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each test starts as a new process would: no settings store, no listener, no bound service. */
class FreshProcess : ExternalResource() {
    /**
     * Nulls the store reference, sets the registered flag false and empties both helper
     * collections, so state left by an earlier test in the same JVM cannot leak in and the next
     * bind is handled as the first.
     */
    override fun before() {
        field(SettingsStore::class.java, "currentStore").set(null, null)
        field(SettingsStore::class.java, "registered").set(null, false)
        // Both fields are cast to MutableCollection and cleared in place rather than replaced, so
        // the helper keeps the same collection objects.
        for (name in listOf("listeners", "bound")) {
            (field(XposedServiceHelper::class.java, name).get(null) as MutableCollection<*>).clear()
        }
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, and isAccessible lets the
     * private statics be read and written; a renamed field fails the test with
     * NoSuchFieldException.
     */
    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}

/** The host's part: the framework's service with its remote prefs, the same store for each group. */
fun frameworkService(scope: List<String> = listOf("com.whatsapp")): XposedService {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // The lambda maps each group name to a local file, so group "settings" becomes
    // "remote_settings", the file the tests read as remote; the default scope holds only the
    // target package.
    return XposedService("LSPosed", "1.10.2 (7190)", scope) {
        context.getSharedPreferences("remote_$it", Context.MODE_PRIVATE)
    }
}

/** The settings app's jobs, each through MainActivity as a user starts it. */
@RunWith(AndroidJUnit4::class)
class AppJobsTest {
    private val app = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule comes first: FreshProcess.before runs before the activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(FreshProcess()).around(app)

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val local get() = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * The same file frameworkService hands out for the "settings" group.
     */
    private val remote get() = context.getSharedPreferences("remote_settings", Context.MODE_PRIVATE)

    /**
     * Returns the service so a test can pass it to XposedServiceHelper.died later; waitForIdle
     * lets the bind callbacks and recomposition finish before any assertion.
     */
    private fun bind(service: XposedService = frameworkService()) = service.also {
        XposedServiceHelper.bind(it)
        app.waitForIdle()
    }

    /** Scrolls the screen's list to the row titled [text] and taps it. */
    private fun tap(text: String) {
        // A row of the lazy list has no node until it is scrolled in, so the one scrollable list
        // is scrolled to the row before the tap.
        app.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))
        app.onNodeWithText(text).performClick()
    }

    /**
     * first throws NoSuchElementException for a key missing from Settings.all, which fails the
     * test at once.
     */
    private fun setting(key: String) = Settings.all.first { it.key == key }

    @Test
    fun homeShowsHeaderStatusSwitchAndRows() {
        app.onNodeWithText("WhatsApp Glass").assertExists()
        // Unbound, the status card reads Not activated, and the Light and Dark switch labels sit
        // on the home screen.
        app.onNodeWithText("Not activated").assertExists()
        app.onNodeWithText("Light").assertExists()
        app.onNodeWithText("Dark").assertExists()
        // Each section title and the three fixed rows must be reachable; performScrollToNode fails
        // when no row matches.
        for (title in Settings.Section.entries.map { it.title } + listOf("Customize", "About", "Reset all settings")) {
            app.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        }
    }

    @Test
    fun sectionRowsWriteLocalAndRemotePrefsAndReset() {
        // Bound first, so each write goes to both the local file and the remote one.
        bind()
        tap("Capsule")
        val aberration = setting("chromatic_aberration") as Settings.Bool
        // Tapping the switch row flips it, so the stored value in both files and the live field
        // must all read the opposite of the default.
        app.onNodeWithText(aberration.title).performClick()
        assertEquals(!aberration.default, local.getBoolean(aberration.key, aberration.default))
        assertEquals(!aberration.default, remote.getBoolean(aberration.key, aberration.default))
        assertEquals(!aberration.default, aberration.field.get())

        val height = setting("capsule_height") as Settings.Number
        // Dragged to the end, as the slider's accessibility action does it.
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(height.max) }
        // With 0f as the default, a missing key reads 0, so this proves the write whenever max is
        // not 0.
        assertEquals(height.max, local.getFloat(height.key, 0f))
        assertEquals(height.max, remote.getFloat(height.key, 0f))
        assertEquals(height.max, height.field.get())
        // The row shows one decimal and a dp suffix; a max of 80 would read "80.0 dp".
        app.onNodeWithText("%.1f dp".format(height.max)).assertExists()

        // Reset removes the key from both files rather than storing the default, and the live
        // field returns to the default.
        app.onNodeWithText("Reset").performClick()
        assertFalse(local.contains(height.key))
        assertFalse(remote.contains(height.key))
        assertEquals(height.default, height.field.get())
        app.onNodeWithText("%.1f dp".format(height.default)).assertExists()
    }

    @Test
    fun resetAllOnlyAfterConfirm() {
        // Two setting keys and the ui_style appearance key are seeded; only the setting keys may
        // go.
        local.edit().putBoolean("pill_drag", false).putFloat("capsule_blur", 3f).putString("ui_style", "MIUIX").commit()
        tap("Reset all settings")
        // Cancel must leave the seeded keys in place.
        app.onNodeWithText("Cancel").performClick()
        assertTrue(local.contains("pill_drag"))

        tap("Reset all settings")
        app.onNodeWithText("Reset").performClick()
        assertFalse(local.contains("pill_drag"))
        assertFalse(local.contains("capsule_blur"))
        // ui_style survives, since reset all clears settings keys, not appearance.
        assertTrue(local.contains("ui_style"))
        assertEquals((setting("pill_drag") as Settings.Bool).default, (setting("pill_drag") as Settings.Bool).field.get())
        // ShadowToast records the text of the last toast shown.
        assertEquals("Settings reset", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customizeAppliesAtOnceAndKeepsAcrossLaunches() {
        tap("Customize")
        app.onNodeWithText("UI style").performClick()
        app.onNodeWithText("Material 3").performClick()
        // Material 3 now: the color mode row opens a dialog of choices.
        app.onNodeWithText("Color mode").performClick()
        app.onNodeWithText("Dark").performClick()
        // Appearance.load reads the saved choice back; the fields not chosen keep their defaults.
        assertEquals(Appearance(style = UiStyle.MATERIAL, colorMode = ColorMode.DARK), Appearance.load(local))

        // recreate destroys and rebuilds the activity, so the screen must show the stored choice
        // rather than in-memory state.
        app.activityRule.scenario.recreate()
        tap("Customize")
        app.onNodeWithText("Material 3").assertExists()
        app.onNodeWithText("Dark").assertExists()
    }

    @Test
    fun aboutEasterEggAndLinks() {
        tap("About")
        val logo = app.onNodeWithContentDescription("WhatsApp Glass")
        // Six taps show no toast; the seventh is the first that does.
        repeat(6) { logo.performClick() }
        assertEquals(0, ShadowToast.shownToastCount())
        logo.performClick()
        assertEquals("You found the glass. Built cleanly for WhatsApp.", ShadowToast.getTextOfLatestToast())

        tap("Miuix")
        // The shadow records the started activity, so its data URI can be checked without anything
        // opening it.
        assertEquals("https://github.com/compose-miuix-ui/miuix", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun statusCardFollowsTheService() {
        val service = bind()
        app.onNodeWithText("Module enabled").assertExists()
        // substring is needed because the card shows more text around the framework name and
        // version.
        app.onNodeWithText("LSPosed 1.10.2", substring = true).assertExists()
        // died tells the helper that the service is gone; the card must drop back to Not activated
        // and lose the enabled line.
        XposedServiceHelper.died(service)
        app.waitForIdle()
        app.onNodeWithText("Not activated").assertExists()
        app.onNodeWithText("Module enabled").assertDoesNotExist()
    }

    @Test
    fun restartFabAndStatusCardOpenWhatsApp() {
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // The shadowed package manager gets the target package with a version name, an activity
        // and a launcher intent filter, so the app can find and start it.
        shadowOf(context.packageManager).run {
            installPackage(PackageInfo().apply { packageName = whatsapp.packageName; versionName = "2.25.21.82" })
            addActivityIfNotPresent(whatsapp)
            addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        bind()
        tap("Features")
        // No restart button shows until a setting changes.
        app.onNodeWithContentDescription("Restart WhatsApp").assertDoesNotExist()
        app.onNodeWithText("Floating bar").performClick()
        app.onNodeWithContentDescription("Restart WhatsApp").performClick()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The shadow records the package passed to killBackgroundProcesses as backgroundPackage.
        assertEquals("com.whatsapp", shadowOf(activityManager).backgroundPackage)
        assertEquals(whatsapp, shadowOf(app.activity).nextStartedActivity.component)
        // After the restart, the button hides again.
        app.onNodeWithContentDescription("Restart WhatsApp").assertDoesNotExist()

        app.runOnIdle { app.activity.onBackPressedDispatcher.onBackPressed() }
        // Back from Features lands home, where tapping the enabled status card also launches the
        // target's activity.
        app.onNodeWithText("Module enabled").performClick()
        assertEquals(whatsapp, shadowOf(app.activity).nextStartedActivity.component)
    }

    @Test
    fun backReturnsHomeAndStatusBarFollowsTheTheme() {
        tap("About")
        app.runOnIdle { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.onNodeWithText("Not activated").assertExists()

        tap("Customize")
        val window = app.activity.window
        val bars = WindowCompat.getInsetsController(window, window.decorView)
        // The default color mode gives light status bars, that is dark icons.
        assertTrue(bars.isAppearanceLightStatusBars)
        app.onNodeWithText("Color mode").performClick()
        app.onNodeWithText("Dark").performClick()
        // runOnIdle waits for the theme change to reach the window before the flag is read.
        app.runOnIdle { assertFalse(bars.isAppearanceLightStatusBars) }
        // The top bar's back button is the topmost thing on screen to tap.
        val taps = app.onAllNodes(hasClickAction())
        // Nodes with empty bounds are not on screen and are dropped; withIndex keeps each node's
        // position in taps.
        val onScreen = taps.fetchSemanticsNodes().withIndex().filterNot { it.value.boundsInRoot.isEmpty }
        // Taps through the same collection, using the index of the onscreen node with the smallest
        // top.
        taps[onScreen.minBy { it.value.boundsInRoot.top }.index].performClick()
        app.onNodeWithText("Not activated").assertExists()
    }
}
