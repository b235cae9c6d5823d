/*
 * Chat input area for a live room: an input bar on top and a fixed-height panel below, holding an
 * emoji grid and an EasierTextLayout. It listens to its own children. Grid taps go into the bar,
 * the grid's send button asks the bar to send, and keyboard and panel changes go to an
 * InputPanelListener. Finished text goes to a ChatSendListener. Plain text is gated by a length
 * limit and a minimum interval between sends, both set by setMessageLimit; DanMu sends skip both
 * checks.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.InputChecker;
import lib.emoji.core.listener.InputPanelListener;
import lib.emoji.core.listener.EasierTextListener;
import lib.emoji.core.listener.EmotionListener;
import lib.emoji.core.listener.InputListener;
import lib.emoji.core.listener.KeyboardChangedListener;
import lib.emoji.core.listener.ChatSendListener;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionSummary;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

import java.text.MessageFormat;
import java.util.List;

public class LiveChatViewLayout extends LinearLayout implements InputListener, EmotionListener, KeyboardChangedListener, EasierTextListener, EmotionBottomView.SendClickListener {
    public LinearLayout panelLayout;
    public LiveInputLayout inputLayout;
    public EasierTextLayout easierTextLayout;
    public ChatSendListener sendContentListener;
    public InputPanelListener chatViewChangedListener;
    public EmotionLayoutView emotionLayout;
    public int panelHeight;
    /**
     * Default limit until setMessageLimit runs; checked in onSendContent and also pushed to the
     * bar and EasierTextLayout.
     */
    public int maxLength = 10;
    /**
     * 0 turns the interval check in canSend off.
     */
    public int intervalSeconds = 0;
    /**
     * Time in milliseconds of the last send canSend allowed; starting at 0 lets the first send
     * through.
     */
    public long lastSendTime = 0L;

    public LiveChatViewLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public LiveChatViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundResource(R.color.chat_input_layout_bg);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(VERTICAL);
        this.initViews();
    }

    /**
     * Stacks the bar above the panel, whose children in order are a divider, the emoji layout and
     * the EasierTextLayout. The emoji layout gets its summaries and groups before its own
     * initViews runs. Both the panel and the emoji layout start hidden.
     */
    public final void initViews() {
        this.inputLayout = new LiveInputLayout(this.getContext());
        this.inputLayout.setListener(this);
        this.inputLayout.setKeyBoardChangedListener(this);
        this.addView(this.inputLayout);
        this.panelLayout = new LinearLayout(this.getContext());
        this.panelLayout.setBackgroundResource(R.color.chat_input_layout_bg);
        this.panelLayout.setOrientation(VERTICAL);
        // 282 dp to pixels, with +0.5 rounding to nearest: density 2.0 gives 564.5, so 564;
        // density 1.5 gives 423.5, so 423.
        this.panelHeight = (int)(282.0F * this.getContext().getResources().getDisplayMetrics().density + 0.5F);
        this.panelLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, this.panelHeight));
        View divider = new View(this.getContext());
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, this.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height)));
        this.panelLayout.addView(divider);
        this.addView(this.panelLayout);
        this.emotionLayout = new EmotionLayoutView(this.getContext());
        List<EmotionGroup> list = EmojiManager.getInstance().getEmotionGroups();
        List<EmotionSummary> summaryList = EmojiManager.getInstance().getEmotionSummaries();
        this.emotionLayout.setEmotionSummaryBeenList(summaryList);
        this.emotionLayout.setEmotionBeenList(list);
        this.emotionLayout.initViews();
        this.emotionLayout.setEmotionListener(this);
        this.emotionLayout.setSendButtonClickListener(this);
        this.panelLayout.addView(this.emotionLayout);
        this.emotionLayout.setVisibility(GONE);
        this.panelLayout.setVisibility(GONE);
        this.easierTextLayout = new EasierTextLayout(this.getContext());
        this.easierTextLayout.setEasierTextClickListener(this);
        this.panelLayout.addView(this.easierTextLayout);
    }

    public void setSendContentListener(ChatSendListener sendContentListener) {
        this.sendContentListener = sendContentListener;
    }

    public void setChatViewChangedListener(InputPanelListener chatViewChangedListener) {
        this.chatViewChangedListener = chatViewChangedListener;
    }

    public void setWorldMsgFreeCount(long freeCount) {
        this.inputLayout.setWorldMsgFreeCount(freeCount);
    }

    public void setDanMuFreeCount(long freeCount) {
        this.inputLayout.setDanMuFreeCount(freeCount);
    }

    public void setWorldMsgPrice(long price) {
        if (this.inputLayout != null) {
            this.inputLayout.setWorldMsgPrice(price);
        }

    }

    public void setOnDanMuChangedListener(DanMuChangedListener danMuChangedListener) {
        this.inputLayout.setOnDanMuChangedListener(danMuChangedListener);
    }

    public boolean getDanMuIsChecked() {
        return this.inputLayout != null ? this.inputLayout.getDanMuIschecked() : false;
    }

    public void setDanMuChecked(boolean checked) {
        if (this.inputLayout != null) {
            this.inputLayout.setDanMuChecked(checked);
        }

    }

    /**
     * Forwards the same limits to both children so the bar and EasierTextLayout enforce what
     * onSendContent and canSend check here.
     */
    public void setMessageLimit(int maxLength, int intervalSeconds) {
        this.maxLength = maxLength;
        this.intervalSeconds = intervalSeconds;
        if (this.easierTextLayout != null) {
            this.easierTextLayout.setLimits(maxLength, intervalSeconds);
        }

        if (this.inputLayout != null) {
            this.inputLayout.setMaxLength(maxLength);
        }

    }

    public void setEasierChatTextList(List<String> easierChatTextList) {
        if (this.easierTextLayout != null) {
            this.easierTextLayout.setTextList(easierChatTextList);
        }

    }

    public void setInputContent(String sendId, String sendName, String message) {
        this.inputLayout.addMention(sendId, sendName, message);
    }

    public void showInput(int inputMode) {
        // The whole layout is made visible before the bar is given the mode.
        this.setVisibility(VISIBLE);
        this.inputLayout.applyInputMode(inputMode);
    }

    public void resetInput() {
        if (this.inputLayout != null) {
            this.inputLayout.releaseHandler();
        }

    }

    /**
     * Returns true when it consumed the press by closing the panel. In that case it reports
     * onEmotionHide, hides the panel and puts the bar back in emoji mode. With the panel already
     * hidden, the answer comes from inputLayout.showEmojiPanel().
     */
    public boolean handleBackPressed() {
        if (this.panelLayout.getVisibility() == VISIBLE) {
            if (this.chatViewChangedListener != null) {
                this.chatViewChangedListener.onEmotionHide(this.emotionLayout);
            }

            this.panelLayout.setVisibility(GONE);
            this.inputLayout.showEmojiMode();
            return true;
        } else {
            return this.inputLayout.showEmojiPanel();
        }
    }

    public void closePanel() {
        // The second call runs only after the first closed the panel, so it always reaches
        // inputLayout.showEmojiPanel() with the panel hidden.
        if (this.handleBackPressed()) {
            this.handleBackPressed();
        }

    }

    @Override
    public boolean onSendContent(String content) {
        if (content != null && !TextUtils.isEmpty(content)) {
            if (this.sendContentListener == null) {
                return true;
            } else if (this.inputLayout != null && this.inputLayout.isDanMuChecked()) {
                this.sendContentListener.onSendDanmu(content, null);
                return true;
            } else if (InputChecker.isOverLength(content, this.maxLength)) {
                this.showInputError();
                return false;
            } else {
                this.sendMessage(content, null);
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean onSendDanMuClick(View view, String content, String userId) {
        if (content != null && !TextUtils.isEmpty(content)) {
            return this.sendContentListener == null ? false : this.sendContentListener.onSendDanmu(content, userId);
        } else {
            return false;
        }
    }

    @Override
    public boolean onSendTextClick(View view, String content, String userId) {
        // Returns true for empty text or no listener, otherwise the interval gate's result; there
        // is no length check on this path.
        if (content != null && !TextUtils.isEmpty(content)) {
            return this.sendContentListener == null ? true : this.sendMessage(content, userId);
        } else {
            return true;
        }
    }

    @Override
    public void onBackspaceClick(Emoji emoji) {
        this.inputLayout.sendBackspace(emoji);
    }

    @Override
    public void onEmojiClick(int type, int groupId, Emoji emoji) {
        // Only types 0 and 2 are inserted into the bar; other types, the ones EmotionViewPager
        // draws with the large cell layout, are ignored.
        if (type == 0 || type == 2) {
            this.inputLayout.insertEmoji(emoji);
        }

    }

    @Override
    public void onTextChanged(String content) {
        if (this.emotionLayout != null) {
            // The grid's send button is enabled only while the bar holds some text.
            this.emotionLayout.setSendBtnEnable(!TextUtils.isEmpty(content));
        }

    }

    @Override
    public void onEditTextClick(EditText editText) {
        // Hides the panel directly, without the onEmotionHide callback that handleBackPressed
        // gives.
        this.panelLayout.setVisibility(GONE);
    }

    @Override
    public void onSendClick(View v) {
        if (this.inputLayout != null) {
            this.inputLayout.sendMessage(v);
        }

    }

    @Override
    public void onEmotionButtonClick(View view) {
        if (this.panelLayout.getVisibility() == GONE || this.emotionLayout.getVisibility() == GONE) {
            // onPanelShown fires whenever the emoji grid was not on screen, so switching from the
            // quick-text list to emojis also reports it.
            if (this.chatViewChangedListener != null) {
                this.chatViewChangedListener.onEmotionShow(this.emotionLayout);
            }

            this.panelLayout.setVisibility(VISIBLE);
        }

        // The height is reset and the grid shown on every click, even if the panel was already
        // open. EasierTextLayout is hidden so the grid alone fills the panel.
        this.panelLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, this.panelHeight));
        this.emotionLayout.setVisibility(VISIBLE);
        this.easierTextLayout.setVisibility(GONE);
    }

    @Override
    public void onKeyboardShown() {
        if (this.chatViewChangedListener != null) {
            this.chatViewChangedListener.onKeyboardShow();
        }

    }

    @Override
    public void onKeyboardHidden() {
        if (this.chatViewChangedListener != null) {
            this.chatViewChangedListener.onKeyboardHide();
        }

    }

    /**
     * Needs sendContentListener to be non-null; each caller in this class checks it first. Returns
     * whether the text was handed over.
     */
    public final boolean sendMessage(String content, String userId) {
        boolean flag = this.canSend();
        if (flag) {
            this.sendContentListener.onSendText(content, userId);
        }

        return flag;
    }

    /**
     * Formats the tip with maxLength as argument 0 and intervalSeconds as argument 1; the same
     * toast serves both the over-length and the too-soon case.
     */
    public void showInputError() {
        if (this.getContext() != null) {
            Toast.makeText(this.getContext(), MessageFormat.format(this.getContext().getString(R.string.tips_live_input_error), this.maxLength, this.intervalSeconds), Toast.LENGTH_SHORT).show();
        }

    }

    // enforces the minimum interval between two sent messages
    public boolean canSend() {
        if (this.intervalSeconds == 0) {
            return true;
        } else {
            long now = System.currentTimeMillis();
            // With a 3-second interval and the last send at 10000 ms, a try at 12500 ms is 2500 ms
            // apart and is blocked with the toast. A try at 13001 ms passes and becomes the new
            // lastSendTime. Exactly 3000 ms apart is still blocked because the test is strict.
            if (now - this.lastSendTime > this.intervalSeconds * 1000L) {
                this.lastSendTime = now;
                return true;
            } else {
                this.showInputError();
                return false;
            }
        }
    }

    /**
     * Handed through setOnDanMuChangedListener to the input bar.
     */
    public interface DanMuChangedListener {
        void onDanMuChanged();
    }
}
