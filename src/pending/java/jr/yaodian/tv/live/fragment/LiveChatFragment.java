/*
 * Renders the chat layer of a live room: the message list, chat input, danmu, gift and entry
 * effects, the top audience bar, and several popups and dialogs. The ViewModel publishes LiveData
 * events that drive nearly all UI changes. Each message from messageEvent is added to the list and
 * also passed to dispatchMessage. dispatchMessage routes it by content type to the effect views,
 * the top bar or the hosting LivePlayView. setLiveInfo must run after the view exists, because it
 * rebinds the views to an anchor and room and then starts the ViewModel for that room. The
 * fragment registers with EventBus in onViewCreated and unregisters in onDestroyView. The
 * statusText tag holds either a saved list position or -1. dismissPopups closes every tracked
 * popup and is called from several teardown callbacks.
 */
package jr.yaodian.tv.live.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

import com.zalnelor.im.been.AnimationMessage;
import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.ChatRoomNormalMessage;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.RedPackageMessage;
import com.torlavex.tv.data.AudienceInfo;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.Preference;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.live.core.data.convert.AudienceConverter;
import app.live.core.dialog.MessageDetailDialog;
import core.app.base.manager.AppConfig;
import app.core.tv.util.PopupUtils;
import core.app.base.util.UserManager;
import app.live.core.ui.listener.MessageDialogListener;
import app.base.core.live.view.LivePlayView;

