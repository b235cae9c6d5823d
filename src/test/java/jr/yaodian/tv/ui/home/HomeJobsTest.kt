/*
 * Runs the home tab, the love centre page, routed pages and the service centre as real activities
 * under Robolectric against the local ApiServer. Before a screen is built, the tests seed the
 * server's in-memory lists, such as tasks, joins, articles, banners, app lists, contacts and daily
 * deeds, then read back what the screen shows. Most tests first call signInAndRelease, which can
 * also release an item so that the lists have content. Routed pages are reached through
 * UrlRouter.routeUri on a host activity, and the Intent it records is then built into the target
 * activity by hand. After each launch or tap the tests call idle before reading views.
 */
package jr.yaodian.tv.ui.home

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.file.UrlRouter
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.tv.ui.web.BaseWebActivity
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.tv.R
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import jr.yaodian.tv.ui.home.activity.ContactServiceActivity
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.home.adapter.HomeAppAdapter
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity
import jr.yaodian.tv.ui.home.adapter.ContactAdapter
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity
import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment
import jr.yaodian.repository.UserInfoManager
import app.databinding2.CardItemBinding
import app.databinding2.ItemMyReleaseTaskListBinding
import app.dialog.AgreementDialog
import jr.yaodian.tv.ui.home.activity.ReleaseActivity
import jr.yaodian.tv.ui.home.dialog.ReleaseDialog
import jr.yaodian.tv.ui.widget.ReleaseView
import jr.yaodian.tv.ui.widget.ReleaseCoverView
import app.web.bridge.MediaPickerFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity
import jr.yaodian.tv.ui.home.adapter.HomeGoodsAdapter
import jr.yaodian.tv.ui.home.dialog.DailyKindnessDialog
import jr.yaodian.tv.ui.home.fragment.ServiceCenterFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend
import server.TestBackend.idle
import java.time.Duration

