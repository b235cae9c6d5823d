/*
 * Drives one chat screen: startChat records the target, resets paging, clears the adapter, loads
 * the newest stored messages, marks the conversation read on a background thread and registers for
 * incoming messages. Stored history is paged backwards with lastMessageId as a cursor:
 * fetchMessages queries from it and onMessagesLoaded moves it to the first returned message's id.
 * Outgoing messages are built by buildMessageOf from the current target fields, shown in the
 * adapter at once, and updated later through the shared SendCallback. Incoming and locally sent
 * gift messages go through onMessageReceived, which filters by conversation and sender and appends
 * a picture entry made by convertGiftMessage. For conversation type 7 the target is replaced with
 * a customer-service user, cached as JSON in Preference and refreshed from the network.
 */
package jr.yaodian.tv.im.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import lib.im.ui.listener.ItemListener;
import lib.im.core.ChatServiceFactory;
import lib.im.core.api.ChatListener;
import lib.im.core.api.ChatService;
import lib.im.core.api.MessageSender;
import command.BindingCommand;
import c.n.a.a.a.a.b_2;

import com.zalnelor.emoji.Emoji;
import com.zalnelor.im.been.PrivateGiftEntity;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.torlavex.tv.data.CallUserFeesResp;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.SendGiftEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.google.gson.Gson;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.JsonUtil;
import com.calvafen.atlas.common.utils.Preference;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.tv.core.data.repository.ChatRepository;
import app.core.base.net.FeedListObserver;
import core.app.base.manager.AppConfig;
import app.tv.core.manager.FocusManager;
import core.app.base.util.UserManager;

import java.text.MessageFormat;
import java.util.List;

import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.connection.activity.ConnectionActivity;
import jr.yaodian.tv.im.adapter.ChatAdapter;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.po.POFocus;
import jr.yaodian.tv.po.POGift;

/**
 * The overridden send and receive callbacks below are how the input widgets and the chat
 * repository hand events to this view model; the adapter is the only display it writes to.
 */
@SuppressWarnings("unchecked")
public class ChatViewModel extends BaseViewModel<ChatRepository> implements ItemListener, ChatListener {

    /**
     * 0 selects per-target read marking, sender filtering in onMessageReceived and tip messages; 7
     * makes startChat switch to the customer-service user.
     */
    public int conversationType = 0;
    public String targetId;
    public String nickname;
    public String avatar;
    public int level;

    public ChatAdapter adapter;
    /**
     * Reset to 0 by startChat and incremented once per loaded page, including empty pages.
     */
    public int pageIndex = 0;

    public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> scrollToBottom = new SingleLiveEvent<>();
    public SingleLiveEvent<UserInfoBeen> customerService = new SingleLiveEvent<>();
    public SingleLiveEvent<SendGiftEntity> giftSent = new SingleLiveEvent<>();
    public SingleLiveEvent<PrivateMessageBeen> giftClick = new SingleLiveEvent<>();
    public SingleLiveEvent<PrivateMessageBeen> messageClick = new SingleLiveEvent<>();
    public SingleLiveEvent<CallUserFeesResp> callFees = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notifyEvent = new SingleLiveEvent<>();
    /**
     * The clicked view's tag must hold a PrivateMessageBeen or be null, otherwise the cast throws.
     */
    public BindingCommand<View> messageClickListener = new BindingCommand<>(new b_2<View>() {
        @Override
        public void a(View view) {
            PrivateMessageBeen msg = (PrivateMessageBeen) view.getTag();
            messageClick.setValue(msg);
        }
    });
    public BindingCommand<View> resendClickListener = new BindingCommand<>(new b_2<View>() {
        @Override
        public void a(View view) {
            PrivateMessageBeen msg = (PrivateMessageBeen) view.getTag();
            // A view without a message tag is ignored; resends use the current uid and the same
            // shared callback as new sends.
            if (msg == null) return;
            chatService.resendMessage(msg, UserManager.getInstance().getUid(), sendCallback);
        }
    });
    public BindingCommand<View> giftClickListener = new BindingCommand<>(new b_2<View>() {
        @Override
        public void a(View view) {
            PrivateMessageBeen msg = (PrivateMessageBeen) view.getTag();
            // Only messages whose content type is 219 are forwarded. Others are dropped
            // silently.
            if (msg.getContentType() == 219) {
                giftClick.setValue(msg);
            }
        }
    });
    /**
     * Paging cursor: Long.MAX_VALUE means no page has been loaded yet, so the first query starts
     * from the newest message; it becomes 0 after an empty page.
     */
    public long lastMessageId = Long.MAX_VALUE;
    /**
     * One callback instance serves every send and resend; it updates whichever adapter row matches
     * the message it is given.
     */
    public SendCallback sendCallback = new SendCallback();
    public ChatService chatService;