import java.text.MessageFormat;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.FrgChattBinding;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.live.home.fragment.LiveRankListPagerFragment;
import jr.yaodian.tv.live.viewmodel.LiveChatViewModel;
import jr.yaodian.tv.live.widget.ChatRoomMessageListView;
import jr.yaodian.tv.live.widget.ChatRoomMessageView;
import jr.yaodian.tv.live.widget.EasierTextDialogView;
import jr.yaodian.tv.live.widget.ExpandMsgView;
import jr.yaodian.tv.live.widget.LiveRoomChatMiniCard;
import jr.yaodian.tv.live.widget.LiveTopUserView;
import jr.yaodian.tv.live.widget.UserInfoCardView;
import jr.yaodian.tv.po.event.POMiniCardEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveChatFragment extends BaseFragment<FrgChattBinding, LiveChatViewModel> implements View.OnClickListener, ChatRoomMessageView.ChatMessageClickListener, LiveTopUserView.LiveTopOptionListener, ExpandMsgView.ExpandOperationListener {

    /**
     * Only one quick-text dialog is kept. A new one replaces this reference, and onDestroyView
     * dismisses it if it is still showing.
     */
    public AlertDialog textDialog;
    public PopupWindow sidePopup;
    /**
     * Created once on the first showMiniCard and reused afterwards. Its dismiss listener is the
     * only place that clears miniCardShowing.
     */
    public PopupWindow miniCardPopup;
    public PopupWindow userInfoPopup;
    public String liveId;
    /**
     * Built on first use and then reused. Later calls only swap its anchor.
     */
    public LiveRoomChatMiniCard miniCard;
    /**
     * Supplied from outside through setExpandMsgView, so it can be null. Most uses check for null
     * first, but initChatViews forwards whatever value it holds at that moment.
     */
    public ExpandMsgView expandMsgView;
    /**
     * Stops showMiniCard from stacking a second card while one is open. It stays true until the
     * popup's dismiss listener resets it.
     */
    public boolean miniCardShowing = false;
    public LiveRankListPagerFragment rankFragment;
    /**
     * The hosting context cast in initView. If the host activity is not a LivePlayView, the cast
     * throws. PK updates are forwarded here only when it is non-null.
     */
    public LivePlayView host;
    /**
     * Cached in initView so tip updates can format text without a resource lookup. It is empty
     * until then, and TipsChangedListener falls back to the resource in that case.
     */
    public String countFormat = "";
    public UserInfoBeen anchor;
    /**
     * Defaults to PUBLISH until setLiveInfo supplies the real mode. Many branches compare against
     * it.
     */
    public LiveType liveType = LiveType.PUBLISH;

    /**
     * Builds a fresh quick-text view on each call. The view's click callback closes whichever
     * dialog the field points to when the click happens.
     */
    public final void showEasierTextDialog() {
        EasierTextDialogView view = new EasierTextDialogView(getContext());
        view.setData(anchor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textDialog != null && textDialog.isShowing()) {
                    textDialog.dismiss();
                }
            }
        });
        // The old dialog is dismissed before the field is reassigned. Otherwise it would stay on
        // screen with no reference left to close it.
        if (textDialog != null && textDialog.isShowing()) {
            textDialog.dismiss();
        }
        textDialog = new AlertDialog.Builder(getContext()).setView(view).setCancelable(true).create();
        textDialog.show();
        textDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * A new rank fragment replaces the previous reference on every call. key_is_publisher is true
     * only in PUBLISH mode, and the anchor uid is added only for non-publishers when an anchor is
     * known. For example, mode LIVE with anchor uid "42" gives key_is_publisher=false and
     * key_proitect_uid="42".
     */
    public final void showRankList() {
        rankFragment = new LiveRankListPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_publisher", liveType == LiveType.PUBLISH);
        if (liveType != LiveType.PUBLISH && anchor != null) {
            bundle.putString("key_proitect_uid", anchor.getUid());
        }
        rankFragment.setArguments(bundle);
        // Shown through the child fragment manager, so it belongs to this fragment. dismissPopups
        // later removes it with state loss allowed.
        rankFragment.show(getChildFragmentManager(), "rank");
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the entry/gift effect view. onDestroyView releases it.
        binding.enterGiftView.start();
    }

    @Override
    public void initView() {
        countFormat = getString(R.string.formatter_new_message);
        host = (LivePlayView) getContext();
        initChatViews();
        bindEvents();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every observer uses the fragment itself as lifecycle owner, so updates arrive only while
        // the fragment is at least started.
        viewModel.events.refreshChatInputEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.chatLayout.refreshState();
                }
            }
        });

        // Any emitted value, true or false, opens the quick-text dialog.
        viewModel.events.showEasierTextEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showEasierTextDialog();
            }
        });

        // The new balance is written into the stored user profile, not into a view.
        viewModel.events.diamondChangedEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long diamond) {
                updateDiamond(diamond);
            }
        });

        viewModel.events.danMuFreeCountEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long count) {
                binding.chatLayout.setDanMuFreeCount(count);
            }
        });

        viewModel.events.worldMsgFreeCountEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long count) {
                binding.chatLayout.setWorldMsgFreeCount(count);
            }
        });

        viewModel.events.loadErrorEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
            }
        });

        viewModel.events.messageEvent.observe(this, new Observer<ChatRoomMessageBeen>() {
            @Override
            public void onChanged(ChatRoomMessageBeen message) {
                // 305 messages only update the audience list, they are not shown in the chat list
                if (message.getContentType() != 305) {
                    binding.messageListView.handleMessage(message);
                }
                dispatchMessage(message);
                // Scrolling to the bottom depends on the message's own flag, not on the content
                // type.
                if (message.isNeedShowLast()) {
                    binding.messageListView.scrollToBottom();
                }
            }
        });

        // true opens the mini card in mode 1 with no user. false only dismisses the popup, and the
        // popup's dismiss listener then resets the showing flag and reloads data.
        viewModel.events.miniCardVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showMiniCard(1, null);
                } else {
                    if (miniCardPopup != null) {
                        miniCardPopup.dismiss();
                    }
                }
            }
        });

        viewModel.events.chatInputVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opening the input disables scrolling of the relative layout so it cannot page
                // while typing. Closing resets the scroll before hiding the input and enabling
                // scrolling again. The layout is set INVISIBLE rather than GONE, and showChatInput
                // treats both states as hidden.
                if (aBoolean) {
                    binding.chatLayout.setVisibility(View.VISIBLE);
                    binding.chatLayout.openInput(2);
                    binding.chatRelativeLayout.setCanScroll(false);
                } else {
                    binding.chatRelativeLayout.resetScroll();
                    binding.chatLayout.closeInput();
                    binding.chatRelativeLayout.setCanScroll(true);
                    binding.chatLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        viewModel.events.easierTextListEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                binding.chatLayout.setEasierChatTextList(strings);
            }
        });

        viewModel.events.dismissPopupsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissPopups();
            }
        });

        // Open popups are closed first, then the mini card opens in mode 3 for the given user.
        viewModel.events.openPrivateChatEvent.observe(this, new Observer<UserInfoBeen>() {
            @Override
            public void onChanged(UserInfoBeen userInfoBeen) {
                dismissPopups();
                showMiniCard(3, userInfoBeen);
            }
        });

        // Closes popups, then pre-fills the input with an @ mention of the user.
        viewModel.events.mentionUserEvent.observe(this, new Observer<UserInfoBeen>() {
            @Override
            public void onChanged(UserInfoBeen userInfoBeen) {
                dismissPopups();
                showChatInput(userInfoBeen.getUid(), userInfoBeen.getNickname());
            }
        });

        viewModel.events.refreshAudienceEvent.observe(this, new Observer<UserInfoBeen>() {
            @Override
            public void onChanged(UserInfoBeen aBoolean) {
                dismissPopups();
                binding.topViewBinding.topUserView.refreshAudience();
            }
        });

        // When hideSoftInput returns true, the tap only closes the keyboard. Otherwise the
        // ViewModel is notified and one local heart flies up.
        viewModel.events.heartClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!binding.chatLayout.hideSoftInput()) {
                    viewModel.onEnterPage();
                    binding.flyHeartView.addHeart(false);
                }
            }
        });

        // Adds a batch of hearts, with the count taken from the event.
        viewModel.events.heartCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.flyHeartView.addHearts(false, integer);
            }
        });

        viewModel.events.audienceListUpdateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.topViewBinding.topUserView.updateAudienceList();
            }
        });

        // Message limits are recomputed before the top bar item is refreshed for the new privilege
        // level.
        viewModel.events.privilegeLevelEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                applyMsgConfig(integer);
                binding.topViewBinding.topUserView.refreshItem(integer);
            }
        });

        viewModel.events.reloadTopUserEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.topViewBinding.topUserView.loadData();
            }
        });

        // The statusText tag holds a saved list position. A valid index scrolls there and resets
        // the tag to -1, so hasCountTag turns false again. For example, tag 5 with 10 items
        // scrolls to 5. Tag -1, a null tag or tag 12 with 10 items scrolls to the bottom, and tag
        // 12 stays as it is. The banner is hidden in every case.
        viewModel.events.scrollToNewMessageEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Object tagValue = binding.statusText.getTag();
                if (tagValue != null) {
                    Integer pos = (Integer) tagValue;
                    if (pos >= 0 && pos < binding.messageListView.getDataSize()) {
                        binding.statusText.setTag(-1);
                        binding.messageListView.scrollToPosition(pos);
                    } else {
                        binding.messageListView.scrollToBottom();
                    }
                } else {
                    binding.messageListView.scrollToBottom();
                }
                binding.statusText.setVisibility(View.GONE);
            }
        });

        // A detail dialog is built for each event. Level is passed as a string, and the action
        // listener gets both this fragment and the message.
        viewModel.events.messageDialogEvent.observe(this, message -> {
            MessageDetailDialog dialog = new MessageDetailDialog(getContext());
            dialog.setData(message.getContent(), message.getAvatar(), message.getName(), message.getGender(), message.getLevel() + "", message.getVip());
            dialog.setOnActionListener(new MessageDialogListener(LiveChatFragment.this, message));
            dialog.show();
        });

        // A non-null message starts PK on the host, and null ends it. Nothing happens without a
        // host.
        viewModel.events.pkInfoEvent.observe(this, message -> {
            if (host == null) return;
            if (message != null)
                host.onPkStart(message);
            else
                host.onPkEnd();
        });

        // Scores from this event go to the host as tally 2. dispatchMessage reports content type
        // 209 as tally 1.
        viewModel.events.pkScoreEvent.observe(this, new Observer<PKMessage>() {
            @Override
            public void onChanged(PKMessage pkMessage) {
                if (host != null) {
                    host.onPkTicketChanged(2, pkMessage.getScore());
                }
            }
        });

        viewModel.events.pkMessageEvent.observe(this, new Observer<ChatRoomMessageBeen>() {
            @Override
            public void onChanged(ChatRoomMessageBeen msg) {
                if (host != null) {
                    host.onPkScoreMessage(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        dismissPopups();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        dismissPopups();
        if (textDialog != null && textDialog.isShowing()) {
            textDialog.dismiss();
        }
        binding.topViewBinding.topUserView.release();
        binding.chatLayout.release();
        binding.enterGiftView.release();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        dismissPopups();
        super.onDetach();
    }

    /**
     * The event bus delivers on the main thread, so views can be touched directly. The payload is
     * cast to POMiniCardEventBean, so any other payload type under this code would throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        int messageCode = message.getCode();
        // 986 asks to open the user card of the given uid
        if (messageCode == 986) {
            POMiniCardEventBean bean = (POMiniCardEventBean) message.getData();
            if (bean != null) {
                dismissPopups();
                showUserInfoCard(bean.uid);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list and the expand view are marked resumed here and marked not resumed in onStop,
        // so the flag covers the span from onResume to onStop.
        binding.messageListView.setResumeState(true);
        if(expandMsgView != null){
            expandMsgView.setResumeState(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.messageListView.setResumeState(false);
        if(expandMsgView != null){
            expandMsgView.setResumeState(false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here so that the unregister call in onDestroyView pairs with it once per
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessageMenuClick(View view, ChatRoomMessageBeen message) {

    }

    @Override
    public void onUserClick(String uid) {

    }

    @Override
    public void onRedPackageClick(View view, RedPackageMessage message) {

    }

    @Override
    public void onTextClick(String text) {

    }

    @Override
    public void onShareMessageClick(View view, ChatRoomNormalMessage message) {

    }

    @Override
    public void onUserNameLongClick(String uid, String userName) {

    }

    @Override
    public void onMessageOptionClick(View view, ChatRoomMessageBeen message) {

    }

    @Override
    public void onDanMuSwitchChanged(boolean isOn) {
        Preference.instance().putBoolean("danMuSwitch", isOn);
        binding.danMuView.setDanMuEnabled(isOn);
    }

    @Override
    public void onMessageLongClick(ChatRoomNormalMessage message) {

    }

    @Override
    public void onMessageCopy(ChatRoomNormalMessage message) {
        // The message is passed on as a ChatRoomMessageBeen, which requires ChatRoomNormalMessage
        // to be assignable to that type.
        showCopiedMessage((ChatRoomMessageBeen) message);
    }

    @Override
    public void onSendText(String content) {
        // Sending depends on the input layout's own check. The second argument is always null on
        // this path.
        if (binding.chatLayout.canSend()) {
            viewModel.sendMessage(content, null);
        }
    }

    @Override
    public void onBuyGuard(int month, long uid, int guardType, BuyGuardBean data) {
        viewModel.onGuardChanged(month, uid, guardType, data);
    }

    @Override
    public void onUserOption(String uid, int option) {
        showUserInfoCard(uid);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frg_chatt;
    }

    @Override
    public int initVariableId() {
        return 54;
    }

    public final void updateDiamond(long diamond) {
        // Updates the cached user object in place, then saves that same object back.
        UserManager.getInstance().getUserInfo().setDiamond(diamond);
        UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo());
    }

    /**
     * Makes this fragment the expand view's listener and sizes the view to 84% of the screen
     * width, truncated. For example, 1080 px gives 907. If this is called after initView, the
     * relative layout has already received the earlier value.
     */
    public void setExpandMsgView(ExpandMsgView expandMsgView) {
        this.expandMsgView = expandMsgView;
        this.expandMsgView.setExpandOperationListener(this);
        this.expandMsgView.getLayoutParams().width = (int) (TitanApplication.getInstance().getScreenWidth() * 0.84f);
    }

    public final void initChatViews() {
        binding.chatRelativeLayout.setExpandMsgView(expandMsgView);
        // Restores the danmu state saved by onDanMuSwitchChanged.
        binding.danMuView.setDanMuEnabled(Preference.instance().getBoolean("danMuSwitch"));
        // The entry/gift view is given the combo view and the big-gift view as its render targets.
        // showGiftWithType and showBigGift depend on this wiring.
        binding.enterGiftView.setEnterBigView(binding.comboGiftView);
        binding.enterGiftView.setBigGiftView(binding.giftView);
    }

    /**
     * Each popup is dismissed only if it exists and is showing, so repeated calls from onDestroy,
     * onDestroyView and onDetach do nothing extra.
     */
    public final void dismissPopups() {
        if (sidePopup != null && sidePopup.isShowing()) {
            sidePopup.dismiss();
        }
        binding.topViewBinding.topUserView.dismissPopups();
        if (miniCardPopup != null && miniCardPopup.isShowing()) {
            miniCardPopup.dismiss();
        }
        if (userInfoPopup != null && userInfoPopup.isShowing()) {
            userInfoPopup.dismiss();
        }
        if (rankFragment != null) {
            // Dismissing with state loss allowed avoids an exception when this runs after the
            // fragment's state has been saved, as in the teardown callbacks.
            rankFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Clears per-room state and rebinds to the current anchor, liveId and liveType, so setLiveInfo
     * assigns those fields before calling this. The tag is set to -1 to drop any saved position.
     * The top bar's first argument is true in every mode except PUBLISH.
     */
    public void resetForAnchor() {
        binding.danMuView.clearDanMu();
        binding.chatRelativeLayout.setCurrentItem(1);
        binding.hotUpView.reset();
        binding.hotUpView.setAnchor(anchor);
        binding.statusText.setTag(-1);
        binding.statusText.setVisibility(View.GONE);
        binding.messageListView.reset();
        if (expandMsgView != null) {
            expandMsgView.clear();
        }
        binding.topViewBinding.topUserView.reset();
        binding.topViewBinding.topUserView.setup(liveType != LiveType.PUBLISH, anchor, liveId, liveType);
        if (anchor != null) {
            binding.messageListView.setAnchor(anchor);
            if (expandMsgView != null) {
                expandMsgView.setAnchor(anchor, liveId);
            }
        }
    }

    /**
     * True only when the statusText tag is a non-negative position, meaning a jump target is
     * pending. Null and -1 both give false.
     */
    public final boolean hasCountTag() {
        Object value = binding.statusText.getTag();
        return value != null && (Integer) value >= 0;
    }

    public final void reloadData() {
        viewModel.refreshData();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindEvents() {
        binding.messageListView.setChatMessageClickListener(this);
        binding.messageListView.setOnMessageTipsChangedListener(new TipsChangedListener());
        binding.messageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.chatLayout.setVisibility(View.INVISIBLE);
                binding.chatLayout.hideSoftInput();
                return false;
            }
        });
        // A danmu toggle in the input reloads the free-horn count from the ViewModel.
        binding.chatLayout.setOnDanMuChangedListener(() -> viewModel.loadFreeHorn());
        binding.topViewBinding.topUserView.setLiveTopOptionListener(this);
        binding.topViewBinding.rankEntryView.setOnClickListener(view -> showRankList());
        binding.topViewBinding.rankCountView.setOnClickListener(view -> showRankList());
        binding.topViewBinding.anchorInfoView.setOnClickListener(view -> showUserInfoCard(anchor.getUid()));
    }

    /**
     * Keeps the new-message banner in step with the list. While hasCountTag is true, both
     * callbacks return early so the pending jump target and the banner are not overwritten.
     */
    public class TipsChangedListener implements ChatRoomMessageListView.MessageTipsListener {

        @Override
        public void onTipsCountChanged(int count) {
            if (hasCountTag()) {
                return;
            }
            binding.statusText.setTag(-1);
            // The fallback runs only if initView has not filled countFormat. isAdded guards
            // getString, which needs an attached fragment. MessageFormat replaces {0} in the
            // pattern with the count, so count 3 shows "3" in that place.
            if (TextUtils.isEmpty(countFormat)) {
                if (isAdded()) {
                    binding.statusText.setText(MessageFormat.format(getString(R.string.formatter_new_message), count));
                }
            } else {
                binding.statusText.setText(MessageFormat.format(countFormat, count));
            }
            binding.statusText.setVisibility(View.VISIBLE);
        }

        @Override
        public void onScrolledToBottom() {
            if (hasCountTag()) {
                return;
            }
            binding.statusText.setTag(-1);
            binding.statusText.setVisibility(View.GONE);
        }
    }

    /**
     * VIP status comes from the privilege level when it is positive, otherwise from the stored
     * user's vip value. For example, level 0 with user vip 2 gives true. The chosen config's word
     * and frequency limits are applied to both inputs.
     */
    public final void applyMsgConfig(int level) {
        UserInfoBeen user = UserManager.getInstance().getUserInfo();
        boolean isVip = level > 0;
        if (!isVip) {
            isVip = user.getVip() > 0;
        }
        SplashBeen.MsgConfigItem item = AppConfig.getInstance().getMsgConfig(isVip, user.getLevel());
        binding.chatLayout.setMsgLimit(item.getMaxwords(), item.getFrequency());
        if (expandMsgView != null) {
            expandMsgView.setMsgLimit(item.getMaxwords(), item.getFrequency());
        }
    }

    /**
     * Each call builds a new focusable popup and replaces the userInfoPopup reference. chatLayout
     * only supplies the window, and the card is placed at the bottom centre of it.
     */
    public final void showUserInfoCard(String uid) {
        UserInfoCardView infoCardView = new UserInfoCardView(getContext());
        infoCardView.bind(getActivity(), this, uid, liveId);
        userInfoPopup = new PopupWindow(infoCardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        userInfoPopup.setTouchable(true);
        userInfoPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        userInfoPopup.setAnimationStyle(R.style.anim_popup_from_bottom);
        userInfoPopup.showAtLocation(binding.chatLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setLiveInfo(LiveType liveType, String id, UserInfoBeen anchor, long groupId) {
        this.liveId = id;
        this.anchor = anchor;
        this.liveType = liveType;
        // resetForAnchor reads the fields set just above, and the ViewModel is initialised only
        // after the views are reset.
        resetForAnchor();
        viewModel.initLive(liveType, id, anchor, groupId);
    }

    public final void showAnimation(AnimationMessage msg) {
        // type 233 is only shown to the publisher
        if (msg.getContentType() == 233 && liveType != LiveType.PUBLISH) {
            return;
        }
        // Type 234 always reaches this point. Type 233 reaches it only in PUBLISH mode.
        binding.hotUpView.addAnimation(msg);
    }

    /**
     * Returns early when the context is gone or a card is already open. The popup is created once
     * with a dismiss listener. On dismiss, that listener clears the flag, resizes the card, posts
     * event 960 and reloads data. Later calls only show the existing popup again.
     */
    public final void showMiniCard(int type, UserInfoBeen userInfo) {
        if (!isContextAlive()) {
            return;
        }
        if (miniCardShowing) {
            return;
        }
        miniCardShowing = true;
        if (miniCard == null) {
            miniCard = new LiveRoomChatMiniCard(getActivity(), anchor);
        } else {
            miniCard.setAnchor(anchor);
        }
        miniCard.setVisibility(View.VISIBLE);
        miniCard.showMiniCard();
        miniCard.openChat(type, userInfo);
        if (miniCardPopup == null) {
            miniCardPopup = PopupUtils.createAndShow(miniCard, binding.chatRelativeLayout);
            miniCardPopup.setOnDismissListener(() -> {
                        miniCardShowing = false;
                        if (null != miniCard) {
                            miniCard.resizeMiniView();
                        }
                        EventBus.getDefault().post(new EventMessage(960, null));
                        reloadData();
                    }
            );
        } else {
            PopupUtils.show(miniCardPopup, binding.chatRelativeLayout);
        }
    }

    public final void showAnimationMessage(AnimationMessage msg) {
        binding.hotUpView.addAnimation(msg);
    }

    public final void showAnimationOverlay(AnimationMessage msg) {
        binding.hotUpView.addAnimation(msg);
    }

    public final void showGiftWithType(AnimationMessage msg) {
        // The live mode is passed along so the effect view can vary by mode.
        binding.enterGiftView.showGiftEffect(msg, liveType);
    }

    public final void showGiftMessage(ChatRoomMessageBeen msg) {
        binding.enterGiftView.addBannerMessage(msg);
    }

    /**
     * Plain messages use the same banner path as gift messages.
     */
    public final void showMessage(ChatRoomMessageBeen msg) {
        showGiftMessage(msg);
    }

    public final void showBigGift(AnimationMessage msg) {
        binding.enterGiftView.showGuardEffect(msg);
    }

    public final void showCopiedMessage(ChatRoomMessageBeen msg) {
        ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(msg.getContent());
        ToastUtils.showToast(R.string.message_copied);
    }

    public final void showBarrage(ChatRoomMessageBeen message) {
        binding.enterGiftView.addBannerMessage(message);
    }

    public final void showAudience(AudienceInfo audience) {
        binding.topViewBinding.topUserView.addAudience(audience);
    }

    /**
     * Only PUBLISH and LIVE modes accept input. If the input is hidden, event 957 is posted 100 ms
     * later on the main thread, but the @ user is set straight away. The nickname is passed twice,
     * as the first and third arguments.
     */
    public final void showChatInput(String uid, String uName) {
        if (liveType != LiveType.PUBLISH && liveType != LiveType.LIVE) {
            return;
        }
        if (binding.chatLayout.getVisibility() == View.GONE || binding.chatLayout.getVisibility() == View.INVISIBLE) {
            TitanApplication.getInstance().postDelayedToMain(new Runnable() {
                @Override
                public void run() {
                    EventPoster.post(957);
                }
            }, 100L);
        }
        binding.chatLayout.setAtUser(uName, uid, uName);
    }

    public final void handleEnterMessage(ChatRoomMessageBeen message) {
        AudienceInfo audience = AudienceConverter.toAudience(message);
        // In REPLAY mode, history-flagged entries are left out of the audience list. All other
        // entries are added.
        if (liveType != LiveType.REPLAY || !message.isHistoryFlag()) {
            showAudience(audience);
        }
        int level = message.getSenderLevel();
        // An entry effect plays for level 36 or higher, for guards, for users with a ride, or for
        // any VIP. For example, level 20 with vip 1 qualifies, but level 35 with none of the
        // others does not.
        if (level >= 36 || message.getIsGuard() != 0 || message.hasRide() || message.getVip() > 0) {
            binding.enterGiftView.showEnterEffect(message);
        }
    }

    public final void handleAudienceMessage(ChatRoomMessageBeen msg) {
        AudienceInfo audienceInfo = AudienceConverter.toAudience(msg);
        // Audience updates change the top bar everywhere except in REPLAY mode.
        if (liveType != LiveType.REPLAY) {
            setAnchorInfo(audienceInfo);
        }
    }

    public final void handleTopMessage(ChatRoomMessageBeen msg) {
        // Only senders above level 26 get a banner, so 27 qualifies and 26 does not.
        if (msg.getSenderLevel() > 26)
            binding.enterGiftView.addBannerMessage(msg);
    }

    /**
     * Routes a message by content type, and types not listed here are ignored. Several branches
     * cast to AnimationMessage, so a message with one of those types must be that subclass or the
     * cast throws.
     */
    public final void dispatchMessage(ChatRoomMessageBeen msg) {
        int contentType = msg.getContentType();
        switch (contentType) {
            case 101:
                handleTopMessage(msg);
                break;
            case 102:
                setAnchorInfo(AudienceConverter.toAudience(msg));
                break;
            case 209:
                if (host != null) {
                    host.onPkTicketChanged(1, msg.getMatch_score());
                }
                showGiftWithType((AnimationMessage) msg);
                break;
            case 213:
                showGiftMessage(msg);
                break;
            case 300:
            case 312:
                handleEnterMessage(msg);
                break;
            case 305:
                handleAudienceMessage(msg);
                break;
            case 308: {
                AnimationMessage animationMessage = (AnimationMessage) msg;
                // The animation plays only for position 1 and only when the message belongs to the
                // current room.
                if (animationMessage.getPosition() == 1 && TextUtils.equals(msg.getLiveId(), liveId)) {
                    showAnimationMessage(animationMessage);
                }
                break;
            }
            case 310:
                showMessage(msg);
                break;
            case 601: {
                // The guard effect plays even for other rooms. Only messages for this room update
                // the top bar, with the sender marked online and the guard type taken from
                // relateType.
                AnimationMessage guardMessage = (AnimationMessage) msg;
                showBigGift(guardMessage);
                if (!TextUtils.equals(msg.getLiveId(), liveId)) {
                    break;
                }
                AudienceInfo info = AudienceConverter.toSenderAudience(msg);
                info.setMedal(AudienceConverter.toMedal(msg.getOp_medal()));
                info.setIsOnline(1);
                info.setIsGuard(guardMessage.getRelateType());
                binding.topViewBinding.topUserView.onGuardUpdated(info);
                break;
            }
            case 603:
                showBarrage(msg);
                break;
            case 1042:
                showGiftWithType((AnimationMessage) msg);
                break;
            case 233:
            case 234:
                showAnimation((AnimationMessage) msg);
                break;
            case 1003:
            case 1004:
            case 1005:
            case 1006:
                showAnimationOverlay((AnimationMessage) msg);
                break;
            default:
                break;
        }
    }

    public final void setAnchorInfo(UserInfoBeen info) {
        binding.topViewBinding.topUserView.updateTopUserInfo(info);
    }

    public void setRoomId(String roomId) {
        // Writes the PK match id straight into the ViewModel, so the ViewModel must already exist.
        viewModel.pkMatchId = roomId;
    }
}
