package io.github.brarotor.whatsappglass.core

import java.lang.reflect.Method

/** Runtime debug switches read from system properties (no rebuild needed). */
object Debug {
    /**
     * Resolved once by reflection because SystemProperties is not public API. If the lookup fails,
     * the throw lands inside flag()'s catch.
     */
    private val getPropMethod: Method by lazy {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
    }

    private fun flag(key: String): Boolean = try {
        // Only the exact string "1" turns a flag on. An unset key returns the "0" default.
        getPropMethod.invoke(null, key, "0") == "1"
    } catch (t: Throwable) {
        // Any reflection failure reads as off, so a debug switch can never stop normal hooking.
        false
    }

    /** Skip all hooking in this process when debug.waglass.off is 1. */
    val isOff: Boolean get() = flag("debug.waglass.off")

    /**
     * Dump the view hierarchy shortly after each activity resume:
     *   adb shell setprop debug.waglass.dump 1   (then watch logcat)
     */
    val dump: Boolean get() = flag("debug.waglass.dump")

    /** Emulate a tablet for this process.
     *  Apply: setprop debug.waglass.tablet 1 && am force-stop com.whatsapp  */
    val forceTablet: Boolean get() = flag("debug.waglass.tablet")

    /** Per-event tracing. Read-once: setting it takes an am force-stop to take effect. */
    val trace: Boolean by lazy { flag("debug.waglass.trace") }
}
