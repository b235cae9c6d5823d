/*
 * Builds a horizontal chat input bar from an inflated layout with an EditText, a DanMu checkbox,
 * an emoji button and a button that brings the keyboard back. Typed text, emoji and @mentions all
 * go into one EditText, and InputChecker caps its length against maxLength. A parallel mentions
 * list follows the mention spans in the text and is turned into JSON when a message is sent. A
 * global layout listener infers whether the soft keyboard is up from the window's visible frame.
 * Flags set by the button and touch handlers decide whether that change is reported to the
 * KeyboardChangedListener. Sending goes through the InputListener, and the field is cleared when
 * the send is accepted.
 */
package com.zalnelor.emoji.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.InputChecker;
import lib.emoji.core.model.Mention;
import lib.emoji.core.listener.InputListener;
import lib.emoji.core.listener.KeyboardChangedListener;
import lib.emoji.core.span.MentionSpan;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveInputLayout extends LinearLayout {
    /**
     * Gap in pixels between the root view's bottom and the visible frame above which the keyboard
     * counts as shown; initViews sets it to 100dp, for example 300 px at density 3.
     */
    public int keyboardHeightThreshold;
    public KeyboardChangedListener keyboardListener;
    /**
     * Only the global layout listener writes this; showEmojiPanel reads it through
     * getKeyboardShown.
     */
    public boolean keyboardShown = false;
    public InputListener listener;
    public Handler handler = new Handler();
    /**
     * Set by the emoji button so the keyboard hide it causes does not fire onKeyboardHidden; the
     * layout listener resets it on the next detected hide.
     */
    public boolean panelOpen = false;
    /**
     * While true it also blocks onKeyboardHidden, and the layout listener resets it to false on
     * each detected hide.
     */
    public boolean inputSuppressed = false;
    /**
     * Set by the edit touch and the show-input button so the keyboard opening they trigger does
     * not fire onKeyboardShown; cleared as soon as the keyboard is seen.
     */
    public boolean editTouched = false;//输入框获取焦点
    /**
     * Set by hideSoftInput; while true onKeyboardShown is skipped, and it is reset after the next
     * detected hide.
     */
    public boolean softInputHidden = false;//是否主动收起了键盘
    /** 最多输入多少个字符 */
    public int maxLength = 10;
    public DanMuCheckboxView danMuCheckbox;
    public ImageView emojiButton;
    public EditText inputEditText;
    public ImageView showInputButton;

    /**
     * Gains one entry per mention added by addMention, loses it when its MentionSpan leaves the
     * text, and is emptied by clearInput.
     */
    public List<Mention> mentions = new ArrayList();


    /**
     * Inserts at the cursor, or at the end when there is no selection (start below zero), and does
     * nothing if canAppend rejects the emoji's text.
     */
    public void insertEmoji(Emoji emoji) {
        if (!canAppend(emoji.getText())) return;
        int startIndex = inputEditText.getSelectionStart();
        if (startIndex < 0) {
            startIndex = inputEditText.getText().length();
        }
        SpannableStringBuilder emojiString = new SpannableStringBuilder(emoji.getText());
        // Types other than 2 get a 24dp square drawable laid over the emoji's own text, so the
        // field still holds and sends that text; type 2 is inserted as plain text.
        if (emoji.getType() != 2) {
            Drawable d = getContext().getResources().getDrawable(emoji.getResId());
            d.setBounds(0, 0, EmojiManager.dp2px(getContext(), 24.0f), EmojiManager.dp2px(getContext(), 24.0f));
            ImageSpan emojiImageSpan = new ImageSpan(d, emoji.getText());
            emojiString.setSpan(emojiImageSpan, 0, emoji.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        try {
            Editable et = inputEditText.getText();
            // insert changes the Editable in place and returns it; setText then fires the length
            // watcher, which may cut the result.
            inputEditText.setText(et.insert(startIndex, emojiString, 0, emoji.getText().length()));
            // The cursor goes after the inserted emoji. For example, start 3 and text length 4 put
            // it at 7. Past 40 the cursor is kept within the current text length.
            int editEnd = startIndex + emoji.getText().length();
            if (editEnd > 40) {
                inputEditText.setSelection(Math.min(editEnd, inputEditText.getText().length()));
                return;
            }
            inputEditText.setSelection(editEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveInputLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        initViews();
    }

    public final void initViews() {
        // Computed before setupListeners because the layout listener compares against it on every
        // layout pass.
        keyboardHeightThreshold = (int) (100 * getContext().getResources().getDisplayMetrics().density);
        View view = View.inflate(getContext(), R.layout.live_chat_input_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        danMuCheckbox = (DanMuCheckboxView) view.findViewById(R.id.view_danmu_checkbox);
        emojiButton = (ImageView) view.findViewById(R.id.iv_emoji);
        inputEditText = (EditText) view.findViewById(R.id.et_content);
        showInputButton = (ImageView) view.findViewById(R.id.iv_show_input);
        addView(view);
        setupListeners();

    }

    public void setKeyBoardChangedListener(KeyboardChangedListener listener) {
        this.keyboardListener = listener;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public final void setupListeners() {
        // Hides the keyboard and marks the panel open, then calls the listener 100 ms later
        // through handler, so releaseHandler can still cancel that pending call.
        emojiButton.setOnClickListener(new OnClickListener() {
            public void onClick(final View v) {
                panelOpen = true;
                emojiButton.setVisibility(View.GONE);
                showInputButton.setVisibility(View.VISIBLE);
                hideSoftInput();
                if (listener != null) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            listener.onEmotionButtonClick(v);
                            inputEditText.setCursorVisible(true);
                        }
                    }, 100);
                }
            }
        });
        showInputButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                focusInput();
                emojiButton.setVisibility(View.VISIBLE);
                showInputButton.setVisibility(View.GONE);
                editTouched = true;
                if (listener != null) {
                    listener.onEditTextClick(inputEditText);
                }
            }
        });
        // Returns false so the EditText still receives the touch and places the cursor itself.
        inputEditText.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    focusInput();
                    emojiButton.setVisibility(View.VISIBLE);
                    showInputButton.setVisibility(View.GONE);
                    editTouched = true;
                    if (listener != null) {
                        listener.onEditTextClick(inputEditText);
                    }
                }
                return false;
            }
        });
        danMuCheckbox.setOnCheckedChangeListener(new DanMuCheckboxView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {

                // Only a switch to checked notifies danMuListener; both states swap the hint text.
                if (isChecked) {
                    if (danMuListener != null) danMuListener.onDanMuChanged();
                    inputEditText.setHint(R.string.hint_live_edit_dan_mu_msg);
                } else {
                    inputEditText.setHint(R.string.hint_live_edit_normal_msg);
                }

            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if (listener != null) {
                    listener.onTextChanged(s.toString());

                }
                // Round-trips the text through the "unicode" charset; if that throws, textString
                // stays null.
                String textString = null;
                try {
                    textString = new String(s.toString().getBytes("unicode"), "unicode");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Returns the text unchanged when it is within maxLength, which ends the method
                // just below.
                textString = truncateToMaxLength(textString);//字数计算
                // The delete below fires this watcher again. This equality check stops the loop once
                // the text is within the limit.
                if (TextUtils.equals(textString, s)) {
                    return;
                }
                // Keeps only the allowed prefix and moves the cursor to its end.
                s.delete(textString.length(), s.length());
                inputEditText.setSelection(textString.length());

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        inputEditText.setOnKeyListener(new OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event of key code 66 sends; any other event returns false so the
                // field handles it, and sendMessage's result decides whether this one is consumed.
                if (keyCode != 66 || event.getAction() != 1) {
                    return false;
                }
                return sendMessage(v);
            }
        });
        inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Requires the view's context to be an Activity. Example: root height 2400,
                // visible bottom 1500, threshold 300 gives a gap of 900, so the keyboard counts as
                // shown.
                Rect r = new Rect();
                ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int rootViewHeight = ((Activity) getContext()).getWindow().getDecorView().getRootView().getHeight();
                if (rootViewHeight - r.bottom > keyboardHeightThreshold) {
                    // A keyboard opened by hideSoftInput's counterpart paths or by touching the
                    // field is not reported; editTouched is cleared right after so later openings
                    // are.
                    if (keyboardListener != null && !softInputHidden && !editTouched) {
                        keyboardListener.onKeyboardShown();
                    }

                    keyboardShown = true;
                    editTouched = false;

                } else if (keyboardShown) {
                    // Hides caused by opening the emoji panel, or while inputSuppressed is set,
                    // are not reported, but the state is reset either way.
                    if (keyboardListener != null && !panelOpen && !inputSuppressed) {
                        keyboardListener.onKeyboardHidden();
                    }
                    panelOpen = inputSuppressed = keyboardShown = false;
                    if (softInputHidden) {
                        softInputHidden = false;
                    }
                }
            }
        });
    }

    public final void focusInput() {
        // Clearing focus first makes requestFocus take effect even when the field already had
        // focus.
        inputEditText.clearFocus();
        inputEditText.requestFocus();
        showSoftInput3();
    }

    public void showSoftInput3() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even when it was not requested by the user directly.
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Feeds a down then up delete event into the EditText's own handlers, so the current key
     * listener applies, including the mention tracking that addMention installs; the Emoji
     * argument is not read.
     */
    public void sendBackspace(Emoji e) {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        inputEditText.onKeyDown(KeyEvent.KEYCODE_DEL, down);
        inputEditText.onKeyUp(KeyEvent.KEYCODE_DEL, up);
    }

    public void hideSoftInput() {
        // Set before hiding so the layout pass that follows knows the keyboard change came from
        // here.
        softInputHidden = true;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Switches the buttons to emoji mode and returns true only when the keyboard was up and a hide
     * was requested.
     */
    public boolean showEmojiPanel() {
        emojiButton.setVisibility(View.VISIBLE);
        showInputButton.setVisibility(View.GONE);
        if (getKeyboardShown()) {
            hideSoftInput();
            return true;
        }
        return false;
    }

    /**
     * Without a listener nothing is sent or cleared and true is returned.
     */
    public boolean sendMessage(View v) {
        boolean val = true;
        if (listener != null) {
            String mentionsJson = null;
            // Mentions become a JSON array of objects with "id" and "nickname"; mentionsJson stays
            // null when there are none or building it throws.
            if (!mentions.isEmpty()) {
                JSONArray enArr = new JSONArray();
                try {
                    for (Mention data : mentions) {
                        JSONObject en = new JSONObject();
                        en.put("id", data.getId());
                        en.put("nickname", data.getNickname());
                        enArr.put(en);
                    }
                    mentionsJson = enArr.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A DanMu send ignores the listener's answer, so val stays true and the input is
            // cleared.
            if (danMuCheckbox.isChecked()) {
                listener.onSendDanMuClick(v, inputEditText.getText().toString(), mentionsJson);
            } else {
                val = listener.onSendTextClick(v, inputEditText.getText().toString(), mentionsJson);
            }
            if (val) clearInput();
        }

        return val;
    }

    public final void clearInput() {
        // Clears text and mentions together so the list never refers to text that is gone.
        inputEditText.getText().clear();
        mentions.clear();
    }

    public void releaseHandler() {
        // After this the handler is null; call it when the view is torn down so a pending
        // emoji-panel callback does not run.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public boolean getKeyboardShown() {
        return keyboardShown;
    }

    public void showEmojiMode() {
        emojiButton.setVisibility(View.VISIBLE);
        showInputButton.setVisibility(View.GONE);
    }

    public boolean isDanMuChecked() {
        return danMuCheckbox.isChecked();
    }


    public boolean getDanMuIschecked() {
        // Unlike isDanMuChecked, this returns false instead of dereferencing a null checkbox.
        return danMuCheckbox != null ? danMuCheckbox.isChecked() : false;
    }

    public void setDanMuChecked(boolean onoff) {
        if (danMuCheckbox != null)
            danMuCheckbox.setChecked(onoff);
    }

    public void applyInputMode(int mode) {
        // Modes 0 and 1 check DanMu and focus the field, mode 3 unchecks without focusing, and any
        // other value unchecks and focuses.
        if (mode == 0) {//选中弹幕
            danMuCheckbox.setChecked(true);
            focusInput();
        } else if (mode == 1) {
            danMuCheckbox.setChecked(true);
            focusInput();
        } else if (mode == 3) {
            danMuCheckbox.setChecked(false);
        } else {
            danMuCheckbox.setChecked(false);
            focusInput();
        }
    }

    /**
     * @Description 检测是否可以继续添加
     * @param input
     * @return true 可以继续添加
     */
    public final boolean canAppend(String input) {
        // Rejects when the current text is already over the limit, even for empty input, and
        // otherwise when current plus input would be over it.
        final String current = inputEditText.getText().toString();

        if (InputChecker.isOverLength(current, maxLength)) {
            return false;
        }
        return !InputChecker.isOverLength(current + input, maxLength);
    }

    public final String truncateToMaxLength(String input) {
        if (!InputChecker.isOverLength(input, maxLength)) {
            return input;
        }
        int textLength = input.length();
        //先截取一段再进行截取
        if (textLength > maxLength * 2) {
            // Only the first maxLength * 2 characters are scanned, for example 20 of 35 when
            // maxLength is 10.
            input = input.substring(0, maxLength * 2);
        }
        StringBuilder allowText = new StringBuilder();
        int i = 0;
        // Grows the prefix one char at a time until InputChecker first reports it over the limit
        // or the input runs out.
        while (!InputChecker.isOverLength(allowText.toString(), maxLength) && i < input.length()) {
            allowText.append(input.charAt(i));
            i++;
        }
        if (InputChecker.isOverLength(allowText.toString(), maxLength)) {//如果大于去掉最后一个字符
            // The loop stops one char past the limit, so that last char is dropped.
            return allowText.substring(0, allowText.length() - 1);
        }
        return allowText.toString();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void addMention(String nickname, String userId, String name) {
        // Mentions without a user id are ignored.
        if (TextUtils.isEmpty(userId)) return;

        try {
            // The nickname and name are wrapped with Unicode direction marks where needed so they
            // display in a fixed direction inside surrounding text.
            String rtlNickname = BidiFormatter.getInstance().unicodeWrap(nickname, TextDirectionHeuristics.LTR);
            Editable editable = inputEditText.getText();
            String mentionText = "@" + rtlNickname;
            if (!canAppend(mentionText)) return;
            String rtlName = BidiFormatter.getInstance().unicodeWrap(name, TextDirectionHeuristics.LTR);

            Mention newData = new Mention(userId, rtlName);
            // A mention equal to one already listed is not added twice; equality is decided by
            // Mention.
            if (mentions.contains(newData)) return;

            mentions.add(newData);
            // Reuses the field's own builder when it is one, so existing spans such as emoji
            // images are kept.
            SpannableStringBuilder spannable = editable instanceof SpannableStringBuilder ?
                    (SpannableStringBuilder) editable :
                    new SpannableStringBuilder(editable);

            spannable.append(mentionText);
            // The span covers exactly the appended "@nickname" text and does not grow when text is
            // typed at its edges.
            spannable.setSpan(new MentionSpan(mentionText, newData), spannable.length() - mentionText.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputEditText.setText(spannable);

            // The cursor goes to the end of the text, but never past the live_input_max_length
            // resource value.
            int maxLen = getResources().getInteger(R.integer.live_input_max_length);
            if (maxLen > spannable.length()) inputEditText.setSelection(spannable.length());
            else inputEditText.setSelection(maxLen);

            // Replaced on every call; when a MentionSpan is removed from the text its Mention
            // leaves the list, keeping the two in step.
            inputEditText.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
                @Override
                public void onSpanRemoved(Spannable content, Object what, int start, int end) {
                    super.onSpanRemoved(content, what, start, end);
                    if (what instanceof MentionSpan) {
                        mentions.remove(((MentionSpan) what).getMention());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveChatViewLayout.DanMuChangedListener danMuListener;

    /**
     * Called by the DanMu checkbox handler each time DanMu is switched on.
     */
    public void setOnDanMuChangedListener(LiveChatViewLayout.DanMuChangedListener l) {
        this.danMuListener = l;
    }

    public void setDanMuFreeCount(long num) {
    }

    public void setWorldMsgFreeCount(long num) {
    }

    public void setWorldMsgPrice(long price) {
    }

}
