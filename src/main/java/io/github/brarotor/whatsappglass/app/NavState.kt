package io.github.brarotor.whatsappglass.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Navigation and preview state hoisted out of the app shell. Home is the default route.
 */
internal class NavState(lightPreview: Boolean) {
  var screen by mutableStateOf<Screen>(Screen.Home)
  var generation by mutableIntStateOf(0)
  /**
   * Only the initial value comes from the constructor; later changes live here.
   */
  var lightPreview by mutableStateOf(lightPreview)
}
