/*
 * Hosts a chat screen with one peer. initView wires the message list, pull-to-refresh and input
 * view to a ChatViewModel, and registerUIChangeLiveDataCallBack turns the view model's LiveData
 * events into scrolling, title updates, screen launches and a low-diamond dialog. loadIntentArgs
 * reads the peer's id, nickname, avatar, level and conversation type from an Intent and passes
 * them to viewModel.startChat; it touches binding, so it must run after the view is bound. The
 * peer fields are filled from the intent, overwritten by any non-null target info the view model
 * emits, and read later when opening images or the profile.
 */
package jr.yaodian.tv.live.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import im.chat.view.listener.ChatViewChangedListener;

import shared.mvvm.base.ui.image.ImageLoader;

import app.live.im.chat.ui.listener.ChatCloseListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.widget.SuperSwipeRefreshLayout;

import java.text.MessageFormat;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentChatBinding;
import jr.yaodian.tv.im.activity.BrowseImageActivity;
import jr.yaodian.tv.im.adapter.ChatAdapter;
import jr.yaodian.tv.im.viewModel.ChatViewModel;
import jr.yaodian.tv.personal.OtherActivity;

public class ChatFragment extends BaseFragment<FragmentChatBinding, ChatViewModel> implements SuperSwipeRefreshLayout.OnPullRefreshListener {
    /**
     * Peer identity, set by loadIntentArgs and replaced by each non-null target info the view
     * model publishes.
     */
    public String targetId, nickname, avatar;
    public ChatAdapter chatAdapter;
    /**
     * Defaults to 0; loadIntentArgs hides the input view for any type other than 0 and 7.
     */
    public int conversationType = 0;
    public int level;
    /**
     * Kept so initView can hand it to the chat view when it was set before the binding existed.
     */
    public ChatViewChangedListener chatViewListener;
    public ChatCloseListener sendListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Created with null data; the view model fills it once initData hands the adapter over.
        chatAdapter = new ChatAdapter(null);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(chatAdapter);
        binding.swipeRefreshLayout.setOnlyShowRefreshProgressBar(true);
        // A pull-down calls onRefresh, which asks the view model to reload messages.
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);
        binding.swipeRefreshLayout.setTargetScrollWithLayout(true);

        // The input is reset, then initialised, before any listener is attached.
        binding.chatView.resetInput();
        binding.chatView.initInput();

        // Content sent from the chat view goes straight to the view model.
        binding.chatView.setSendContentListener(viewModel);
        binding.chatView.setChatViewChangedListener(chatViewListener);


        // Close releases the input view, leaves the conversation, then notifies the host;
        // sendListener must be set before the icon is tapped.
        binding.titleView.setRightIcon(R.drawable.ic_close, view -> {
            binding.chatView.release();

            viewModel.leaveConversation();

            sendListener.onClose();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result to the chat view; the super implementation is not called.
        binding.chatView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // The adapter is passed first, then notifyEvent is set to true to signal the view model.
        viewModel.setAdapter(chatAdapter);
        viewModel.notifyEvent.setValue(true);
    }

    @Override
    public void onDestroy() {
        // Releases the chat view before the base class tears down; the close icon also releases
        // it, so release can run twice.
        binding.chatView.release();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The outcome arrives later through getRefreshFinished, which ends the progress bar.
        viewModel.refreshMessages();
    }

    //注册ViewModel与View的契约UI回调事件
    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        //刷新结束
        Observer<Boolean> refreshFinished = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshResult) {
                //结束刷新通知
                binding.swipeRefreshLayout.setRefreshResult(refreshResult);
            }
        };
        viewModel.getRefreshFinished().observe(this, refreshFinished);

        //滚动到列表底部
        Observer<Boolean> scrollToEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Jumps to the last item, e.g. with 5 items it scrolls to position 4.
                binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
            }
        };
        viewModel.getScrollToBottomEvent().observe(this, scrollToEvent);
        //设置标题
        viewModel.getTargetInfo().observe(this, targetInfo -> {
            // Null values are ignored, so the fields taken from the intent stay in place.
            if(targetInfo != null) {
                targetId = targetInfo.getUid();
                level = targetInfo.getLevel();
                nickname = targetInfo.getNickname();
                avatar = targetInfo.getAvatar();
                binding.titleView.setTitleText(nickname);
            }
        });

        // 查看图片
        viewModel.browseImageEvent.observe(this, privateMessageBeen -> {
            Intent intent = new Intent(getContext(), BrowseImageActivity.class);
            // The image path comes from the message content, and the peer id goes along with it.
            intent.putExtra("path", privateMessageBeen.getContent());
            intent.putExtra("targetId", targetId);
            startActivity(intent);
        });

        // 查看用户信息
        viewModel.openUserEvent.observe(this, msg -> startActivity(OtherActivity.createIntent(getContext(), msg.getSenderId())));

        // 显示钻石不足提示
        viewModel.notEnoughDiamondEvent.observe(this, callUserFeesResp -> showDiamondDialog(callUserFeesResp.getDiamond()));
    }

    /**
     * Reloads the peer from a new intent, which restarts the chat with that peer.
     */
    public void onNewIntent(Intent intent) {
        loadIntentArgs(intent);
    }

    public void loadIntentArgs(Intent intent){
        //获取上个页面传递过来的 targetId
        targetId = intent.getStringExtra("targetId");
        nickname = intent.getStringExtra("targetNickname");
        avatar = intent.getStringExtra("targetAvatar");
        // Level defaults to 1 and conversation type to 0 when the extras are absent.
        level = intent.getIntExtra("targetLevel", 1);
        conversationType = intent.getIntExtra("conversationType", 0);
        // Only types 0 and 7 keep the input view visible; type 3, for example, hides it.
        if (conversationType != 0 && conversationType != 7) {
            binding.chatView.setVisibility(View.GONE);
        } else {
            binding.chatView.setVisibility(View.VISIBLE);
        }
        if(conversationType == 7){
            // For type 7 with no target id, a fixed id, a string resource nickname and a drawable
            // avatar are filled in; input is disabled for type 7 either way.
            if(targetId == null) {
                targetId = "30000000";
                nickname = getString(R.string.uchat_publish);
                avatar = ImageLoader.getInstance().getResourceUri(R.drawable.ic_publish_50).toString();
                level = 1;
            }
            binding.chatView.setInputEnabled(false);
        }

        // Starts the chat with the resolved values, including any defaults filled in above.
        viewModel.startChat(targetId, avatar, nickname, level, conversationType);

        binding.titleView.setTitleText(nickname);

        // For type 7 the input is reset again after the chat has started.
        if(conversationType == 7){
            binding.chatView.resetInput();
        }
    }

    /**
     * Builds the not-enough-diamond dialog: cancel only dismisses, and confirm opens the peer's
     * profile through the view model, then dismisses.
     */
    public final void showDiamondDialog(int diamond){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.customView(R.layout.dialog_not_enough_diamond, true);
        MaterialDialog dialog = builder.build();
        TextView cancelText = (TextView) dialog.getCustomView().findViewById(R.id.cancel_view);
        TextView confirmText = (TextView) dialog.getCustomView().findViewById(R.id.confirm_view);
        TextView tipView = (TextView) dialog.getCustomView().findViewById(R.id.tip_view);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openUserProfile(targetId, avatar, nickname);
                dialog.dismiss();
            }
        });
        // Puts the diamond count into the tip text, then replaces the first occurrence of the
        // diamond word with an icon.
        String tip = MessageFormat.format(getString(R.string.tip_not_enough_diamond3), diamond);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tip);
        String hint = getString(R.string.diamond);
        int position = tip.indexOf(hint);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_diamond);
        // The icon is sized to 1.2 times the text size, e.g. 40 px text gives a 48 px square.
        drawable.setBounds(0, 0, (int)(tipView.getTextSize() * 1.2), (int)(tipView.getTextSize() * 1.2));
        ImageSpan imageSpan = new ImageSpan(drawable, hint);
        // The span covers exactly the characters of the diamond word, starting at its first
        // occurrence.
        ssb.setSpan(imageSpan, position, position + hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(ssb);
        dialog.show();
    }

    /**
     * Stores the listener and applies it at once if the view is bound; otherwise initView applies
     * it later.
     */
    public void setChatViewListener(ChatViewChangedListener listener) {
        this.chatViewListener = listener;
        if(binding != null){
            binding.chatView.setChatViewChangedListener(listener);
        }

    }

    public void setSendListener(ChatCloseListener sendListener) {
        this.sendListener = sendListener;
    }
}
