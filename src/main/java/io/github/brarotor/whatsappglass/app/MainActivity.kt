/*
 * Bootstraps the app's one screen. It opens the settings store, applies its active prefs and
 * decodes the preview posts, all before setContent, so the first composition already sees them.
 * Appearance is kept in Compose state and saved to localPrefs on every change.
 */
package io.github.brarotor.whatsappglass.app

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import io.github.brarotor.whatsappglass.settings.Settings

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()

    val store = SettingsStore.open(this)
    Settings.apply(store.activePrefs)

    PreviewPosts.load(this)

    // The preview starts light unless the device is in night mode.
    val isLight = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
      Configuration.UI_MODE_NIGHT_YES

    setContent {
      var appearance by remember { mutableStateOf(Appearance.load(store.localPrefs)) }
      // isLight only seeds the initial lightPreview, and remember keeps later toggles from being
      // reset on recomposition.
      val nav = remember { NavState(isLight) }
      AppTheme(appearance) {
        StatusBarIcons()

        // Apply the new appearance to live state and persist it.
        App(store, appearance, nav) {
          appearance = it
          it.save(store.localPrefs)
        }
      }
    }
  }
}
