/*
 * Runs the settings app's launch on a 411×891 dp xhdpi screen under Robolectric with native
 * graphics, so the Compose tree really renders and can be captured. The host rule installs the
 * package in the module's scope and binds the framework's service. Then the Compose rule launches
 * MainActivity, and the test prints every semantics node's texts and content descriptions and
 * saves a PNG of the root.
 */
package io.github.brarotor.whatsappglass.start

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import io.github.brarotor.whatsappglass.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xposed.framework.Framework
import java.io.File

/**
 * Start of the settings app (README): the host's part, the framework stand-in, binds its service
 * (name, version, the module's scope com.whatsapp) and installs WhatsApp, then MainActivity starts as from the
 * launcher; prints the texts on screen and writes the screen to target/settings-app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SettingsAppStart {
    private val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Registers the package with Robolectric's package manager so the app can look it up.
            shadowOf(context.packageManager).installPackage(
                PackageInfo().apply { packageName = "com.whatsapp"; versionName = "2.25.21.82" }
            )
            Framework(context).bindService()
        }
    }
    private val app = createAndroidComposeRule<MainActivity>()

    /**
     * host is the outer rule, so its before() has installed the package and run bindService before
     * MainActivity is launched.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(app)

    @Test
    fun start() {
        app.waitForIdle()
        // A matcher that accepts every node, over the unmerged tree, so texts inside merged rows
        // are listed one by one.
        val nodes = app.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        for (node in nodes) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
            // Content descriptions print in brackets so they can be told apart from texts.
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("[$it]") }
        }
        val shot = app.onRoot().captureToImage().asAndroidBitmap()
        // The folder comes from the shot.dir system property, or target when that is unset.
        val file = File(System.getProperty("shot.dir", "target"), "settings-app-start.png")
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${shot.width}x${shot.height} -> $file")
    }
}
