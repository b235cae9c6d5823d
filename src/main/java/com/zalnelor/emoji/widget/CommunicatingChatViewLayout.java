/*
 * Pairs a CommunicatingInputLayout with a 282 dp panel that holds only the emoji grid, and the
 * panel starts GONE. Keyboard show and hide events from the input row are passed up to the
 * CommunicatingChatListener. Emoji picks go back into the input row, and sent text goes to the
 * ChatPageTag.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionSummary;
import lib.emoji.core.listener.ChatPageTag;
import lib.emoji.core.listener.CommunicatingChatListener;
import lib.emoji.core.listener.CommunicatingInputListener;
import lib.emoji.core.listener.EmotionListener;
import lib.emoji.core.listener.KeyboardChangedListener;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

import java.util.List;

public class CommunicatingChatViewLayout extends LinearLayout implements CommunicatingInputListener, EmotionListener, KeyboardChangedListener, EmotionBottomView.SendClickListener {
    public LinearLayout emotionPanel;
    public CommunicatingInputLayout inputLayout;

    public EmotionLayoutView emotionLayout;

    public CommunicatingChatListener chatViewChangedListener;

    public ChatPageTag sendContentListener;

    /**
     * Kept as a field so onEmojiClick can reapply the same height each time the panel opens.
     */
    public int panelHeight;

    public CommunicatingChatViewLayout(Context context) {
        this(context, null);
    }

    public CommunicatingChatViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        initViews();
    }

    public final void initViews() {
        inputLayout = new CommunicatingInputLayout(getContext());
        inputLayout.setListener(this);
        inputLayout.setKeyBoardChangedListener(this);
        addView(inputLayout);
        emotionPanel = new LinearLayout(getContext());
        emotionPanel.setBackgroundResource(R.color.bg_common_theme_color);
        emotionPanel.setOrientation(VERTICAL);
        panelHeight = (int) (282 * getContext().getResources().getDisplayMetrics().density + 0.5f);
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

        emotionPanel.addView(emotionLayout);
        emotionLayout.setVisibility(GONE);
        emotionPanel.setVisibility(GONE);
    }

    /**
     * Touching the field hides only the outer panel; emotionLayout keeps its visibility.
     */
    @Override
    public void onEditTextTouch(EditText editText) {
        emotionPanel.setVisibility(GONE);
    }

    @Override
    public void onKeyboardShown() {
        if (chatViewChangedListener != null) {
            chatViewChangedListener.onSoftInputShown();
        }
    }

    @Override
    public void onKeyboardHidden() {
        if (chatViewChangedListener != null) {
            chatViewChangedListener.onSoftInputHidden();
        }
    }

    /**
     * Resets the panel height on every call, even when the panel was already open.
     * onEmotionViewShow fires only if the grid was GONE. After handleBackPressed or
     * onEditTextTouch the grid stays VISIBLE, so reopening the panel then does not notify the
     * listener.
     */
    @Override
    public void onEmojiClick(View view) {
        if (emotionPanel.getVisibility() == GONE || emotionLayout.getVisibility() == GONE) {
            if (chatViewChangedListener != null && emotionLayout.getVisibility() == GONE) {
                chatViewChangedListener.onEmotionViewShow(emotionLayout);
            }
            emotionPanel.setVisibility(VISIBLE);
        }
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight);
        emotionPanel.setLayoutParams(layoutParams);
        emotionLayout.setVisibility(VISIBLE);
    }

    /**
     * Reports onSoftInputShown itself. The input row sets suppressEmojiEvent for this click, so
     * its layout observer does not report the same keyboard again.
     */
    @Override
    public void onKeyboardClick(View view) {
        if (chatViewChangedListener != null) {
            chatViewChangedListener.onSoftInputShown();
        }
        emotionLayout.setVisibility(GONE);
        emotionPanel.setVisibility(GONE);
    }

    /**
     * Handles only types 0 and 2; any other type is ignored here, whereas ChatViewLayout forwards
     * it.
     */
    @Override
    public void onEmojiClick(int type, int flag, Emoji emoji) {
        if (type == 0) {
            inputLayout.insertEmoji(emoji);
        } else if (type == 2) {
            inputLayout.insertEmoji(emoji);
        }
    }

    @Override
    public void onBackspaceClick(Emoji t) {
        inputLayout.deleteEmoji(t);
    }

    public void showChatView() {
        this.setVisibility(VISIBLE);
        inputLayout.showKeyboard();
    }

    @Override
    public void onSendClick(View v) {
        if (inputLayout != null) {
            inputLayout.sendMessage(v);
        }
    }

    @Override
    public void onTextChanged(String content) {
        if (emotionLayout != null) {
            emotionLayout.setSendBtnEnable(!TextUtils.isEmpty(content));
        }
    }

    /**
     * Returns true even when the text is empty or no ChatPageTag is set.
     * CommunicatingInputLayout.sendMessage clears the field on true, so that text is discarded
     * rather than kept.
     */
    @Override
    public boolean onSendText(View v, String content) {
        if (TextUtils.isEmpty(content)) return true;
        if (null == sendContentListener) return true;
        return sendText(content);
    }

    /**
     * Requires sendContentListener to be set; onSendText checks this before calling, and any
     * direct caller must check it too.
     */
    public final boolean sendText(String content) {
        sendContentListener.sendText(content);
        return true;
    }

    /**
     * Closing the panel returns true and shows the emoji button again. Otherwise the input row's
     * handleBackPressed decides, and it hides the keyboard when the keyboard is up.
     */
    public boolean handleBackPressed() {
        if (emotionPanel.getVisibility() == VISIBLE) {
            emotionPanel.setVisibility(GONE);
            inputLayout.showEmojiButton();
            return true;
        }
        return inputLayout.handleBackPressed();
    }

    /**
     * Cancels pending delayed work in the input row and drops its handler.
     */
    public void releaseInput() {
        if (inputLayout != null) {
            inputLayout.releaseHandler();
        }
    }

    public void setChatViewChangedListener(CommunicatingChatListener chatViewChangedListener) {
        this.chatViewChangedListener = chatViewChangedListener;
    }

    public void setSendContentListener(ChatPageTag sendContentListener) {
        this.sendContentListener = sendContentListener;
    }
}
