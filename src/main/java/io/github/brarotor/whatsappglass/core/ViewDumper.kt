package io.github.brarotor.whatsappglass.core

import android.app.Activity
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serialises the window's view tree to a plain-text file.
 *
 * Each line is `Class id= [x,y wxh] visibility` followed by optional details
 * (alpha, background, children, padding, margins, layout size, flags and engine tags).
 * Views that look like a bottom tab bar are also reported to the log.
 */
object ViewDumper {

    private const val BAR_BOTTOM_SLACK_DP = 80
    private const val BAR_MAX_HEIGHT_DP = 120
    private const val BAR_MIN_HEIGHT_DP = 40

    /** Counters reported alongside the dumped tree. */
    class Stats {
        var total: Int = 0
        var surface: Int = 0
        var texture: Int = 0
        var compose: Int = 0
        var litho: Int = 0
        var reactNative: Int = 0
    }

    /**
     * Dumps the activity's decor view tree to a file named after the activity and the
     * optional [tag], then logs the counters and any tab bar candidates.
     */
    fun dump(activity: Activity, tag: String? = null) {
        // With no window there is nothing to dump, so no file is written and nothing is logged.
        val root = activity.window?.decorView ?: return
        val density = root.resources.displayMetrics.density
        val loc = IntArray(2)
        root.getLocationOnScreen(loc)
        val rootTop = loc[1]
        val rootBottom = rootTop + root.height
        val out = ArrayList<String>(2048)
        val candidates = ArrayList<String>()
        val stats = Stats()

        fun visit(v: View, depth: Int) {
            val loc = IntArray(2)
            v.getLocationOnScreen(loc)
            val id = idName(v)
            val tags = tagsOf(v, stats)

            out.add(buildString {
                append("  ".repeat(depth))
                append(v.javaClass.name)
                if (id != null) append(" id=").append(id)
                append(" [").append(loc[0]).append(',').append(loc[1])
                append(' ').append(v.width).append('x').append(v.height).append(']')
                append(' ').append(visibilityOf(v))
                if (v.alpha < 1f) append(" a=").append("%.2f".format(v.alpha))
                if (v.background != null) append(" bg=").append(v.background.javaClass.simpleName)
                if (v is ViewGroup) append(" children=").append(v.childCount)
                // The OR of the four values is nonzero exactly when at least one of them is, so
                // all-zero padding is omitted.
                if (v.paddingLeft or v.paddingTop or v.paddingRight or v.paddingBottom != 0) {
                    append(" pad=").append(v.paddingLeft).append(',').append(v.paddingTop)
                        .append(',').append(v.paddingRight).append(',').append(v.paddingBottom)
                }
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    if (lp.leftMargin or lp.topMargin or lp.rightMargin or lp.bottomMargin != 0) {
                        append(" mar=").append(lp.leftMargin).append(',').append(lp.topMargin)
                            .append(',').append(lp.rightMargin).append(',').append(lp.bottomMargin)
                    }
                }
                v.layoutParams?.let {
                    append(" lp=").append(sizeSpec(it.width)).append('x').append(sizeSpec(it.height))
                }
                if (v.fitsSystemWindows) append(" fitsSW")
                // Clipping is the default, so only views that turn it off are marked.
                if (v is ViewGroup && !v.getClipChildren()) append(" noClipChildren")
                if (tags.isNotEmpty()) append(' ').append(tags)
            })
            stats.total++

            // Collect candidates for the native tab bar: any visible ViewGroup at least
            // 90% as wide as the window, of tab bar height, sitting near the window's bottom.
            val h = v.height / density
            // Gap in dp between the view's bottom edge and the window's bottom. With density 3, a
            // window bottom at 2400 px and a view at y=2200 px with height 168 px, h is 56dp and
            // fromBottom is about 10.7dp, so the view qualifies. A negative gap means the view
            // runs past the window and is rejected.
            val fromBottom = (rootBottom - (loc[1] + v.height)) / density
            // isShown is false if the view or any ancestor is not VISIBLE, so hidden bars are
            // never reported.
            if (v.isShown && v is ViewGroup) {
                if (v.width >= root.width * 0.9f &&
                    h in BAR_MIN_HEIGHT_DP.toFloat()..BAR_MAX_HEIGHT_DP.toFloat() &&
                    fromBottom in 0f..BAR_BOTTOM_SLACK_DP.toFloat()
                ) {
                    candidates.add(
                        "BAR_CANDIDATE ${v.javaClass.name} id=${id} height=${h.toInt()}dp " +
                                "children=${v.childCount} ${fromBottom.toInt()}dp from the edge"
                    )
                }
            }

            if (v is ViewGroup) {
                // Null children are skipped rather than visited.
                for (i in 0 until v.childCount) v.getChildAt(i)?.let { visit(it, depth + 1) }
            }
        }