    public ChatViewModel(@NonNull Application application) {
        super(application, ChatRepository.getInstance());
        new SingleLiveEvent<>();
        // Text sends and resends use chatService, while emoji, attachment and gift messages go
        // through the repository.
        chatService = ChatServiceFactory.getChatService(application);
    }

    /**
     * Must be called before startChat, which clears and configures this adapter.
     */
    public void setAdapter(ChatAdapter adapter) {
        this.adapter = adapter;
        adapter.setChatViewModel2(this);
    }

    public SingleLiveEvent<Boolean> getRefreshFinished() {
        return refreshFinished;
    }

    public SingleLiveEvent<Boolean> getScrollToBottom() {
        return scrollToBottom;
    }

    public SingleLiveEvent<UserInfoBeen> getCustomerService() {
        return customerService;
    }

    public void startChat(String targetId, String targetAvatar, String targetName, int targetVipStatus,int conversationType) {
        this.targetId = targetId;
        this.avatar = targetAvatar;
        this.nickname = targetName;
        this.level = targetVipStatus;
        this.conversationType = conversationType;
        // Resetting the cursor lets the first fetch start from the newest message and scroll to
        // the bottom.
        this.lastMessageId = Long.MAX_VALUE;
        this.pageIndex = 0;

        adapter.clear();
        adapter.setFriendAvatar(targetAvatar);
        adapter.setFriendId(targetId);
        adapter.setFriendName(targetName);

        // Runs on the calling thread, while only read marking is moved to a new thread.
        fetchMessages();

        // The cached customer-service user is applied at once (a null argument reads the cache),
        // then the network result overwrites the cache and is applied again.
        if (conversationType == 7) {
            applyCustomerService(null);
            loadCustomerService("30000000");
            loadSplashInfo();
        }

        new Thread(new Runnable(){
            @Override
            public void run() {
                loadMessages();
            }
        }).start();

        // Removing first keeps a repeated startChat from adding this listener on top of an earlier
        // registration.
        model.removeChatListener(this);
        model.addChatListener(this);
    }


    public final void fetchMessages() {
        // Queries stored messages relative to the cursor for this conversation type, user and
        // target.
        List<PrivateMessageBeen> messages = model.queryMessages(conversationType,UserManager.getInstance().getUid(), targetId, lastMessageId);
        messages.iterator();
        // Each gift message is followed by a picture entry of the gift
        for (int i = 0; i < messages.size(); i++) {
            PrivateMessageBeen message = messages.get(i);
            if (message.getContentType() == 219) {
                PrivateMessageBeen giftMessage = convertGiftMessage(message);
                // The inserted picture entry sits at i + 1 and has content type 10, so the next
                // iteration skips over it without expanding it again; for example [text, gift,
                // text] becomes [text, gift, picture, text].
                messages.add(i + 1, giftMessage);
            }
        }
        onMessagesLoaded(messages);
    }

    public final void onMessagesLoaded(List<PrivateMessageBeen> messages) {
        // Counts every load, including empty ones, and always signals the pull-to-refresh view to
        // stop.
        pageIndex++;
        refreshFinished.setValue(true);

        // An empty or null page sets the cursor to 0 and leaves the adapter untouched.
        if (messages == null || messages.size() == 0) {
            lastMessageId = 0;
            return;
        }

        adapter.addItems(messages);
        // Only the first non-empty page scrolls to the bottom, because the cursor holds
        // Long.MAX_VALUE only until that page is loaded.
        if (lastMessageId == Long.MAX_VALUE) {
            scrollToBottom.setValue(true);
        }

        // Index 0 is always a queried message, never an inserted picture entry, because those go
        // in at i + 1 or later; its id becomes the cursor for the next older page.
        lastMessageId = messages.get(0).getId();
    }


    public final void loadMessages() {
        // Type 0 marks read only this target's messages, and any other type marks the whole
        // conversation type read.
        if (conversationType == 0) {
            model.markReadByTarget(targetId,UserManager.getInstance().getUid());
        } else {
            model.markReadByType(conversationType,UserManager.getInstance().getUid());
        }
    }

