package io.github.brarotor.whatsappglass.core

import android.util.Log

object GlassLog {
    const val TAG = "waglass"

    fun i(msg: String): Int = Log.i(TAG, msg)

    fun w(msg: String, t: Throwable? = null): Int = Log.w(TAG, msg, t)

    /** High-frequency event tracing. Off by default; enable with:
     *    adb shell setprop debug.waglass.trace 1 && am force-stop com.whatsapp */
    fun trace(msg: String) {
        // Debug.trace is lazy, so the property is read only once per process.
        if (Debug.trace) Log.d(TAG, msg)
    }
}
