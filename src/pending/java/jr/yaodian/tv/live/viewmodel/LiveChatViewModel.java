/*
 * Drives the chat side of a live room screen: it joins and leaves an IM chat room, filters
 * incoming room messages, queues them by send time and releases them one at a time on the main
 * thread, then turns most of them into LiveData updates or event-bus posts. enterRoom is the entry
 * point; it resets per-room state, quits any previous room and joins for PUBLISH and LIVE types,
 * with joinRoom retrying on failure and setting baseTime on success. onReceiveMessage decides what
 * is dropped or flagged as history, enqueueMessage sorts the queue, and QueueDrainTask hands the
 * head to dispatchMessage, which routes by content type. Locally sent text, danmu, gifts and guard
 * changes are fed back through onReceiveMessage, so they follow the same filters and ordering.
 * onStart adds the IM listeners, and onDestroy quits the room, removes them and stops the
 * join-count poll.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.tv.core.data.source.LiveChatModel;
import app.tv.core.im.convert.MessageConverter;
import app.core.base.net.FeedListObserver;
import core.app.base.manager.AppConfig;
import core.app.base.util.DateFormatter;
import core.app.base.util.UserManager;

import com.zalnelor.emoji.widget.EmotionLayoutView;
import com.zalnelor.im.been.AnimationMessage;
import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.ChatRoomNormalMessage;
import com.zalnelor.im.been.GameMessageEntity;
import com.zalnelor.im.been.IMLogEntity;
import com.zalnelor.im.been.IMMessageBeen;
import com.zalnelor.im.been.LinkMicMessage;
import com.zalnelor.im.been.LiveEndMessageBeen;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.zalnelor.im.been.RedPackageMessage;
import com.zalnelor.im.been.StreamMessage;
import com.zalnelor.im.db.IMLogDBUtil;
import com.zalnelor.im.factory.IMMessageFactory;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.CheckGuardEntity;
import com.torlavex.tv.data.DanMuRespEntity;
import com.torlavex.tv.data.EasierTextEntity;
import com.torlavex.tv.data.RedPacketEntity;
import com.torlavex.tv.data.UserFreeHorn;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.AppUtil;
import com.calvafen.atlas.common.utils.JsonUtil;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.Preference;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.po.POGift;

import org.greenrobot.eventbus.EventBus;
import lib.chat.emoji.listener.ChatSendListener;
import lib.chat.emoji.listener.InputPanelListener;
import lib.chat.im.IMClient;
import lib.chat.im.callback.ChatRoomMessageListener;
import lib.chat.im.callback.PrivateMessageListener;
import lib.chat.im.callback.RoomCallback;
import lib.chat.im.callback.SendMessageCallback;
import command.BindingCommand;
import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

/**
 * Serves at once as the send callback, the input panel listener and the receiver for room and
 * private IM messages; onStart registers it with the IM client and onDestroy removes it.
 */
