package jr.yaodian.tv

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.inject.NoticeDialogFragment
import app.onboarding2.GuideFragment
import app.onboarding2.OnboardingFragment
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import com.tencent.mmkv.MMKV
import dialog.ConfirmDialogFragment
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.home.fragment.HomeNewFragment
import jr.yaodian.tv.ui.login.activity.SplashActivity
import jr.yaodian.tv.ui.login.fragment.AdsFragment
import jr.yaodian.tv.ui.web.BaseWebActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ApiServer
import server.TestBackend
import server.TestBackend.idle
import server.TestBackend.await
import java.time.Duration

/** The start, the main screen and the home tab, from the manifest's launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()

    @Before
    fun setUp() {
        TestBackend.prepareDevice(app)
        // a first start each time: the store (and the app's cached handle on it) outlives each test's application
        MMKV.defaultMMKV().clearAll()
        // a Wi-Fi connection, which is what the start checks for
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /** Two seconds of the main looper, over about one real second: the requests run on other threads. */
    /** Signs in by SMS code, as the login screens do, so that the start goes on to the main screen. */
    private fun signIn(mobile: String) = runBlocking {
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
    }

    /** The screens a test started: their view models leave EventBus when they are destroyed after it. */
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = launched.forEach { runCatching { it.pause().stop().destroy() } }

    private fun launchSplash(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launch).also { launched += it }.setup().get().also { idle() }
    }

    /** Signed in, the main screen fetches the booked adverts; the next start, past the agreement and the guide, shows one. */
    private fun startOnTheAdvert(mobile: String): Pair<SplashActivity, AdsFragment> {
        signIn(mobile)
        launched += Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
        MMKV.defaultMMKV().run { putBoolean("agreement", true); putBoolean("GUIDE_PAGE", true) }
        val splash = launchSplash()
        return splash to await { splash.supportFragmentManager.fragments.filterIsInstance<AdsFragment>().singleOrNull() }
    }

    /** A first start as far as the guide: the agreement accepted. */
    private fun startToTheGuide(): Pair<SplashActivity, OnboardingFragment> {
        val splash = launchSplash()
        val agreement = splash.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment
        agreement.childBinding.tvAgree.performClick()
        idle()
        return splash to await { splash.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().singleOrNull() }
    }

    private fun guidePage(guide: OnboardingFragment, position: Int) = guide.childFragmentManager.fragments
        .filterIsInstance<GuideFragment>().single { it.arguments?.getInt("guide_position") == position }.requireView()

    @Test
    fun firstStartAcceptsTheAgreementShowsTheGuideAndOpensTheMainScreen() {
        signIn("13600000001")
        val (splash, guide) = startToTheGuide()
        assertEquals(View.GONE, guidePage(guide, 0).findViewById<View>(R.id.label).visibility)
        guide.binding.viewPager.setCurrentItem(2, false)
        idle()
        // the last page's enter button leaves the start
        val enter = guidePage(guide, 2).findViewById<TextView>(R.id.label)
        assertEquals("立即体验", enter.text.toString())
        // the page's picture spans the page, the enter button stands under it
        val picture = guidePage(guide, 2).findViewById<View>(R.id.iv_third)
        assertTrue(enter.width > 0 && enter.top >= picture.bottom && picture.width == guidePage(guide, 2).width)
        enter.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theGuidesSkipOpensTheMainScreen() {
        signIn("13600000003")
        val (splash, guide) = startToTheGuide()
        val skip = guide.requireView().findViewById<TextView>(R.id.text_view_5_4)
        assertEquals("跳过", skip.text.toString())
        assertTrue(skip.width > 0)
        skip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aBookedAdvertShowsOverTheNextStartAndItsTapOpensItsLink() {
        val now = System.currentTimeMillis() / 1000
        val advert = mapOf("mid" to 1, "adDisplay" to 0, "startTime" to now - 60, "endTime" to now + 3600, "imageInfo" to
            mapOf("url" to server.baseUrl + "oss/ad.png", "width" to 720, "height" to 1280), "materialType" to 1, "videoUrl" to "",
            "skip" to 30, "isAd" to 1, "maxNums" to -1, "ttlTime" to 3600, "weight" to 1, "jumpUrl" to server.baseUrl + "h5/ad", "sysTime" to now)
        server.adverts += advert
        try {
            val (_, ad) = startOnTheAdvert("13600000004")
            // its picture covers the screen, and a tap on it opens the main screen on the advert's link
            val picture = ad.binding.imageView
            assertEquals(ad.requireView().width to ad.requireView().height, picture.width to picture.height)
            picture.performClick()
            val main = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, main.component!!.className)
            assertEquals(server.baseUrl + "h5/ad", java.net.URLDecoder.decode(main.getStringExtra(MainActivity.KEY_ROUTE_URI), "UTF-8"))
        } finally {
            server.adverts -= advert
        }
    }

    /** A video advert plays past its first frame and stays until it is tapped; the tap opens its link. */
    @Test
    fun aVideoAdvertStaysOnAfterItsFirstFrame() {
        val now = System.currentTimeMillis() / 1000
        val advert = mapOf("mid" to 3, "adDisplay" to 0, "startTime" to now - 60, "endTime" to now + 3600, "imageInfo" to null,
            "materialType" to 2, "videoUrl" to server.baseUrl + "oss/ad.mp4", "skip" to 30, "isAd" to 1, "maxNums" to -1,
            "ttlTime" to 3600, "weight" to 1, "jumpUrl" to server.baseUrl + "h5/video", "sysTime" to now)
        server.adverts += advert
        try {
            val (splash, _) = startOnTheAdvert("13600000006")
            // the player prepares, starts and renders its first frame
            idle()
            assertTrue(!splash.isFinishing && shadowOf(app).nextStartedActivity == null)
            val screen = splash.window.decorView
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, screen.width / 2f, screen.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(server.baseUrl + "h5/video", java.net.URLDecoder.decode(shadowOf(app).nextStartedActivity.getStringExtra(MainActivity.KEY_ROUTE_URI), "UTF-8"))
        } finally {
            server.adverts -= advert
        }
    }

    /** Of two booked adverts, the one weighted 0 gives way: the next start shows the other, whose tap opens its link. */
    @Test
    fun anAdvertWeightedZeroGivesWayToTheOtherBooked() {
        val now = System.currentTimeMillis() / 1000
        val adverts = listOf(0 to "h5/off", 1 to "h5/on").mapIndexed { i, (weight, page) -> mapOf("mid" to 11 + i, "adDisplay" to 0,
            "startTime" to now - 60, "endTime" to now + 3600, "imageInfo" to mapOf("url" to server.baseUrl + "oss/ad.png", "width" to 720,
            "height" to 1280), "materialType" to 1, "videoUrl" to "", "skip" to 30, "isAd" to 1, "maxNums" to -1, "ttlTime" to 3600,
            "weight" to weight, "jumpUrl" to server.baseUrl + page, "sysTime" to now) }
        server.adverts += adverts
        try {
            startOnTheAdvert("13600000005").second.binding.imageView.performClick()
            val main = shadowOf(app).nextStartedActivity
            assertEquals(server.baseUrl + "h5/on", java.net.URLDecoder.decode(main.getStringExtra(MainActivity.KEY_ROUTE_URI), "UTF-8"))
        } finally {
            server.adverts -= adverts
        }
    }

    @Test
    fun withNoNetworkTheStartShowsTheNotice() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = launchSplash()
        (splash.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment)
            .childBinding.tvAgree.performClick()
        idle()
        val notice = await { splash.supportFragmentManager.findFragmentByTag(NoticeDialogFragment::class.java.simpleName) }.requireView()
        assertEquals(listOf("网络连接失败，请检查网络后重试", "取消", "去设置"),
            listOf(R.id.text_view_2, R.id.first_text, R.id.title_text).map { notice.findViewById<TextView>(it).text.toString() })
        // confirming opens the Wi-Fi settings
        notice.findViewById<View>(R.id.title_text).performClick()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun decliningTheAgreementClosesTheStart() {
        val splash = launchSplash()
        val agreement = splash.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment
        agreement.childBinding.tvUnAgree.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theAgreementsTitlesOpenTheirPages() {
        val agreement = (launchSplash().supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment).childBinding
        assertEquals("请充分阅读并理解《用户协议》和《隐私政策》", agreement.tvContent.text.toString())
        // each title opens its page in the web screen, as the login screen's links do
        mapOf(agreement.tvUserAgreement to "https://web.example/app/userAgreement",
            agreement.tvPrivacyPolicy to "https://web.example/app/zhPrivacy/privacy.html").forEach { (title, url) ->
            assertTrue(title.width > 0)
            title.performClick()
            val page = shadowOf(app).nextStartedActivity
            assertEquals(BaseWebActivity::class.java.name, app.packageManager.resolveActivity(page, 0)!!.activityInfo.name)
            assertEquals(url, page.getStringExtra("web_url"))
        }
    }

    @Test
    fun mainScreenSwitchesTabsAndTheHomeTabShowsTheFeed() {
        signIn("13600000002")
        runBlocking {
            // a released item, which the home tab's feed lists
            TestBackend.retrofit(moshi).callFactory().newCall(okhttp3.Request.Builder().url(server.baseUrl + "v2/deal/product/release")
                .post("""{"title":"rice cooker"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup().get()
        idle()
        assertTrue(main.binding.tabHome.isSelected)
        val feed = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<HomeNewFragment>().single()
        // the stand-in is shared by the tests of this run: other tests release items too
        assertTrue(await { feed.adapter?.data?.takeIf { it.isNotEmpty() } }.any { it.title == "rice cooker" })
        // the feed's cards are laid out (each binds its card and cover sizes into the layout's container and cover)
        await { feed.adapter!!.recyclerView.getChildAt(0) }
        main.binding.tabMessage.performClick()
        idle()
        assertTrue(main.binding.tabMessage.isSelected)
        assertTrue(main.supportFragmentManager.findFragmentByTag("FragmentTag2")!!.isVisible)
    }
}
