package io.github.brarotor.whatsappglass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.view.ViewTreeObserver
import com.whatsapp.HomeActivity
import com.whatsapp.NavBar
import com.whatsapp.R
import io.github.brarotor.whatsappglass.pill.PillView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import xposed.framework.Framework
import java.time.Duration

/**
 * The target app's stand-in with the module in it, the way a device has it: the framework stand-in
 * loads the module for com.whatsapp (with [prefs] already in the remote preferences), then the
 * home activity starts and draws.
 */
class Host(prefs: Map<String, Any> = emptyMap()) {
    val framework = Framework(RuntimeEnvironment.getApplication())
    private var screen = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    init {
        // Frames come every 16 ms of the test's clock, as on a device, so that the module's
        // self-reposting frame callbacks do not spin at one instant.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ShadowLog.clear()
        write(prefs)
        framework.load("com.whatsapp", true)
    }

    val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    val activity: HomeActivity get() = controller.get()
    val decor: View get() = activity.window.decorView

    init {
        frames(100)
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    val bar: NavBar get() = view(R.id.bottom_nav)
    val tabs: List<View> get() = tabs(bar)
    fun tabs(nav: View): List<View> = listOf(R.id.chats, R.id.updates, R.id.communities, R.id.calls).map { nav.findViewById<View>(it)!! }

    /** The pill the module floats on [nav]'s overlay. */
    fun pill(nav: View = bar): PillView {
        val group = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup")
            .apply { isAccessible = true }.get(nav.overlay) as ViewGroup
        return group.getChildAt(0) as PillView
    }

    /** Writes to the remote preferences, as the settings app does through the framework's service. */
    fun write(prefs: Map<String, Any>) {
        val edit = framework.getRemotePreferences("settings").edit()
        for ((k, v) in prefs) when (v) {
            is Boolean -> edit.putBoolean(k, v)
            is Float -> edit.putFloat(k, v)
            else -> edit.putString(k, v.toString())
        }
        edit.commit()
    }

    /**
     * Lets [ms] of time pass a frame at a time: posted work, animations and frames run, and the
     * window is drawn (Robolectric's window has no surface of its own), as a device's display does.
     */
    fun frames(ms: Long = 50) = repeat(((ms + 15) / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        draw()
    }

    /** The window as it shows now. */
    fun draw(): Bitmap {
        if (screen.width != decor.width || screen.height != decor.height) {
            screen = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        }
        decor.draw(Canvas(screen))
        // The frame is committed: what waits for that runs now, as the renderer runs it.
        @Suppress("UNCHECKED_CAST")
        (ViewTreeObserver::class.java.getDeclaredMethod("captureFrameCommitCallbacks").apply { isAccessible = true }
            .invoke(decor.viewTreeObserver) as List<Runnable>?)?.forEach { it.run() }
        return screen
    }

    /** Leaves the activity and comes back to it. */
    fun resume() {
        controller.pause().resume()
        frames()
    }

    /** Centre of [v] in window coordinates. */
    fun centre(v: View): Pair<Float, Float> {
        val loc = IntArray(2)
        v.getLocationInWindow(loc)
        return Pair(loc[0] + v.width / 2f, loc[1] + v.height / 2f)
    }

    /** One finger gesture through the window: down at [from], moves in [steps] to [to], then up. */
    fun gesture(from: Pair<Float, Float>, to: Pair<Float, Float>, steps: Int = 10, up: Boolean = true) {
        val down = SystemClock.uptimeMillis()
        touch(down, MotionEvent.ACTION_DOWN, from)
        for (i in 1..steps) {
            frames(16)
            val f = i / steps.toFloat()
            touch(down, MotionEvent.ACTION_MOVE, Pair(from.first + (to.first - from.first) * f, from.second + (to.second - from.second) * f))
        }
        if (up) touch(down, MotionEvent.ACTION_UP, to)
    }

    fun touch(downTime: Long, action: Int, at: Pair<Float, Float>) {
        val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at.first, at.second, 0)
        decor.dispatchTouchEvent(e)
        e.recycle()
    }

    fun logs(): List<String> = ShadowLog.getLogsForTag("waglass").map { it.msg }
}
