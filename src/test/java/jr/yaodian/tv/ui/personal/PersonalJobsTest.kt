package jr.yaodian.tv.ui.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUploadApiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.dialog.inject.CallbackDialogFragment
import app.databinding2.ProfileListBinding
import app.databinding2.ExpandableDetailBinding
import app.databinding2.ExpandableCardBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.inject.CoverPickerDialogFragment
import jr.yaodian.tv.base.SmartRefreshNewActivity
import jr.yaodian.tv.ui.personal.fragment.ChooseBackgroundFragment
import app.file.WeexPageUrls
import app.hilt.fragment.MyHelpLikeCollectionFragment
import app.dialog.inject.NameConfirmDialogFragment
import app.dialog.inject.RealNameDialogFragment
import dialog.ReportDialogFragment
import jr.yaodian.message.ui.activity.CustomConversationActivity
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.editUserName
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity
import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity
import jr.yaodian.tv.ui.personal.activity.LogoutAccountActivity
import jr.yaodian.tv.ui.home.vm.DialogOnStateListener
import app.dialog.AccountFragment
import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity
import jr.yaodian.tv.ui.personal.activity.EditNameActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity
import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity
import jr.yaodian.tv.ui.personal.fragment.MyLikeDynamicFragment
import app.dialog.inject.DismissableDialogFragment
import app.dialog.inject.ReleaseDialogFragment
import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity
import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment
import jr.yaodian.tv.ui.personal.fragment.PublicWelfareItemFragment
import kotlinx.coroutines.runBlocking
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend
import java.time.Duration