/** The home tab's banner and app grid; idle items, the "LoveCenter" page, the daily good deed and my tasks; and the service centre and contact page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests use distinct phone numbers and titles and find their own items by title among whatever
     * the server already holds.
     */
    private val server = ApiServer.local

    @Before
    fun setUp() = TestBackend.prepareDevice(app)

    /** Signs in by SMS code as the login screens do (entry/load stores the user and the dictionaries) and releases [title], if any. */
    private fun signInAndRelease(mobile: String, title: String?) = runBlocking {
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val retrofit = TestBackend.retrofit(moshi)
        // The user repository is built by hand from the generated provider factories, not taken
        // from the Hilt graph.
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        users.sendSms(mobile)
        // The code is read back from what the server recorded for this number, so sendSms must
        // come before loadEntry.
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        // The release is posted as raw JSON straight to the deal endpoint through Retrofit's call
        // factory; the response is closed at once because only its effect on the server is
        // checked.
        if (title != null) retrofit.callFactory().newCall(okhttp3.Request.Builder().url(server.baseUrl + "v2/deal/product/release")
            .post("""{"title":"$title"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Two seconds of the main looper, over about one real second: the requests run on other threads. */
    @Test
    fun theLoveCentreListsWhatWasReleased() {
        signInAndRelease("13600000031", "旧书包")
        val page = Robolectric.buildActivity(ReleaseIdleActivity::class.java).setup().get().also { idle() }
        val goods = page.binding.recyclerView.adapter as HomeGoodsAdapter
        // The item released just before is expected at the head of the list.
        assertEquals("旧书包", goods.data.first().title)
    }

    /** The love centre's header and cards: all tasks and a card's seller open their pages, back closes; a card tells how many want it. */
    @Test
    fun theLoveCentresControlsAndCardsOpenTheirPages() {
        signInAndRelease("13600000035", "旧台灯")
        // A join on the deal just released, by buyer "1", is what makes its card read "1人想要".
        server.joins += mapOf("deal_id" to server.tasks.toList().single { it["title"] == "旧台灯" }["deal_id"], "buyer_uid" to "1")
        // A second sign-in, with nothing released, so the page is opened by a different user from
        // the one who released the item.
        signInAndRelease("13600000036", null)
        val page = Robolectric.buildActivity(ReleaseIdleActivity::class.java).setup().get().also { idle() }
        page.findViewById<View>(R.id.allTask).run { assertTrue(width > 0); performClick() }
        idle()
        assertEquals(PersonalTaskActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The card at position 0 is expected to be the item with the join added above.
        val card = page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1人想要", card.findViewById<TextView>(R.id.name_text_2).text.toString())
        // A tap on the card's seller opens that user's page.
        card.findViewById<View>(R.id.duration_text).performClick()
        assertEquals(OtherInfoNewActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // the release button's chooser: each entry a row as wide as the chooser, the invite entry's words on one line; its mark closes it
        page.findViewById<View>(R.id.viewFlipper).performClick()
        // The chooser opened by the release button is awaited by its fragment tag, then idled so
        // that it is laid out before any widths are read.
        val chooser = TestBackend.await { page.supportFragmentManager.findFragmentByTag("ReleaseDialog") as? ReleaseDialog }.also { idle() }
        val invite = chooser.childBinding.bottomBar.run { getChildAt(childCount - 1) as ReleaseView }
        assertEquals(listOf(chooser.childBinding.bottomBar.width, 1), listOf(invite.width, invite.binding.subtitleText.lineCount))
        // firstImage is the chooser's close mark; the back icon then has to finish the page.
        chooser.childBinding.firstImage.run { assertTrue(width > 0); performClick() }
        page.findViewById<View>(R.id.titleLeftIconBack).run { assertTrue(width > 0); performClick() }
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theDailyKindnessRouteShowsTodaysDeed() {
        // Today's deed is keyed by LocalDate's yyyy-MM-dd string, so the server serves it only on
        // the day the test runs.
        server.dailyDeeds[java.time.LocalDate.now().toString()] = mapOf("content" to "为邻居倒一次垃圾", "type" to "邻里")
        val host = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get()
        // The DailyKindness route shows its dialog inside the host activity, which is why the card
        // is found in the host's fragment manager.
        UrlRouter.routeUri(host, Uri.parse("yaodian://app?route=DailyKindness"))
        idle()
        val card = host.supportFragmentManager.fragments.filterIsInstance<DailyKindnessDialog>().single()
        assertEquals("为邻居倒一次垃圾", card.childBinding.content.text.toString())
    }

    @Test
    fun theServiceCentreListsTheArticlesOfEachTab() {
        // Articles of type 1 and type 2; each tab is expected to list only the articles of its own
        // type.
        server.articles += mapOf("articleId" to 1, "title" to "如何发布闲置", "subTitle" to "", "type" to 1,
            "redirectUrl" to server.baseUrl + "h5/1", "createTime" to "", "tag" to 0)
        server.articles += mapOf("articleId" to 2, "title" to "联系我们", "subTitle" to "", "type" to 2,
            "redirectUrl" to server.baseUrl + "h5/2", "createTime" to "", "tag" to 0)
        val centre = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get().also { idle() }
        // Sorting by center_position puts the first tab's page first, matching the order of the
        // expected lists.
        val pages = centre.supportFragmentManager.fragments.filterIsInstance<ServiceCenterFragment>()
            .sortedBy { it.arguments!!.getInt("center_position") }
        assertEquals(listOf(listOf("如何发布闲置"), listOf("联系我们")), pages.map { p -> p.adapter.value.data.map { it.title } })
        // The pager must have been given a height, or its pages would not show.
        assertTrue(centre.binding.pager.height > 0)
    }

    @Test
    fun thePersonalTaskRouteListsMyReleasesAndItsLabelsTurnThePage() {
        signInAndRelease("13600000032", "帮老人买菜")
        // I joined it too, with two days left to confirm
        server.joins += mapOf("deal_id" to server.tasks.toList().single { it["title"] == "帮老人买菜" }["deal_id"], "buyer_uid" to UserInfoManager.getUserId(),
            "status" to 30, "deadline" to System.currentTimeMillis() / 1000 + 2 * 86400 + 600)
        val host = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get()
        // Routing PersonalTask only records the start of PersonalTaskActivity; the next line
        // builds that Intent into the activity.
        UrlRouter.routeUri(host, Uri.parse("app://page?route=PersonalTask"))
        val page = Robolectric.buildActivity(PersonalTaskActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { idle() }
        val mine = page.supportFragmentManager.fragments.filterIsInstance<MyReleaseFragment>().single()
        assertEquals(listOf("帮老人买菜"), mine.adapter!!.data.map { it.title })
        // the row reads as a card: its title above its counts, not one run-together line
        @Suppress("UNCHECKED_CAST") val card = (mine.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ItemMyReleaseTaskListBinding>).dataBinding!!
        assertTrue(card.tvTitle.bottom <= card.tvJoinNum.top)
        // The right label turns the pager to page 1, the joined tasks, and takes the selected
        // state.
        page.binding.rightLabel.performClick()
        assertEquals(1, page.binding.pager.currentItem)
        assertTrue(page.binding.rightLabel.isSelected)
        // Idled after it is found, so that the joined list is loaded and bound before its first
        // row is read.
        val joined = page.supportFragmentManager.fragments.filterIsInstance<MyParticipateFragment>().single().also { idle() }
        @Suppress("UNCHECKED_CAST") val row = joined.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<CardItemBinding>
        // The deadline set above is 2 × 86400 + 600 seconds away, so the row shows 2 days and 0
        // hours; the extra ten minutes keep it above two whole days while the test runs.
        assertEquals("剩余2天0小时", row.dataBinding!!.tvStatus.text.toString())
    }

    /** The release route's notice: its button is on the screen and closes it. */
    @Test
    fun theReleaseNoticeIsClosedByItsButton() {
        signInAndRelease("13600000037", null)
        val host = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get()
        // The release route with isPersonal=1 records the start of ReleaseActivity, which is then
        // built from that Intent.
        UrlRouter.routeUri(host, Uri.parse("yaodian://app?route=release&isPersonal=1"))
        val release = Robolectric.buildActivity(ReleaseActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().also { idle() }
        val notice = release.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()
        notice.childBinding.valueView.run {
            // The button's y in the window plus its height must not pass the root view's height,
            // so the whole button lies on the screen.
            assertTrue(IntArray(2).also { getLocationInWindow(it) }[1] + height <= rootView.height)
            performClick()
        }
        idle()
        // Once the button is clicked and the looper idled, no AgreementDialog is left among the
        // activity's fragments.
        assertTrue(release.supportFragmentManager.fragments.none { it is AgreementDialog })
    }

    /** An idle item whose second picture can no longer be read is released with the first one. */
    @Test
    fun anItemIsReleasedWithThePicturesThatCanBeRead() {
        signInAndRelease("13600000039", null)
        // Read permission is granted first, so that the picker can be opened for the second
        // picture slot.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get()
        UrlRouter.routeUri(host, Uri.parse("yaodian://app?route=release&isPersonal=1"))
        val release = Robolectric.buildActivity(ReleaseActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().also { idle() }
        // The notice has to be closed first; the cover view's second image then opens the media
        // picker.
        release.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single().childBinding.valueView.performClick()
        (release.binding.listContainer.getChildAt(0) as ReleaseCoverView).binding.secondImage.performClick()
        val picker = TestBackend.await { release.supportFragmentManager.fragments.filterIsInstance<MediaPickerFragment>().singleOrNull() }
        // A real 4×3 PNG is written to the cache, while gone.png is never written, so only one of
        // the two picked URIs can be read.
        val picture = File(app.cacheDir, "bag.png").apply { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", this) }
        // as the picker hands over what was picked (its FileProvider answers a first test only: it keeps that test's folders)
        picker.listener!!.onFilesSelected(picker, mutableListOf(Uri.fromFile(picture), Uri.fromFile(File(app.cacheDir, "gone.png"))))
        release.binding.inputText.setText("八成新的书包")
        // The title bar's right text submits the release with the typed description.
        release.binding.titleBar2.rightText.performClick()
        // Waits until the server holds a task whose product description is the text typed above.
        val item = TestBackend.await { server.tasks.toList().singleOrNull { (it["product"] as? Map<*, *>)?.get("description") == "八成新的书包" } }
        // albumPics is a comma-separated string; empty pieces are dropped, so "a.png," counts as
        // one picture, not two.
        val pics = ((item["product"] as Map<*, *>)["albumPics"] as String).split(",").filter { it.isNotEmpty() }
        assertEquals(1, pics.size)
        // The kept picture must also have been uploaded, under an object key ending with its name
        // plus "_800.jpg".
        assertTrue(server.objects.keys.any { it.endsWith(pics.single() + "_800.jpg") })
    }

    @Test
    fun theServiceCentreOpensTheContactPageWithTheServedEntries() {
        // Cleared first, so that the list served is exactly the single entry added next.
        server.contacts.clear()
        server.contacts += mapOf("title" to "客服电话", "body" to "400-000-0000")
        signInAndRelease("13600000033", null)
        val centre = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get().also { idle() }
        centre.findViewById<View>(R.id.tvContactService).performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        // The contact page is built from the Intent the service centre recorded for it.
        val contact = Robolectric.buildActivity(ContactServiceActivity::class.java, intent).setup().get()
        val rows = contact.binding.recyclerView.adapter as ContactAdapter
        assertEquals(listOf("客服电话" to "400-000-0000"), rows.data.map { it.title to it.body })
        // The looper is idled before childCount is read, so that the list has laid out its rows.
        idle()
        // the entry is laid out as a row of the list, not only held by its adapter
        assertEquals(1, contact.binding.recyclerView.childCount)
    }

    @Test
    fun theHomeTabShowsTheOperatorsBannerAndAppGrid() {
        val now = System.currentTimeMillis() / 1000
        // Cleared first, so that the banner below is the only one the home tab can show.
        server.banners.clear()
        // Valid from a minute ago to an hour ahead, so the banner is current when the tab loads
        // it.
        server.banners += mapOf("create_time" to now, "id" to 1, "image" to "", "title" to "植树节", "type" to 1,
            "type_relate" to server.baseUrl + "h5/tree", "update_time" to now, "valid_start_time" to now - 60, "valid_end_time" to now + 3600)
        // The home app list is stored under key 20, laid out four wide and one high, with two apps
        // whose names the grid has to show.
        server.appLists[20] = mapOf("id" to 1, "name" to "首页", "describe" to "", "updateTime" to "", "layout" to mapOf("w" to 4, "h" to 1),
            "apps" to listOf("义卖", "捐书").mapIndexed { i, name -> mapOf("id" to 7 + i, "name" to name, "describe" to "", "logo" to "",
                "image" to "", "state" to 1, "createTime" to "", "updateTime" to "", "device" to mapOf("url" to "weexpage://sale", "version" to 1)) })
        signInAndRelease("13600000034", "修村路")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val bar = main.supportFragmentManager.fragments.filterIsInstance<HomeTitleFragment>().single().binding.toolbarBinding
        assertEquals(View.VISIBLE, bar.topBanner.visibility)
        // getRealData(0) reads the banner's first item, which has to be the one seeded above.
        assertEquals("植树节", ((bar.topBanner.adapter as banners.HomeBannerAdapter).getRealData(0) as BannerEntity).title)
        // a tap on the banner and on the notice line opens the page each links to
        for (banner in listOf(bar.topBanner, bar.bottomBanner)) {
            (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
            assertEquals(BaseWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        assertEquals(View.VISIBLE, bar.list.visibility)
        assertEquals(listOf("义卖", "捐书"), (bar.list.adapter as HomeAppAdapter).data.map { it.name })
        // both apps stand side by side in the row, each name under its cover
        val cells = (0 until bar.list.childCount).map { bar.list.getChildAt(it) }
        // Both apps must be laid out as cells of the list, not only held by its adapter.
        assertEquals(2, cells.size)
        // In every cell the name's top must sit at or below the cover's bottom.
        assertTrue(cells.all { it.findViewById<View>(R.id.duration_text).top >= it.findViewById<View>(R.id.iv_third).bottom })
    }

    /** The grid in two rows (three across): a tap on a column's lower app opens the page that app links to. */
    @Test
    fun aTapOnTheTwoRowGridsLowerAppOpensIt() {
        // Four apps in a grid three wide and two high, each linking to "h5/app" plus its index,
        // from h5/app0 to h5/app3.
        server.appLists[20] = mapOf("id" to 1, "name" to "首页", "describe" to "", "updateTime" to "", "layout" to mapOf("w" to 3, "h" to 2),
            "apps" to listOf("买菜", "捐书", "义卖", "交电费").mapIndexed { i, name -> mapOf("id" to 31 + i, "name" to name, "describe" to "", "logo" to "",
                "image" to "", "state" to 1, "createTime" to "", "updateTime" to "", "device" to mapOf("url" to server.baseUrl + "h5/app$i", "version" to 1)) })
        signInAndRelease("13600000038", null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeTitleFragment>().single().binding.toolbarBinding.list
        // Each cell of the list is one column; viewItem2 is its lower app. With three across, the
        // first column's lower app has index 0 + 3 = 3, which links to h5/app3, as asserted below.
        list.getChildAt(0).findViewById<View>(R.id.viewItem2).performClick()
        idle()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(BaseWebActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl + "h5/app3", page.getStringExtra("web_url"))
    }
}
