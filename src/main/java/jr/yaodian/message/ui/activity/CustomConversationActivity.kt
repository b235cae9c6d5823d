/*
 * Runs a chat screen that takes its target id and conversation type from the launching intent,
 * sets the title and places a CustomConversationFragment in the container. For private chats it
 * also sets up a settings button from a cached app list and an add-friend button from the view
 * model. initView registers this activity as the chat kit's click listener and with EventBus, and
 * onDestroy undoes both and removes the user-info observer, so these registrations stay paired.
 * UserInfoObserver then keeps the title in step with the target's user info.
 */
package jr.yaodian.message.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.chat.reportRouteEvent
import logging.Logs
import com.squareup.moshi.Types
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import event.EventPoster
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import databinding.ConversationBinding
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.RichContentMessage
import java.util.Locale
import jr.yaodian.message.R
import jr.yaodian.message.ui.fragment.CustomConversationFragment
import jr.yaodian.message.ui.vm.MessageHandleViewModel
import jr.yaodian.repository.model.home.Apps
import app.file.UrlRouter
import event.EventEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.fenrorix.share.dialog.ShareFriendsDialog

@AndroidEntryPoint
class CustomConversationActivity :
    Hilt_CustomConversationActivity<ConversationBinding, MessageHandleViewModel>(),
    ConversationClickListener {
    companion object {
        const val DEFAULT_VALUE = 0x0
    }

    /**
     * Lazy, so one instance is both added in initData and removed in onDestroy; a fresh instance
     * at removal would leave the first one registered.
     */
    private val userDataObserver: UserInfoObserver by lazy {
        UserInfoObserver(this)
    }

    /**
     * Read once on first access, so after onNewIntent replaces the intent this still holds the
     * first target; empty when the extra is missing.
     */
    val targetId: String by lazy {
        intent.getStringExtra("targetId").orEmpty()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_conversation
    }

    override fun getVariableId(): Int {
        return 39
    }

    override fun initData() {
        // onDestroy checks the same condition, so the observer is only removed when it was added.
        if (targetId.isNotEmpty()) {
            RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver)
        }

        intent.extras?.let { bundle ->
            val conversationTitle = bundle.getString("conversation_title", "")
            launch {
                // A non-empty conversation_title extra wins; otherwise the cached user info for
                // targetId supplies the title, and a missing or empty name leaves the title as it
                // was.
                if (TextUtils.isEmpty(conversationTitle)) {
                    val userInfo =
                        RongUserInfoManager.getInstance().getUserInfo(targetId)
                    val userName = userInfo?.name ?: ""
                    if (userName.isNotEmpty()) {
                        binding.tvTitle.text = userName
                    }
                } else {
                    if (conversationTitle.isNotEmpty()) {
                        binding.tvTitle.text = conversationTitle
                    }
                }
            }
        }

        //添加conversation fragment
        val fm = supportFragmentManager
        // Every fragment already in the manager is removed in the same transaction before the new
        // one is added, so a second run from onNewIntent leaves one conversation fragment instead
        // of stacking them.
        val ft = fm.beginTransaction()
        val fragments = fm.fragments
        for (fragment in fragments) {
            ft.remove(fragment)
        }
        val conversationFragment: Fragment = CustomConversationFragment()
        ft.add(R.id.container, conversationFragment)
        ft.commit()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        EventPoster.post(10000, null)
        // Clears the global listener so the chat kit stops calling back into this destroyed
        // activity.
        IMCenter.setConversationClickListener(null)
        if (targetId.isNotEmpty()) {
            RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver)
        }
        super.onDestroy()
    }

    override fun initView() {
        ImmersionBar.with(this@CustomConversationActivity)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        // Pushes the top bar down by the status bar height so it sits below the status bar area.
        binding.topBar.let { top ->
            top.layoutParams = (top.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = DeviceUtils.getStatusBarHeight(this@CustomConversationActivity)
            }
        }
        binding.ivBack.setOnClickListener { finish() }

        // Upper-cased with Locale.US so an extra such as "private" still matches the enum name
        // PRIVATE; a missing extra gives null and skips all private-chat setup.
        val type = intent.getStringExtra("ConversationType")?.uppercase(Locale.US)
        if (TextUtils.equals(type, Conversation.ConversationType.PRIVATE.name)) {
            val chatSettings = try {
                // Parses the JSON list stored under app_list and picks the entry whose name
                // matches; an empty stored value yields null.
                MmkvHelper.withMmkv { mmkv -> mmkv.run {
                    val name = "聊天设置"
                    val json = getString("app_list", "").orEmpty()
                    if (json.isEmpty()) return@run null
                    val adapter: JsonAdapter<List<Apps>> =
                        Moshi.Builder().build().adapter(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Apps::class.java
                            )
                        )
                    val home = adapter.fromJson(json)
                    // first throws when no entry matches, and the catch below turns that, like a
                    // JSON parse failure, into null.
                    home?.first { it.name.contentEquals(name) }
                } }
            } catch (e: Exception) {
                Logs.error(e.toString())
                null
            }
            binding.ivMore.apply {
                // The button shows only when the settings entry was found; its click opens the
                // entry's device url, or an empty url when that is null.
                visibility = if (null != chatSettings) View.VISIBLE else View.GONE
                setImageResource(R.drawable.ic_message_more)
                setOnClickListener {
                    onRouter(chatSettings?.device?.url)
                }
            }

            binding.run {
                this@CustomConversationActivity.viewModel?.let { vm ->
                    vm.getFriendMod(this@CustomConversationActivity.targetId) {
                        binding.tvAddFriend.apply {
                            // A friend state of 0 shows the add-friend button; any other value
                            // hides it.
                            visibility = if (it == 0x0) View.VISIBLE else View.GONE
                            setOnClickListener { view ->
                                selectAction {
                                    positive {
                                        // On confirmation a friend request is sent; its callback
                                        // disables the button and switches it to the txt_stay_by
                                        // text and background so it can't be sent again.
                                        vm.applyFriend(this@CustomConversationActivity.targetId) {
                                            binding.tvAddFriend.isEnabled = false
                                            binding.tvAddFriend.setText(R.string.txt_stay_by)
                                            binding.tvAddFriend.setBackgroundResource(R.drawable.shape_stay_by)
                                        }
                                    }
                                }.show(supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }

        // From here until onDestroy the chat kit routes portrait and message clicks to the
        // overrides below.
        IMCenter.setConversationClickListener(this@CustomConversationActivity)
        EventBus.getDefault().register(this)
    }

    /** Event 36 (the business card plugin, with this chat's target): the friend picker that sends the friend picked as a card to the target. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardEvent(entity: EventEntity) {
        // Events for any other target are ignored, so only the screen for that chat opens the
        // picker.
        if (entity.id == 36 && entity.data == targetId) ShareFriendsDialog.newInstance(null, true, targetId).show(supportFragmentManager, ShareFriendsDialog::class.java.simpleName)
    }

    /** Opens the chat settings entry's route. */
    private fun onRouter(action: String?) {
        UrlRouter.openUrl(this, action.orEmpty())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so initData reads the new extras; targetId keeps its first value
        // because it is lazy.
        setIntent(intent)
        initData()
    }

    override fun onUserPortraitClick(
        context: Context,
        conversationType: Conversation.ConversationType,
        user: UserInfo,
        targetId: String
    ): Boolean {
        // Non-private conversations consume the click and do nothing.
        if (conversationType != Conversation.ConversationType.PRIVATE) return true
        val uid = user.userId
        // Tapping the target's portrait opens its profile through an implicit action carrying
        // other_uid; any other portrait opens the personal page.
        if (TextUtils.equals(uid, targetId)) {
            val intent = Intent()
            intent.action = "jr.yaodian.tv.personal.OtherInfoActivity"
            val bundle = Bundle()
            bundle.putString("other_uid", uid)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent()
            intent.action = "jr.yaodian.tv.personal.PersonalActivity"
            startActivity(intent)
        }
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context,
        conversationType: Conversation.ConversationType,
        user: UserInfo,
        targetId: String
    ): Boolean {
        Logs.debug("onUserPortraitLongClick " + conversationType + "  " + user + " " + targetId)
        return true
    }

    override fun onMessageClick(context: Context, view: View, message: Message): Boolean {
        Logs.debug("onMessageClick " + view + "  " + message + " ")
        // Image-text messages report their url through reportRouteEvent and consume the click;
        // every other message returns false so the kit's own handling runs.
        if (TextUtils.equals(message.objectName, "RC:ImgTextMsg")) {
            val richContentMessage = message.content as RichContentMessage
            reportRouteEvent(richContentMessage.url)
            return true
        }
        return false
    }

    override fun onMessageLinkClick(context: Context, link: String, message: Message): Boolean {
        Logs.debug("onMessageLinkClick " + link + "  " + message + " ")
        return false
    }

    override fun onMessageLongClick(context: Context, view: View, message: Message): Boolean {
        Logs.debug("onMessageLongClick " + view + "  " + message + " ")
        // Long presses are consumed after logging, so the kit's default long-press handling never
        // runs.
        return true
    }

    override fun onReadReceiptStateClick(context: Context, message: Message): Boolean {
        Logs.debug("onReadReceiptStateClick  " + message + " ")
        return false
    }
}