/** The personal screens from the activities the program starts, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val retrofit = TestBackend.retrofit(moshi)
    private val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)

    private fun login(mobile: String, name: String? = null): String = runBlocking {
        TestBackend.prepareDevice(app)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        if (name != null) users.editUserName(name)
        UserInfoManager.getUserId()
    }

    /** The first picture of a row's picture grid, laid out in room of its own (the pictures take no room before they load). */
    private fun firstPicture(grid: RecyclerView): View = grid.run {
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 600)
        getChildAt(0)
    }

    /** Runs the main looper while the backend answers on OkHttp's own threads. */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }

    @Test
    fun mySpaceOpenedFromAChatAvatarShowsTheSignedInUser() {
        server.medals[login("13800000001", "河边的小王")] = listOf(mapOf("id" to 1, "image" to ""))
        val activity = Robolectric.buildActivity(PersonalActivity::class.java, Intent("jr.yaodian.tv.personal.PersonalActivity")).setup().get()
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PersonalNewFragment>().single()
        assertEquals("河边的小王", page.binding.nameText.text.toString())
        // the counts stand on a line under the name, not run into it
        assertTrue(page.requireView().findViewById<View>(R.id.tv_follow_label).top >= page.binding.nameText.bottom)
        // after the screen's own layout, the recent medal is a row of its list, as tall as its image
        page.binding.shortcutList.run { assertEquals(listOf(1, (40 * resources.displayMetrics.density).toInt()), listOf(childCount, getChildAt(0).height)) }
        // the header's real-name box (tv_real_name) asks for the certification notice
        page.requireView().findViewById<View>(R.id.tv_real_name).performClick()
        idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("RealNameDialogFragment") is RealNameDialogFragment)
        // the fans label has its word and asks for the friend page, as the follow and friend entries do
        page.requireView().findViewById<TextView>(R.id.tv_fans_label).run { assertTrue(width > 0); performClick() }
        assertEquals(WeexPageUrls.friendPageUrl(UserInfoManager.getUserId()), page.viewModel!!.pageUrl.value)
        // with no introduction yet, the header's prompt shows and opens the introduction editor
        page.binding.addressText.run { assertTrue(width > 0); performClick() }
        assertEquals(EditIntroductionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** As the main screen's tab, my space shows neither back arrow (one closes the screen that holds it). */
    @Test
    fun mySpaceAsTheMainTabHasNoBackArrow() {
        login("13800000007")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.changePage(3); idle() }
        val page = main.supportFragmentManager.fragments.filterIsInstance<PersonalNewFragment>().single()
        assertEquals(listOf(View.GONE, View.GONE), listOf(page.binding.editIcon.visibility, page.binding.vipIcon.visibility))
    }

    @Test
    fun anotherUsersSpaceShowsThemAndTheFollowButton() {
        val other = login("13800000002", "对面的老张")
        runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to "晒谷场", "video_url" to "v.mp4", "cover_url" to "c.jpg")) }
        UserInfoManager.clearUserInfo()
        login("13800000003")
        val intent = Intent(app, OtherInfoNewActivity::class.java).putExtras(OtherInfoNewActivity.newArguments(other))
        val activity = Robolectric.buildActivity(OtherInfoNewActivity::class.java, intent).setup().get()
        idle()
        assertEquals("对面的老张", activity.binding.userNameText.text.toString())
        assertEquals(app.getString(R.string.txt_add_follow), activity.binding.remarkText.text.toString())
        activity.binding.remarkText.performClick()
        idle()
        assertEquals(app.getString(R.string.txt_add_followed), activity.binding.remarkText.text.toString())
        // their post's more entry opens its share sheet
        val posts = activity.supportFragmentManager.findFragmentByTag("f0") as OtherReleaseDynamicFragment
        val row = posts.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("刚刚", row.findViewById<TextView>(R.id.extra_text).text.toString()) // posted just now
        // the counts under their name, the post's title under its poster and time
        assertTrue(activity.binding.likeCountText.top >= activity.binding.userNameText.bottom)
        assertTrue(row.findViewById<View>(R.id.intro_text).top >= row.findViewById<View>(R.id.extra_text).bottom)
        row.findViewById<View>(R.id.tvDynamicMore).performClick()
        idle()
        assertTrue(posts.childFragmentManager.findFragmentByTag("ShareAndSettingDialog") is ShareAndSettingDialog)
        // its like mark likes it
        row.findViewById<View>(R.id.item_like_icon).performClick()
        TestBackend.await { posts.adapter!!.data[0].liked.takeIf { it == 1 } }
        // the message entry opens the private chat with them
        activity.findViewById<View>(R.id.iv_report).performClick()
        assertEquals(CustomConversationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the third tab's box turns the pager to their third page
        activity.findViewById<View>(R.id.fl_tab_third).performClick()
        assertEquals(2, activity.binding.pager.currentItem)
    }

    /** Their space: after a pull brings their newer picture post to the top, its picture grid lays out and browses that post's pictures. */
    @Test
    fun aPictureOfTheirNewTopPostBrowsesItsPictures() {
        val other = login("13800000038")
        val first = runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit)
            .addImageSet(mapOf("title" to "early", "images" to (1..4).map { "early-$it.jpg" })).data!!.VideoId }
        UserInfoManager.clearUserInfo()
        login("13800000039")
        val intent = Intent(app, OtherInfoNewActivity::class.java).putExtras(OtherInfoNewActivity.newArguments(other))
        val activity = Robolectric.buildActivity(OtherInfoNewActivity::class.java, intent).setup().get()
        idle()
        val posts = activity.supportFragmentManager.findFragmentByTag("f0") as OtherReleaseDynamicFragment
        val late = (first.toInt() + 1000).toString()
        server.posts[late] = server.posts[first]!!.toMutableMap().apply { this["objId"] = late; this["pics"] = listOf("late-1.jpg", "late-2.jpg") }
        posts.binding.refreshLayout.autoRefresh()
        TestBackend.await { posts.adapter!!.data.takeIf { it.size == 2 } }
        idle()
        val grid = (posts.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ExpandableDetailBinding>).dataBinding!!.recyclerView
        firstPicture(grid).performClick()
        assertEquals(listOf("late-1.jpg", "late-2.jpg"), shadowOf(activity).nextStartedActivity.getStringArrayListExtra("url_list"))
        // its two pictures lie in three columns of 200 (the earlier post's four lay in two), spaced as three columns are
        val space = activity.resources.getDimensionPixelOffset(R.dimen.multi_picture_image_space)
        assertEquals(listOf(3, 200 + space - 2 * space / 3), listOf((grid.layoutManager as GridLayoutManager).spanCount, grid.getChildAt(1).left))
    }

    /** Good deeds: a row of my liked projects opens the list player on that project's video. */
    @Test
    fun aLikedProjectsRowOpensThePlayerOnItsVideo() {
        val me = login("13800000008")
        // two liked projects, each naming its video; the liked list shows the newest first
        val videos = listOf("助学纪实", "送医下乡").map { title -> runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit)
            .addShortVideo(mapOf("duration" to 3, "width" to 720, "height" to 1280, "title" to title, "video_url" to "v.mp4", "cover_url" to "c.jpg")).data!!.VideoId } }
        videos.forEachIndexed { i, video -> server.projects["p$video"] = mapOf("projId" to "p$video", "appId" to "video", "objId" to video, "feedId" to video,
            "orgName" to "乡村助学会", "simple" to "项目$i", "title" to "项目$i", "video_id" to video, "video_url" to "v.mp4", "cover_url" to "c.jpg") }
        server.projectActs["like/$me"] = videos.map { "p$it" }.toMutableList()
        val activity = Robolectric.buildActivity(PersonalActivity::class.java, Intent("jr.yaodian.tv.personal.PersonalActivity")).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PersonalNewFragment>().single()
        page.requireView().findViewById<View>(R.id.fl_tab_third).performClick() // the good-deeds tab
        idle()
        val deeds = page.childFragmentManager.findFragmentByTag("f2") as MyHelpLikeCollectionFragment
        assertTrue(deeds.binding.thirdText.width > 0) // the tab has its word, so it can be seen and tapped
        deeds.binding.thirdText.performClick() // its liked page
        idle()
        val liked = deeds.childFragmentManager.findFragmentByTag("f1") as PublicWelfareItemFragment
        // the second row (the first-liked project) opens the player on that project's video
        TestBackend.await { liked.recyclerView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val player = Robolectric.buildActivity(AliYunListPlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        TestBackend.await { player.supportFragmentManager.fragments.filterIsInstance<AliVideoPlayFragment>()
            .firstOrNull { it.isResumed && it.viewModel?.videoInfo?.value?.videoId == videos[0] } }
    }

    /** Good deeds: a project whose video is unliked in the player has left my liked list when I come back to it. */
    @Test
    fun aProjectUnlikedInThePlayerLeavesMyLikedList() {
        val me = login("13800000012")
        val video = runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to "修路", "video_url" to "v.mp4", "cover_url" to "c.jpg")).data!!.VideoId }
        runBlocking { CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit)).giveOrCancelLike("video", video, 1) }
        server.projects["p$video"] = mapOf("projId" to "p$video", "appId" to "video", "objId" to video, "feedId" to video,
            "orgName" to "乡村助学会", "simple" to "修路", "title" to "修路", "video_id" to video, "video_url" to "v.mp4", "cover_url" to "c.jpg")
        server.projectActs["like/$me"] = mutableListOf("p$video")
        val screen = Robolectric.buildActivity(PersonalActivity::class.java, Intent("jr.yaodian.tv.personal.PersonalActivity")).setup()
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<PersonalNewFragment>().single()
        page.requireView().findViewById<View>(R.id.fl_tab_third).performClick() // the good-deeds tab
        idle()
        val deeds = page.childFragmentManager.findFragmentByTag("f2") as MyHelpLikeCollectionFragment
        deeds.binding.thirdText.performClick() // its liked page
        idle()
        val liked = deeds.childFragmentManager.findFragmentByTag("f1") as PublicWelfareItemFragment
        TestBackend.await { liked.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        screen.pause().stop()
        // the player's like takes the like back
        val player = Robolectric.buildActivity(AliYunListPlayerActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup().get()
        val shown = TestBackend.await { player.supportFragmentManager.fragments.filterIsInstance<AliVideoPlayFragment>()
            .firstOrNull { it.isResumed && it.viewModel?.playData?.value?.liked == 1 } }
        shown.requireView().findViewById<View>(R.id.ll_like_count).performClick()
        TestBackend.await { shown.viewModel!!.playData.value!!.liked.takeIf { it == 0 } }
        screen.restart().resume()
        TestBackend.await { liked.adapter!!.data.takeIf { it.isEmpty() } }
    }

    /** My tasks: closing a released task from its row reaches the backend once confirmed. */
    @Test
    fun aReleasedTaskIsClosedFromMyTasks() {
        login("13800000006")
        retrofit.callFactory().newCall(okhttp3.Request.Builder().url(server.baseUrl + "v2/deal/product/release")
            .post("""{"title":"帮邻居修水管"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val page = Robolectric.buildActivity(PersonalTaskActivity::class.java).setup().get().also { idle() }
        val mine = page.supportFragmentManager.fragments.filterIsInstance<MyReleaseFragment>().single()
        mine.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvClose).performClick()
        idle()
        mine.childFragmentManager.fragments.filterIsInstance<CallbackDialogFragment>().single().childBinding.rightText.performClick()
        idle()
        assertEquals(60, server.tasks.toList().single { it["title"] == "帮邻居修水管" }["status"])
    }

    /** My tasks' joined tab, where the user has joined a task (trade [trade]) that stands at [status]. */
    private fun joinedTasks(mobile: String, trade: String, status: Int): MyParticipateFragment {
        login(mobile)
        server.tasks += mapOf("deal_id" to "d$trade", "title" to "帮五保户挑水", "status" to 10, "seller_uid" to "1", "join_num" to 0)
        server.joins += mapOf("deal_id" to "d$trade", "deal_trade_id" to trade, "buyer_uid" to UserInfoManager.getUserId(), "status" to status)
        val page = Robolectric.buildActivity(PersonalTaskActivity::class.java).setup().get().also { idle() }
        page.findViewById<View>(R.id.right_label).performClick() // 我参与的
        idle()
        return page.supportFragmentManager.fragments.filterIsInstance<MyParticipateFragment>().single()
    }

    /** My tasks: a joined task is given up from its row once confirmed. */
    @Test
    fun aJoinedTaskIsGivenUpFromMyTasks() {
        val joined = joinedTasks("13800000034", "9302", 30)
        joined.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_dismiss).performClick()
        idle()
        joined.childFragmentManager.fragments.filterIsInstance<DismissableDialogFragment>().single().childBinding.titleText
            .run { assertEquals("确定", text.toString()); performClick() }
        idle()
        assertEquals(90, server.joins.single { it["deal_trade_id"] == "9302" }["status"])
        assertEquals(90, joined.adapter!!.data[0].status)
    }

    /** My tasks: a joined task is reported done from its row once confirmed; its card counts who joined. */
    @Test
    fun aJoinedTaskIsReportedFromMyTasks() {
        val joined = joinedTasks("13800000036", "9304", 35)
        fun card() = joined.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1人想要", card().findViewById<TextView>(R.id.text_view_5_3).text.toString())
        card().findViewById<View>(R.id.tv_release).performClick()
        idle()
        joined.childFragmentManager.fragments.filterIsInstance<ReleaseDialogFragment>().single().childBinding.firstImage.performClick()
        idle()
        assertEquals(40, server.joins.single { it["deal_trade_id"] == "9304" }["status"])
        assertEquals(app.getString(R.string.not_notified), card().findViewById<TextView>(R.id.text_view_3).text.toString())
    }

    /** My tasks: a row that offered the allowance, rebound by a pull to an open task, offers the report again. */
    @Test
    fun aRowThatOfferedTheAllowanceOffersTheReportForAnOpenTask() {
        val joined = joinedTasks("13800000042", "9305", 54)
        fun report() = joined.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_release).text.toString()
        assertEquals(app.getString(R.string.get_allowance), report())
        server.joins.replaceAll { if (it["deal_trade_id"] == "9305") it + ("status" to 30) else it }
        joined.binding.refreshLayout.autoRefresh()
        TestBackend.await { joined.adapter!!.data.takeIf { it.single().status == 30 } }
        idle()
        assertEquals("上报", report())
    }

    /** My space's background: the sheet's choose option opens the served backgrounds, and the one tapped is saved. */
    @Test
    fun aBackgroundChosenFromTheServedOnesIsSaved() {
        val me = login("13800000007")
        server.covers += mapOf("id" to 7, "imgUrl" to server.baseUrl + "c7.png", "width" to 750, "height" to 400, "remark" to "")
        val host = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
        val sheet = CoverPickerDialogFragment().apply { arguments = android.os.Bundle().apply { putInt("cover_id", -1) } }
        sheet.show(host.supportFragmentManager, null)
        idle()
        assertTrue(sheet.childBinding.firstText.width > 0 && sheet.childBinding.secondText.width > 0)
        sheet.childBinding.firstText.performClick()
        val chooser = Robolectric.buildActivity(SmartRefreshNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().also { idle() }
        val page = chooser.supportFragmentManager.fragments.filterIsInstance<ChooseBackgroundFragment>().single()
        page.recyclerView.getChildAt(0).performClick()
        page.stubBinding!!.rightText.run { assertEquals("确定", text.toString()); performClick() }
        idle()
        assertEquals(7, (server.users[me]!!["cover_id"] as Number).toInt())
        assertTrue(chooser.isFinishing) // the chooser closes once saved
    }

    /** My posts: a post's like mark likes it. */
    @Test
    fun myOwnPostIsLikedFromItsLikeMark() {
        login("13800000033")
        runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to "打谷子", "video_url" to "v.mp4", "cover_url" to "c.jpg")) }
        val posts = Robolectric.buildActivity(PersonalDynamicActivity::class.java).setup().get()
        fun mine() = posts.supportFragmentManager.findFragmentByTag("f0") as? MyReleaseDynamicFragment
        TestBackend.await { mine()?.view?.let { mine()!!.recyclerView.findViewHolderForAdapterPosition(0) } }
        idle()
        mine()!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_praise).performClick()
        TestBackend.await { mine()!!.adapter!!.data[0].liked.takeIf { it == 1 } }
    }

    /** My posts: after a pull brings a newer picture post to the top, its picture grid lays out its pictures and a tap on them opens that post. */
    @Test
    fun aPictureOfMyNewTopPostOpensThatPost() {
        login("13800000037")
        fun post(title: String, pictures: Int) = runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit)
            .addImageSet(mapOf("title" to title, "images" to (1..pictures).map { "$title-$it.jpg" })).data!!.VideoId }
            .also { server.posts[it]!!["detailUrl"] = "https://web.example/$title" }
        post("early", 4)
        val posts = Robolectric.buildActivity(PersonalDynamicActivity::class.java).setup().get()
        val mine = TestBackend.await { posts.supportFragmentManager.findFragmentByTag("f0") as? MyReleaseDynamicFragment }
        TestBackend.await { mine.view?.let { mine.recyclerView.findViewHolderForAdapterPosition(0) } }
        idle()
        post("late", 2)
        mine.binding.refreshLayout.autoRefresh()
        TestBackend.await { mine.adapter!!.data.takeIf { it.size == 2 } }
        idle()
        val grid = (mine.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ProfileListBinding>).dataBinding!!.itemList
        firstPicture(grid).performClick()
        assertEquals("https://web.example/late", shadowOf(posts).nextStartedActivity.getStringExtra("web_url"))
        // its two pictures lie in three columns of 200, spaced as three columns are
        val space = posts.resources.getDimensionPixelOffset(R.dimen.size_image_container_width)
        assertEquals(listOf(3, 200 + space - 2 * space / 3), listOf((grid.layoutManager as GridLayoutManager).spanCount, grid.getChildAt(1).left))
    }

    /** My posts: a pull after my only post was removed empties the list, shows the empty page and ends the pull. */
    @Test
    fun aPullAfterMyLastPostWasRemovedShowsTheEmptyPage() {
        login("13800000040")
        val id = runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to "打谷子", "video_url" to "v.mp4", "cover_url" to "c.jpg")).data!!.VideoId }
        val posts = Robolectric.buildActivity(PersonalDynamicActivity::class.java).setup().get()
        val mine = TestBackend.await { posts.supportFragmentManager.findFragmentByTag("f0") as? MyReleaseDynamicFragment }
        TestBackend.await { mine.view?.let { mine.recyclerView.findViewHolderForAdapterPosition(0) } }
        idle()
        server.posts.remove(id)
        mine.binding.refreshLayout.autoRefresh()
        TestBackend.await { mine.emptyBinding.root.takeIf { it.isAttachedToWindow } }
        assertEquals(listOf(0, RefreshState.None), listOf(mine.adapter!!.data.size, mine.binding.refreshLayout.state))
    }

    /** Posts I liked: a row's author opens their page, and its like takes the like back. */
    @Test
    fun aLikedPostsAuthorOpensTheirPageAndItsLikeIsTakenBack() {
        login("13800000031")
        val video = runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to "晒谷场", "video_url" to "v.mp4", "cover_url" to "c.jpg")).data!!.VideoId }
        UserInfoManager.clearUserInfo()
        login("13800000032")
        runBlocking { CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit)).giveOrCancelLike("video", video, 1) }
        val posts = Robolectric.buildActivity(PersonalDynamicActivity::class.java).setup().get()
        fun liked() = posts.supportFragmentManager.findFragmentByTag("f1") as? MyLikeDynamicFragment
        TestBackend.await { liked()?.view?.let { liked()!!.recyclerView.findViewHolderForAdapterPosition(0) } }
        idle() // the page loads its first page twice (SmartRefreshFragment.setupBinding and onViewCreated): the later answer lands too
        val row = liked()!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.item_header_imageIcon).run { assertTrue(width > 0); performClick() }
        assertEquals(OtherInfoNewActivity::class.java.name, shadowOf(posts).nextStartedActivity.component!!.className)
        row.findViewById<View>(R.id.item_like_icon).performClick()
        TestBackend.await { liked()!!.adapter!!.data[0].liked.takeIf { it == 0 } }
    }

    /** Posts I liked: when a pull brings another picture post to the top row, its grid lays out that post's pictures. */
    @Test
    fun aLikedPictureGridTakesTheColumnsOfItsNewPost() {
        login("13800000041")
        val (early, late) = listOf(4, 2).map { n -> runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit)
            .addImageSet(mapOf("title" to "t$n", "images" to (1..n).map { "p$it.jpg" })).data!!.VideoId } }
        val likes = CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit))
        runBlocking { likes.giveOrCancelLike("video", early, 1) }
        val posts = Robolectric.buildActivity(PersonalDynamicActivity::class.java).setup().get()
        fun liked() = posts.supportFragmentManager.findFragmentByTag("f1") as? MyLikeDynamicFragment
        TestBackend.await { liked()?.view?.let { liked()!!.recyclerView.findViewHolderForAdapterPosition(0) } }
        idle()
        runBlocking { likes.giveOrCancelLike("video", early, 0); likes.giveOrCancelLike("video", late, 1) }
        liked()!!.binding.refreshLayout.autoRefresh()
        TestBackend.await { liked()!!.adapter!!.data.takeIf { it.singleOrNull()?.pics?.size == 2 } }
        idle()
        val grid = (liked()!!.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ExpandableCardBinding>).dataBinding!!.picturesList
        firstPicture(grid)
        val space = posts.resources.getDimensionPixelOffset(R.dimen.padding_15dp)
        assertEquals(listOf(3, 200 + space - 2 * space / 3), listOf((grid.layoutManager as GridLayoutManager).spanCount, grid.getChildAt(1).left))
    }

    @Test
    fun aNewNicknameIsSavedOnceConfirmed() {
        login("13800000004")
        val activity = Robolectric.buildActivity(EditNameActivity::class.java).setup().get()
        activity.binding.editText.setText("新名字")
        activity.binding.includedBar.rightText.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<NameConfirmDialogFragment>().single().childBinding.tvConfirm.performClick()
        idle()
        assertEquals("新名字", runBlocking { users.getMyUserInfo().data!!.userName })
    }

    /** Account security's rows, and the deletion that its row leads to, with the code and reason typed into the form's fields; then the deleted account's space. */
    @Test
    fun accountSecurityLeadsToTheDeletionOfTheAccount() {
        val me = login("13800000005")
        val activity = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
        // the user id, the phone number and the two actions each stand on a line of their own
        activity.binding.run { listOf(uidText, mobileText, modifyPhone, passwordLayout) }.zipWithNext { above, below -> assertTrue(below.top >= above.bottom) }
        activity.findViewById<View>(R.id.logout).performClick()
        idle()
        val apply = Robolectric.buildActivity(ApplyLogoutAccountActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        apply.findViewById<View>(R.id.confirm).performClick()
        idle()
        val form = Robolectric.buildActivity(LogoutAccountActivity::class.java, shadowOf(apply).nextStartedActivity).setup().get()
        form.binding.run {
            // the fields span the form, so they can be reached and typed into
            for (field in listOf(codeInput, phoneInput)) assertTrue(field.width > root.width / 2)
            codeInput.setText(server.smsCodes["13800000005"])
            phoneInput.setText("不再使用")
            nameView.performClick()
        }
        idle()
        // the account stays, deleted (status 0) and without its phone, and its space says so; 确定 closes the space
        assertEquals(mapOf("uid" to me, "username" to "用户0005", "status" to 0), server.users[me])
        val space = Robolectric.buildActivity(OtherInfoNewActivity::class.java, Intent(app, OtherInfoNewActivity::class.java)
            .putExtras(OtherInfoNewActivity.newArguments(me))).setup().get().also { idle() }
        val notice = space.supportFragmentManager.fragments.filterIsInstance<ReportDialogFragment>().single()
        assertEquals("该账号已注销", notice.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        notice.childBinding.textView.performClick()
        idle()
        assertTrue(space.isFinishing)
    }

    /** A first bio is typed into the editor's field, which spans the screen though empty, and saved. */
    @Test
    fun aFirstBioIsTypedAndSaved() {
        login("13800000009")
        val activity = Robolectric.buildActivity(EditIntroductionActivity::class.java).setup().get()
        activity.binding.inputText.run { assertTrue(width > activity.binding.root.width / 2); setText("守着一条河") }
        activity.binding.titleBar.rightText.performClick()
        idle()
        assertEquals("守着一条河", runBlocking { users.getMyUserInfo().data!!.space!!.brief })
    }

    /** When the chat connection reports the login gone, its dialog says so and its button leads to the login. */
    @Test
    fun theLoginGoneDialogLeadsToTheLogin() {
        login("13800000010")
        val activity = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
        DialogOnStateListener().onChange(3)
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_title).text.isNotEmpty())
        dialog.childBinding.textView.run { assertTrue(width > 0 && text.isNotEmpty()); performClick() }
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("jr.yaodian.login.activity.Login"))
    }
}
