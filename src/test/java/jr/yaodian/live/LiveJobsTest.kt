package jr.yaodian.live

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import app.conversation.CustomConversationInfo
import com.torlavex.tv.data.UserInfoBeen
import com.zalnelor.im.been.ApplyCallMessageBeen
import core.app.base.util.UserManager
import jr.yaodian.tv.connection.viewModel.VideoCommunicatingViewModel
import androidx.recyclerview.widget.RecyclerView
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.live.activity.PushLiveActivity
import jr.yaodian.live.fragment.LiveFragment
import jr.yaodian.live.fragment.PreLiveFragment
import jr.yaodian.live.activity.LiveEndActivity
import jr.yaodian.live.dialog.LiveUserManageDialog
import jr.yaodian.live.dialog.UserCardDialog
import app.live.dialog.ClarityDialog
import app.live.dialog.CloseTipDialog
import app.live.dialog.EndTipDialog
import app.live.dialog.PreLiveSettingDialog
import app.live.dialog.PullMoreDialog
import app.live.dialog.ReportCoverCallback
import com.luck.picture.lib.entity.LocalMedia
import jr.yaodian.live.widget.ReportCoverView
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import app.callbacks.NetworkProvidersModule_ProvideLiveApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMessageApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend

/** The live screens, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val retrofit = TestBackend.retrofit(moshi)
    private val live by lazy { LiveRepository(NetworkProvidersModule_ProvideLiveApiFactory.provideLiveApi(retrofit)) }

    @Before
    fun setUp() {
        TestBackend.prepareDevice(app)
        UserInfoManager.clearUserInfo()
        // the IM initialiser, as the app's start runs it (SplashViewModel.initApp, MainActivity)
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(jr.yaodian.message.rong.RongCloudInitializer::class.java)
    }

    /** Lets what a test's last steps sent (a room's leave and end messages) reach its screens before the next test starts. */
    @After
    fun drain() = idle()

    /** Connects the IM client as the signed-in user, as the main screen does. */
    private fun connectIm() {
        val token = runBlocking { MessageRepository(NetworkProvidersModule_ProvideMessageApiFactory.provideMessageApi(retrofit)).loginIm() }.data!!.token
        MessageManager.connect(CustomConversationInfo(userId = UserInfoManager.getUserInfo()!!.uid!!), token)
    }

    private fun signIn(mobile: String): String = runBlocking {
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile).data!!.user!!.uid!!
    }

    /** Lets the backend's answers arrive and the screens' timed steps (delay) run on the main looper. */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** Where a view stands in its window. */
    private fun View.box() = IntArray(2).let { getLocationOnScreen(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** A view's own background colour. */
    private fun View.fill() = when (val b = background) { is ColorDrawable -> b.color; is GradientDrawable -> b.color!!.defaultColor; else -> error("no background: $this") }

    /** Whether words of colour [text], drawn over [fill], read: their lightness differs by a third. */
    private fun reads(text: Int, fill: Int): Boolean {
        fun light(c: Int) = 0.3f * Color.red(c) + 0.59f * Color.green(c) + 0.11f * Color.blue(c)
        return Color.alpha(text) / 255f * kotlin.math.abs(light(text) - light(fill)) > 85
    }

    /** Whether the views stand one under the other, each row below the one before. */
    private fun rows(vararg views: View) = views.toList().zipWithNext().all { (a, b) -> a.box().bottom <= b.box().top }

    @Test
    fun viewerEntersARoomAndSeesTheirChatInTheRoomList() {
        val anchor = signIn("13900000001")
        val room = runBlocking { live.startLive("Evening", "", "Tea on the east hill", "") }.data!!
        signIn("13900000002")
        runBlocking { live.followAudience(anchor, 1) }
        connectIm()
        val activity = Robolectric.buildActivity(PullLiveActivity::class.java, Intent().putExtra("live_id", room.id)).setup().get()
        idle()
        // the room's audience now holds the viewer, who joined the room's chat
        assertEquals(1, runBlocking { live.getAudienceList(room.id!!, 1, 10) }.data!!.total)
        // the room's stream address prepares the viewer's player (the page starts playback then)
        val pullPage = activity.supportFragmentManager.fragments.first { it is jr.yaodian.live.fragment.PullLiveFragment } as jr.yaodian.live.fragment.PullLiveFragment
        val player = pullPage.binding.playerView
        val pageListener = player.listener!!
        var prepared = false
        player.setLivePlayerListener(object : jr.yaodian.live.widget.LivePlayerView.LivePlayerListenerAdapter() {
            override fun onPrepared() { prepared = true; pageListener.onPrepared() }
            override fun onDoubleTap(event: android.view.MotionEvent?) = pageListener.onDoubleTap(event)
        })
        pullPage.viewModel!!.liveInfo.run { value = value }
        idle()
        assertTrue(prepared)
        // the followed lives button opens the drawer's list: the followed room's row has its cover at half the list's width
        activity.findViewById<View>(R.id.ll_follow_more).performClick()
        idle()
        val cell = activity.liveListFragment.binding.recyclerView.getChildAt(0)
        assertTrue(cell.findViewById<View>(R.id.iv_cover).layoutParams.width > 0)
        // its title reads on the dark drawer
        assertTrue(reads(cell.findViewById<TextView>(R.id.tv_title).currentTextColor, activity.findViewById<View>(R.id.container).fill()))
        // the watch count opens the watcher list, whose first row is the viewer's, ranked 1
        activity.findViewById<View>(R.id.tv_watch_count).performClick()
        idle()
        val watchers = pullPage.childFragmentManager.fragments.single { it is jr.yaodian.live.dialog.WatcherListDialog }
        val firstRow = watchers.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("1", firstRow.findViewById<android.widget.TextView>(R.id.tv_position).text.toString())
        assertTrue(firstRow.findViewById<View>(R.id.tv_position).box().right <= firstRow.findViewById<View>(R.id.tv_name).box().left)
        (watchers as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
        // the share button opens the share sheet, whose WeChat button has a word to tap
        activity.findViewById<View>(R.id.iv_share).performClick()
        idle()
        val share = pullPage.childFragmentManager.fragments.single { it is tv.fenrorix.share.dialog.ShareAndSettingDialog } as androidx.fragment.app.DialogFragment
        assertTrue(share.requireView().findViewById<View>(R.id.header_first_button).width > 0)
        share.dismissAllowingStateLoss()
        // the more menu's report row opens the report sheet (its first row clears the screen)
        activity.findViewById<View>(R.id.iv_more).performClick()
        idle()
        pullPage.childFragmentManager.fragments.single { it is PullMoreDialog }.requireView().findViewById<View>(R.id.tv_report).performClick()
        idle()
        val report = activity.supportFragmentManager.fragments.single { it is jr.yaodian.live.dialog.LiveReportDialog } as jr.yaodian.live.dialog.LiveReportDialog
        // a picture picked for the report fills its first slot, and that slot's delete takes it off again
        ReportCoverCallback(report, 0).onResult(mutableListOf(LocalMedia().apply { realPath = "/sdcard/a.jpg" }))
        (report.childBinding.coverLayout.getChildAt(0) as ReportCoverView).binding.deleteImage.performClick()
        assertEquals(0, report.viewModel!!.coverList.size)
        report.dismissAllowingStateLoss()
        // the viewer writes the line in the room's chat input, which sends it through the backend
        activity.findViewById<View>(R.id.tv_chat_btn).performClick()
        idle()
        val page = activity.supportFragmentManager.fragments.first { it is jr.yaodian.live.fragment.PullLiveFragment }
        val input = page.childFragmentManager.fragments.first { it is jr.yaodian.live.dialog.LiveChatInputDialog } as jr.yaodian.live.dialog.LiveChatInputDialog
        val field = input.requireView().findViewById<android.widget.EditText>(R.id.view_live_input_edit1)
        val send = input.requireView().findViewById<View>(R.id.tv_send)
        // Send enables once something is typed; blank text asks for a message first
        assertFalse(send.isEnabled)
        // the input bar has a ground of its own under its words, and Send stands clear of the sheet's close mark
        assertTrue(reads(field.currentTextColor, (field.parent as View).fill()))
        assertTrue(send.box().right <= input.requireView().findViewById<View>(R.id.close_view).box().left)
        field.setText("  ")
        idle()
        assertTrue(send.isEnabled)
        send.performClick()
        assertEquals(app.getString(R.string.txt_live_input_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        field.setText("hello room")
        idle()
        send.performClick()
        idle()
        // the room's list shows the line, under the viewer's name, as the IM server delivered it
        val chat = activity.findViewById<RecyclerView>(R.id.recyclerView_chat)
        val rows = (chat.adapter as jr.yaodian.live.adapter.LiveChatAdapter).data
        assertTrue(rows.any { (it as? jr.yaodian.repository.model.im.LiveContentMessage)?.content?.message == "hello room" })
        val line = (0 until chat.childCount).map { chat.getChildAt(it).findViewById<TextView>(R.id.tv_message) }.single { it?.text?.endsWith("hello room") == true }
        // the host's capsule, the watch count and close stand apart in the top row, the chips under it, the intro and
        // the chat under the chips; the chat's words read on the dark the player leaves where the video is drawn
        val count = activity.findViewById<View>(R.id.tv_watch_count).box()
        assertTrue(pullPage.binding.rootLayout.box().right <= count.left && count.right <= activity.findViewById<View>(R.id.iv_close).box().left)
        assertTrue(rows(pullPage.binding.rootLayout, activity.findViewById(R.id.ll_follow_more), chat.findViewById(R.id.tv_introduce), line))
        assertTrue(reads(line.currentTextColor, player.fill()))
    }

    @Test
    fun refusedLicenceLeavesThePushScreenOnItsErrorPath() {
        val viewer = signIn("13900000004")
        val viewerToken = UserInfoManager.getUserInfo()!!.token!!
        signIn("13900000003")
        connectIm()
        val controller = Robolectric.buildActivity(PushLiveActivity::class.java).setup()
        idle()
        val activity = controller.get()
        // the start screen's settings: the clarity row opens the clarity sheet
        activity.findViewById<View>(R.id.tv_setting).performClick()
        idle()
        val settings = activity.supportFragmentManager.fragments.first { it is PreLiveFragment }.childFragmentManager.fragments.single { it is PreLiveSettingDialog }
        assertTrue(rows(settings.requireView().findViewById(R.id.fl_introduce), settings.requireView().findViewById(R.id.fl_clarity)))
        settings.requireView().findViewById<View>(R.id.fl_clarity).performClick()
        idle()
        assertTrue(settings.childFragmentManager.fragments.any { it is ClarityDialog })
        // the introduction row opens its sheet, whose field has room to type in, with Save beside it; switched on, the saved introduction goes with the room
        settings.requireView().findViewById<View>(R.id.fl_introduce).performClick()
        idle()
        val intro = activity.supportFragmentManager.fragments.single { it is jr.yaodian.live.dialog.LiveIntroduceDialog }.requireView()
        val introField = intro.findViewById<android.widget.EditText>(R.id.dialog_live_introduce_edit1)
        assertTrue(introField.width > 0 && introField.box().right <= intro.findViewById<View>(R.id.tv_save).box().left)
        intro.findViewById<View>(R.id.iv_start).performClick()
        introField.setText("Tea on the east hill")
        intro.findViewById<View>(R.id.tv_save).performClick()
        idle()
        // the agreement link opens the live H5 page, whose fragment binds the shared web layout
        activity.findViewById<View>(R.id.tv_live_agreement).performClick()
        idle()
        val web = Robolectric.buildActivity(jr.yaodian.live.web.LiveWebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        assertEquals(View.VISIBLE, web.supportFragmentManager.fragments.first { it is jr.yaodian.live.web.LiveWebFragment }.requireView().findViewById<View>(R.id.title_bar).visibility)
        // the anchor writes the room's title in the start screen's input
        val start = activity.supportFragmentManager.fragments.first { it is PreLiveFragment } as PreLiveFragment
        // the title, the tools row, Start live and the agreement stand one under the other
        assertTrue(rows(start.binding.noticeInput, activity.findViewById(R.id.tv_setting), activity.findViewById(R.id.tv_start_live), activity.findViewById(R.id.tv_live_agreement)))
        start.binding.noticeInput.setText("Morning show")
        activity.findViewById<View>(R.id.tv_start_live).performClick()
        idle()
        // the server opened the room and the screen moved on to the live overlay, while the
        // pusher, refused by the licence check, only logged its failure
        val overlay = activity.supportFragmentManager.fragments.first { it is LiveFragment } as LiveFragment
        assertFalse(activity.isFinishing)
        val room = overlay.viewModel!!.liveEntity.value!!
        // the viewer enters from their phone: the overlay's watch count, told by the room's IM messages, shows them
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl + "live/enter").header("authorization", viewerToken)
            .post("{\"\":\"${room.id}\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        idle()
        assertEquals("1", overlay.requireView().findViewById<android.widget.TextView>(R.id.tv_watch_count).text.toString())
        // the overlay: the host's capsule, the watch count and close apart in the top row, the hot chip under it, the chat bar at the foot
        val top = overlay.requireView().findViewById<View>(R.id.tv_watch_count).box()
        assertTrue(overlay.binding.clRoot.box().right <= top.left && top.right <= overlay.requireView().findViewById<View>(R.id.iv_close).box().left)
        // and the room's introduction, in the chat, under the chip and over the bar, in words that read on its capsule
        val introLine = overlay.requireView().findViewById<TextView>(R.id.tv_introduce)
        assertEquals("Tea on the east hill", introLine.text.toString())
        assertTrue(rows(overlay.binding.clRoot, overlay.requireView().findViewById(R.id.ll_list_hot), introLine, overlay.requireView().findViewById(R.id.ll_bottom_btn)))
        assertTrue(reads(introLine.currentTextColor, (introLine.parent as View).fill()))
        // the anchor opens the viewer's card (with their name); its manage sheet makes the viewer an admin on the server
        overlay.showUserCardDialog(room, viewer)
        idle()
        val card = overlay.childFragmentManager.fragments.single { it is UserCardDialog }.requireView()
        val name = card.findViewById<TextView>(R.id.dialog_user_card_text1)
        assertEquals(server.users[viewer]!!["username"], name.text.toString())
        // the card keeps its layout's own ground, under which its words read
        assertTrue(reads(name.currentTextColor, (card.findViewById<View>(R.id.iv_report).parent as View).fill()))
        card.findViewById<View>(R.id.iv_report).performClick()
        idle()
        val actions = overlay.childFragmentManager.fragments.single { it is LiveUserManageDialog }.requireView()
        val admin = actions.findViewById<TextView>(R.id.tv_set_manager)
        assertTrue(reads(admin.currentTextColor, (admin.parent.parent as View).fill()))
        assertTrue(rows(admin, actions.findViewById(R.id.tv_Banned), actions.findViewById(R.id.tv_black), actions.findViewById(R.id.tv_cancel)))
        // Block asks first, in words on a card of its own, Cancel beside Confirm
        actions.findViewById<View>(R.id.tv_black).performClick()
        idle()
        val ask = overlay.childFragmentManager.fragments.single { it is LiveUserManageDialog }.childFragmentManager.fragments.single { it is app.live.dialog.ConfirmBlackDialog }.requireView()
        val cancel = ask.findViewById<TextView>(R.id.tv_cancel)
        assertTrue(reads(cancel.currentTextColor, (cancel.parent.parent as View).fill()) && cancel.box().right <= ask.findViewById<View>(R.id.tv_confirm).box().left)
        cancel.performClick()
        idle()
        admin.performClick()
        idle()
        assertEquals(1, runBlocking { live.getAdminList(room.id!!, 1, 10) }.data!!.total)
        // the more menu's manage sheet: its managers row opens the managers list, the new admin's row inside its refresh layout
        // (the more sheet's section title stands over its actions)
        fun more(id: Int) { overlay.requireView().findViewById<View>(R.id.iv_more).performClick(); idle()
            val sheet = overlay.childFragmentManager.fragments.single { it is app.live.dialog.MoreDialog }.requireView()
            assertTrue(rows(sheet.findViewById(R.id.tv_live_tool), sheet.findViewById(R.id.tv_pause), sheet.findViewById(R.id.tv_live_function), sheet.findViewById(R.id.tv_camera)))
            sheet.findViewById<View>(id).performClick(); idle() }
        // the pause row asks first, in words, with Cancel and Confirm side by side
        more(R.id.tv_pause)
        val pause = (activity.supportFragmentManager.fragments + overlay.childFragmentManager.fragments).single { it is app.live.dialog.PauseTipDialog }.requireView()
        assertTrue(pause.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() && pause.findViewById<View>(R.id.tv_cancel).box().right <= pause.findViewById<View>(R.id.tv_confirm).box().left)
        pause.findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        more(R.id.tv_live_manage)
        // the manage sheet's words read on the white sheet, one row under the other
        val manage = activity.supportFragmentManager.fragments.single { it is app.live.dialog.ManageDialog }.requireView()
        val managersRow = manage.findViewById<android.view.ViewGroup>(R.id.fl_manager_list)
        assertTrue(reads((managersRow.getChildAt(0) as TextView).currentTextColor, (managersRow.parent as View).fill()))
        assertTrue(rows(managersRow, manage.findViewById(R.id.fl_banned_list), manage.findViewById(R.id.fl_black_list)))
        managersRow.performClick()
        idle()
        val managers = activity.supportFragmentManager.fragments.single { it is app.live.dialog.ManageDialog }.childFragmentManager.fragments.single { it is jr.yaodian.live.dialog.LiveAdminListDialog }.requireView()
        val admins = managers.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(admins.parent === managers.findViewById<View>(R.id.smartRefreshLayout) && admins.getChildAt(0).height > 0)
        // the whole row shows in the list
        assertTrue(admins.getChildAt(0).box().bottom <= admins.box().bottom)
        // the settings row opens the live settings sheet, whose rows have words
        more(R.id.tv_live_function_set)
        val liveSettings = activity.supportFragmentManager.fragments.single { it is jr.yaodian.live.dialog.LiveSettingDialog }.requireView()
        assertTrue(liveSettings.findViewById<View>(R.id.fl_comments).width > 0)
        assertTrue(rows(liveSettings.findViewById(R.id.fl_mirror), liveSettings.findViewById(R.id.fl_clarity), liveSettings.findViewById(R.id.fl_comments)))
        // the mirror icon turns mirroring on for the pusher and shows it switched on
        liveSettings.findViewById<View>(R.id.iv_mirror).performClick()
        assertTrue(activity.viewModel!!.isMuted.value == true && liveSettings.findViewById<View>(R.id.iv_mirror).isSelected)
        // the overlay's close button asks to end; confirming stops the room and opens the end screen
        overlay.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle()
        activity.supportFragmentManager.fragments.single { it is EndTipDialog }.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        val end = shadowOf(activity).nextStartedActivity
        assertEquals(LiveEndActivity::class.java.name, end.component!!.className)
        val endScreen = Robolectric.buildActivity(LiveEndActivity::class.java, end).setup().get()
        // the end screen shows the room's title and how long it ran (start to stop, by the server)
        assertEquals("Morning show", endScreen.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertNotEquals("00:00", endScreen.findViewById<android.widget.TextView>(R.id.tv_duration).text.toString())
        // its confirm goes on to the live home, which finds the live app in the app list
        server.appLists[0] = mapOf("id" to 2, "name" to "", "describe" to "", "updateTime" to "", "layout" to mapOf("w" to 4, "h" to 1),
            "apps" to listOf(mapOf("id" to 8, "name" to "直播", "describe" to "", "logo" to "", "image" to "", "state" to 1,
                "createTime" to "", "updateTime" to "", "device" to mapOf("url" to "weexpage://live", "version" to 1))))
        endScreen.findViewById<View>(R.id.tv_confirm).performClick()
        val home = Robolectric.buildActivity(jr.yaodian.live.activity.LiveListActivity::class.java, shadowOf(endScreen).nextStartedActivity).setup().get()
        idle()
        server.appLists.remove(0)
        assertEquals("直播", home.viewModel!!.liveApps.value!!.name)
        controller.pause().stop().destroy()
    }

    /** [hostPhone] starts a live with its start button ([notice] typed first), then [viewerPhone] enters the room from their phone. */
    private fun liveWithViewer(hostPhone: String, viewerPhone: String, notice: String? = null): Triple<ActivityController<PushLiveActivity>, LiveFragment, PullLiveActivity> {
        signIn(hostPhone)
        connectIm()
        val host = Robolectric.buildActivity(PushLiveActivity::class.java).setup()
        idle()
        notice?.let { (host.get().supportFragmentManager.fragments.first { it is PreLiveFragment } as PreLiveFragment).binding.noticeInput.setText(it) }
        host.get().findViewById<View>(R.id.tv_start_live).performClick()
        idle()
        val overlay = host.get().supportFragmentManager.fragments.first { it is LiveFragment } as LiveFragment
        signIn(viewerPhone)
        connectIm()
        val viewer = Robolectric.buildActivity(PullLiveActivity::class.java, Intent().putExtra("live_id", overlay.viewModel!!.liveEntity.value!!.id)).setup().get()
        idle()
        return Triple(host, overlay, viewer)
    }

    @Test
    fun anIntroductionSavedDuringALiveShowsAtTheHeadOfTheViewersChat() {
        val (host, overlay, viewer) = liveWithViewer("13940110001", "13940110002", notice = "Noon show")
        // the host, on theirs, opens More → Introduction, switches it on, writes the introduction and saves it
        signIn("13940110001")
        overlay.requireView().findViewById<View>(R.id.iv_more).performClick()
        idle()
        overlay.childFragmentManager.fragments.single { it is app.live.dialog.MoreDialog }.requireView().findViewById<View>(R.id.tv_content_manage).performClick()
        idle()
        val intro = host.get().supportFragmentManager.fragments.single { it is jr.yaodian.live.dialog.LiveIntroduceDialog }.requireView()
        intro.findViewById<View>(R.id.iv_start).performClick()
        intro.findViewById<android.widget.EditText>(R.id.dialog_live_introduce_edit1).setText("Tea on the west hill")
        intro.findViewById<View>(R.id.tv_save).performClick()
        idle()
        // the viewer's chat shows it at its head
        val head = viewer.findViewById<RecyclerView>(R.id.recyclerView_chat).findViewById<TextView>(R.id.tv_introduce)
        assertEquals("Tea on the west hill", head.text.toString())
        assertTrue(head.isShown)
        host.pause().stop().destroy()
    }

    @Test
    fun aViewerInTheRoomSeesTheLiveEndWhenTheHostEndsIt() {
        val (host, overlay, viewer) = liveWithViewer("13950110001", "13950110002")
        // the host, on theirs, taps close and confirms the end
        signIn("13950110001")
        connectIm()
        overlay.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle()
        host.get().supportFragmentManager.fragments.single { it is EndTipDialog }.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        // the viewer's phone hears of it: their room shows the ended notice
        signIn("13950110002")
        connectIm()
        idle()
        val page = viewer.supportFragmentManager.fragments.first { it is jr.yaodian.live.fragment.PullLiveFragment }
        assertTrue(page.childFragmentManager.fragments.single { it is CloseTipDialog }.requireView().findViewById<View>(R.id.tv_content).isShown)
        host.pause().stop().destroy()
    }

    /** The host leaves the app as their room opens; back in it, the screen has gone on to the live overlay. */
    @Test
    fun aHostWhoLeavesTheAppAsTheRoomOpensComesBackToTheLive() {
        signIn("13950140001")
        connectIm()
        val host = Robolectric.buildActivity(PushLiveActivity::class.java).setup()
        idle()
        host.get().findViewById<View>(R.id.tv_start_live).performClick()
        repeat(300) { if (host.get().viewModel!!.liveInfo.value == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) } }
        host.pause().stop()
        idle()
        host.start().resume()
        idle()
        assertTrue(host.get().supportFragmentManager.fragments.any { it is LiveFragment })
        host.pause().stop().destroy()
    }

    @Test
    fun theHostBlocksAViewerFromTheirAvatarAndTheViewersRoomCloses() {
        val (host, overlay, viewer) = liveWithViewer("13950130001", "13950130002")
        val name = server.users[UserInfoManager.getUserInfo()!!.uid]!!["username"]
        // the host, on theirs, taps the viewer's avatar in the top row: the card names them
        signIn("13950130001")
        connectIm()
        idle()
        overlay.binding.recyclerViewWatch.getChildAt(0).performClick()
        idle()
        val card = overlay.childFragmentManager.fragments.single { it is UserCardDialog }.requireView()
        assertEquals(name, card.findViewById<TextView>(R.id.dialog_user_card_text1).text.toString())
        // its manage sheet's 拉黑, confirmed, blocks them
        card.findViewById<View>(R.id.iv_report).performClick()
        idle()
        val actions = overlay.childFragmentManager.fragments.single { it is LiveUserManageDialog }
        actions.requireView().findViewById<View>(R.id.tv_black).performClick()
        idle()
        actions.childFragmentManager.fragments.single { it is app.live.dialog.ConfirmBlackDialog }.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        // the viewer's phone hears of it: their room closes, and the room's online list no longer holds them
        signIn("13950130002")
        connectIm()
        idle()
        assertTrue(viewer.isFinishing)
        assertEquals(0, runBlocking { live.getAudienceList(overlay.viewModel!!.liveEntity.value!!.id!!, 1, 10) }.data!!.total)
        host.pause().stop().destroy()
    }

    @Test
    fun aViewerReportsTheRoomWithAReasonAndWords() {
        val anchor = signIn("13950120001")
        val room = runBlocking { live.startLive("Dusk", "", "Tea on the south hill", "") }.data!!
        val viewer = signIn("13950120002")
        connectIm()
        val activity = Robolectric.buildActivity(PullLiveActivity::class.java, Intent().putExtra("live_id", room.id)).setup().get()
        idle()
        val pullPage = activity.supportFragmentManager.fragments.first { it is jr.yaodian.live.fragment.PullLiveFragment }
        // More → 举报 opens the report sheet
        activity.findViewById<View>(R.id.iv_more).performClick()
        idle()
        pullPage.childFragmentManager.fragments.single { it is PullMoreDialog }.requireView().findViewById<View>(R.id.tv_report).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.single { it is jr.yaodian.live.dialog.LiveReportDialog }.requireView()
        // the viewer picks the second reason and writes what happened; the count follows the words
        sheet.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        sheet.findViewById<android.widget.EditText>(R.id.et_content).setText("Shouting at viewers")
        idle()
        assertEquals("19/200", sheet.findViewById<TextView>(R.id.tv_count).text.toString())
        // 提交 sends the report against the anchor, with the reason and the words, and the sheet closes with its thanks
        sheet.findViewById<View>(R.id.tv_commit).performClick()
        idle()
        val sent = server.reports.single { it["from"] == viewer }
        assertEquals(anchor, sent["refUid"])
        assertEquals(app.resources.getStringArray(R.array.report)[1] + "  Shouting at viewers", sent["desc"])
        assertEquals(app.getString(R.string.txt_live_report_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is jr.yaodian.live.dialog.LiveReportDialog })
    }

    @Test
    fun aCallMinuteThatTakesTheLastDiamondsLeavesNone() {
        // the caller holds 10 diamonds; the call's per-minute charge (message 1011) takes all 10
        UserManager.getInstance().saveUserInfo(UserInfoBeen().apply { diamond = 10 })
        VideoCommunicatingViewModel(app).onCallMessage(ApplyCallMessageBeen("""{"type":1011,"extra":{"diamond":10}}"""))
        assertEquals(0L, UserManager.getInstance().userInfo.diamond)
    }
}