        visit(root, 0)

        val name = activity.javaClass.simpleName + (tag?.let { "_$it" } ?: "")
        val path = writeFile(activity, name, out)
        GlassLog.i(
            "dump $name: ${stats.total} views, surface=${stats.surface} texture=${stats.texture} " +
                    "compose=${stats.compose} litho=${stats.litho} rn=${stats.reactNative} " +
                    "-> ${path ?: "(could not write file)"}"
        )
        if (candidates.isEmpty()) GlassLog.i("no tab bar candidates")
        candidates.forEach { GlassLog.i(it) }
    }

    private fun idName(v: View): String? {
        val id = v.id
        // Ids whose top byte is zero are not resource ids, so no name lookup is tried for them.
        // Those views and views with no id print no id= field.
        if (id == View.NO_ID || id ushr 24 == 0) return null
        return try {
            val res = v.resources
            "${res.getResourcePackageName(id)}:${res.getResourceEntryName(id)}"
        } catch (_: Throwable) {
            "0x" + Integer.toHexString(id)
        }
    }

    private fun sizeSpec(s: Int): String =
        when (s) {
            ViewGroup.LayoutParams.MATCH_PARENT -> "match"
            ViewGroup.LayoutParams.WRAP_CONTENT -> "wrap"
            else -> s.toString()
        }

    /** Tags naming the rendering engine or surface type behind a view. */
    private fun tagsOf(v: View, stats: Stats): String {
        val name = v.javaClass.name
        val out = ArrayList<String>(2)
        when (v) {
            is SurfaceView -> {
                out.add("[SURFACE]")
                stats.surface++
            }

            is TextureView -> {
                out.add("[TEXTURE]")
                stats.texture++
            }
        }
        when {
            name.contains("ComposeView") -> {
                out.add("[COMPOSE]")
                stats.compose++
            }

            name.contains("Litho", ignoreCase = true) -> {
                out.add("[LITHO]")
                stats.litho++
            }

            name.contains("ReactRootView") ||
                    name.startsWith("com.facebook.react") -> {
                out.add("[RN]")
                stats.reactNative++
            }
        }
        return out.joinToString(" ")
    }

    private fun visibilityOf(v: View): String =
        when (v.visibility) {
            View.VISIBLE -> "V"
            View.INVISIBLE -> "I"
            else -> "G"
        }

    /**
     * Writes the dump to the app's files folder and returns the file's absolute path.
     * It returns null if it fails: the dump is a development aid, not something worth
     * breaking flow over.
     */
    private fun writeFile(activity: Activity, tag: String, lines: List<String>): String? {
        return try {
            // getExternalFilesDir returns null when external storage is unavailable, so the
            // internal files folder is used instead.
            val dir = (activity.getExternalFilesDir(null) ?: activity.filesDir)
                .resolve("waglass")
            dir.mkdirs()
            // The stamp has only a time of day, so two dumps with the same name in the same
            // second, or at the same time on different days, write to the same file. Locale.US
            // keeps the digits ASCII.
            val stamp = SimpleDateFormat("HHmmss", Locale.US).format(Date())
            val file = File(dir, "dump_${tag}_$stamp.txt")
            file.writeText(lines.joinToString("\n"))
            file.absolutePath
        } catch (t: Throwable) {
            GlassLog.w("could not write the dump", t)
            null
        }
    }

}
