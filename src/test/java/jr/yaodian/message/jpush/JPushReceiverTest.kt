/*
 * Broadcasts a JPush notification-opened intent, addressed to the app's own package, with a given
 * extras string, then checks which activity the app starts. A JSON object with an h5url leads to
 * the MainActivity action, with that URL as route_uri, and an extras string that is not JSON
 * starts nothing.
 */
package jr.yaodian.message.jpush

import android.content.Intent
import android.os.Looper
import cn.jpush.android.service.JPushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tapped push notification opens the main screen with the route it carries. */
@RunWith(RobolectricTestRunner::class)
class JPushReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(extras: String) {
        app.sendBroadcast(
            Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .addCategory(app.packageName)
                .setPackage(app.packageName)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras)
        )
        // The broadcast is only delivered once the paused main looper runs, so nextStartedActivity
        // is read after this idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openedNotificationRoutesThroughTheMainScreen() {
        open("""{"h5url":"https://web.example/task/7"}""")
        val started = shadowOf(app).nextStartedActivity
        assertEquals("jr.yaodian.tv.ui.home.activity.MainActivity", started.action)
        assertEquals("https://web.example/task/7", started.getStringExtra("route_uri"))
    }

    @Test
    fun notificationWithoutRouteOpensNothing() {
        open("not json")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
