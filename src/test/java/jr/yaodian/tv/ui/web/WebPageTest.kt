package jr.yaodian.tv.ui.web

import android.content.Intent
import android.os.Looper
import jr.yaodian.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend

/** J25: an H5 page opens in BaseWebActivity, and the page's bridge calls reach the app's handlers. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun pageLoadsAndItsFinishCallClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        val url = ApiServer.local.baseUrl + "h5/love-center"
        val activity = Robolectric.buildActivity(BaseWebActivity::class.java,
            Intent(app, BaseWebActivity::class.java).putExtras(BaseWebActivity.createBundle(url))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseWebFragment
        val web = page.viewModel!!.getBridgeWebView()!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // the page's call, as the bridge script makes it
        web.send("AppFinishPage", "", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
