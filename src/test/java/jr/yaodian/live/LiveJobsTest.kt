package jr.yaodian.live

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import app.conversation.CustomConversationInfo
import androidx.recyclerview.widget.RecyclerView
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.live.activity.PushLiveActivity
import jr.yaodian.live.fragment.LiveFragment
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** J14 and J15 through the live screens, against the backend and IM stand-ins. */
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
    }

    private fun signIn(mobile: String): String = runBlocking {
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile).data!!.user!!.uid!!
    }

    /** Lets the backend's answers arrive and the screens' timed steps (delay) run on the main looper. */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    @Test
    fun viewerEntersARoomAndSeesTheirChatInTheRoomList() {
        signIn("13900000001")
        val room = runBlocking { live.startLive("Evening", "", "", "") }.data!!
        signIn("13900000002")
        val token = runBlocking { MessageRepository(NetworkProvidersModule_ProvideMessageApiFactory.provideMessageApi(retrofit)).loginIm() }.data!!.token
        MessageManager.init(app, "key")
        MessageManager.connect(CustomConversationInfo(userId = UserInfoManager.getUserInfo()!!.uid!!), token)
        val activity = Robolectric.buildActivity(PullLiveActivity::class.java, Intent().putExtra("live_id", room.id)).setup().get()
        idle()
        // the room's audience now holds the viewer, who joined the room's chat
        assertEquals(1, runBlocking { live.getAudienceList(room.id!!, 1, 10) }.data!!.total)
        // the viewer writes the line in the room's chat input, which sends it through the backend
        activity.findViewById<View>(R.id.tv_chat_btn).performClick()
        idle()
        val page = activity.supportFragmentManager.fragments.first { it is jr.yaodian.live.fragment.PullLiveFragment }
        val input = page.childFragmentManager.fragments.first { it is jr.yaodian.live.dialog.LiveChatInputDialog } as jr.yaodian.live.dialog.LiveChatInputDialog
        input.viewModel!!.inputText.value = "hello room"
        input.requireView().findViewById<View>(R.id.tv_send).performClick()
        idle()
        // the room's list shows the line, under the viewer's name, as the IM server delivered it
        val chat = activity.findViewById<RecyclerView>(R.id.recyclerView_chat)
        val rows = (chat.adapter as jr.yaodian.live.adapter.LiveChatAdapter).data
        assertTrue(rows.any { (it as? jr.yaodian.repository.model.im.LiveContentMessage)?.content?.message == "hello room" })
    }

    @Test
    fun refusedLicenceLeavesThePushScreenOnItsErrorPath() {
        signIn("13900000003")
        val controller = Robolectric.buildActivity(PushLiveActivity::class.java).setup()
        idle()
        controller.get().findViewById<View>(R.id.tv_start_live).performClick()
        idle()
        // the server opened the room and the screen moved on to the live overlay, while the
        // pusher, refused by the licence check, only logged its failure
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is LiveFragment })
        assertFalse(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
