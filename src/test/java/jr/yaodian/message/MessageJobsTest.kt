package jr.yaodian.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.conversation.CustomConversationInfo
import app.message.MessageListFragment
import androidx.recyclerview.widget.RecyclerView
import dialog.DeleteConversationDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.rong.imkit.conversationlist.ConversationListFragment
import jr.yaodian.message.base.MessageManager
import jr.yaodian.message.ui.activity.CustomConversationActivity
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import app.callbacks.NetworkProvidersModule_ProvideLiveApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMessageApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.callbacks.NetworkProvidersModule_ProvideUploadApiFactory
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.tv.ui.messge.fragment.MessageActivity
import app.chat.ChatExtensionConfig
import io.rong.imkit.conversation.extension.RongExtensionManager
import jr.yaodian.message.task.CardMessage
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import org.json.JSONObject
import tv.fenrorix.share.dialog.ShareFriendsDialog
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

/** A private chat and the message centre, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val retrofit = TestBackend.retrofit(moshi)

    @Before
    fun setUp() {
        TestBackend.prepareDevice(app)
        // the IM initialiser, as the app's start runs it (SplashViewModel.initApp, MainActivity)
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(jr.yaodian.message.rong.RongCloudInitializer::class.java)
    }

    /** Signs in by SMS and connects the IM client as that user, as the main screen does. */
    private fun signIn(mobile: String): String = runBlocking {
        MessageManager.logout()
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        users.sendSms(mobile)
        val uid = users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile).data!!.user!!.uid!!
        val token = MessageRepository(NetworkProvidersModule_ProvideMessageApiFactory.provideMessageApi(retrofit)).loginIm().data!!.token
        MessageManager.connect(CustomConversationInfo(userId = uid), token)
        uid
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun centreList(): ConversationListFragment {
        val centre = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        idle()
        return centre.supportFragmentManager.fragments.filterIsInstance<ConversationListFragment>().single()
    }

    /** The main screen's message tab (MessageListFragment), hosted in a Hilt activity of the app. */
    private fun tabList(): ConversationListFragment {
        val host = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(jr.yaodian.tv.R.id.fragment_container, MessageListFragment()).commitNow()
        idle()
        return host.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single().childFragmentManager.fragments.filterIsInstance<ConversationListFragment>().single()
    }

    @Test
    fun privateMessageReachesTheConversationListWithItsUnreadCount() {
        val reader = signIn("13700000001")
        signIn("13700000002")
        MessageManager.openConversation(app, reader, newTask = true)
        val chat = Robolectric.buildActivity(CustomConversationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // the chat screen's input bar: the text field and the send button beside it
        val input = chat.supportFragmentManager.fragments.filterIsInstance<io.rong.imkit.conversation.ConversationFragment>().single().rongExtension
        input.inputEditText.setText("are you there?")
        (input.inputEditText.parent as ViewGroup).getChildAt(1).performClick()
        idle()
        signIn("13700000001")
        val list = tabList()
        // the tab's list spans the screen (its containers in the centre and the tab fill what the title leaves)
        assertEquals(app.resources.displayMetrics.widthPixels, list.requireView().width)
        val row = list.conversations.single()
        assertEquals(1, row.mCore.unreadMessageCount)
        // a tap on the row opens the chat with its sender
        list.view!!.findViewById<RecyclerView>(io.rong.imkit.R.id.rc_conversation_list).getChildAt(0).performClick()
        assertEquals(CustomConversationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun myLineInAChatShowsMyName() {
        val other = signIn("13700000009")
        signIn("13700000010")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // its view model answers the kit's user names
        idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        MessageManager.openConversation(app, other, newTask = true)
        val screen = Robolectric.buildActivity(CustomConversationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            val chat = screen.get()
            idle()
            val input = chat.supportFragmentManager.fragments.filterIsInstance<io.rong.imkit.conversation.ConversationFragment>().single().rongExtension
            input.inputEditText.setText("it's me")
            (input.inputEditText.parent as ViewGroup).getChildAt(1).performClick()
            TestBackend.idle()
            val row = chat.findViewById<RecyclerView>(io.rong.imkit.R.id.rc_message_list).getChildAt(0)
            assertEquals(UserInfoManager.getUserInfo()!!.userName, row.findViewById<TextView>(io.rong.imkit.R.id.rc_title).text.toString())
        } finally {
            listOf(screen, main).forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    @Test
    fun theMessageTabShowsItsTitleAndWholeRows() {
        val reader = signIn("13700000011")
        signIn("13700000012")
        RongIMClient.getInstance().sendMessage(Message.obtain(reader, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")), null, null, null)
        signIn("13700000011")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idle()
            main.get().binding.tabMessage.performClick()
            TestBackend.idle()
            val title = main.get().supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single().binding.textView
            assertEquals(app.getString(R.string.yim_tab_name), title.text.toString())
            // the header boxes scroll away with the list, which is as high as its rows, not a strip under them
            val rows = main.get().findViewById<RecyclerView>(io.rong.imkit.R.id.rc_conversation_list)
            assertTrue(rows.height >= rows.getChildAt(0).height)
        } finally {
            runCatching { main.pause().stop().destroy() }
        }
    }

    @Test
    fun theCentresRowsNameTheirSenders() {
        val reader = signIn("13700000013")
        signIn("13700000014")
        runBlocking { UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi).followUser(reader, true) }
        RongIMClient.getInstance().sendMessage(Message.obtain(reader, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")), null, null, null)
        signIn("13700000013")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // its view model answers the names, after the rows are drawn
        try {
            val rows = centreList().view!!.findViewById<RecyclerView>(io.rong.imkit.R.id.rc_conversation_list)
            TestBackend.idle()
            // the sender's row and the follow notice's row, by the names the backend gives
            assertEquals(setOf("用户0014", "通知"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.rc_conversation_title).text.toString() }.toSet())
        } finally {
            runCatching { main.pause().stop().destroy() }
        }
    }

    @Test
    fun longPressOnARowDeletesTheConversation() {
        val reader = signIn("13700000005")
        signIn("13700000006")
        RongIMClient.getInstance().sendMessage(Message.obtain(reader, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")), null, null, null)
        signIn("13700000005")
        val list = tabList()
        list.view!!.findViewById<RecyclerView>(io.rong.imkit.R.id.rc_conversation_list).getChildAt(0).performLongClick()
        idle()
        // the delete dialog: its delete button removes the conversation on the server and on the device
        val dialog = list.childFragmentManager.fragments.filterIsInstance<DeleteConversationDialog>().single()
        dialog.childBinding.tvDelete.performClick()
        repeat(10) { Thread.sleep(100); idle() } // the server's answer comes on OkHttp's thread
        assertEquals(0, list.conversations.size)
    }

    @Test
    fun messageCentreListsTheServersNotices() {
        val followed = signIn("13700000003")
        val video = runBlocking { NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
            "width" to 720, "height" to 1280, "title" to "t", "point" to "", "origin" to "", "video_url" to "v.mp4", "cover_url" to "c.jpg")) }.data!!.VideoId
        signIn("13700000004")
        runBlocking { UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi).followUser(followed, true) }
        val common = CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit))
        runBlocking { common.giveOrCancelLike("video", video, 1); common.addComment("video", video, "nice") }
        signIn("13700000003")
        val header = centreList().view!!.findViewById<TextView>(R.id.tv_notify_message_count)
        idle()
        // the follow, like and comment notices from the notices account show as three unread notices in the header
        assertEquals("3", header.text.toString())
    }

    @Test
    fun aCardInTheChatOpensItsRouteAndTheCardPluginOffersFriends() {
        val reader = signIn("13700000007")
        val sender = signIn("13700000008")
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        runBlocking { users.followUser(reader, true) } // friends both ways: the reader's friend picker lists the sender
        // the sender's business card (with its sender, as the IM carries it), with the link FriendsViewModel.sendBusinessCard gives it
        val card = JSONObject().put("type", 4).put("content", JSONObject().put("title", "me").put("url", "app://com.gw.srd?route=otherspace&id=$sender"))
        RongIMClient.getInstance().sendMessage(Message.obtain(reader, Conversation.ConversationType.PRIVATE, CardMessage(JSONObject().put("user", JSONObject().put("id", sender)).put("content", card.toString()).toString().toByteArray())), null, null, null)
        signIn("13700000007")
        runBlocking { users.followUser(sender, true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        RongExtensionManager.getInstance().setExtensionConfig(ChatExtensionConfig()) // the chat's plugins, as the live build sets them
        try {
            idle()
            while (shadowOf(app).nextStartedActivity != null) Unit
            MessageManager.openConversation(app, sender, newTask = true)
            val chat = Robolectric.buildActivity(CustomConversationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            idle()
            // the card's row in the chat: its route reaches the main screen, which opens the sender's page
            val row = chat.get().findViewById<RecyclerView>(io.rong.imkit.R.id.rc_message_list).getChildAt(0)
            (row.findViewById<ViewGroup>(io.rong.imkit.R.id.rc_content)).getChildAt(0).performClick()
            idle()
            assertEquals(OtherInfoNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            // the business card plugin opens the friend picker that sends a card to this chat's target
            chat.get().supportFragmentManager.fragments.filterIsInstance<io.rong.imkit.conversation.ConversationFragment>().single().rongExtension.pluginPanel.getChildAt(1).performClick()
            idle()
            val dialog = chat.get().supportFragmentManager.findFragmentByTag("ShareFriendsDialog") as ShareFriendsDialog
            assertEquals(sender, dialog.targetId)
            // the one friend picked (the sender) goes out as a card to the target's chat
            val friends = dialog.childBinding.recyclerView
            repeat(20) { if (friends.adapter?.itemCount != 1) { Thread.sleep(100); idle() } }
            friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            friends.layout(0, 0, 1080, 1920)
            friends.getChildAt(0).performClick()
            repeat(10) { Thread.sleep(100); idle() }
            chat.pause().stop().destroy()
            signIn("13700000008")
            val sent = tabList().conversations.single { it.mCore.targetId == reader }
            val got = (sent.mCore.latestMessage as CardMessage).getCardInfo()!!.content
            assertEquals("app://com.gw.srd?route=otherspace&id=$sender", got.url)
            assertEquals(app.getString(R.string.txt_card_name_two, got.title), sent.mConversationContent.toString())
        } finally {
            runCatching { main.pause().stop().destroy() }
        }
    }
}
