package jr.yaodian.tv.weex

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import org.robolectric.shadows.ShadowContentResolver
import android.os.Bundle
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import tv.fenrorix.share.dialog.ShareAndSettingOldDialog
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import com.taobao.weex.WXSDKInstance
import jr.yaodian.repository.UserInfoRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config
import android.content.pm.PermissionGroupInfo
import com.common.base.PermissionReasonDialog
import org.robolectric.annotation.GraphicsMode
import com.taobao.weex.bridge.JSCallback
import com.tencent.mm.opensdk.modelpay.PayResp as WxPayResp
import jr.yaodian.tv.wxapi.WXPayEntryActivity
import app.file.UrlRouter
import com.taobao.weex.WXSDKManager
import com.taobao.weex.bridge.WXModuleManager
import com.telbevex.weex.CaptureQRActivity
import com.telbevex.weex.getAppDir
import com.telbevex.weex.saveApps
import java.io.File
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.repository.model.home.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.NumericAddressShadow
import server.TestBackend
import androidx.viewpager2.widget.ViewPager2
import app.ui2.getActivityViewModel
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel

/** A weex link opens the mini-app page; the app's module, called as the page's script calls it, opens a live room, pays (unpaid here) and opens the QR scanner, whose code opens a page. */
@RunWith(RobolectricTestRunner::class)
class WeexPageTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity.also {
        assertTrue(it.component != null || app.packageManager.resolveActivity(it, 0) != null)
    }

    private fun target(intent: Intent) = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name

    /** A page script's callback, keeping what the module answers in [answers]. */
    private fun callback(answers: MutableList<Any?> = mutableListOf()) = object : JSCallback {
        override fun invoke(data: Any?) { answers += data }
        override fun invokeAndKeepAlive(data: Any?) { answers += data }
    }

    /** A weex link opens the mini-app page; its instance is what the page's script calls the module through. */
    private fun openMiniApp(): Pair<WXPageActivity, WXSDKInstance> {
        ApiServer.local // the stand-in runs before anything reads its address (Api.baseUrl is read once)
        TestBackend.prepareDevice(app)
        val miniApp = Apps(1, "demo", "", null, "", "", Device("weexapp://com.demo.app/index.js", 1, 1, null, 1, 0, 0, "com.demo.app", "1"), 1, "", "")
        saveApps(listOf(miniApp))
        File(getAppDir(miniApp)).apply { mkdirs() }.resolve("index.js").writeText("// bundle")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlRouter.openUrl(host, "weexapp://com.demo.app/index.js")
        val open = started(host)
        assertEquals(WXPageActivity::class.java.name, target(open))
        val page = Robolectric.buildActivity(WXPageActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val instance = WXSDKManager.getInstance().allInstances.last { it.context === page }
        return page to instance
    }

    @Test
    fun weexLinkOpensThePageAndItsModuleAnswersThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (page, instance) = openMiniApp()

        // the page's script: AppTool.startPullLive(1, lives)
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "startPullLive", listOf(1, """[{"id":"7"},{"id":"8"}]"""))
        val live = started(page)
        assertEquals(PullLiveActivity::class.java.name, target(live))
        assertEquals(2, live.getParcelableArrayListExtra<android.os.Parcelable>("live_list")!!.size)

        // AppTool.pushPlayerView(list): the list player opens on the page's play list and stays
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "pushPlayerView", listOf("""{"index":0,"params":[],"url":"http://127.0.0.1:9/list"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val player = started(page)
        assertEquals(AliYunListPlayerActivity::class.java.name, target(player))
        assertFalse(Robolectric.buildActivity(AliYunListPlayerActivity::class.java, player).setup().get().isFinishing)

        // AppTool.wechatPay(order, cb): WeChat answers through WXPayEntryActivity; a cancelled order reaches the page unpaid
        val answers = mutableListOf<Any?>()
        val cb = callback(answers)
        val order = """{"appid":"wx1","noncestr":"n","packageValue":"Sign=WXPay","partnerId":"p","prepayId":"pp","sign":"s","timestamp":"1"}"""
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "wechatPay", listOf(order, cb))
        val resp = WxPayResp().apply { errCode = -2; prepayId = "pp" }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtras(Bundle().also { resp.toBundle(it) })).create().get().onResp(resp)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("0"), answers)

        // AppTool.scanCode(): the scanner opens, and a scanned page link opens that page
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "scanCode", emptyList<Any>())
        shadowOf(Looper.getMainLooper()).idle()
        val scan = started(page)
        assertEquals(CaptureQRActivity::class.java.name, target(scan))
        val scanner = Robolectric.buildActivity(CaptureQRActivity::class.java, scan).setup().get()
        val code = "http://127.0.0.1/demo?_wx_tpl=http://127.0.0.1/demo.js"
        scanner.binding.qrCodeView.spot(code)
        val scanned = started(scanner)
        assertEquals(WXPageActivity::class.java.name, target(scanned))
        assertEquals(code, scanned.getStringExtra("bundle_url"))
        assertTrue(scanner.isFinishing)
    }

    /** The page's player list shown again (a new list on the page) opens on the video the page's list stands on. */
    @Test
    fun aPlayerListShownAgainOpensOnTheVideoTheListStandsOn() {
        val (page, _) = openMiniApp()
        val server = ApiServer.local
        // two videos in the feed, newest first: the one the list opens on is the second
        for (id in listOf("9601", "9602")) server.posts[id] = mutableMapOf("objId" to id, "app_id" to "video", "uid" to "1", "title" to "视频$id",
            "shareNum" to 0, "avatar" to "", "cover_url" to "c.jpg", "video_url" to "v.mp4", "width" to 720, "height" to 1280, "duration" to 3, "createTime" to 0L)
        // the list component and its data attribute, as the page's script gives them
        WxPlayerListView.parsePlayEntity("""{"index":0,"params":[],"url":"${server.baseUrl}v2/video/feed","bizId":"9601"}""", WxPlayerListView(page))
        val model = page.getActivityViewModel(AliYunPlayerViewModel::class.java)
        val index = TestBackend.await { model.videoListLiveData.value?.let { model.selectedIndexLiveData.value } }
        assertTrue(index > 0)
        val again = WxPlayerListView(page)
        assertEquals(index, again.findViewById<ViewPager2>(jr.yaodian.tv.R.id.viewPageVideo).currentItem)
    }

    /** A room far down the page's list of lives (AppTool.startPullLive) opens on that room. */
    @Test
    fun aRoomFarDownThePagesListOpensOnThatRoom() {
        val (page, instance) = openMiniApp()
        val lives = (1..60).joinToString(",", "[", "]") { """{"id":"$it"}""" }
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "startPullLive", listOf(55, lives))
        val live = started(page)
        val list = live.getParcelableArrayListExtra<jr.yaodian.repository.model.live.LiveEntity>("live_list")!!
        assertEquals("56", list[live.getIntExtra("live_position", -1)].id)
    }

    /** AppTool.wechatPay with an order WeChat cannot be given: the page hears it unpaid. */
    @Test
    fun aWeChatOrderThatCannotBeReadReachesThePageUnpaid() {
        val (_, instance) = openMiniApp()
        val answers = mutableListOf<Any?>()
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "wechatPay", listOf("", callback(answers)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("0"), answers)
    }

    /** The older share sheet's WeChat logs the page's share and hands WeChat the page the log answers. */
    @Test
    fun miniAppShareSheetSendsThePageToWeChat() {
        val (page, instance) = openMiniApp()
        TestBackend.installWeChat(app)
        val link = ApiServer.local.baseUrl + "h5/harvest"
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "goShareAndSet", listOf("""{"share":{"url":"$link","contentTitle":"丰收节"}}""", callback()))
        TestBackend.await { page.supportFragmentManager.findFragmentByTag("ShareAndSettingOldDialog")?.view?.findViewById<android.view.View>(jr.yaodian.tv.R.id.header_first_button) }
            .performClick()
        val sent = TestBackend.sentToWeChat(app)
        assertEquals(listOf(link, "丰收节"), listOf(sent.getString("_wxwebpageobject_webpageUrl"), sent.getString("_wxobject_title")))
    }

    /** The scanner with the camera refused: the notice gives the reason, the permission under it and its two buttons side by side; cancel closes it. */
    @Test
    fun aRefusedCameraForTheScannerIsExplainedOnRowsOfTheirOwn() {
        val (page, instance) = openMiniApp()
        // the device's permission groups, whose label names the refused permission
        for (group in listOf("CAMERA", "STORAGE")) shadowOf(app.packageManager).addPermissionGroupInfo(
            PermissionGroupInfo().apply { name = "android.permission-group.$group"; labelRes = jr.yaodian.tv.R.string.web_video_permission_camera })
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "scanCode", emptyList<Any>())
        TestBackend.idle()
        val asked = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        TestBackend.idle()
        val notice = page.supportFragmentManager.findFragmentByTag(PermissionReasonDialog::class.java.simpleName) as PermissionReasonDialog
        val b = notice.childBinding
        assertTrue(b.tvPermission.top >= b.tvReason.bottom && b.btnCancel.top >= b.tvPermission.bottom && b.btnConfirm.left >= b.btnCancel.right)
        b.btnCancel.performClick()
        TestBackend.idle()
        assertTrue(notice.dialog?.isShowing != true)
    }

    /** The older share sheet (AppTool.goShareAndSet): WeChat is dark on the white sheet, and its close mark closes it. */
    @Test
    fun miniAppShareSheetShowsItsWordsAndClosesByItsMark() {
        val (page, instance) = openMiniApp()
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "goShareAndSet", listOf("""{"toggle":{"report":{}},"context":"c"}""", callback()))
        val sheet = TestBackend.await { page.supportFragmentManager.findFragmentByTag("ShareAndSettingOldDialog") as? ShareAndSettingOldDialog }
        TestBackend.idle()
        val ground = (sheet.childBinding.root.background as GradientDrawable).color!!.defaultColor
        assertTrue(sheet.requireView().findViewById<TextView>(jr.yaodian.tv.R.id.header_first_button).currentTextColor and 0xFFFFFF != ground and 0xFFFFFF)
        sheet.childBinding.ivClose.run { assertTrue(width > 0); performClick() }
        TestBackend.idle()
        assertTrue(page.supportFragmentManager.findFragmentByTag("ShareAndSettingOldDialog") == null)
    }

    /** Under native graphics (the start's), as a picked photo is: the upload reads the picture's size from the file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [NumericAddressShadow::class])
    fun miniAppUploadFileStoresThePicture() {
        TestBackend.prepareDevice(app)
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        runBlocking {
            val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)
            users.sendSms("13912340026")
            users.loadEntry(1, verify_code = ApiServer.local.smsCodes["13912340026"], mobile = "13912340026")
        }
        val (_, instance) = openMiniApp()
        val photo = File(app.filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val answers = mutableListOf<Any?>()
        val cb = callback(answers)
        // the page's script: AppTool.uploadFile(path, cb)
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "uploadFile", listOf(photo.path, cb))
        assertTrue(TestBackend.await { answers.firstOrNull() }.toString().startsWith("{\"data\":"))
        assertTrue(ApiServer.local.objects.values.any { it.contentEquals(photo.readBytes()) })
    }

    /** A picture picked through the system's media documents (AppTool.chooseFile) reaches the page by its own path. */
    @Test
    fun aPicturePickedFromTheMediaDocumentsReachesThePageByItsPath() {
        val (page, instance) = openMiniApp()
        // the system's media documents provider, and the media store it stands on, which takes an SQL selection and its arguments
        val documents = ComponentName("com.android.providers.media", "MediaDocumentsProvider")
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            packageName = documents.packageName; name = documents.className; authority = "com.android.providers.media.documents" })
        shadowOf(app.packageManager).addIntentFilterForProvider(documents, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        val images = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT)")
            execSQL("INSERT INTO images VALUES (41, '/sdcard/DCIM/a.jpg'), (42, '/sdcard/DCIM/b.jpg')")
        }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                images.query("images", projection, selection, args, null, null, order)
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val answers = mutableListOf<Any?>()
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "chooseFile", listOf(1, "image", "", callback(answers)))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:42")))
        assertEquals("/sdcard/DCIM/b.jpg", (answers.single() as Map<*, *>)["path"])
    }

    /** A file picked from Downloads, whose document id is not a number on recent systems, reaches the page as a copy. */
    @Test
    fun aFilePickedFromDownloadsReachesThePageAsACopy() {
        val (page, instance) = openMiniApp()
        val downloads = ComponentName("com.android.providers.downloads", "DownloadStorageProvider")
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            packageName = downloads.packageName; name = downloads.className; authority = "com.android.providers.downloads.documents" })
        shadowOf(app.packageManager).addIntentFilterForProvider(downloads, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        val picked = DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "msf:7")
        ShadowContentResolver.registerProviderInternal("com.android.providers.downloads.documents", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("report.pdf")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        shadowOf(app.contentResolver).registerInputStream(picked, "%PDF-1.4".byteInputStream())
        val answers = mutableListOf<Any?>()
        WXModuleManager.callModuleMethod(instance.instanceId, "AppTool", "chooseFile", listOf(1, "file", "", callback(answers)))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals("%PDF-1.4", File((answers.single() as Map<*, *>)["path"] as String).readText())
    }
}
