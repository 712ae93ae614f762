package start

import android.graphics.Bitmap
import io.github.brarotor.whatsappglass.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Start of the module (README): the framework stand-in loads it into the target app's stand-in,
 * which then draws its home screen; prints the framework's and the module's log lines and writes
 * the screen to target/module-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ModuleStart {
    @Test
    fun start() {
        val host = Host()
        host.frames(1000)
        val shot = host.draw()
        val file = File(System.getProperty("shot.dir", "target"), "module-start.png").canonicalFile
        file.parentFile?.mkdirs()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        for (line in ShadowLog.getLogs()) if (line.tag == "xposed" || line.tag == "waglass") {
            println("${line.tag}: ${line.msg}" + (line.throwable?.let { " ($it)" } ?: ""))
        }
        println("screen ${shot.width}x${shot.height} -> $file")
    }
}
