/*
 * Builds a vertical chat bar with an input row from ChatInputLayout on top and a 282 dp panel
 * below it. The panel's three children, the emoji grid, the more-plugin view and a gift container,
 * are shown one at a time. Click callbacks from the input row and the children choose which child
 * is visible, open or close the panel, and report each hide and show to the
 * ChatViewChangedListener. Emoji picks and send actions go either into the input row or out to the
 * ItemListener set by setSendContentListener. The constructors create every view field through
 * initViews, and each callback relies on those fields.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionSummary;
import lib.emoji.core.listener.ChatInputListener;
import lib.emoji.core.listener.ChatPanelListener;
import lib.emoji.core.listener.ChatViewChangedListener;
import lib.emoji.core.listener.EmotionListener;
import lib.im.ui.listener.ItemListener;
import lib.emoji.core.listener.MorePluginClickListener;

import com.zalnelor.emoji.Emoji;

import java.util.List;

public class ChatViewLayout extends LinearLayout implements ChatInputListener, ChatPanelListener, EmotionListener, MorePluginView.ItemClickListener, EmotionBottomView.SendClickListener {
    /**
     * Outer container for the three children; while it is GONE none of them shows, whatever their
     * own visibility.
     */
    public LinearLayout emotionPanel;
    public ChatInputLayout chatInputLayout;

    public FrameLayout giftPluginLayout;
    public EmotionLayoutView emotionLayout;
    public MorePluginView morePluginView;
    /**
     * Optional; every notification checks it for null, and the visibility changes happen with or
     * without it.
     */
    public ChatViewChangedListener chatViewChangedListener;
    public MorePluginClickListener morePluginClickListener;

    /**
     * Receives sent text, attachments, and emoji picks whose type is neither 0 nor 2; with none
     * set, those are dropped.
     */
    public ItemListener sendContentListener;

    public ChatViewLayout(Context context) {
        this(context, null);
    }

    public ChatViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        initViews();
    }

    /**
     * This listener is registered on each child, and the emotion lists are handed to
     * EmotionLayoutView before its own initViews runs. All four panel views end GONE, so at first
     * only the input row shows.
     */
    public final void initViews() {
        chatInputLayout = new ChatInputLayout(getContext());
        chatInputLayout.setListener(this);
        addView(chatInputLayout);
        emotionPanel = new LinearLayout(getContext());
        emotionPanel.setOrientation(VERTICAL);
        // Converts dp to pixels with rounding. At density 2.0 it computes 282 × 2.0 + 0.5 = 564.5,
        // which truncates to 564 px; at 2.75 it gives 776 px.
        int panelHeight = (int) (282 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        emotionPanel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
        addView(emotionPanel);

        emotionLayout = new EmotionLayoutView(getContext());
        List<EmotionGroup> listEmotion = EmojiManager.getInstance().getEmotionList();
        List<EmotionSummary> listEmotionSummary = EmojiManager.getInstance().getEmotionSummaryList();
        emotionLayout.setEmotionSummaryBeenList(listEmotionSummary);
        emotionLayout.setEmotionBeenList(listEmotion);
        emotionLayout.initViews();
        emotionLayout.setEmotionListener(this);
        emotionLayout.setSendButtonClickListener(this);

        morePluginView = new MorePluginView(getContext());
        morePluginView.setImageSendListener(this);
        giftPluginLayout = new FrameLayout(getContext());

        // The children stack in this order in the vertical panel; since the callbacks keep only
        // one VISIBLE, that one sits at the panel's top.
        emotionPanel.addView(emotionLayout);
        emotionPanel.addView(morePluginView);
        emotionPanel.addView(giftPluginLayout);

        morePluginView.setItemClickListener(this);
        emotionLayout.setVisibility(GONE);
        morePluginView.setVisibility(GONE);
        emotionPanel.setVisibility(GONE);
        giftPluginLayout.setVisibility(GONE);
    }

    /**
     * Tapping the edit field closes the panel. The listener hears all three hide events first,
     * then every panel view is set GONE, and nothing is reopened.
     */
    @Override
    public void onInputClick(EditText editText) {
        if (chatViewChangedListener != null) {
            chatViewChangedListener.onEmotionHide(emotionLayout);
            chatViewChangedListener.onMorePluginHide(morePluginView);
            chatViewChangedListener.onGiftPluginHide(giftPluginLayout);
        }
        morePluginView.setVisibility(GONE);
        emotionLayout.setVisibility(GONE);
        giftPluginLayout.setVisibility(GONE);
        emotionPanel.setVisibility(GONE);
    }

    /**
     * Each of the four plugin item clicks passes straight through to morePluginClickListener and
     * is dropped when none is set.
     */
    @Override
    public void onThirdItemClick() {
        if (morePluginClickListener != null) {
            morePluginClickListener.onThirdItemClick();
        }
    }

    @Override
    public void onFourthItemClick() {
        if (morePluginClickListener != null) {
            morePluginClickListener.onFourthItemClick();
        }
    }

    @Override
    public void onFirstItemClick() {
        if (morePluginClickListener != null) {
            morePluginClickListener.onFirstItemClick();
        }
    }

    @Override
    public void onSecondItemClick() {
        if (morePluginClickListener != null) {
            morePluginClickListener.onSecondItemClick();
        }
    }

    public void setMorePluginVisible(boolean show) {
        morePluginView.setPluginVisible(show);
    }

    public void hideMorePluginView(){
        morePluginView.setPluginVisible(false);
    }

    /**
     * Acts only when the panel or the more-plugin view is hidden, so a second tap while it shows
     * leaves it open rather than toggling it off. Here visibility changes before the listener is
     * told, the reverse of onEmojiClick and onGiftClick.
     */
    @Override
    public void onMoreClick(View view) {
        if (emotionPanel.getVisibility() == GONE || morePluginView.getVisibility() == GONE) {
            morePluginView.setVisibility(VISIBLE);
            emotionLayout.setVisibility(GONE);
            giftPluginLayout.setVisibility(GONE);
            emotionPanel.setVisibility(VISIBLE);

            if (chatViewChangedListener != null) {
                chatViewChangedListener.onGiftPluginHide(giftPluginLayout);
                chatViewChangedListener.onEmotionHide(emotionLayout);
                chatViewChangedListener.onMorePluginShow(morePluginView);
            }
        }
    }

    public EditText getEditView() {
        if (chatInputLayout != null) {
            return chatInputLayout.getEtContentView();
        }
        return null;
    }

    @Override
    public void onEmojiClick(View view) {
        // Uses the same guard as onMoreClick: nothing happens when the grid already shows in an
        // open panel.
        if (emotionPanel.getVisibility() == GONE || emotionLayout.getVisibility() == GONE) {
            // The listener is told only when the grid itself was GONE; if only the outer panel was
            // hidden, the grid is revealed without onEmotionShow.
            if (chatViewChangedListener != null && emotionLayout.getVisibility() == GONE) {
                chatViewChangedListener.onMorePluginHide(morePluginView);
                chatViewChangedListener.onGiftPluginHide(giftPluginLayout);
                chatViewChangedListener.onEmotionShow(emotionLayout);
            }
            emotionLayout.setVisibility(VISIBLE);
            morePluginView.setVisibility(GONE);
            giftPluginLayout.setVisibility(GONE);
            emotionPanel.setVisibility(VISIBLE);
        }
    }

    /**
     * Types 0 and 2 are inserted into the text field. Any other type, e.g. 1, is not inserted but
     * passed with its flag to sendContentListener.onEmojiSelected.
     */
    @Override
    public void onEmojiClick(int type, int flag, Emoji emoji) {
        if (type == 0) {
            chatInputLayout.insertEmoji(emoji);
        } else if (type == 2) {
            chatInputLayout.insertEmoji(emoji);
        } else {
            if (null != sendContentListener) {
                sendContentListener.onEmojiSelected(flag, emoji);
            }
        }
    }

    @Override
    public void onBackspaceClick(Emoji t) {
        chatInputLayout.deleteEmoji(t);
    }

    /**
     * Routes to onGiftClick, so both callbacks open the gift container by the same path.
     */
    @Override
    public void onGiftItemClick(View view) {
        onGiftClick(view);
    }

    @Override
    public void onGiftClick(View view) {
        // Nothing in this class adds children to the gift container; callers reach it through the
        // public field or the onGiftPluginShow argument.
        if (emotionPanel.getVisibility() == GONE || giftPluginLayout.getVisibility() == GONE) {
            if (chatViewChangedListener != null) {
                chatViewChangedListener.onMorePluginHide(morePluginView);
                chatViewChangedListener.onEmotionHide(emotionLayout);
                chatViewChangedListener.onGiftPluginShow(giftPluginLayout);
            }
            emotionLayout.setVisibility(GONE);
            morePluginView.setVisibility(GONE);
            giftPluginLayout.setVisibility(VISIBLE);
            emotionPanel.setVisibility(VISIBLE);
        }
    }

    /**
     * True when the emoji grid is visible or the input row reports its keyboard shown; an open
     * more-plugin or gift view alone gives false.
     */
    public boolean isPanelShowing() {
        return emotionLayout.getVisibility() == VISIBLE || chatInputLayout.keyboardShown;
    }

    public void showKeyboard() {
        if (chatInputLayout != null) {
            chatInputLayout.focusAndShowInput();
        }
    }

    /**
     * Runs focusAndShowInput at once and hideSoftInput 10 ms later through postDelayed, so the
     * hide request always follows the show request.
     */
    public void restoreInput(){
        if(chatInputLayout != null){
            chatInputLayout.focusAndShowInput();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatInputLayout.hideSoftInput();
                }
            },10);

        }
    }

    /**
     * Unlike the other panel callbacks, closes everything and restores the emoji icon before
     * notifying. The listener gets onCallApplyClicked instead of the per-child hide events.
     */
    @Override
    public void onCallApplyClick(View view) {
        emotionLayout.setVisibility(GONE);
        morePluginView.setVisibility(GONE);
        giftPluginLayout.setVisibility(GONE);
        emotionPanel.setVisibility(GONE);
        chatInputLayout.showEmojiIcon();

        if (chatViewChangedListener != null) {
            chatViewChangedListener.onCallApplyClicked(view);
        }
    }

    public void showSoftKeyboard() {
        if (chatInputLayout != null) {
            chatInputLayout.showSoftInput();
        }
    }

    public void hideKeyboard() {
        chatInputLayout.hideSoftInput();
    }

    /**
     * Enables the grid's send button only while the input holds at least one character; null or
     * empty text disables it.
     */
    @Override
    public void onTextChanged(String content) {
        if (emotionLayout != null) {
            emotionLayout.setSendBtnEnable(!TextUtils.isEmpty(content));
        }
    }

    /**
     * Empty paths are dropped silently, and so is any path when no listener is set.
     */
    @Override
    public void onImageSelected(String content) {
        if (TextUtils.isEmpty(content)) return;
        if (null == sendContentListener) return;
        sendContentListener.onSendAttachment(content);
    }

    /**
     * Same rule as onImageSelected: empty text never reaches onSendText.
     */
    @Override
    public void onSend(View v, String content) {
        if (TextUtils.isEmpty(content)) return;
        if (null == sendContentListener) return;
        sendContentListener.onSendText(content);
    }

    /**
     * Returns true when the press closed the panel, which also hides the soft input and restores
     * the emoji icon; otherwise the input row decides through handleBack.
     */
    public boolean handleBackPressed() {
        if (emotionPanel.getVisibility() == VISIBLE) {
            if (chatViewChangedListener != null) {
                chatViewChangedListener.onEmotionHide(emotionLayout);
                chatViewChangedListener.onMorePluginHide(morePluginView);
                chatViewChangedListener.onGiftPluginHide(giftPluginLayout);
            }
            emotionPanel.setVisibility(GONE);
            emotionLayout.setVisibility(GONE);
            morePluginView.setVisibility(GONE);
            giftPluginLayout.setVisibility(GONE);
            chatInputLayout.showEmojiIcon();
            chatInputLayout.hideSoftInput();
            return true;
        }
        return chatInputLayout.handleBack();
    }

    /**
     * Unlike handleBackPressed, this hides the soft input even when no panel is open. Returns true
     * if a panel was closed, else whatever clearEditFocus() reports.
     */
    public boolean dismissPanels() {
        chatInputLayout.hideSoftInput();

        if (emotionPanel.getVisibility() == VISIBLE) {
            if (chatViewChangedListener != null) {
                chatViewChangedListener.onEmotionHide(emotionLayout);
                chatViewChangedListener.onMorePluginHide(morePluginView);
                chatViewChangedListener.onGiftPluginHide(giftPluginLayout);
            }
            emotionPanel.setVisibility(GONE);
            emotionLayout.setVisibility(GONE);
            morePluginView.setVisibility(GONE);
            giftPluginLayout.setVisibility(GONE);
            chatInputLayout.showEmojiIcon();

            return true;
        }

        return chatInputLayout.clearEditFocus();
    }

    /**
     * Hands the send to chatInputLayout.sendMessage with the clicked view; no content is passed
     * from here, so the text comes from the input row itself.
     */
    @Override
    public void onSendClick(View v) {
        if (chatInputLayout != null) {
            chatInputLayout.sendMessage(v);
        }
    }

    public void setChatViewChangedListener(ChatViewChangedListener chatViewChangedListener) {
        this.chatViewChangedListener = chatViewChangedListener;
    }

    public void setOnMorePluginItemClickListener(MorePluginClickListener morePluginClickListener) {
        this.morePluginClickListener = morePluginClickListener;
    }

    public void setSendContentListener(ItemListener sendContentListener) {
        this.sendContentListener = sendContentListener;
    }

    public void setShowCameraItem(boolean showCameraItem) {
        morePluginView.setShowCameraItem(showCameraItem);
    }

    /**
     * Activity results reach the more-plugin view only if forwarded here; the annotation limits
     * callers to API 19 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        morePluginView.onActivityResult(requestCode, resultCode, data);
    }
}