public class LiveChatViewModel extends BaseViewModel<LiveChatModel>
        implements SendMessageCallback, ChatSendListener, InputPanelListener, ChatRoomMessageListener, PrivateMessageListener {

    /**
     * Static, so all instances share it. It is the delay in milliseconds before a join retry,
     * before quick texts load, and before startEvent fires after a successful join.
     */
    public static int retryDelayMs = 3000;
    /**
     * Counts messages this user sent in the current room. onSendSuccess and a successful danmu
     * increment it, and enterRoom resets it to 0.
     */
    public int messageCount;
    /**
     * Last stream message accepted by handleStreamMessage; later ones are compared against its
     * send time and trace id to drop repeats.
     */
    public ChatRoomMessageBeen lastStreamMessage;
    public String liveId;
    /**
     * Room id that game messages (conversation type 6) must match in onReceiveMessage. While it is
     * null, TextUtils.equals matches only a message whose virtual room id is also null.
     */
    public String gameRoomId;
    /**
     * Current PK match id, set by content type 238 and cleared to "" by 236. It is passed to
     * PKMessage.isEffective to decide whether incoming PK messages are kept.
     */
    public String pkMatchId;
    /**
     * Room user passed to enterRoom. loadGuardInfo, loadEasierTexts, replaceWithSelfInfo and the
     * 300/312 sender check dereference it, so they need enterRoom to have run with a non-null
     * user.
     */
    public UserInfoBeen currentUser;
    /**
     * Highest total viewer count seen. enterRoom resets it to 0; updateWatchCount raises it, and
     * so does onEnterPage in LIVE rooms.
     */
    public long totalCount;
    /**
     * Set by a 303 message that mutes the logged-in user, cleared by a 304 unmute or by enterRoom.
     * onSendText and onSendDanmu refuse to send while it is true.
     */
    public boolean selfMuted;
    /**
     * Last accepted 308 animation, used to drop a repeat from the same user, position and room
     * within 60 seconds.
     */
    public AnimationMessage lastAnimation;
    /**
     * Sender ids muted in this room, kept free of duplicates by addMutedSender and
     * removeMutedSender.
     */
    public List<String> mutedUserIds = new ArrayList<>();
    /**
     * Messages waiting for display, kept sorted by send time so processNextMessage takes the
     * oldest. enterRoom clears it.
     */
    public List<ChatRoomMessageBeen> pendingMessages = new ArrayList<>();
    /**
     * Single drain task instance; each run releases one queued message.
     */
    public QueueDrainTask drainTask = new QueueDrainTask();
    /**
     * Server time captured on a successful join. Messages sent more than 1 s before it are flagged
     * as history. While it is 0, a non-negative send time never makes baseTime minus send time
     * exceed 1000, so nothing is flagged.
     */
    public long baseTime = 0;
    /**
     * Cutoff passed to isEffectiveWarning for content type 227 messages in onReceiveMessage.
     */
    public long effectiveWarningTime = 0;
    /**
     * Last value fetched by reportReplayCount.
     */
    public int replayCount = 0;
    /**
     * Page entries not yet reported. onEnterPage increments it, and pollTask sends it and resets
     * it to 0.
     */
    public int joinCount = 0;
    /**
     * 1 until pollTask has sent its first report, then 0; enterRoom sets it back to 1. It is sent
     * along with the join count and decides whether onEnterPage starts the poll.
     */
    public int joinState = 1;
    /**
     * Failed join attempts in the current room. Only enterRoom resets it, so a success does not
     * clear earlier failures.
     */
    public int retryCount = 0;
    /**
     * True while a join request is outstanding; joinRoom describes what clears it.
     */
    public boolean joining = false;
    /**
     * When true, LIVE and REPLAY rooms also fetch the replay count; PUBLISH rooms fetch it
     * regardless.
     */
    public boolean countEnabled = false;
    /**
     * Guard level from checkGuard or onGuardChanged. buildChatMessage stamps it on every message
     * it builds.
     */
    public int guardLevel = 0;
    public LiveEvents events;

    /**
     * getListenerTag and getReceiverTag return the same tag string.
     */
    @Override
    public String getListenerTag() {
        return "liveChatFragment";
    }

    @Override
    public String getReceiverTag() {
        return "liveChatFragment";
    }

    /**
     * Stays PUBLISH until enterRoom sets the real type; most handlers branch on it.
     */
    public LiveType liveType = LiveType.PUBLISH;
    public MutableLiveData<UserInfoBeen> userInfoData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPublishData = new MutableLiveData<>();
    public MutableLiveData<String> tipData = new MutableLiveData<>();
    /**
     * countData and ticketData start at 0L rather than null. sendGiftMessage unboxes
     * ticketData.getValue(), which would throw on null.
     */
    public MutableLiveData<Long> countData = new MutableLiveData<>(0L);
    public MutableLiveData<Long> ticketData = new MutableLiveData<>(0L);
    /**
     * Reports buffered page entries every 2 s. When joinCount is positive it sends joinCount and
     * joinState and then zeroes both. It reposts itself on every run, so it keeps running until
     * onDestroy removes it. Example: two entries before the first run send (2, 1); a later single
     * entry sends (1, 0).
     */
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (joinCount > 0) {
                addSubscribe(
                    model.reportJoin(liveId, joinCount, joinState).compose(RxUtils.applySchedulers())
                        .subscribe(new FeedListObserver<Object>() {
                            @Override
                            public void onSuccess(Object entity) {

                            }
                        }));
                // Zeroed once the request is subscribed, not once it succeeds, so a failed report
                // is not resent.
                joinState = 0;
                joinCount = 0;
            }

            // Reposts even when nothing was reported.
            TitanApplication.getInstance().postDelayedToMain(this, 2000);
        }
    };
    /**
     * Rejoins the room whenever the IM connection broadcast arrives. joinRoom's own guards make
     * this a no-op while a join is outstanding or the user is logged out.
     */
    public BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.dream.tv.connected.im")) {
                joinRoom();
            }
        }
    };
    /**
     * Orders messages by ascending send time with nulls first. Returning the sign of the long
     * difference avoids truncating it to int. Example: send times 5000 and 3000 give a diff of
     * 2000, so 1 is returned and the 3000 message sorts first.
     */
    public Comparator<ChatRoomMessageBeen> messageTimeComparator = new Comparator<ChatRoomMessageBeen>() {
        @Override
        public int compare(ChatRoomMessageBeen lhs, ChatRoomMessageBeen rhs) {
            if (lhs == null) {
                return -1;
            }
            if (rhs == null) {
                return 1;
            }
            long diff = lhs.getSendTime() - rhs.getSendTime();
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    };
    /**
     * Handles taps. The container tap hides both panels, posts close and event types 958 and 960.
     * The header tap posts a reset. The panel close button hides both panels, posts 958 and 960,
     * then posts a toggle.
     */
    public BindingCommand<View> clickCommand = new BindingCommand<>(view -> {
        int id = view.getId();
        if (id == R.id.containerLayout) {
            events.panelVisibleEvent.setValue(false);
            events.secondPanelVisibleEvent.setValue(false);
            events.closeEvent.setValue(true);
            EventBus.getDefault().post(new EventMessage(958, null));
            EventBus.getDefault().post(new EventMessage(960, null));
        } else if (id == R.id.headerText) {
            events.resetEvent.setValue(true);
        } else if (id == R.id.legacy_live_chat_panel_close) {
            events.panelVisibleEvent.setValue(false);
            events.secondPanelVisibleEvent.setValue(false);
            EventBus.getDefault().post(new EventMessage(958, null));
            EventBus.getDefault().post(new EventMessage(960, null));
            events.toggleEvent.setValue(true);
        }
    });

    /**
     * Groups the events the view observes. The view model's constructor creates one instance.
     */
    public static class LiveEvents {
        public SingleLiveEvent<Boolean> banTipEvent;
        public SingleLiveEvent<Boolean> blockTipEvent;
        public SingleLiveEvent<Boolean> reservedEvent;
        public SingleLiveEvent<Long> diamondEvent;
        public SingleLiveEvent<Long> smallHornEvent;
        public SingleLiveEvent<Long> bigHornEvent;
        public SingleLiveEvent<String> errorEvent;
        public SingleLiveEvent<ChatRoomMessageBeen> messageEvent;
        public SingleLiveEvent<Boolean> panelVisibleEvent;
        public SingleLiveEvent<Boolean> secondPanelVisibleEvent;
        public SingleLiveEvent<List<String>> easierTextsEvent;
        public SingleLiveEvent<Boolean> guardTipEvent;
        public SingleLiveEvent<UserInfoBeen> userEvent;
        public SingleLiveEvent<UserInfoBeen> anchorEvent;
        public SingleLiveEvent<UserInfoBeen> audienceEvent;
        public SingleLiveEvent<Boolean> closeEvent;
        public SingleLiveEvent<Integer> numEvent;
        public SingleLiveEvent<Boolean> toggleEvent;
        public SingleLiveEvent<Integer> guardLevelEvent;
        public SingleLiveEvent<Boolean> startEvent;
        public SingleLiveEvent<Boolean> resetEvent;
        public SingleLiveEvent<PKMessage> pkProgressEvent;
        public SingleLiveEvent<PKMessage> pkMatchEvent;
        public SingleLiveEvent<PKMessage> pkStartEvent;
        public SingleLiveEvent<ChatRoomMessageBeen> systemMessageEvent;

        public LiveEvents() {
            banTipEvent = new SingleLiveEvent<>();
            blockTipEvent = new SingleLiveEvent<>();
            reservedEvent = new SingleLiveEvent<>();
            diamondEvent = new SingleLiveEvent<>();
            smallHornEvent = new SingleLiveEvent<>();
            bigHornEvent = new SingleLiveEvent<>();
            errorEvent = new SingleLiveEvent<>();
            messageEvent = new SingleLiveEvent<>();
            panelVisibleEvent = new SingleLiveEvent<>();
            secondPanelVisibleEvent = new SingleLiveEvent<>();
            new SingleLiveEvent<>();
            easierTextsEvent = new SingleLiveEvent<>();
            guardTipEvent = new SingleLiveEvent<>();
            userEvent = new SingleLiveEvent<>();
            anchorEvent = new SingleLiveEvent<>();
            audienceEvent = new SingleLiveEvent<>();
            closeEvent = new SingleLiveEvent<>();
            numEvent = new SingleLiveEvent<>();
            toggleEvent = new SingleLiveEvent<>();
            guardLevelEvent = new SingleLiveEvent<>();
            startEvent = new SingleLiveEvent<>();
            resetEvent = new SingleLiveEvent<>();
            pkProgressEvent = new SingleLiveEvent<>();
            pkMatchEvent = new SingleLiveEvent<>();
            pkStartEvent = new SingleLiveEvent<>();
            systemMessageEvent = new SingleLiveEvent<>();
        }
    }

    /**
     * Uses the shared LiveChatModel instance and creates the event holder before anything can post
     * to it.
     */
    public LiveChatViewModel(@NonNull Application application) {
        super(application, LiveChatModel.getInstance());
        events = new LiveEvents();
    }

    /**
     * Fetches the free horn counts and publishes the small and big values as separate events.
     */
    public void loadFreeHorn() {
        addSubscribe(
            model.getUserFreeHorn().compose(RxUtils.applySchedulers())
                .subscribe(new FeedListObserver<UserFreeHorn>() {
                    @Override
                    public void onSuccess(UserFreeHorn entity) {
                        events.smallHornEvent.setValue(entity.getSmall_horn());
                        events.bigHornEvent.setValue(entity.getBig_horn());
                    }
                }));
    }

    /**
     * Leaves the current room and ignores the result, then unregisters the connection receiver,
     * removes both IM listeners and stops pollTask. Any exception is printed and the remaining
     * steps in the try block are skipped, but super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            model.quitRoom(liveId, new RoomCallback() {
                @Override
                public void onError(int code, int retryInterval, String message) {

                }

                @Override
                public void onSuccess(String result) {
                }
            });
            getApplication().unregisterReceiver(connectionReceiver);
            IMClient.getInstance(getApplication()).removeChatRoomListener((ChatRoomMessageListener) this);
            IMClient.getInstance(getApplication()).removePrivateMessageListener((PrivateMessageListener) this);
            TitanApplication.getInstance().removeFromMain(pollTask);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Maps event-bus types to UI events. 957 and 959 open the first and second panel, 962 sends a
     * gift, 968, 980 and 981 pass user info to the matching event, and 982 asks for the guard tip.
     * Other types are ignored. Each cast assumes the payload class for that type.
     */
    @Override
    public void onEventMainThread(EventMessage event) {
        switch (event.getType()) {
            case 957:
                events.panelVisibleEvent.setValue(true);
                break;
            case 959:
                events.secondPanelVisibleEvent.setValue(true);
                break;
            case 962:
                sendGiftMessage((POGift) event.getData());
                break;
            case 968:
                events.userEvent.setValue((UserInfoBeen) event.getData());
                break;
            case 980:
                events.anchorEvent.setValue((UserInfoBeen) event.getData());
                break;
            case 981:
                events.audienceEvent.setValue((UserInfoBeen) event.getData());
                break;
            case 982:
                events.guardTipEvent.setValue(true);
                break;
        }
    }

    /**
     * Registers for the IM connection broadcast and adds this object as room and private message
     * listener.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 注册连接状态通知
        IntentFilter intentFilter = new IntentFilter("com.dream.tv.connected.im");
        getApplication().registerReceiver(connectionReceiver, intentFilter);
        IMClient.getInstance(getApplication()).addChatRoomListener((ChatRoomMessageListener) this);
        IMClient.getInstance(getApplication()).addPrivateMessageListener((PrivateMessageListener) this);
    }

    /**
     * The keyboard and the emotion panel behave the same: showing either one opens the panel, and
     * hiding either one closes it except in replay rooms.
     */
    @Override
    public void onKeyboardShow() {
        showAnimationPanel();
    }

    @Override
    public void onKeyboardHide() {
        hideOverlayByType();
    }

    @Override
    public void onEmotionHide(EmotionLayoutView emotionLayoutView) {
        hideOverlayByType();
    }

    @Override
    public void onEmotionShow(EmotionLayoutView emotionLayoutView) {
        showAnimationPanel();
    }

    /**
     * Counts a page entry in joinCount. A call made while earlier entries are still unreported
     * adds 1 to totalCount in LIVE rooms. If no report has gone out yet (joinState 1), the call
     * also starts pollTask and, in LIVE rooms, shows a locally built 202 message. Example: the
     * first two calls in a fresh room leave joinCount at 2 and start the poll; a call right after
     * a report only sets joinCount to 1.
     */
    public void onEnterPage() {
        if (joinCount > 0) {
            if (this.joinState == 1) {
                if (liveType == LiveType.LIVE) {
                    ChatRoomMessageBeen message = buildChatMessage("", 202);
                    events.messageEvent.setValue(message);
                }
                TitanApplication.getInstance().postToMain(pollTask);
            }
            if (liveType == LiveType.LIVE) {
                totalCount += 1;
            }
        }
        joinCount += 1;
    }

    /**
     * Replay rooms leave the panel as it is; every other type hides it.
     */
    public final void hideOverlayByType() {
        switch (liveType) {
            case LIVE:
                hideAnimationPanel();
                break;

            case REPLAY:
                break;

            default:
                hideAnimationPanel();
                break;
        }
    }

    /**
     * Acts only while the panel is shown, so 958 is posted once per hide rather than on every
     * keyboard hide.
     */
    public final void hideAnimationPanel() {
        Boolean isVisible = events.panelVisibleEvent.getValue();
        if (isVisible != null && isVisible) {
            events.panelVisibleEvent.setValue(false);
            EventBus.getDefault().post(new EventMessage(958, null));
        }
    }

    /**
     * Acts only when the value is a non-null false. Before anything has set panelVisibleEvent,
     * showing the keyboard does not open the panel.
     */
    public final void showAnimationPanel() {
        Boolean isVisible = events.panelVisibleEvent.getValue();
        if (isVisible != null && !isVisible) {
            events.panelVisibleEvent.setValue(true);
        }
    }

    /**
     * Waits retryDelayMs, then loads quick-reply texts for currentUser and publishes only their
     * content strings, in order. currentUser is read when the delayed task runs, so it must be set
     * by then.
     */
    public final void loadEasierTexts() {
        TitanApplication.getInstance().postDelayedToMain(new Runnable() {
            @Override
            public void run() {
                addSubscribe(
                    model.getEasierTexts(currentUser.getUid())
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new FeedListObserver<List<EasierTextEntity>>() {
                            @Override
                            public void onSuccess(List<EasierTextEntity> list) {
                                List<String> texts = new ArrayList<String>(list.size());
                                for (EasierTextEntity entity : list) {
                                    texts.add(entity.getContent());
                                }
                                events.easierTextsEvent.setValue(texts);
                            }
                        }));
            }
        }, retryDelayMs);
    }


    /**
     * 加入直播间
     */
    public final void joinRoom() {
        // Only one join runs at a time. joining is cleared by enterRoom, by a scheduled retry or
        // by a successful join, so after a final failure later calls, including the connection
        // broadcast, do nothing.
        if (joining) {
            return;
        }
        try {
            // A logged-out user returns before joining is set, so a later call can still try.
            if (!UserManager.getInstance().isLogin()) {
                return;
            }

            // Set before the asynchronous call, so a connection broadcast that arrives meanwhile
            // does not start a second join.
            joining = true;
            model.joinRoom(liveId, new RoomCallback() {
                @Override
                public void onError(int code, final int retryInterval, String errorLog) {
                    try {
                        // Each failure is stored in the local IM log, which the final failure
                        // report reads back.
                        IMLogEntity logEntity = buildLogEntity(code, errorLog, AppConfig.getInstance().getSdkLog());
                        IMLogDBUtil.insertLog(TitanApplication.getInstance(),
                            UserManager.getInstance().getUid(), logEntity);
                        // This error code closes the screen at once with a kicked-out toast and
                        // does not retry.
                        if (code == 1000000) {
                            ToastUtils.showToast(R.string.legacy_room_kicked);
                            LiveChatViewModel.this.finish();
                        } else {
                            // The retrying notice appears only on the first failure in a room.
                            if (retryCount == 0) {
                                ChatRoomMessageBeen message =
                                    buildChatMessage(getApplication().getString(R.string.legacy_room_join_retrying), 8);
                                events.messageEvent.setValue(message);
                            }
                            retryCount += 1;
                            // 重试超过5次
                            if (retryCount > 5) {
                                // The sixth failure (retryCount 6) reaches this branch; attempts
                                // one to five each schedule a retry instead. The error and the
                                // latest stored log entries are reported, the saved SDK log is
                                // cleared and a failure notice is shown. PUBLISH rooms then close,
                                // while LIVE rooms stay open.
                                String sdkInfo = AppConfig.getInstance().getSdkLog();
                                model.reportJoinError(
                                        liveId,
                                        code,
                                        errorLog,
                                        model.getSdkVersion(),
                                        sdkInfo);
                                List<IMLogEntity> logList = IMLogDBUtil.
                                    queryLatestLogList(TitanApplication.getInstance(), UserManager.getInstance().getUid());
                                model.reportJoinErrorLogs(
                                    liveId,
                                    code,
                                    errorLog,
                                    model.getSdkVersion(),
                                    sdkInfo,
                                    JsonUtil.toJson(logList));
                                // Cleared only after both reports have read it.
                                AppConfig.getInstance().setSdkLog(null);
                                ChatRoomMessageBeen message =
                                    buildChatMessage(getApplication().getString(R.string.legacy_room_join_failed), 9);
                                events.messageEvent.setValue(message);
                                if (liveType == LiveType.PUBLISH) {
                                    ToastUtils.showToast(R.string.legacy_live_room_closed);
                                    finish();
                                } else if (liveType == LiveType.LIVE) {
                                }
                            } else {
                                // 重试
                                TitanApplication.getInstance().postDelayedToMain(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Cleared just before the retry so the guard at the
                                            // top of joinRoom lets it through.
                                            joining = false;
                                            joinRoom();
                                        }
                                    }, retryDelayMs);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // Cleared first so that a later connection broadcast can rejoin.
                    joining = false;
                    IMLogEntity logEntity = buildLogEntity(0, "", "");
                    IMLogDBUtil.insertLog(TitanApplication.getInstance(),
                        UserManager.getInstance().getUid(),
                        logEntity);

                    loadGuardInfo();
                    // Captured as the join time. onReceiveMessage compares send times against it
                    // to mark older messages as history.
                    baseTime = AppConfig.getInstance().getServerTime();
                    // The welcome text depends on the logged-in user's level.
                    ChatRoomMessageBeen welcomeMessage =
                        buildChatMessage(AppConfig.getInstance().getWelcomeText(false,
                            UserManager.getInstance().getUserInfo().getLevel()), 8);
                    events.messageEvent.setValue(welcomeMessage);
                    // startEvent fires retryDelayMs after the join rather than immediately.
                    TitanApplication.getInstance().postDelayedToMain(new Runnable() {
                        @Override
                        public void run() {
                            events.startEvent.setValue(true);
                        }
                    }, retryDelayMs);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportReplayCount() {
        // Stores the replay count for the logged-in user and posts it as event 253 in one
        // expression.
        EventPoster.post(253, replayCount = model.getReplayCount(UserManager.getInstance().getUid()));
    }

    /**
     * Switches to a new room. It first clears the queue and per-room counters and quits the
     * previous room if one was set, so queued messages from the old room are dropped. It then
     * stores the new id, user, ticket and type. PUBLISH and LIVE rooms join, load quick texts and
     * set a tip; REPLAY rooms do not join. For LIVE rooms audienceInfo must be non-null, because
     * its uid is read for the tip and by loadGuardInfo.
     */
    public void enterRoom(LiveType type, String liveId, UserInfoBeen audienceInfo, long ticket) {
        pendingMessages.clear();
        // Cleared so an outstanding or failed join in the old room does not block the join for the
        // new one.
        joining = false;
        totalCount = 0;
        if (!TextUtils.isEmpty(this.liveId)) {
            model.quitRoom(this.liveId, new RoomCallback() {
                @Override
                public void onError(int code, int retryInterval, String message) {

                }

                @Override
                public void onSuccess(String result) {

                }
            });
        }
        this.liveId = liveId;
        userInfoData.setValue(audienceInfo);
        ticketData.setValue(ticket);
        this.currentUser = audienceInfo;
        this.liveType = type;
        this.isPublishData.setValue(liveType == LiveType.PUBLISH);
        joinState = 1;
        retryCount = 0;
        messageCount = 0;
        selfMuted = false;
        switch (type) {
            case PUBLISH:
                joinRoom();
                reportReplayCount();
                loadEasierTexts();
                // PUBLISH rooms start with a zero ticket tip, which showLiveTicket later rebuilds.
                tipData.setValue(String.format(getApplication().getString(R.string.legacy_live_tickets_tip), "0"));
                break;

            case LIVE:
                joinRoom();
                if (countEnabled) {
                    reportReplayCount();
                }
                loadEasierTexts();
                tipData.setValue(String.format(getApplication().getString(R.string.legacy_live_audience_tip), audienceInfo.getUid()));
                break;

            case REPLAY:
                if (countEnabled) {
                    reportReplayCount();
                }
                break;
        }
        IntentFilter intentFilter = new IntentFilter("com.dream.tv.connected.im");
        getApplication().registerReceiver(connectionReceiver, intentFilter);
        loadGuardInfo();
    }

    // 过滤不属于当前直播间或已过期的消息，其余加入队列
    @Override
    public void onReceiveMessage(final ChatRoomMessageBeen message) {
        // Game messages (conversation type 6, except content type 2006) are kept only when they
        // are GameMessageEntity instances for gameRoomId; they skip the live id check.
        if (message.getConversationType() == 6 && message.getContentType() != 2006) {
            if (!(message instanceof GameMessageEntity)) {
                return;
            }
            if (!TextUtils.equals(gameRoomId, ((GameMessageEntity) message).getVirtualRoomId())) {
                return;
            }
        } else if (message.getContentType() == 227) {
            // Type 227 warnings are kept only while still effective for effectiveWarningTime,
            // whatever their room id.
            if (!message.isEffectiveWarning(effectiveWarningTime)) {
                return;
            }
        } else if (message.needIgnoreLiveId()) {

        } else if (!TextUtils.equals(liveId, message.getLiveId()) && !message.isAllRoomMessage()) {
            return;
        }
        // Example: a baseTime of 10000 and a send time of 8500 differ by 1500, so the message is
        // history; a send time of 9500 is not.
        if (baseTime - message.getSendTime() > 1000) {
            message.setHistoryFlag(true);
        } else {
            message.setHistoryFlag(false);
        }
        // PK messages that are history or not effective for the current match are dropped.
        if (message.isPKMessage()) {
            if (message.isHistoryFlag()) {
                return;
            }
            if (!((PKMessage) message).isEffective(pkMatchId)) {
                return;
            }
        }
        // Apart from content type 237, PK messages must also carry the current room id, even when
        // they are all-room messages.
        if (message.isPKMessage() && message.getContentType() != 237) {
            if (!TextUtils.equals(message.getLiveId(), liveId)) {
                return;
            }
        }
        // Content type 308 animations sent more than 2 s before the join are dropped. So are
        // repeats from the same user, room and position sent within 60 s of the last accepted one.
        if (message.getContentType() == 308) {
            if (baseTime - message.getSendTime() > 2 * 1000) {
                return;
            }
            if (lastAnimation != null
                && lastAnimation.getPosition() == ((AnimationMessage) message).getPosition()
                && TextUtils.equals(lastAnimation.getLiveId(), message.getLiveId())
                && TextUtils.equals(lastAnimation.getUserId(), message.getUserId())
                && Math.abs(message.getSendTime() - lastAnimation.getSendTime()) < 60 * 1000) {
                return;
            }
            // Only accepted 308 messages become the new reference, so a burst of repeats is
            // measured against the first one.
            lastAnimation = (AnimationMessage) message;
        } else if (message.getContentType() == 601) {
            if (baseTime - message.getSendTime() > 2 * 1000) {
                return;
            }
        }

        // The logged-in user's own 300 messages are dropped when flagged as history.
        // dispatchMessage separately skips 300 messages whose sender is currentUser.
        if (message.getContentType() == 300) {
            if (message.isHistoryFlag()
                    && TextUtils.equals(message.getSenderId(), UserManager.getInstance().getUid())) {
                return;
            }
        }
        enqueueMessage(message);
    }

    /**
     * Sorting after each add keeps the oldest send time at the head, even when messages arrive out
     * of order. Each call schedules a drain 500 ms later, and each drain releases only the head,
     * so display lags arrival. Any exception here is swallowed.
     */
    public final void enqueueMessage(ChatRoomMessageBeen message) {
        try {
            pendingMessages.add(message);
            Collections.sort(pendingMessages, messageTimeComparator);
            TitanApplication.getInstance().postDelayedToMain(drainTask, 500);
        } catch (Exception ignore) {
        }
    }

    /**
     * Counts only sends that the IM client reports as successful. Danmu sends are counted in
     * onSendDanmu.
     */
    @Override
    public void onSendSuccess(final ChatRoomMessageBeen message) {
        messageCount += 1;
    }

    @Override
    public void onReceivePrivateMessage(final PrivateMessageBeen message) {
        message.needShowRedPoint();
    }

    /**
     * Only LIVE rooms check the guard relation between the logged-in user and currentUser. The
     * returned type becomes guardLevel and is published.
     */
    public void loadGuardInfo() {
        if (liveType != LiveType.LIVE) {
            return;
        }
        addSubscribe(
            model.checkGuard(UserManager.getInstance().getUid(), this.currentUser.getUid())
                 .compose(RxUtils.applySchedulers())
                 .subscribe(new FeedListObserver<CheckGuardEntity>() {
                     @Override
                     public void onSuccess(CheckGuardEntity entity) {
                        guardLevel = entity.getType();
                        events.guardLevelEvent.setValue(guardLevel);
                     }
            }));
    }

    /**
     * Shared Runnable that drains one queued message per run.
     */
    public class QueueDrainTask implements Runnable {

        public QueueDrainTask() {
        }

        @Override
        public void run() {
            processNextMessage();
        }
    }

    public final void processNextMessage() {
        // An empty queue is a no-op, so extra scheduled drains do nothing.
        if (pendingMessages.isEmpty()) {
            return;
        }
        ChatRoomMessageBeen message = pendingMessages.remove(0);
        dispatchMessage(message);
    }

    /**
     * Routes by content type. Some types only update state, some post to the event bus, some go to
     * messageEvent for display and several are dropped. Unlisted types fall through to game, PK or
     * link-mic handling. Each cast assumes the message class that matches its content type.
     */
    public void dispatchMessage(ChatRoomMessageBeen message) {
        Logger.d("you have got a custom message", "type+ " + message.getContentType());
        switch (message.getContentType()) {
            // 101 updates the stored level when the sender is the logged-in user, then shows the
            // message.
            case 101:
                updateSenderLevel(message);
                events.messageEvent.setValue(message);
                break;
            // 102 and 302 close the screen if the logged-in user is the target; the message is
            // shown either way.
            case 102:
            case 302:
                handleKickedOut((ChatRoomNormalMessage) message);
                events.messageEvent.setValue(message);
                break;
            case 200:
                break;
            case 201:
                EventMessage enterMsg = new EventMessage(954, message);
                EventBus.getDefault().post(enterMsg);
                break;
            // 202 updates the viewer counts every time but is displayed only when isFirst is true.
            case 202: {
                ChatRoomNormalMessage normalMessage = (ChatRoomNormalMessage) message;
                updateWatchCount(normalMessage);
                if (normalMessage.isFirst()) {
                    events.messageEvent.setValue(message);
                }
                break;
            }
            // 204 is posted as event 952 in PUBLISH rooms and 954 in LIVE rooms; REPLAY rooms
            // ignore it.
            case 204:
                if (liveType == LiveType.PUBLISH) {
                    notifyLiveEnd((LiveEndMessageBeen) message);
                } else if (liveType == LiveType.LIVE) {
                    EventMessage msg = new EventMessage(954, ((LiveEndMessageBeen) message));
                    EventBus.getDefault().post(msg);
                }
                break;
            // These types are shown unchanged.
            case 207:
            case 213:
            case 216:
            case 218:
            case 220:
            case 225:
            case 301:
            case 500:
            case 603:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
                events.messageEvent.setValue(message);
                break;
            // 209 and 1042, the type sendGiftMessage builds, update the ticket count before being
            // shown.
            case 209:
            case 1042:
                handlePublishAnimation((AnimationMessage) message);
                events.messageEvent.setValue(message);
                break;
            case 210:
                broadcastStart950(message);
                break;
            case 211:
                onRoomClosing(message);
                break;
            case 212:
                handleStream((StreamMessage) message);
                break;
            case 214:
            case 232:
                handleStreamMessage((StreamMessage) message);
                break;
            case 215:
                notifyPublishEvent(message);
                break;
            case 217:
                replaceWithSelfInfo(message);
                break;
            case 221:
                showRelateMessage((ChatRoomNormalMessage) message);
                break;
            case 222:
                checkSelfRelate((ChatRoomNormalMessage) message);
                break;
            case 226:
                handleRedPacket((RedPackageMessage) message);
                break;
            case 227:
            case 228:
                break;
            case 231:
            case 233:
            case 234:
                break;
            case 243:
                events.systemMessageEvent.setValue(message);
                break;
            // 300 and 312 from currentUser are not shown. Others are shown and their watch count
            // is published.
            case 300:
            case 312:
                if (TextUtils.equals(currentUser.getUid(), message.getSenderId())) {
                    break;
                }
                events.messageEvent.setValue(message);
                postWatchCount(((ChatRoomNormalMessage) message).getWatches());
                break;
            case 303:
                addMutedSender(message);
                events.messageEvent.setValue(message);
                break;
            case 304:
                removeMutedSender(message);
                events.messageEvent.setValue(message);
                break;
            case 305:
                events.messageEvent.setValue(message);
                postWatchCount(((ChatRoomNormalMessage) message).getWatches());
                break;
            case 306:
            case 307:
                break;
            // 308 is shown unless it is a position 1 animation for this room.
            case 308:
                handleAnimationMessage((AnimationMessage) message);
                break;
            case 310:
                break;
            case 311:
                ignoreMessage(message);
                break;
            case 403:
                break;
            case 601:
                handleGuardAnimation((AnimationMessage) message);
                break;
            // For unlisted types, game messages go to handleGameMessage, then PK and link-mic
            // messages go to their handlers, and the rest are dropped.
            default:
                if (message.getConversationType() == 6 && message instanceof GameMessageEntity) {
                    handleGameMessage((GameMessageEntity) message);
                    break;
                }
                if (message.isPKMessage()) {
                    handlePk((PKMessage) message);
                } else if (message.isLinkMicMessage()) {
                    handleLinkMic((LinkMicMessage) message);
                }
                break;
        }
    }

    /**
     * Acts only when the kicked user is the logged-in user. It then records the room with
     * UserManager, posts event 961 with the converted message and finishes.
     */
    public final void handleKickedOut(ChatRoomNormalMessage message) {
        if (TextUtils.equals(message.getUserId(), UserManager.getInstance().getUserInfo().getUid())) {
            UserManager.getInstance().recordKickedLive(liveId);
            EventBus.getDefault().post(new EventMessage(961, MessageConverter.fromMessage((IMMessageBeen) message)));
            finish();
        }
    }

    /**
     * Copies the relate type into the guard flag before showing the message, then updates the
     * ticket count.
     */
    public final void handleGuardAnimation(AnimationMessage message) {
        message.setIsGuard(message.getRelateType());
        events.messageEvent.setValue(message);
        showLiveTicket(message);
    }

    /**
     * Position 1 animations for the current room go to ignoreAnimation instead of being shown.
     * Others are shown, including position 1 animations from other rooms.
     */
    public final void handleAnimationMessage(AnimationMessage animationMessage) {
        if (animationMessage.getPosition() == 1
            && TextUtils.equals(animationMessage.getLiveId(), liveId)) {
            ignoreAnimation(animationMessage);
        } else {
            events.messageEvent.setValue(animationMessage);
        }
        IntentFilter intentFilter = new IntentFilter("com.dream.tv.connected.im");
        getApplication().registerReceiver(connectionReceiver, intentFilter);
        loadGuardInfo();
    }

    /**
     * Posted as event 951 only in PUBLISH rooms.
     */
    public final void notifyPublishEvent(ChatRoomMessageBeen message) {
        if (liveType == LiveType.PUBLISH) {
            EventMessage msg = new EventMessage(951, message);
            EventBus.getDefault().post(msg);
        }
    }

    /**
     * The message itself is not forwarded; only event 950 with no payload is posted.
     */
    public final void broadcastStart950(ChatRoomMessageBeen message) {
        EventMessage msg = new EventMessage(950, null);
        EventBus.getDefault().post(msg);
    }

    /**
     * As with 950, only event 949 with no payload is posted.
     */
    public final void onRoomClosing(ChatRoomMessageBeen message) {
        EventMessage msg = new EventMessage(949, null);
        EventBus.getDefault().post(msg);
    }

    /**
     * Null or senderless messages are ignored, and muting a sender twice keeps one entry. Muting
     * the logged-in user sets selfMuted.
     */
    public final void addMutedSender(ChatRoomMessageBeen message) {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(message.getSenderId())) {
            return;
        }
        if (!mutedUserIds.contains(message.getSenderId())) {
            mutedUserIds.add(message.getSenderId());
        }
        if (TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getSenderId())) {
            selfMuted = true;
        }
    }

    /**
     * Mirrors addMutedSender: unknown ids are a no-op, and unmuting the logged-in user clears
     * selfMuted.
     */
    public final void removeMutedSender(ChatRoomMessageBeen message) {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(message.getSenderId())) {
            return;
        }
        if (mutedUserIds.contains(message.getSenderId())) {
            mutedUserIds.remove(message.getSenderId());
        }
        if (TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getSenderId())) {
            selfMuted = false;
        }
    }

    /**
     * Keeps the original sender in the op_ fields, then presents the message as sent by
     * currentUser with guard flag 0 before showing it.
     */
    public final void replaceWithSelfInfo(ChatRoomMessageBeen message) {
        message.setOp_medal(message.getMedal());
        message.setOp_avatar(message.getSenderAvatar());
        message.setOp_userid(message.getSenderId());
        message.setOp_level(message.getSenderLevel());
        message.setOp_nickname(message.getSenderName());

        message.setIsGuard(0);
        message.setMedal(MessageConverter.toMedal(currentUser));
        message.setSenderId(currentUser.getUid());
        message.setSenderName(currentUser.getNickname());
        message.setSenderGender(currentUser.getGender());
        message.setVip(currentUser.getVip());
        message.setSenderAvatar(currentUser.getAvatar());
        message.setSenderLevel(currentUser.getLevel());

        events.messageEvent.setValue(message);
    }

    /**
     * totalCount only grows. With 100 stored, a total of 120 raises it to 120, while a total of 90
     * leaves it at 100. The stored value is posted either way, and num goes to numEvent.
     */
    public final void updateWatchCount(ChatRoomNormalMessage message) {
        if (message.getTotal() >= totalCount) {
            totalCount = message.getTotal();
        }
        postTotalCount(totalCount);
        events.numEvent.setValue(message.getNum());
    }

    /**
     * Publishes the watch count as event 984 and in countData.
     */
    public final void postWatchCount(long count) {
        EventPoster.INSTANCE.post(984, count);
        countData.setValue(count);
    }

    public final void postTotalCount(long count) {
        EventPoster.INSTANCE.post(985, count);
    }

    /**
     * Publishes the ticket total as event 983 and in ticketData. In PUBLISH rooms it also rebuilds
     * the tip with the formatted diamond amount.
     */
    public final void showLiveTicket(AnimationMessage message) {
        long ticket = message.getLive_ticket();
        EventPoster.INSTANCE.post(983, ticket);
        ticketData.setValue(ticket);
        if (liveType == LiveType.PUBLISH) {
            String t = StringUtils.convertDiamond(ticket, getApplication().getString(R.string.legacy_diamond_unit));
            tipData.setValue(String.format(getApplication().getString(R.string.legacy_live_tickets_tip), t));
        }
    }

    public final void showRelateMessage(ChatRoomNormalMessage message) {
        events.messageEvent.setValue(message);
        TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getRelateid());
    }

    public final void checkSelfRelate(ChatRoomNormalMessage message) {
        TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getRelateid());
    }

    /**
     * In PUBLISH rooms the stored user info is saved again through UserManager before the ticket
     * count is updated.
     */
    public final void handlePublishAnimation(AnimationMessage message) {
        if (liveType == LiveType.PUBLISH) {
            UserInfoBeen self = UserManager.getInstance().getUserInfo();
            UserManager.getInstance().saveUserInfo(self);
        }
        showLiveTicket(message);
    }

    /**
     * In LIVE rooms a 212 message posts its getFlv value as event 948 each time, without the
     * repeat check used for 214 and 232.
     */
    public final void handleStream(StreamMessage streamMessage) {
        if (liveType == LiveType.LIVE) {
            EventMessage msg = new EventMessage(948, streamMessage.getFlv());
            EventBus.getDefault().post(msg);
        }
    }

    /**
     * Accepts a 214 or 232 message only in LIVE rooms and only if it is not history. It must also
     * be the first one, or be at least 60 s after the last accepted one with a different trace id.
     * Example: last accepted at 100000 with trace A; one at 130000 is dropped, one at 170000 with
     * trace A is dropped, and one at 170000 with trace B is posted as event 948.
     */
    public final void handleStreamMessage(StreamMessage streamMessage){
        if (liveType != LiveType.LIVE) {
            return;
        }
        if (streamMessage.isHistoryFlag()) {
            return;
        }
        if (lastStreamMessage == null
            || (streamMessage.getSendTime() - lastStreamMessage.getSendTime() >= 60 * 1000
            && !TextUtils.equals(lastStreamMessage.getTraceId(), streamMessage.getTraceId()))) {
            lastStreamMessage = streamMessage;
        } else {
            return;
        }
        EventMessage msg = new EventMessage(948, streamMessage.getFlv());
        EventBus.getDefault().post(msg);
    }

    /**
     * Maps link-mic content types 901, 902, 904, 905 and 906 to event types; any other type is
     * ignored.
     */
    public final void handleLinkMic(LinkMicMessage message) {
        switch (message.getContentType()) {
            case 901:
                EventPoster.INSTANCE.post(359, message);
                break;
            case 902:
                EventPoster.INSTANCE.post(417, message);
                break;
            case 904:
                EventPoster.INSTANCE.post(18, message);
                break;
            case 905:
                EventPoster.INSTANCE.post(605, message);
                break;
            case 906:
                EventPoster.INSTANCE.post(499, message);
                break;
        }
    }

    public final void notifyLiveEnd(LiveEndMessageBeen msg) {
        EventMessage event = new EventMessage(952, msg);
        EventBus.getDefault().post(event);
    }

    public final void handleRedPacket(RedPackageMessage message) {
        // Red packet messages flagged as history are ignored; of the rest, only the create and
        // active stages are shown.
        if (message.isHistoryFlag()) {
            return;
        }
        if (TextUtils.equals("create", message.getStage())
            || TextUtils.equals("active", message.getStage())) {
            events.messageEvent.setValue(message);
        }
        RedPacketEntity entity = new RedPacketEntity();
        entity.setStage(message.getStage());
        entity.setPacketid(message.getPacketId());
        entity.setShare(message.getShare());
        RedPacketEntity.PacketBean bean = new RedPacketEntity.PacketBean();
        bean.setThreshold(message.getThreshold());
        entity.setPacket(bean);
    }

    /**
     * 238 stores the match id that onReceiveMessage checks, and 236 clears it and sends null to
     * pkMatchEvent. 235 and 237 are only forwarded.
     */
    public final void handlePk(PKMessage message) {
        switch (message.getContentType()) {
            case 235:
                events.pkStartEvent.setValue(message);
                break;
            case 236:
                pkMatchId = "";
                events.messageEvent.setValue(message);
                events.pkMatchEvent.setValue(null);
                break;
            case 237:
                events.pkProgressEvent.setValue(message);
                break;
            case 238:
                pkMatchId = message.getMatchId();
                events.pkMatchEvent.setValue(message);
                break;
        }
    }

    /**
     * Saves the level only for the logged-in user's own messages; null sender ids are skipped.
     */
    public final void updateSenderLevel(ChatRoomMessageBeen message) {
        if (message.getSenderId() == null) {
            return;
        }
        if (TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getSenderId())) {
            // 更新用户等级
            UserManager.getInstance().getUserInfo().setLevel(message.getSenderLevel());
            UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo());
        }
    }

    public final void handleGameMessage(GameMessageEntity message) {
        message.getContentType();
    }

    /**
     * Builds one join log record. Two SDK codes are rewritten before storing: 1000000 becomes
     * 23409 and 1000001 becomes 30001, and others are kept. A success uses code 0 with empty
     * texts. The time is formatted from server time.
     */
    public final IMLogEntity buildLogEntity(int code, String errorMessage, String cache) {
        IMLogEntity entity = new IMLogEntity();
        entity.version = AppUtil.getVersionName(TitanApplication.getInstance());
        entity.sdkVersion = model.getSdkVersion();
        entity.token = getPlatformToken();
        entity.time = DateFormatter.format(AppConfig.getInstance().getServerTime(), "yyyy-MM-dd HH:mm:ss");
        entity.ip = AppUtil.getIP();
        entity.device = "";
        entity.method = "joinRoom"; // 接口
        entity.platform = "Android"; // 平台

        if (code == 1000000) {
            code = 23409;
        } else if (code == 1000001) {
            code = 30001;
        }
        entity.errorCode = "" + code;
        entity.errorMsg = errorMessage; // 错误信息
        entity.sdkLogError = cache; // sdk错误信息
        return entity;
    }

    /**
     * Reads the token stored under the uid followed by "platformToken"; a missing token gives "".
     */
    public final String getPlatformToken() {
        String uid = UserManager.getInstance().getUserInfo().getUid();
        String token =
            Preference.instance().getString(uid + "platformToken");
        if (token == null) {
            token = "";
        }
        return token;
    }

    /**
     * Builds a 1042 message whose ticket total is the current ticketData plus the gift's ticket.
     * For example, 500 plus 20 gives 520. Integer.valueOf throws NumberFormatException for a
     * non-numeric gift id. The message then goes through onReceiveMessage and dispatch, where
     * showLiveTicket runs again with the same total.
     */
    public final void sendGiftMessage(POGift gift) {
        AnimationMessage message = (AnimationMessage) buildChatMessage(gift.getName(), 1042);
        message.setRelateType(gift.getType());
        message.setName(gift.getName());
        message.setNum(gift.getSelNum());
        message.setImage(gift.getImage());
        message.setGiftUniTag(gift.getZip_md5());
        message.setGiftid(Integer.valueOf(gift.getGiftid()));
        message.setConsume(gift.getConsume());
        message.setLive_ticket(ticketData.getValue() + gift.getTicket());
        message.setLiveId(liveId);
        showLiveTicket(message);
        onReceiveMessage(message);
    }

    /**
     * Returns true once the request is submitted, not once it succeeds. Inside this method a bare
     * liveId is the parameter, and the room field is this.liveId. On success the diamond and horn
     * counts are published, and a local 213 copy marked needShowLast is fed back through
     * onReceiveMessage. Only error 60102 reaches the UI.
     */
    @Override
    public boolean onSendDanmu(String message, String liveId) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }

        if (selfMuted) {
            ToastUtils.showToast(R.string.legacy_you_are_muted);
            return false;
        }

        addSubscribe(
            model.sendDanmu(this.liveId, liveId, message).compose(RxUtils.applySchedulers())
                 .subscribe(new FeedListObserver<DanMuRespEntity>() {
                     @Override
                     public void onSuccess(DanMuRespEntity entity) {
                         if (entity != null) {
                             events.diamondEvent.setValue(entity.getDiamond());
                             events.smallHornEvent.setValue(entity.getHorn_num());
                         }
                         ChatRoomMessageBeen chatRoomMessage =
                                 buildChatMessage(message, 213);
                         chatRoomMessage.setNeedShowLast(true);
                         onReceiveMessage(chatRoomMessage);
                         messageCount += 1;
                     }

                     @Override
                     public void onError(int code, String msg) {
                         if (code == 60102) {
                             events.errorEvent.setValue(msg);
                         }
                     }
                 }));
        return true;
    }

    /**
     * Hands the message to model.sendMessage with this object as callback, then echoes it locally
     * through onReceiveMessage, so it appears before the server answers and even if sending fails.
     * Failures arrive in onSendError.
     */
    @Override
    public void onSendText(String content, String relateIds) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (selfMuted) {
            ToastUtils.showToast(R.string.legacy_you_are_muted);
            return;
        }
        ChatRoomMessageBeen message = buildChatMessage(content, 301);
        message.setRelateids(relateIds);
        model.sendMessage(message, relateIds, this);
        onReceiveMessage(message);
    }

    /**
     * 90000 shows the ban tip and the muted toast, and 1152 shows the block tip. Other codes are
     * ignored.
     */
    @Override
    public void onSendError(int code, String msg) {
        if (90000 == code) {
            events.banTipEvent.setValue(true);
            ToastUtils.showToast(getApplication().getString(R.string.legacy_you_are_muted));
        } else if (1152 == code) {
            events.blockTipEvent.setValue(true);
        }
    }

    /**
     * The result of the block request is ignored.
     */
    public void blockUser(String userId) {
        addSubscribe(
            model.block(userId).compose(RxUtils.applySchedulers())
                 .subscribe(new FeedListObserver<Object>() {
                     @Override
                     public void onSuccess(Object entity) {

                     }
                 }));
    }

    /**
     * Builds a message for the current liveId, stamped with server time, with sender and target
     * converted by MessageConverter.
     */
    public final ChatRoomMessageBeen createMessage(String content, int msgType, UserInfoBeen sender, UserInfoBeen target) {
        return IMMessageFactory.create(
            content,
            liveId,
            msgType,
            MessageConverter.toSender(sender),
            MessageConverter.toSender(target),
            AppConfig.getInstance().getServerTime());
    }

    /**
     * The sender is the logged-in user, there is no target, and the current guardLevel is stamped
     * on the message.
     */
    public final ChatRoomMessageBeen buildChatMessage(
        String content, int msgType) {
        ChatRoomMessageBeen message;
        message = createMessage(content, msgType, UserManager.getInstance().getUserInfo(), null);
        message.setIsGuard(guardLevel);
        return message;
    }

    /**
     * The result of the report request is ignored.
     */
    public void sendReport(String content) {
        addSubscribe(
            model.report(content).compose(RxUtils.applySchedulers())
                 .subscribe(new FeedListObserver<Object>() {
                     @Override
                     public void onSuccess(Object o) {
                     }
                 })
        );
    }

    /**
     * Level 10 only updates the level and its event. Other levels build a 601 animation from
     * currentUser to the logged-in user carrying the expiry and receive ticket. It passes through
     * the same filters as a received 601 and is then shown by handleGuardAnimation.
     */
    public void onGuardChanged(int level, long gold, int endDay, BuyGuardBean bean) {
        this.guardLevel = level;
        events.guardLevelEvent.setValue(level);
        if (guardLevel == 10) return;
        ChatRoomMessageBeen msg = createMessage("", 601,
                this.currentUser, UserManager.getInstance().getUserInfo());
        ((AnimationMessage) msg).setExpires(endDay);
        ((AnimationMessage) msg).setIsGuard(level);
        ((AnimationMessage) msg).setRelateType(level);
        if (bean != null)
            ((AnimationMessage) msg).setReceiveTicket(bean.getReceiveTicket());
        onReceiveMessage(msg);
    }

    /**
     * The body is empty, so 311 messages end here without display.
     */
    public final void ignoreMessage(ChatRoomMessageBeen message) {

    }

    public final void ignoreAnimation(AnimationMessage message) {
    }
}
