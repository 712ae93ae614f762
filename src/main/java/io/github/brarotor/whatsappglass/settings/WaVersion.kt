package io.github.brarotor.whatsappglass.settings

import android.content.Context
import android.content.pm.PackageManager

/** The installed version of the target app, as the status card shows it. */
object WaVersion {

    class Info(val name: String)

    /** Returns the version of com.whatsapp, or null when it is not installed. */
    fun installed(ctx: Context): Info? = try {
        Info(ctx.packageManager.getPackageInfo("com.whatsapp", 0).versionName.orEmpty())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
