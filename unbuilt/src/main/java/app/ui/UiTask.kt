/*
 * Runs one of two UI jobs picked by kind, with its inputs carried in five untyped slots. Kind 0
 * resolves a text style and measures a paragraph's minimum and maximum widths inside a nested
 * mutable snapshot. The snapshot is made current only while measuring, and its changes are applied
 * only if measuring succeeds. Every other kind reads a dark-mode flag for the status bar and one
 * for the navigation bar from the view's resources, then passes both styles and flags to a
 * BarStyler.
 */
package app.ui

import android.os.Trace
import android.view.View
import font.FontResolver
import io.github.brarotor.whatsappglass.app.MainActivity
import metrics.Direction
import metrics.ScreenDensity
import paragraph.ParagraphMeasure
import snapshot.MutableStateSnapshot
import snapshot.Snapshots
import snapshot.StateSnapshot
import stdlib.EmptyLists
import systembars.BarStyle
import systembars.BarStyler
import text.TextSpec
import text.TextSpecs

/**
 * Each slot is cast to a type fixed by kind, so callers must fill the slots in the order run()
 * reads them. A slot holding the wrong type fails with ClassCastException inside run().
 */
class UiTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val style = first as TextSpec
                val direction = second as Direction
                val text = third as String
                val density = fourth as ScreenDensity
                val fontResolver = fifth as FontResolver
                // Measures the text inside a nested mutable snapshot
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    val current = Snapshots.current()
                    val mutable = current as? MutableStateSnapshot
                    // Only a MutableStateSnapshot can give a nested snapshot. Any other current
                    // snapshot makes this null, and the elvis throws after the trace section has
                    // already begun.
                    val snapshot = mutable?.takeNested(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // The previous snapshot is restored in the finally below, so the thread's
                        // current snapshot is put back even if resolving or measuring throws.
                        val previous = snapshot.makeCurrent() // save current snapshot
                        try {
                            val resolved = TextSpecs.resolveDefaults(style, direction)
                            val paragraph = ParagraphMeasure(
                                text,
                                resolved,
                                EmptyLists.instance,
                                EmptyLists.instance,
                                fontResolver,
                                density
                            )
                            // Both returned widths are dropped; only the work of computing them is
                            // wanted here.
                            paragraph.minWidth()
                            paragraph.maxWidth()
                        } finally {
                            StateSnapshot.restoreCurrent(previous) // restore snapshot
                        }
                    } catch (e: Throwable) {
                        // On failure the nested snapshot is disposed and the error rethrown, so
                        // its changes are never applied.
                        snapshot.dispose()
                        throw e
                    }
                    // This is reached only after measuring returned normally; the changes are
                    // applied first and the snapshot disposed afterwards.
                    snapshot.applyChanges().ensureSuccess()
                    snapshot.dispose()
                } finally {
                    // The trace section is ended on every path, including when creating the
                    // snapshot failed.
                    Trace.endSection()
                }
            }
            else -> {
                // Any kind other than 0 lands here. The slots hold the styler, the status bar
                // style, the navigation bar style, the activity and the view, in that order.
                val window = (fourth as MainActivity).window
                val statusBarStyle = second as BarStyle
                val statusCheck = statusBarStyle.darkCheck
                val view = fifth as View
                // Each style's darkCheck is called with the view's resources, and its result is
                // cast to Boolean.
                val statusDark = statusCheck.invoke(view.resources) as Boolean
                val navigationBarStyle = third as BarStyle
                val navigationCheck = navigationBarStyle.darkCheck
                val navigationDark = navigationCheck.invoke(view.resources) as Boolean
                (first as BarStyler).setUp(statusBarStyle, navigationBarStyle, window, view, statusDark, navigationDark)
            }
        }
    }
}
