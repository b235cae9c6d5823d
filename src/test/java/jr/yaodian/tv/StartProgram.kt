package jr.yaodian.tv

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (surefire runs it only when named: -Dtest=StartProgram):
 * starts the REST stand-in on this machine, launches the manifest's launcher activity on
 * Robolectric (the Android host here) and saves a PNG of the screen (-Dstart.png, default
 * app/target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = ApiServer().start()
        System.setProperty("yaodian.api.base_url", server.baseUrl)
        // the release screen's network check resolves (or else pings) this machine
        System.setProperty("yaodian.network_check_host", "localhost")
        try {
            val app = RuntimeEnvironment.getApplication()
            // Android runs the manifest's providers at the start; Robolectric leaves them to the test
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${'$'}{app.packageName}.androidx-startup")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            val name = launch.component!!.className
            val launcher = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                error("the launcher $name is not in the build yet (README: files not in the build)")
            }
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // a dialog (the first start's agreement) is a window of its own, drawn over the screen
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
                val window = dialog.window ?: return@forEach
                val decor = window.decorView
                if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
                }
                val gravity = window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK
                val top = when (gravity) {
                    Gravity.TOP -> 0
                    Gravity.BOTTOM -> bitmap.height - decor.height
                    else -> (bitmap.height - decor.height) / 2
                }
                canvas.save()
                canvas.translate(((bitmap.width - decor.width) / 2).toFloat(), top.toFloat())
                decor.draw(canvas)
                canvas.restore()
            }
            val file = File(System.getProperty("start.png", "target/start.png")).absoluteFile
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start: ${activity.javaClass.name} shown; screen saved to $file")
        } finally {
            server.stop()
        }
    }
}
