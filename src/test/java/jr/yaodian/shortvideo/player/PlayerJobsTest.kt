package jr.yaodian.shortvideo.player

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUploadApiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.file.UrlRouter
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.repository.model.video.ParamsEntity
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import jr.yaodian.shortvideo.player.dialog.InputDialog
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment
import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity
import jr.yaodian.tv.ui.personal.fragment.MyLikeDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment
import dialog.DeleteDynamicDialog
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

/** A video link opens the single player on that video and a like on its page reaches the server; the feed player opens on the video, a comment from its sheet reaches the server and a long press deletes it. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()

    private fun await(done: () -> Boolean) {
        repeat(300) {
            // the page's own delays (the link's 50 ms, the merge's 100 ms) run on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    private lateinit var retrofit: retrofit2.Retrofit

    private fun post(title: String) = runBlocking {
        NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to title, "point" to "", "origin" to "",
            "video_url" to "v.mp4", "cover_url" to "c.jpg")).data!!.VideoId
    }

    @Before
    fun signIn() = signIn("1391000" + (1000 + server.users.size))

    private fun signIn(mobile: String) {
        TestBackend.prepareDevice(app)
        UserInfoManager.clearUserInfo()
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        retrofit = TestBackend.retrofit(moshi)
        runBlocking {
            val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
            users.sendSms(mobile)
            users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        }
    }

    /** The program's own link handling starts the single player; its page once the video and the pull's counters are in. */
    private fun openVideo(videoId: String): Pair<SingleVideoPlayActivity, AliVideoPlayFragment> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlRouter.routeUri(host, Uri.parse("app://open?route=video&id=$videoId"))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SingleVideoPlayActivity::class.java.name, intent.component!!.className)

        val player = Robolectric.buildActivity(SingleVideoPlayActivity::class.java, intent).setup().get()
        val page = TestBackend.await { player.supportFragmentManager.findFragmentByTag("single_video") as? AliVideoPlayFragment }
        await { page.viewModel?.videoInfo?.value?.videoId == videoId && page.viewModel?.playData?.value != null }
        return player to page
    }

    @Test
    fun videoLinkOpensThePlayerAndALikeCounts() {
        val videoId = post("晒谷场")
        val common = CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit))
        runBlocking { common.addComment("video", videoId, "好看") }
        val commentId = runBlocking { common.getCommentList("video", videoId, "0", "").data!!.list!!.single().commentId }
        runBlocking { common.addReply("video", videoId, commentId, commentId, "同意", UserInfoManager.getUserId()) }
        // the like reads the counters that the link's pull brings (playData)
        val (player, page) = openVideo(videoId)
        assertEquals("晒谷场", page.viewModel!!.videoInfo.value!!.title)
        // its words are white on the player's black band; with no watch task the love view stays hidden
        assertEquals(android.graphics.Color.WHITE, page.requireView().findViewById<TextView>(R.id.tv_comment_count).currentTextColor)
        assertEquals(View.GONE, player.binding.collectLoveView.visibility)

        // a comment's first replies come with it: its row in the sheet shows the reply
        page.requireView().findViewById<View>(R.id.tv_comment_count).performClick()
        val sheet = TestBackend.await { page.childFragmentManager.fragments.filterIsInstance<VideoCommentsDialog>().firstOrNull()?.view }
        assertEquals(1, TestBackend.await { sheet.findViewById<RecyclerView>(R.id.recycler_comments).getChildAt(0) }.findViewById<RecyclerView>(R.id.item_video_comment_list1).childCount)
        page.requireView().findViewById<View>(R.id.ll_like_count).performClick()
        await { runBlocking { common.pullData("video", videoId).data!!.likeNum } == 1L }
        // the collect button beside it is a request of its own
        page.requireView().findViewById<View>(R.id.tv_collection).performClick()
        await { runBlocking { common.pullData("video", videoId).data!!.collectNum } == 1L }
        // the top bar's back icon closes the player
        player.binding.ivBack.performClick()
        await { player.isFinishing }
    }

    /** The single player plays its video again when it comes back to the front; a video link without an id leaves it on back. */
    @Test
    fun singlePlayerPlaysAgainOnReturnAndBackLeavesALinkWithoutId() {
        val videoId = post("晒谷场")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlRouter.routeUri(host, Uri.parse("app://open?route=video&id=$videoId"))
        val shown = Robolectric.buildActivity(SingleVideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = TestBackend.await { shown.get().supportFragmentManager.findFragmentByTag("single_video") as? AliVideoPlayFragment }
        await { page.viewModel?.playData?.value != null }
        // the play sign shows while the video stands paused
        val paused = shown.get().playerView.findViewById<View>(R.id.iv_play)
        await { paused.visibility == View.GONE }
        shown.pause()
        assertEquals(View.VISIBLE, paused.visibility)
        shown.resume()
        await { paused.visibility == View.GONE }

        UrlRouter.routeUri(host, Uri.parse("app://open?route=video&id="))
        val empty = Robolectric.buildActivity(SingleVideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        empty.onBackPressed()
        assertTrue(empty.isFinishing)
    }

    /** From the user's posts (PersonalDynamicActivity): a video's row opens the player on it; its share sheet shares to a friend and to WeChat, and once its delete is confirmed removes the video; a liked post's share count opens the sheet too. */
    @Test
    fun ownVideoIsDeletedFromItsShareSheetOnMyPosts() {
        // six friends (who follow each other), more than the sheet's row holds
        val me = server.users.size
        val friends = (1..6).map { signIn("1392100${1000 + me + it}"); UserInfoManager.getUserId() }
        signIn("1391000${1000 + me}"); val myId = UserInfoManager.getUserId()
        val users = NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit)
        friends.forEach { runBlocking { users.follow(it, "user") } }
        (1..6).forEach { signIn("1392100${1000 + me + it}"); runBlocking { users.follow(myId, "user") } }
        signIn("1391000${1000 + me}")
        val videoId = post("晒谷场")
        runBlocking { CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit)).giveOrCancelLike("video", videoId, 1) }
        val posts = Robolectric.buildActivity(PersonalDynamicActivity::class.java).setup().get()
        // the liked page (f1) lists it too, and its share count opens the sheet there
        fun liked() = posts.supportFragmentManager.findFragmentByTag("f1") as? MyLikeDynamicFragment
        TestBackend.await { liked()?.view?.let { liked()!!.recyclerView.findViewHolderForAdapterPosition(0) } }
            .itemView.findViewById<View>(jr.yaodian.tv.R.id.tv_dynamic_share).performClick()
        TestBackend.await { liked()!!.childFragmentManager.findFragmentByTag("ShareAndSettingDialog") as? ShareAndSettingDialog }
        fun mine() = posts.supportFragmentManager.findFragmentByTag("f0") as? MyReleaseDynamicFragment
        val row = TestBackend.await { mine()?.view?.let { mine()!!.recyclerView.findViewHolderForAdapterPosition(0) } }
        // a tap on my video's row opens the single player on it
        row.itemView.performClick()
        shadowOf(posts).nextStartedActivity.run { assertEquals(SingleVideoPlayActivity::class.java.name, component!!.className); assertEquals(videoId, getStringExtra("video_id")) }
        row.itemView.findViewById<View>(jr.yaodian.tv.R.id.tv_dynamic_share).performClick()
        val friendsRow = TestBackend.await { mine()!!.childFragmentManager.findFragmentByTag("shareSettingDialog") as? ShareAndSettingDialog }.childBinding.recyclerView
        // the row's last button, after five friends, has a word and opens the friends list; a friend picked there gets the post
        TestBackend.await { friendsRow.adapter!!.itemCount.takeIf { it == 7 } }
        friendsRow.scrollToPosition(6); TestBackend.idle()
        friendsRow.findViewById<View>(jr.yaodian.tv.R.id.footer_button).run { assertTrue(width > 0); performClick() }
        val picker = TestBackend.await { posts.supportFragmentManager.findFragmentByTag("ShareFriendsDialog")?.view }
        assertTrue(picker.findViewById<View>(jr.yaodian.tv.R.id.iv_close).width > 0)
        org.robolectric.shadows.ShadowToast.reset()
        // a friend's row shows its avatar and a dark name on the white panel
        picker.findViewById<RecyclerView>(jr.yaodian.tv.R.id.recyclerView).getChildAt(0).run {
            assertTrue(findViewById<View>(jr.yaodian.tv.R.id.iv_avatar).width > 0)
            assertEquals(0xFF333333.toInt(), findViewById<TextView>(jr.yaodian.tv.R.id.tv_name).currentTextColor)
            performClick()
        }
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(jr.yaodian.tv.R.string.txt_share_success) }
        // the sheet's WeChat button hands the post, with its thumbnail, to WeChat; with no WeChat app here the platform says so
        row.itemView.findViewById<View>(jr.yaodian.tv.R.id.tv_dynamic_share).performClick()
        TestBackend.await { mine()!!.childFragmentManager.findFragmentByTag("shareSettingDialog")?.view }.also { TestBackend.idle() }
            .findViewById<View>(jr.yaodian.tv.R.id.header_first_button).performClick()
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "未安装微信" }
        row.itemView.findViewById<View>(jr.yaodian.tv.R.id.tv_dynamic_share).performClick()
        val sheet = TestBackend.await { mine()!!.childFragmentManager.findFragmentByTag("shareSettingDialog") as? ShareAndSettingDialog }
        TestBackend.idle()
        sheet.childBinding.tvDelete.performClick()
        val confirm = TestBackend.await { mine()!!.childFragmentManager.fragments.filterIsInstance<DeleteDynamicDialog>().firstOrNull()?.view }
        confirm.findViewById<View>(jr.yaodian.tv.R.id.text_delete).performClick()
        val comments = NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit)
        await { runBlocking { comments.listMyDynamics(null, "", 10).data!!.list.orEmpty().none { it.objId == videoId } } }
        // the list on the screen drops it too (event 31)
        await { mine()!!.adapter!!.data.none { it.objId == videoId } }
    }

    /** With WeChat installed, the player's sheet hands WeChat the video as a web page: its link, title and description. */
    @Test
    fun videoSharedToWeChatGoesAsItsPage() {
        TestBackend.installWeChat(app)
        val page = openVideo(post("晒谷场")).second
        page.requireView().findViewById<View>(R.id.tv_more).performClick()
        TestBackend.await { page.childFragmentManager.findFragmentByTag("ShareAndSettingDialog")?.view }.also { TestBackend.idle() }
            .findViewById<View>(jr.yaodian.tv.R.id.header_first_button).performClick()
        val sent = TestBackend.sentToWeChat(app)
        assertTrue(sent.getString("_wxwebpageobject_webpageUrl")!!.startsWith(server.baseUrl + "share/"))
        assertEquals(listOf("晒谷场", "晒谷场"), listOf(sent.getString("_wxobject_title"), sent.getString("_wxobject_description")))
    }

    @Test
    fun feedPlayerOpensOnTheVideoAndACommentIsSentAndDeleted() {
        val videoId = post("晒谷场")
        repeat(2) { post("新的$it") }
        val feed = PlayEntity(0, listOf(ParamsEntity("size", "2")), server.baseUrl + "v2/video/feed", bizId = videoId)
        val intent = Intent(app, AliYunListPlayerActivity::class.java)
            .putExtras(AliYunListPlayerActivity.buildArguments("28", playEntity = feed))
        val player = Robolectric.buildActivity(AliYunListPlayerActivity::class.java, intent).setup().get()
        fun shown() = player.supportFragmentManager.fragments.filterIsInstance<AliVideoPlayFragment>()
            .firstOrNull { it.isResumed && it.viewModel?.videoInfo?.value?.title == "晒谷场" }
        server.watchTask = mapOf("id" to 33, "duration" to 10, "tips" to "看满10秒", "link" to "", "awards_count" to 1, "awards_type" to 1)
        await { shown()?.viewModel?.playData?.value != null }
        val page = shown()!!
        // the love bar filled: the watch task is done (task/client/action) and shows so
        await { player.viewModel!!.taskClientViewLiveData.value != null }
        player.binding.loveView.handleAddLove(0, true)
        await { player.viewModel!!.taskClientViewLiveData.value?.state == 1 }
        server.watchTask = null
        page.requireView().run { assertTrue(findViewById<View>(R.id.tv_comment_count).right <= findViewById<View>(R.id.ll_like_count).left) }

        page.requireView().findViewById<View>(R.id.tv_comment_count).performClick()
        fun sheet() = page.childFragmentManager.fragments.filterIsInstance<VideoCommentsDialog>().firstOrNull()
        await { sheet()?.viewModel?.videoData?.value != null }
        // the page hands the sheet its draft (none yet): the input line shows the hint
        await { sheet()!!.requireView().findViewById<TextView>(R.id.tv_text).text.toString() == app.getString(R.string.txt_video_comment_hint) }
        sheet()!!.requireView().findViewById<View>(R.id.tv_text).performClick()
        fun input() = sheet()!!.childFragmentManager.fragments.filterIsInstance<InputDialog>().firstOrNull { it.isResumed }
        await { input() != null }
        input()!!.binding.inputBinding.inputEdit.setText("好看")
        input()!!.requireView().findViewById<View>(R.id.iv_send).performClick()
        val common = CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit))
        await { runBlocking { common.pullData("video", videoId).data!!.commentNum } == 1L }

        // a long press on one's own comment in the sheet's list deletes it; until the list reloads, position 0 is its empty view
        val comments = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recycler_comments)
        // its like in the sheet's row reaches the stand-in
        TestBackend.await { comments.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_like) }.performClick()
        await { runBlocking { common.getCommentList("video", videoId, "0", "").data!!.list!!.single().praiseCount } == 1 }
        TestBackend.await { comments.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.const_item) }.performLongClick()
        await { runBlocking { common.pullData("video", videoId).data!!.commentNum } == 0L }
        // the back icon closes the player
        player.findViewById<View>(R.id.iv_back).performClick()
        await { player.isFinishing }
    }

    /** From the player: its more button opens the video's sheet; a viewer's report reaches the server; the owner's offline hides the video, and delete removes it and closes the player. */
    @Test
    fun playerMoreSheetReportsAndDeletesTheVideo() {
        val theirs = post("晒谷场")
        signIn()
        fun more(page: AliVideoPlayFragment): ShareAndSettingDialog {
            page.requireView().findViewById<View>(R.id.tv_more).performClick()
            return TestBackend.await { page.childFragmentManager.findFragmentByTag("ShareAndSettingDialog") as? ShareAndSettingDialog }
                .also { TestBackend.idle() }
        }
        val viewer = openVideo(theirs).second
        // the sheet's window is as wide as the screen; the sheet has a ground of its own, its Report readable on it, under the share row
        more(viewer).run {
            assertEquals(app.resources.displayMetrics.widthPixels, dialog!!.window!!.decorView.width)
            assertTrue(childBinding.tvReport.currentTextColor != (childBinding.root.background as GradientDrawable).color!!.defaultColor)
            assertTrue(childBinding.tvReport.top >= childBinding.recyclerView.bottom)
            childBinding.tvReport.performClick()
        }
        val report = TestBackend.await { viewer.childFragmentManager.findFragmentByTag("ReportDialog")?.view }
        report.findViewById<View>(R.id.const_report_ad).performClick()
        report.findViewById<View>(R.id.tv_report).performClick()
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_common_msg) }
        await { server.complaints.toList().any { (it["object_id"] as Number).toInt() == theirs.toInt() && (it["object_type"] as Number).toInt() == 0 } }

        val mine = post("我的")
        val (player, page) = openVideo(mine)
        more(page).childBinding.tvSetPrivate.performClick()
        TestBackend.await { page.childFragmentManager.findFragmentByTag("OfflineVideoDialog")?.view }.findViewById<View>(R.id.tv_confirm).performClick()
        await { server.posts[mine]!!["visible"] == 2 }
        more(page).childBinding.tvDelete.performClick()
        TestBackend.await { page.childFragmentManager.findFragmentByTag("DeleteVideoDialog")?.view }.findViewById<View>(R.id.tv_confirm).performClick()
        await { !server.posts.containsKey(mine) && player.isFinishing }
    }

    /** The legacy video view on its texture render draws the video on the render view's surface. */
    @Test
    fun aVideoOnTheTextureRenderIsDrawnOnItsSurface() {
        val view = jr.yaodian.tv.widget.ijkplayer.IjkVideoView(app)
        var player: tv.danmaku.ijk.media.player.IMediaPlayer? = null
        view.setOnPreparedListener { player = it }
        view.setRender(2)
        view.setVideoPath("file:///v.mp4")
        view.start()
        (view.renderView as android.view.TextureView).surfaceTextureListener!!.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 720, 1280)
        await { player != null }
        assertTrue(player!!.javaClass.getDeclaredField("mSurface").apply { isAccessible = true }.get(player) != null)
    }
}
