package jr.yaodian.tv.ui.home

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.dialog.UpdateFragment
import app.ui2.DeviceUtils
import com.liulishuo.okdownload.OkDownloadProvider
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity
import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity
import jr.yaodian.tv.ui.home.adapter.SettingAdapter
import jr.yaodian.tv.ui.home.dialog.UpdateProgressDialog
import jr.yaodian.tv.ui.home.dialog.HomeTipsDialog
import app.ui2.MmkvHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.TestBackend
import server.TestBackend.idle
import server.TestBackend.await
import java.time.Duration

/** The main screen's drawer and the app update (downloaded from the stand-in and handed to the installer), and settings and about from the drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainDrawerTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        TestBackend.prepareDevice(app)
        // the manifest's OkDownload provider, which Robolectric does not start by itself
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "jr.yaodian.tv.com.liulishuo.okdownload")
        // the device's storage: Robolectric's StatFs reports no free space until told, and OkDownload checks it before writing
        ShadowStatFs.registerStats(app.cacheDir, 1000, 1000, 1000)
        server.sideMenu.clear()
        server.sideMenu += mapOf("name" to "账号与安全", "icon" to "", "url" to "app://page?route=account", "is_split" to 0, "sort" to 2)
        server.sideMenu += mapOf("name" to "服务中心", "icon" to "", "url" to "app://page?route=ServiceCenter", "is_split" to 0, "sort" to 1)
    }

    @After
    fun tearDown() { runCatching { main?.pause()?.stop()?.destroy() }; server.release = null }

    /** Signs in by SMS code as the login screens do; entry/load hands over the published version too. */
    private fun signIn(mobile: String) = runBlocking {
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
    }

    private fun openMain(): MainActivity {
        val m = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        idle()
        return m
    }

    /** Opens the drawer by the personal tab's button and taps its menu row at [position]. */
    private fun tapMenu(m: MainActivity, position: Int) {
        m.binding.tabPersonal.performClick()
        idle()
        m.findViewById<View>(R.id.iv_publish).also { assertTrue(it.width > 0) }.performClick()
        idle()
        // Robolectric draws no frames: one frame's scroll step settles the opening drawer
        m.binding.drawerLayout.computeScroll()
        assertTrue(m.binding.drawerLayout.isDrawerVisible(Gravity.END))
        m.binding.settingList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.textView).performClick()
        idle()
    }

    /** Publishes [apk] as version 2.0.0 with the MD5 of "a", signs in and opens the main screen. */
    private fun openMainWithUpdate(apk: String, mobile: String): MainActivity {
        server.release = mapOf("description" to "修复问题\\n提升速度", "download_url" to server.baseUrl + "oss/app-2.apk",
            "file_md5" to "0cc175b9c0f1b6a831c399e269772661", "file_size" to 1, "title" to "新版本", "version_code" to 200,
            "version_name" to "2.0.0", "require" to 1, "min_code" to 1)
        server.objects["app-2.apk"] = apk.toByteArray()
        signIn(mobile)
        return openMain()
    }

    /** Confirms the update the main screen offers; the progress dialog's download starts. */
    private fun confirmUpdate(m: MainActivity) {
        val update = await { m.supportFragmentManager.findFragmentByTag(UpdateFragment::class.java.simpleName) as UpdateFragment? }
        assertEquals("修复问题\n提升速度", update.childBinding.titleText.text.toString())
        assertEquals(View.VISIBLE, m.binding.updateBadge.visibility)
        update.childBinding.contentText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val progress = m.supportFragmentManager.findFragmentByTag(UpdateProgressDialog::class.java.simpleName) as UpdateProgressDialog
        // the download shows as a bar across the dialog
        assertTrue(progress.childBinding.progressBar.width > progress.requireView().width / 2)
    }

    @Test
    fun drawerListsTheServedMenuRoutesAnItemAndANewerVersionIsDownloadedAndInstalled() {
        val m = openMainWithUpdate("a", "13600000011")
        val menu = await { (m.binding.settingList.adapter as SettingAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("服务中心", "账号与安全"), menu.map { it.name })
        tapMenu(m, 0)
        assertEquals(ServiceCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        confirmUpdate(m)
        val install = await { shadowOf(app).nextStartedActivity }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("0cc175b9c0f1b6a831c399e269772661.apk", install.data!!.lastPathSegment)
        assertTrue(m.isFinishing)
    }

    /** On a device whose decimal mark is a comma (German), the update's progress dialog shows its percentage. */
    @Test
    fun onACommaDecimalDeviceTheUpdatesProgressShows() {
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val m = openMainWithUpdate("b", "13600000016")
            confirmUpdate(m)
            val progress = m.supportFragmentManager.findFragmentByTag(UpdateProgressDialog::class.java.simpleName) as UpdateProgressDialog
            assertTrue(progress.childBinding.messageText.text.endsWith("%"))
            // the download runs to its end here ("b" is not the published MD5's file, so nothing is installed)
            assertEquals(app.getString(R.string.app_msg_verify_fail), await { ShadowToast.getTextOfLatestToast() })
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun laterClosesTheUpdateOffer() {
        val m = openMainWithUpdate("a", "13600000014")
        val update = await { m.supportFragmentManager.findFragmentByTag(UpdateFragment::class.java.simpleName) as UpdateFragment? }
        val later = update.requireView().findViewById<TextView>(R.id.dialog_checked_new_version_text2)
        assertEquals("以后再说", later.text.toString())
        // the release notes stand under the title, "later" and "update now" side by side under them
        val (b, notes) = update.childBinding to update.requireView().findViewById<View>(R.id.nsv)
        assertTrue(notes.top >= b.sizeText.bottom && later.top >= notes.bottom && b.contentText.left >= later.right)
        later.performClick()
        idle()
        assertEquals(null, m.supportFragmentManager.findFragmentByTag(UpdateFragment::class.java.simpleName))
    }

    @Test
    fun theEntrysTipsShowTheirWordsAndNextTurnsThePage() {
        signIn("13600000015")
        // the tips the entry call stores (the stand-in's entry gives none)
        MmkvHelper.withMmkv { it.putString("load_entry_tips", """[{"desc":"点这里发布闲置","id":1,"show_count":2,"title":"新功能"},{"desc":"","id":2,"show_count":2,"title":"提示二"}]""") }
        val m = openMain()
        val tips = await { m.supportFragmentManager.findFragmentByTag(HomeTipsDialog::class.java.simpleName) as HomeTipsDialog? }.requireView()
        val title = tips.findViewById<TextView>(R.id.shell_tip_title)
        assertEquals("新功能", title.text.toString())
        assertTrue(title.width > 0)
        tips.findViewById<View>(R.id.text_view_9_3).performClick()
        idle()
        assertEquals("提示二", title.text.toString())
    }

    @Test
    fun aDownloadWhoseMd5DoesNotMatchIsNotInstalled() {
        confirmUpdate(openMainWithUpdate("b", "13600000013"))
        assertEquals(app.getString(R.string.app_msg_verify_fail), await { ShadowToast.getTextOfLatestToast() })
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun drawerShowsTheVersionOpensAccountSettingsAndLogsOut() {
        signIn("13600000012")
        val m = openMain()
        assertTrue(m.binding.tvCurrentVersion.text.contains(DeviceUtils.getAppVersionName(m)))
        await { (m.binding.settingList.adapter as SettingAdapter).data.takeIf { it.isNotEmpty() } }
        tapMenu(m, 1)
        assertEquals(AccountSafeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        m.binding.sixthItemText.performClick() // the drawer's logout row
        idle(); idle()
        assertTrue(UserInfoManager.isTokenExpired())
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("jr.yaodian.login.activity.Login"))
    }
}
