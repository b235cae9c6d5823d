/*
 * Runs the live chat against the local backend and its IM client. enterOwnRoom signs a new user in
 * with the SMS code the server recorded, and starts a live as that user. It then connects the IM
 * client with the token from loginIm, joins the room's chat and collects every message received
 * into one list. send feeds text to a LiveChatViewModel and then pumps the main looper until a
 * message arrives or the rounds run out. Each test uses its own phone number, so it signs in as a
 * different user.
 */
package jr.yaodian.live

import android.os.Looper
import android.view.View
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import jr.yaodian.live.vm.LiveChatViewModel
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.TestBackend

/**
 * The live room's chat: the chat input's send goes through the backend, which publishes the
 * line to the room's members over the IM server; an empty line is refused before any request.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val retrofit = TestBackend.retrofit(moshi)
    private val messages = MessageRepository(NetworkProvidersModule_ProvideMessageApiFactory.provideMessageApi(retrofit))
    /**
     * The receive listener fills this list, and both the asserts and send's polling read from it.
     */
    private val received = mutableListOf<Message>()

    @Before
    fun setUp() {
        TestBackend.prepareDevice(app)
        // The stored user is cleared, so the sign-in in each test makes the signed-in user the one
        // just created.
        UserInfoManager.clearUserInfo()
    }

    /** Signs in by SMS, opens a room, and puts this user's IM client in the room's chat. */
    private fun enterOwnRoom(mobile: String) = runBlocking {
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        users.sendSms(mobile)
        assertTrue(users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile).isSuccess)
        val started = LiveRepository(NetworkProvidersModule_ProvideLiveApiFactory.provideLiveApi(retrofit)).startLive("Evening", "", "", "")
        // If starting the live fails, the server's msg becomes the assertion message, or an empty
        // string when msg is null.
        assertTrue(started.msg ?: "", started.isSuccess)
        val room = started.data!!
        RongIMClient.getInstance().connect(messages.loginIm().data!!.token, 0, null)
        RongChatRoomClient.getInstance().joinExistChatRoom(room.chatRoom, -1, null)
        RongIMClient.getInstance().addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                received.add(message)
                // Returning false leaves the message for any other listeners.
                return false
            }
        })
        room
    }

    private fun send(vm: LiveChatViewModel, text: String) {
        vm.inputText.value = text
        // The click command is given a bare View carrying the id tv_send, the same id the chat
        // input's send button uses.
        vm.clickCommand.execute(View(app).apply { id = R.id.tv_send })
        // The loop always runs 40 rounds and idles the looper in each one. It sleeps 50 ms only
        // while nothing has been received, so it waits about two seconds at most.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received.isEmpty()) Thread.sleep(50)
        }
    }

    @Test
    fun sentLineReachesTheRoomThroughTheImServer() {
        val room = enterOwnRoom("13600000001")
        val vm = LiveChatViewModel(app, messages).apply { liveEntity.value = room }
        // The surrounding spaces are expected to be trimmed, so the room receives "hello room".
        send(vm, "  hello room ")
        // The filter on targetId keeps only this room's chat line among everything the listener
        // has collected.
        val line = received.single { it.targetId == room.chatRoom }
        assertEquals("hello room", (line.content as TextMessage).content)
        assertEquals(UserInfoManager.getUserInfo()!!.uid, line.content.userInfo.userId)
    }

    @Test
    fun emptyLineIsRefusedBeforeAnyRequest() {
        val room = enterOwnRoom("13600000002")
        val vm = LiveChatViewModel(app, messages).apply { liveEntity.value = room }
        // Input made only of spaces is expected to produce the empty-input toast, with nothing
        // reaching the listener.
        send(vm, "   ")
        assertTrue(received.isEmpty())
        assertEquals(app.getString(R.string.txt_live_input_empty), ShadowToast.getTextOfLatestToast())
    }
}
