/*
 * Opens BaseWebActivity on a page the local test server serves. The test then sends, through the
 * BridgeWebView that the fragment's view model holds, the bridge calls the page's script makes:
 * closing the page, the share sheet, sharing to WeChat, the camera action and authorisation. Each
 * test takes the fragment from R.id.fragment_container once the main looper has run the activity's
 * setup. It then checks the dialog, started intent or WeChat payload the handler leaves behind.
 * Work that a handler posts is only visible after the looper, TestBackend.idle or
 * TestBackend.await has run it.
 */
package jr.yaodian.tv.ui.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.share.ShareOldDialog
import app.dialog2.HomeVideoPermissionDialog
import android.provider.Settings
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.tv.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import server.TestBackend

/** An H5 page opens in BaseWebActivity, and the page's bridge calls reach the app's handlers. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun pageLoadsAndItsFinishCallClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        val url = ApiServer.local.baseUrl + "h5/love-center"
        val activity = Robolectric.buildActivity(BaseWebActivity::class.java,
            Intent(app, BaseWebActivity::class.java).putExtras(BaseWebActivity.createBundle(url))).setup().get()
        // Runs the work queued on the main looper during setup before the fragment and its web
        // view are read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseWebFragment
        val web = page.viewModel!!.getBridgeWebView()!!
        // The URL the web view last loaded is exactly the one passed through createBundle.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // the page's call, as the bridge script makes it
        web.send("AppFinishPage", "", "")
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed,
        // which shows the handler ran.
        assertTrue(activity.isFinishing)
    }

    /**
     * Holds the same launch as the first test and returns the hosted BaseWebFragment; callers
     * still idle after each bridge call.
     */
    private fun openPage(): BaseWebFragment {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        val activity = Robolectric.buildActivity(BaseWebActivity::class.java, Intent(app, BaseWebActivity::class.java)
            .putExtras(BaseWebActivity.createBundle(ApiServer.local.baseUrl + "h5/love-center"))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseWebFragment
    }

    @Test
    fun pageShareMenuShowsTheSheetWithItsButtons() {
        val page = openPage()
        // The sheet is found by its class's simple name as the tag in the fragment's child
        // manager, not the activity's manager.
        page.viewModel!!.getBridgeWebView()!!.send("AppShareMenu", """{"shareTitle":"爱心","shareUrl":"http://127.0.0.1/love","contentType":1}""", "")
        TestBackend.idle()
        val sheet = page.childFragmentManager.findFragmentByTag(ShareOldDialog::class.java.simpleName) as ShareOldDialog
        val root = sheet.dialog!!.window!!.decorView
        // A width above zero means each icon was laid out, not merely inflated; each label must
        // also carry text.
        for (id in listOf(R.id.iv_share_we_chat, R.id.iv_share_download, R.id.iv_share_friends_circle, R.id.iv_close))
            assertTrue(root.findViewById<ImageView>(id).width > 0)
        for (id in listOf(R.id.tv_share_we_chat, R.id.tv_share_download, R.id.tv_share_friends_circle))
            assertTrue(root.findViewById<TextView>(id).text.isNotEmpty())
        root.findViewById<View>(R.id.iv_close).performClick()
        TestBackend.idle()
        // != true covers both a null dialog and one that is no longer showing after the close
        // mark.
        assertTrue(sheet.dialog?.isShowing != true)
    }

    /** The sheet's WeChat logs the page's share and hands WeChat the page the log answers. */
    @Test
    fun pageSharedToWeChatFromTheSheetSendsThePage() {
        val app = RuntimeEnvironment.getApplication()
        val page = openPage()
        // Installing WeChat before the share lets the sheet's WeChat button send the message that
        // sentToWeChat reads back.
        TestBackend.installWeChat(app)
        val link = ApiServer.local.baseUrl + "h5/love-center"
        // Here the title travels inside extends, a JSON string nested in the JSON, so its quotes
        // are escaped; contentType is 0.
        page.viewModel!!.getBridgeWebView()!!.send("AppShareMenu", """{"shareUrl":"$link","contentType":0,"extends":"{\"contenttitle\":\"爱心\"}"}""", "")
        TestBackend.idle()
        val sheet = page.childFragmentManager.findFragmentByTag(ShareOldDialog::class.java.simpleName) as ShareOldDialog
        sheet.dialog!!.window!!.decorView.findViewById<View>(R.id.iv_share_we_chat).performClick()
        val sent = TestBackend.sentToWeChat(app)
        // The message's webpage URL is the shared link, and its title is the one taken from
        // extends.
        assertEquals(listOf(link, "爱心"), listOf(sent.getString("_wxwebpageobject_webpageUrl"), sent.getString("_wxobject_title")))
    }

    /** The page's camera action with the camera, microphone and storage refused: the notice names them, its settings button opens the app's settings. */
    @Test
    fun aRefusedCameraActionExplainsThePermissionsAndOpensTheSettings() {
        val page = openPage()
        page.viewModel!!.getBridgeWebView()!!.send("AppGameAtCamera", "{}", "")
        TestBackend.idle()
        val activity = page.requireActivity()
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers the request the action made with -1 for every permission, which equals
        // PackageManager.PERMISSION_DENIED, so all of them are refused at once.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        TestBackend.idle()
        val notice = page.childFragmentManager.findFragmentByTag(HomeVideoPermissionDialog::class.java.simpleName)!!.requireView()
        val next = notice.findViewById<TextView>(R.id.tv_next)
        // The camera line has been laid out, and the settings button sits at or below the storage
        // line, so the two do not overlap.
        assertTrue(notice.findViewById<TextView>(R.id.tv_permission_camera).width > 0 && next.top >= notice.findViewById<View>(R.id.tv_permission_alum).bottom)
        next.performClick()
        // The button opens this app's own details screen in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun pageAuthCallStartsAlipayAuthorisation() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        // Signs in through the SMS flow, with the code the local server kept, so that the page
        // opens with a user already stored.
        runBlocking {
            val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)
            users.sendSms("13912340032")
            users.loadEntry(1, verify_code = ApiServer.local.smsCodes["13912340032"], mobile = "13912340032")
        }
        val page = openPage()
        // The AppAuth call carries an empty JSON object. The wait below searches the latest
        // dialog's views for the text of the authorisation progress.
        page.viewModel!!.getBridgeWebView()!!.send("AppAuth", "{}", "")
        // Alipay's SDK takes the backend's authorisation request and shows its progress
        TestBackend.await { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d ->
            ArrayList<View>().also { d.findViewsWithText(it, "去支付宝授权", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }
    }
}
