/*
 * Checks under Robolectric's native graphics that home's preview bar wears the glass capsule and
 * redraws with the light/dark switch and the capsule height setting. bar() walks the window's view
 * tree for PreviewBarView, then for the child whose background is a CapsuleDrawable. shot() draws
 * only that background onto a bitmap-backed software canvas the bar's size. The pixels therefore
 * hold the tint, outline, rim and glow but never the blurred backdrop.
 */
package io.github.brarotor.whatsappglass.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import io.github.brarotor.whatsappglass.glass.CapsuleDrawable
import io.github.brarotor.whatsappglass.settings.Settings
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE mode makes bitmap drawing produce real pixels; the qualifiers fix the screen size and an
 * xhdpi density of 2.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreviewBarViewTest {
  @get:Rule
  val app = createAndroidComposeRule<MainActivity>()

  /**
   * Depth first, each view before its children; returns the first match or null.
   */
  private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
  }

  /** Home's preview bar: the view in the preview that wears the capsule. */
  private fun bar(): View {
    val preview = find(app.activity.window.decorView) { it is PreviewBarView }
    assertNotNull("Home shows the preview", preview)
    return find(preview!!) { it.background is CapsuleDrawable }.also { assertNotNull("the bar wears the glass capsule", it) }!!
  }

  private fun shot(bar: View) = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also {
    bar.background.draw(Canvas(it))
  }

  @Test
  fun previewWearsTheGlassAndFollowsTheSwitchAndSettings() {
    app.waitForIdle()
    // The middle pixel lies inside the capsule, so it carries the tint, whose alpha differs
    // between light and dark.
    val light = shot(bar()).let { it.getPixel(it.width / 2, it.height / 2) }
    app.onNodeWithText("Dark").performScrollTo().performClick()
    app.waitForIdle()
    val dark = shot(bar()).let { it.getPixel(it.width / 2, it.height / 2) }
    assertNotEquals("the capsule's tint follows the light/dark switch", light, dark)

    // The tallest capsule, set on the Capsule screen, shows on Home's bar.
    val density = app.activity.resources.displayMetrics.density
    val before = bar().height
    app.onNodeWithText("Capsule").performScrollTo().performClick()
    app.waitForIdle()
    app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
      .performSemanticsAction(SemanticsActions.SetProgress) { it(80f) }
    app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
    app.waitForIdle()
    // The finally removes capsule_height and reapplies the prefs, so the live value is back at its
    // default for later tests even when an assertion fails.
    try {
      val bar = bar()
      assertTrue("the bar grows with the capsule", bar.height > before)
      // At density 2, 78 dp is 156 px, so a capsule shorter than 78 dp leaves that row
      // transparent.
      assertNotEquals("the capsule reaches 80 dp down", 0, Color.alpha(shot(bar).getPixel(bar.width / 2, (78 * density).toInt())))
    } finally {
      SettingsStore.open(app.activity).run {
        removeKey("capsule_height")
        Settings.apply(activePrefs)
      }
    }
  }
}
