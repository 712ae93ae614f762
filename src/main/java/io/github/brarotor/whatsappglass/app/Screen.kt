/*
 * Routes for the app shell. Section wraps a Settings.Section and, as a data class, compares equal
 * by that section.
 */
package io.github.brarotor.whatsappglass.app

import io.github.brarotor.whatsappglass.settings.Settings

/** App shell's simple sub-screen navigation state. */
internal sealed interface Screen {
  data object Home : Screen
  data object Customize : Screen
  data object About : Screen
  data class Section(val section: Settings.Section) : Screen
}