    /**
     * The response is discarded; only the request itself is made.
     */
    public final void loadSplashInfo() {
        Observable<SplashBeen> observable = model.getSplashInfo();
        FeedListObserver<SplashBeen> observer = new FeedListObserver<SplashBeen>() {
            @Override
            public void onSuccess(SplashBeen splashBeen) {

            }

        };
        observable.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public final void loadCustomerService(String id) {
        Observable<UserInfoBeen> observable = model.getUserInfo(id);
        FeedListObserver<UserInfoBeen> observer = new FeedListObserver<UserInfoBeen>() {
            @Override
            public void onSuccess(UserInfoBeen o) {
                // Stored as JSON under the key that readCachedCustomerService reads, so the next
                // type 7 chat can show this user before the network answers.
                Preference.instance().putString("customerService", JsonUtil.toJson(o));
                applyCustomerService(o);
            }
        };
        observable.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }


    public final void applyCustomerService(UserInfoBeen info) {

        // With neither an argument nor a cached copy, nothing is changed and no event is posted.
        if (info == null) {
            info = readCachedCustomerService();
        }
        if (info != null) {
            adapter.setFriendAvatar(info.getAvatar());
            adapter.setFriendId(info.getUid());
            targetId = info.getUid();
            level = info.getLevel();
            avatar = info.getAvatar();

            // In mode 1 the nickname and name set by startChat are kept; only the avatar, id and
            // level switch to the customer-service user.
            if (AppConfig.getInstance().getMode() != 1) {
                nickname = info.getNickname();
                adapter.setFriendName(info.getNickname());
            }
            customerService.setValue(info);
        }
    }

    public final UserInfoBeen readCachedCustomerService() {
        UserInfoBeen info = null;
        try {
            // A parse failure is logged and yields null, which applyCustomerService treats as no
            // cached user.
            info = JsonUtil.parse(Preference.instance().getString("customerService"), UserInfoBeen.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public void followUser(String userId) {
        Observable observable = model.follow(userId).compose(RxUtils.applySchedulers());
        FeedListObserver<POFocus> observer = new FeedListObserver<POFocus>() {
            @Override
            public void onSuccess(POFocus obj) {
                ToastUtils.showLongToast(2131755697);
                FocusManager.updateFocus(true, userId, obj);
            }

            @Override
            public void onFailure(int errCode, String message) {
                // Error 1506 shows the same toast as success; every other failure shows a
                // different one.
                if (errCode == 1506) {
                    ToastUtils.showLongToast(2131755697);
                } else {
                    ToastUtils.showLongToast(2131755696);
                }
            }
        };
        observable.subscribe(observer);
        this.addSubscribe((io.reactivex.disposables.Disposable) observer);
    }


    public void reportUser(String userId, String description) {
        Observable observable = model.report(userId, description, "user").compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                ToastUtils.showLongToast(2131755183);
            }
        };
        observable.subscribe(observer);
        this.addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public void openUserProfile(String userId, String avatar, String nickname) {
        // Opening one's own profile is refused with a toast and no request or tracking.
        if (TextUtils.equals(userId, UserManager.getInstance().getUid())) {
            ToastUtils.showToast(2131755587);
            return;
        }
        DotViewModel.getInstance().trackResourceUser(String.valueOf(2), userId);
        Observable observable = model.getFriendStatus(userId).compose(RxUtils.applySchedulers());
        FeedListObserver<FriendStatusEntity> observer = new FeedListObserver<FriendStatusEntity>() {
            @Override
            public void onSuccess(FriendStatusEntity entity) {
                // Defaults to not-friend unless the response lists an entry whose fid equals
                // userId.
                boolean status = false;
                List<FriendStatusEntity.FriendsBean> list = entity.getFriends();
                if (list != null && !list.isEmpty()) {
                    for (FriendStatusEntity.FriendsBean f : list) {
                        if (TextUtils.equals(f.getFid(), userId)) {
                            status = f.isFriend();
                            break;
                        }
                    }
                }
                POConn conn = new POConn();
                conn.setFriend(status);
                conn.setAvatar(avatar);
                conn.setNickname(nickname);
                conn.setUid(userId);
                Intent intent = ConnectionActivity.createIntent(getApplication(), conn);
                // The activity is started from the application context with a fresh intent built
                // from the collected fields.
                startActivity(null, intent, null);
            }
        };
        observable.subscribe(observer);
        this.addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    @Override
    public String getPageName() {
        return "chat activity";
    }

    public void loadCallFees() {
        Observable observable = model.getCallUserFees(targetId).compose(RxUtils.applySchedulers());
        FeedListObserver<CallUserFeesResp> observer = new FeedListObserver<CallUserFeesResp>() {
            @Override
            public void onSuccess(CallUserFeesResp obj) {
                callFees.setValue(obj);
            }
        };
        observable.subscribe(observer);
        this.addSubscribe((io.reactivex.disposables.Disposable) observer);
        // Tracking is recorded when the request is made, whatever its outcome.
        DotViewModel.getInstance().trackClickInfo(String.valueOf(4), targetId);
    }

    public void leaveConversation() {
        // Marks the conversation read once more, then unregisters, like onBackPressed but without
        // the base back handling.
        loadMessages();
        model.removeChatListener(this);
    }

    public void sendGift(POGift reward) {
        Observable observable = model.sendGift(targetId, UserManager.getInstance().getUid(), String.valueOf(reward.getGiftid()), reward.getSelNum(), reward.getTag(), 1).compose(RxUtils.applySchedulers());
        FeedListObserver<SendGiftEntity> observer = new FeedListObserver<SendGiftEntity>() {
            @Override
            public void onSuccess(SendGiftEntity entity) {
                // The user's balances are replaced with the values from the response.
                UserManager.getInstance().getUser().setStar(entity.getStar());
                UserManager.getInstance().getUser().setCoin(entity.getCoin());
                UserManager.getInstance().getUser().setDiamond(entity.getDiamond());
                giftSent.setValue(entity);
                PrivateGiftEntity giftEntity = new PrivateGiftEntity();
                giftEntity.setGiftConsume(reward.getConsume());
                giftEntity.setGiftDoubleHit(1);
                giftEntity.setGiftId(String.valueOf(reward.getGiftid()));
                giftEntity.setGiftImage(reward.getImage());
                giftEntity.setGiftName(reward.getName());
                // The shown count comes from the response rather than the selected number in
                // reward.
                giftEntity.setGiftNum((int) entity.getNum());
                giftEntity.setGiftType(reward.getType());
                giftEntity.setGiftUniTag(reward.getTag());
                // Built with type 219 and saved, then passed to onMessageReceived so it gets the
                // same filtering and appended picture entry as a received gift; it passes the type
                // 0 sender check because its sender is the current user.
                PrivateMessageBeen giftMessage = buildMessageOf(new Gson().toJson(giftEntity), 219, 219, "");
                giftMessage.setStatus(2);
                model.saveMessage(giftMessage);
                onMessageReceived(giftMessage);
            }

            @Override
            public void onFailure(int errCode, String message) {
                if (errCode == 60102) {
                    ToastUtils.showLongToast(2131755241);
                } else if (errCode == 101017) {
                    ToastUtils.showLongToast(2131755242);
                } else {
                    // Unlisted codes show the code joined directly to the message, e.g. 500 and
                    // "busy" give "500busy".
                    ToastUtils.showLongToast(errCode + message);
                }

            }
        };
        observable.subscribe(observer);
        this.addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    @Override
    public void onEmojiSelected(int position, Emoji emoji) {
        // The emoji value is the content and its grid position the description; it goes through
        // the repository, not chatService.
        PrivateMessageBeen emojiMessage = buildMessageOf(emoji.getValue(), 400, 4, String.valueOf(position));
        model.sendMessage(emojiMessage, sendCallback);
        adapter.addItem(emojiMessage);
        scrollToBottom.setValue(true);
        DotViewModel.getInstance().trackClickInfo(String.valueOf(2), targetId);
    }

    @Override
    public void onSendText(String text) {
        PrivateMessageBeen textMessage = buildMessageOf(text, 400, 0, null);
        chatService.sendMessage(textMessage, sendCallback);
        adapter.addItem(textMessage);
        scrollToBottom.setValue(true);
        DotViewModel.getInstance().trackClickInfo(String.valueOf(1), targetId);
    }

    @Override
    public void onSendAttachment(String text) {
        PrivateMessageBeen textMessage = buildMessageOf(text, 400, 1, null);
        model.sendMessage(textMessage, sendCallback);
        adapter.addItem(textMessage);
        scrollToBottom.setValue(true);
        DotViewModel.getInstance().trackClickInfo(String.valueOf(3), targetId);
    }

    @Override
    public void onMessageReceived(PrivateMessageBeen message) {
        // A message from another conversation type is dropped; in type 0 it must also come from
        // the target or from the current user, while other types accept any sender.
        if (message.getConversationType() != conversationType) return;
        if (message.getConversationType() == 0
                && !TextUtils.equals(message.getSenderId(), targetId)
                && !TextUtils.equals(message.getSenderId(), UserManager.getInstance().getUid())) {
            return;
        }
        adapter.addItem(message);
        // A gift is followed by its picture entry, matching how fetchMessages expands stored
        // gifts.
        if (message.getContentType() == 219) {
            PrivateMessageBeen giftMessage = convertGiftMessage(message);
            adapter.addItem(giftMessage);
        }
        scrollToBottom.setValue(true);
    }

    public final PrivateMessageBeen convertGiftMessage(PrivateMessageBeen giftMessage) {
        // The gift message's content must be PrivateGiftEntity JSON; the result carries the gift
        // image as content and the gift name as description.
        PrivateGiftEntity ge = JsonUtil.parse(giftMessage.getContent(), PrivateGiftEntity.class);
        PrivateMessageBeen message = buildMessageOf(ge.getGiftImage(), 10, 10, ge.getGiftName());
        // buildMessageOf fills sender and target from the current user and screen, so these lines
        // copy the original gift's people and time instead.
        message.setSenderId(giftMessage.getSenderId());
        message.setSenderName(giftMessage.getSenderName());
        message.setSenderAvatar(giftMessage.getSenderAvatar());
        message.setSenderLevel(giftMessage.getSenderLevel());
        message.setTargetId(giftMessage.getTargetId());
        message.setTargetName(giftMessage.getTargetName());
        message.setTargetAvatar(giftMessage.getTargetAvatar());
        message.setTargetLevel(giftMessage.getTargetLevel());
        message.setSendTime(giftMessage.getSendTime());
        return message;
    }

    /**
     * type becomes the content type and contentType the message content type; sender fields come
     * from the logged-in user and target fields from this view model, so startChat or
     * applyCustomerService must have set them first.
     */
    public final PrivateMessageBeen buildMessageOf(String content, int type, int contentType, String extras) {
        PrivateMessageBeen message = new PrivateMessageBeen();
        message.setContent(content);
        message.setContentType(type);
        message.setMsgContentType(contentType);
        message.setContentDescription(extras);

        message.setSenderId(UserManager.getInstance().getUid());
        message.setSenderAvatar(UserManager.getInstance().getUser().getAvatar());
        message.setSenderLevel(UserManager.getInstance().getUser().getLevel());
        message.setSenderName(UserManager.getInstance().getUser().getNickname());

        message.setTargetId(targetId);
        message.setTargetName(nickname);
        message.setTargetAvatar(avatar);
        message.setTargetLevel(level);
        message.setConversationType(conversationType);

        message.setMsgContentType(contentType);
        message.setSendTime(BaseApplication.getInstance().getCurrentTime());
        return message;
    }

    /**
     * Loads the next older page from the current cursor.
     */
    public void refreshMessages() {
        fetchMessages();
    }

    /**
     * Failure, success and progress all refresh the message's row; only error 260005 adds anything
     * more.
     */
    public class SendCallback implements MessageSender<PrivateMessageBeen> {
        @Override
        public void onFailure(PrivateMessageBeen message, int errCode) {
            adapter.updateItem(message);
            // Error 260005 appends a tip message to the private conversation
            if (errCode == 260005) {
                addTipMessage();
            }
        }

        @Override
        public void onSuccess(PrivateMessageBeen message) {
            adapter.updateItem(message);
        }

        @Override
        public void onProgress(PrivateMessageBeen message) {
            adapter.updateItem(message);
        }

        @Override
        public void onStart(PrivateMessageBeen message) {

        }
    }

    public final void addTipMessage() {
        // Tips are only added to type 0 conversations and never twice in a row: if the last row
        // already has content type 7, two 260005 failures in a row still leave one tip.
        if(conversationType!= 0) return;
        int count = adapter.getItemCount();
        if (count > 0 && adapter.getItem(count - 1).getContentType() == 7) {
            return;
        }
        Context context = getApplication();
        // One string resource is inserted into the placeholder of another; the tip is saved so it
        // also appears when history is reloaded.
        PrivateMessageBeen tipMessage = buildMessageOf(MessageFormat.format(context.getString(2131755702), context.getString(2131755701)), 7, 0, "");
        model.saveMessage(tipMessage);
        adapter.addItem(tipMessage);
        scrollToBottom.setValue(true);
    }


    @Override
    public void onBackPressed() {
        // Marks read and unregisters before the base class handles the back press.
        loadMessages();
        model.removeChatListener(this);
        super.onBackPressed();

    }

}
