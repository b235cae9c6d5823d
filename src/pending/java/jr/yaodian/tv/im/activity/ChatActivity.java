/*
 * Hosts one conversation, driven by ChatViewModel: a message list with pull-to-refresh, an input
 * panel, a gift dialog and a call-fee prompt. handleIntent runs for the first intent and for each
 * onNewIntent. It reads the peer's id, name, avatar, level and conversation type, sets up the
 * input panel and title actions for that type, and starts the chat. LiveData observers then
 * refresh the list, scroll it, swap in a customer-service peer, open image browsing or a profile,
 * and show dialogs. The peer fields are shared state that later clicks read only when they fire.
 */
package jr.yaodian.tv.im.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.emoji.core.listener.ChatViewChangedListener;

import shared.mvvm.base.ui.image.ImageLoader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalnelor.emoji.widget.EmotionLayoutView;
import com.zalnelor.emoji.widget.MorePluginView;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.torlavex.tv.data.CallUserFeesResp;
import com.torlavex.tv.data.SendGiftEntity;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.widget.ActionSheetDialog;
import com.calvafen.atlas.common.widget.SuperSwipeRefreshLayout;

import jr.yaodian.tv.widget.GiftDialog;

import java.text.MessageFormat;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.databinding.ActivityChatBinding;
import jr.yaodian.tv.im.adapter.ChatAdapter;
import jr.yaodian.tv.im.viewModel.ChatViewModel;
import jr.yaodian.tv.personal.OtherActivity;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> implements ChatViewChangedListener, SuperSwipeRefreshLayout.OnPullRefreshListener {
    private ChatAdapter chatAdapter;
    private String targetId;
    private String nickname;
    private int level;
    /**
     * Types 0 and 7 keep the input panel, 7 also gets fallback peer details and no emotions, and
     * types 0 and 1 are tracked on entry.
     */
    private int conversationType = 0;
    private GiftDialog giftDialog;
    /**
     * Y of the input panel at its first nonzero layout; later layouts compare against it to tell
     * when the panel has moved up.
     */
    private float inputViewY;
    private String avatar;
    /**
     * Keeps a second layout listener from being added, since handleIntent runs again for every new
     * intent.
     */
    private boolean layoutListenerAdded;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public void initData() {
        // Relies on initView having already created chatAdapter; otherwise the view model receives
        // null.
        viewModel.setAdapter(chatAdapter);
        viewModel.notifyEvent.setValue(false);
        handleIntent(getIntent());
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        //创建并设置Adapter
        chatAdapter = new ChatAdapter(null);
        // The adapter starts with no data; the view model gets this same instance in initData and
        // fills it.
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(chatAdapter);
        binding.swipeRefresh.setOnlyShowRefreshProgressBar(true);
        binding.swipeRefresh.setOnPullRefreshListener(this);
        binding.swipeRefresh.setTargetScrollWithLayout(true);
        // The view model receives send events from the panel directly; this activity only hears
        // the panel's show and hide changes.
        binding.chatView.setSendContentListener(viewModel);
        binding.chatView.setChatViewChangedListener(this);
        binding.titleView.setRightAction(2131230894, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is released before leaving, as in onDestroy and the overlay click.
                binding.chatView.release();
                viewModel.onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so results of activities started from the input panel reach it.
        binding.chatView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCallApplyClicked(View v) {
        // The fee result returns through callFees, whose observer opens the count dialog.
        viewModel.loadCallFees();
    }

    @Override
    public void onEmotionShow(EmotionLayoutView emotionLayoutView) {

    }

    @Override
    public void onMorePluginShow(MorePluginView morePluginView) {

    }

    @Override
    public void onDestroy() {
        binding.chatView.release();
        super.onDestroy();
    }

    @Override
    public void onEmotionHide(EmotionLayoutView emotionLayoutView) {
    }

    @Override
    public void onGiftPluginShow(View v) {
        showGiftDialog();
        // The panel stays hidden while the dialog is up; the dialog's dismiss listener shows it
        // again.
        binding.chatView.setVisibility(View.GONE);
    }

    @Override
    public void onGiftPluginHide(View view) {
        if (giftDialog != null)
            giftDialog.dismiss();
    }

    @Override
    public void onMorePluginHide(MorePluginView morePluginView) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRefresh() {
        viewModel.refreshMessages();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        //下拉刷新完成
        Observer<Boolean> refreshObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                binding.swipeRefresh.setRefreshResult(finished);
            }
        };

        viewModel.getRefreshFinished().observe(this, refreshObserver);

        // Scrolls to the last item, whatever value is emitted.
        Observer<Boolean> scrollToBottomObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                ((ActivityChatBinding) binding).messageList.scrollToPosition(((ActivityChatBinding) binding).messageList.getAdapter()
                        .getItemCount() - 1);
            }
        };

        viewModel.getScrollToBottom().observe(this, scrollToBottomObserver);

        viewModel.getCustomerService().observe(this, customerServiceBeen -> {
            if (customerServiceBeen != null) {
                // Replaces the intent's peer, so later reports, image browsing and the fee dialog
                // use this account's id and details.
                targetId = customerServiceBeen.getUid();
                level = customerServiceBeen.getLevel();
                nickname = customerServiceBeen.getNickname();
                avatar = customerServiceBeen.getAvatar();
                binding.titleView.setTitleText(nickname);
            }
        });

        viewModel.messageClick.observe(this, new Observer<PrivateMessageBeen>() {
            @Override
            public void onChanged(PrivateMessageBeen privateMessageBeen) {
                Intent i = new Intent(ChatActivity.this, BrowseImageActivity.class);
                // The message content is passed as the image path that BrowseImageActivity loads
                // and saves.
                i.putExtra("path", privateMessageBeen.getContent());
                i.putExtra("targetId", targetId);
                startActivity(i);
            }
        });

        viewModel.giftClick.observe(this, new Observer<PrivateMessageBeen>() {
            @Override
            public void onChanged(PrivateMessageBeen privateMessageBeen) {
                startActivity(OtherActivity.createIntent(ChatActivity.this, privateMessageBeen.getSenderId()));
            }
        });

        viewModel.callFees.observe(this, new Observer<CallUserFeesResp>() {
            @Override
            public void onChanged(CallUserFeesResp callUserFeesResp) {
                showCountDialog(callUserFeesResp.getDiamond());
            }
        });

        viewModel.giftSent.observe(this, new Observer<SendGiftEntity>() {
            @Override
            public void onChanged(SendGiftEntity sendGiftEntity) {

                if (giftDialog != null) {
                    // Refreshed so an open dialog reflects the state after a send.
                    giftDialog.refresh();
                }
            }
        });
    }

    private void showGiftDialog() {
        // The dialog is built once and reused; later opens only refresh it before showing.
        if (giftDialog == null) {
            giftDialog = new GiftDialog(this, "4");
            giftDialog.setOnSendGiftListener(gift -> {
                viewModel.sendGift(gift);
            });
            giftDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    binding.chatView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            giftDialog.refresh();
        }
        giftDialog.show();
    }

    /**
     * Inner class, so it reads targetId when the report is submitted, which may differ from when
     * the sheet opened.
     */
    public class ReportHandler implements ActionSheetDialog.OnReportListener {

        @Override
        public void onReport(String reason) {
            viewModel.reportUser(targetId, reason);
            DotViewModel.getInstance().trackClickInfo(String.valueOf(6),targetId);
        }
    }

    public void handleIntent(Intent intent) {
        // Every field is overwritten on each call, so an extra missing from a new intent resets to
        // null or its default (level 1, type 0).
        targetId = intent.getStringExtra("targetId");
        nickname = intent.getStringExtra("targetNickname");
        avatar = intent.getStringExtra("targetAvatar");
        level = intent.getIntExtra("targetLevel", 1);
        conversationType = intent.getIntExtra("conversationType", 0);
        // Only types 0 and 7 keep the input panel visible.
        if(conversationType == 0 || conversationType == 7)
            binding.chatView.setVisibility(View.VISIBLE);
        else
            binding.chatView.setVisibility(View.GONE);
        //系统信息
        if (conversationType == 7) {
          // A type 7 intent without an id falls back to fixed peer details.
          if(targetId == null) {
              targetId = "30000000";
              nickname = getString(2131755794);
              avatar = ImageLoader.getInstance().loadDrawable(2131231417).toString();
              level = 1;
          }
          binding.chatView.setEmotionEnabled(false);
          binding.chatView.hideInput();
        }
        // Type 0 enables emotions and sets a left title action that opens the report sheet; every
        // other type clears the right title action.
        if (conversationType == 0) {
               binding.chatView.setEmotionEnabled(true);
               binding.titleView.setLeftAction(2131231296, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionSheetDialog.createReport(ChatActivity.this, new ReportHandler()).show();
                }
            });
        } else {
            binding.titleView.clearRightAction();

        }
        // Runs after the peer fields are final for this intent, including the type 7 fallback.
        viewModel.startChat(targetId, avatar, nickname, level, conversationType);
        binding.titleView.setTitleText(nickname);
        if(conversationType == 1){
            DotViewModel.getInstance().trackClick(String.valueOf(1));
        }else if(conversationType == 0){
            DotViewModel.getInstance().trackClick(String.valueOf(4));
        }
        if (!layoutListenerAdded) {
        layoutListenerAdded = true;
        binding.chatView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Zero means no baseline yet, so the first layout with a nonzero Y becomes the
                // baseline.
                if (inputViewY == 0)
                    inputViewY = binding.chatView.getY();
                // Y shrinks when the panel rises: with a baseline of 1800 and a current Y of 1100
                // the overlay shows, and back at 1800 it hides.
                if (inputViewY > binding.chatView.getY()) {
                    binding.overlayView.setVisibility(View.VISIBLE);
                } else
                    binding.overlayView.setVisibility(View.GONE);
            }
        });
        }
        // Tapping the overlay releases the panel; the listener is reassigned on every intent,
        // replacing the previous one.
        binding.overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chatView.release();
            }
        });
    }

    public void showCountDialog(int diamond) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(2131492999, true);
        final MaterialDialog dialog = builder.build();
        // All three views come from the custom layout set on the builder.
        TextView btn_left = (TextView) dialog.getCustomView().findViewById(R.id.negative);
        TextView btn_right = (TextView) dialog.getCustomView().findViewById(R.id.positive);
        TextView txt_content = (TextView) dialog.getCustomView().findViewById(R.id.tv_content);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming opens the peer's profile with the peer fields current at click time.
                viewModel.openUserProfile(targetId, avatar, nickname);
                dialog.dismiss();
            }
        });

        // MessageFormat inserts diamond with number formatting, so 1200 can appear as "1,200"
        // depending on locale.
        final String promptText = MessageFormat.format(getString(2131755282), diamond);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(promptText);

        String image_text = getString(2131755283);
        // The formatted prompt must contain image_text; otherwise start is -1 and setSpan throws.
        int start = promptText.indexOf(image_text);
        Drawable drawable = getResources().getDrawable(2131231033);
        // The icon is sized to 1.2 times the text size, so 40px text gives a 48 by 48 icon.
        drawable.setBounds(0, 0, (int) (txt_content.getTextSize() * 1.2), (int) (txt_content.getTextSize() * 1.2));
        ImageSpan imageSpan = new ImageSpan(drawable, image_text);
        // The span draws the icon in place of image_text's characters.
        spannableStringBuilder.setSpan(imageSpan, start, start + image_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_content.setText(spannableStringBuilder);
        dialog.show();
    }
}
