/*
 * Shows the chat panel used during a call. Messages from the view model's messageEvent, and
 * animation messages that arrive on the EventBus with type 943, are added to the message list,
 * which then scrolls to the bottom. The fragment registers on the EventBus in initView and
 * unregisters in onDestroy, so bus events reach it only between those two calls. The input panel
 * is hidden when the soft input hides or when a finger lifts anywhere on the root frame; hiding
 * calls initViews on the chat view, makes it invisible and posts event 946. bindUserInfo gives the
 * view model a new target user and resets the list.
 */
package jr.yaodian.tv.connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import lib.emoji.core.listener.CommunicatingChatListener;

import com.zalnelor.emoji.widget.EmotionLayoutView;
import com.zalnelor.im.been.CallChatAnimationMessage;
import com.zalnelor.im.been.CallChatMessageBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;

import lib.common.base.core.event.EventMessage;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.CallChatViewModel;
import jr.yaodian.tv.databinding.FragmentCallChatBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunicatingChatFragment extends BaseFragment<FragmentCallChatBinding, CallChatViewModel> implements
        CommunicatingChatListener {
    @Override
    public void onSoftInputHidden() {
        hideChatView();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.sendLocalMessage();
    }

    @Override
    public void initView() {
        setupListeners();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this fragment's lifecycle, so messages are delivered only while
        // it is active. Each message is appended and then scrolled into view.
        viewModel.messageEvent.observe(this, new Observer<CallChatMessageBeen>() {
            @Override
            public void onChanged(CallChatMessageBeen messageBeen) {
                binding.messageListView.addMessage(messageBeen);
                binding.messageListView.scrollToBottom();
            }
        });
    }

    @Override
    public void onDestroy() {
        // initViews runs on the chat view before the base class tears down. The EventBus
        // subscription is removed only after super.onDestroy.
        binding.chatView.initViews();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        binding.chatView.releaseInput();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage eventMessage) {
        // Only type 943 is handled; every other event type passes through the switch with no
        // effect.
        switch (eventMessage.getType()) {
            case 943:
                // A null payload, or any payload that is not a CallChatAnimationMessage, is
                // ignored.
                if (eventMessage.getData() != null && eventMessage.getData() instanceof CallChatAnimationMessage) {
                    CallChatAnimationMessage callChatAnimationMessage = (CallChatAnimationMessage) eventMessage.getData();
                    binding.messageListView.addMessage(callChatAnimationMessage);
                    binding.messageListView.scrollToBottom();
                }
                break;
        }
    }

    @Override
    public void onEmotionViewShow(EmotionLayoutView view) {

    }

    @Override
    public void onSoftInputShown() {

    }

    public void hideChatView() {
        binding.chatView.initViews();
        binding.chatView.setVisibility(View.INVISIBLE);

        // Posts event 946 with no data so other bus subscribers learn that the chat panel was
        // hidden.
        EventBus.getDefault().post(new EventMessage(946, null));
    }

    public final void setupListeners() {
        binding.chatView.setChatViewChangedListener(this);
        //把父控件设置触摸事件
        binding.rootFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // ACTION_UP is the only action handled, so the panel hides when the finger
                    // lifts, not when it goes down or moves.
                    case MotionEvent.ACTION_UP://抬起时隐藏聊天框
                        hideChatView();
                        break;
                }
                // Returning false leaves the event unconsumed, so the root view's own touch
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * The view is made visible before its own showChatView runs, and the list then scrolls so the
     * latest message stays in view.
     */
    public void showChatView() {
        binding.chatView.setVisibility(View.VISIBLE);
        binding.chatView.showChatView();
        binding.messageListView.scrollToBottom();
    }

    public void bindUserInfo(UserInfoBeen userInfoBeen) {
        viewModel.setTargetUser(userInfoBeen);

        // Resetting the list after changing the target user keeps messages from the previous user
        // off the screen.
        binding.messageListView.reset();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_call_chat;
    }

    @Override
    public int initVariableId() {
        return 15;
    }
}
