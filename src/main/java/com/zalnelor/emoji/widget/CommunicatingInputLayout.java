/*
 * Builds a horizontal input row, inflated from communicating_chat_input_layout, with an EditText,
 * an emoji button and a keyboard button; the click handlers keep only one of the two buttons
 * visible. Clicks, touches, text changes and the Enter key are forwarded to a
 * CommunicatingInputListener. A global layout observer infers whether the soft keyboard is up by
 * comparing the window's visible frame with the root view height, and reports changes to a
 * KeyboardChangedListener. Three flags mute callbacks for keyboard changes this row started
 * itself. The context must be an Activity, because the observer casts it.
 */
package com.zalnelor.emoji.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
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
import lib.emoji.core.listener.CommunicatingInputListener;
import lib.emoji.core.listener.KeyboardChangedListener;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

public class CommunicatingInputLayout extends LinearLayout {
    public EditText editText;
    public ImageView emojiButton;
    public ImageView keyboardButton;

    public CommunicatingInputListener listener;
    /**
     * Set true whenever the observer sees the keyboard up, and false on the following hide;
     * emojiPanelOpen and handleBackPressed read it.
     */
    public boolean emojiShowing = false;

    /**
     * Runs the delayed emoji-panel open; releaseHandler nulls it.
     */
    public Handler handler = new Handler();
    /**
     * Set by the emoji button so that the keyboard hide it causes does not call onKeyboardHidden;
     * cleared on that hide.
     */
    public boolean suppressKeyboardEvent = false;
    /**
     * Set by the keyboard button and by a touch on the edit field, so the next keyboard show does
     * not call onKeyboardShown; cleared the first time the keyboard is seen up.
     */
    public boolean suppressEmojiEvent = false;

    public KeyboardChangedListener keyBoardListener;
    public int keyboardHeightThreshold;
    /**
     * Set by hideKeyboard; while it is true, onKeyboardShown is never called, and it clears when a
     * hide is detected.
     */
    public boolean inputHidden = false;

    public CommunicatingInputLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        initView();
    }

    public final void initView() {
        //粗略计算出软键盘位置
        keyboardHeightThreshold = (int) (100 * this.getContext().getResources().getDisplayMetrics().density); //100 is min

        // Inflated without a parent and then added, so the LayoutParams are set by hand: match
        // width, wrap height.
        View parent = View.inflate(this.getContext(), R.layout.communicating_chat_input_layout, null);
        parent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emojiButton = (ImageView) parent.findViewById(R.id.iv_emoji);
        keyboardButton = (ImageView) parent.findViewById(R.id.iv_keyboard);
        editText = (EditText) parent.findViewById(R.id.et_content);
        addView(parent);
        bindListeners();
    }

    public final void bindListeners() {
        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Set before hideKeyboard so the resulting hide is muted. The listener call runs
                // 100 ms after the hide request; without a listener, the buttons still swap and
                // the keyboard still hides.
                suppressKeyboardEvent = true;
                emojiButton.setVisibility(View.GONE);
                keyboardButton.setVisibility(View.VISIBLE);
                hideKeyboard();
                if (listener != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onEmojiClick(view);
                            editText.setCursorVisible(true);
                        }
                    }, 100);
                }
            }
        });
        keyboardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // skip the keyboard-shown callback for the keyboard opened here
                suppressEmojiEvent = true;
                emojiButton.setVisibility(View.VISIBLE);
                keyboardButton.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onKeyboardClick(view);
                }
                showKeyboard();
            }
        });

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN. Returning false lets the EditText still handle the
                // touch itself, such as placing the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showKeyboard();
                    emojiButton.setVisibility(View.VISIBLE);
                    keyboardButton.setVisibility(View.GONE);
                    suppressEmojiEvent = true;
                    if (listener != null) {
                        listener.onEditTextTouch(editText);
                    }
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.onTextChanged(editable.toString());
                }
            }
        });

        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Sends once per Enter press, on key up only; returning false also leaves the key
                // to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    sendMessage(view);
                }
                return false;
            }
        });

        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // the soft keyboard counts as shown when it covers more than the threshold
                int heightDiff = ((Activity) getContext()).getWindow().getDecorView()
                        .getRootView().getHeight() - r.bottom;
                // Example at density 3.0: the threshold is 300 px, and a root height of 1920 with
                // a visible bottom of 1100 gives 820, so the keyboard counts as shown. Every
                // layout pass with the keyboard up reaches this branch, so onKeyboardShown can
                // fire repeatedly unless a flag mutes it.
                if (heightDiff > keyboardHeightThreshold) {
                    if (keyBoardListener != null && !suppressEmojiEvent && !inputHidden) {
                        keyBoardListener.onKeyboardShown();
                    }

                    emojiShowing = true;
                    suppressEmojiEvent = false;
                    return;
                }

                // A hide is reported only after a shown state was recorded, so layouts with the
                // keyboard already down do nothing.
                if (emojiShowing) {
                    if (keyBoardListener != null && !suppressKeyboardEvent) {
                        keyBoardListener.onKeyboardHidden();
                    }
                    suppressKeyboardEvent = false;
                    emojiShowing = false;
                    if (inputHidden) {
                        inputHidden = false;
                    }
                }
            }
        });
    }

    public void setKeyBoardChangedListener(KeyboardChangedListener listener) {
        this.keyBoardListener = listener;
    }

    public boolean emojiPanelOpen() {
        return emojiShowing;
    }


    public void setListener(CommunicatingInputListener listener) {
        this.listener = listener;
    }

    public final void clearInput() {
        editText.getText().clear();
    }

    public void showEmojiButton() {
        emojiButton.setVisibility(View.VISIBLE);
        keyboardButton.setVisibility(View.GONE);
    }

    /**
     * Shows the emoji button, moves focus off the field and back onto it, then asks for the soft
     * input with SHOW_FORCED.
     */
    public void showKeyboard() {
        emojiButton.setVisibility(View.VISIBLE);
        keyboardButton.setVisibility(View.GONE);
        editText.clearFocus();
        editText.requestFocus();
        showSoftInput();
    }

    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void insertEmoji(Emoji emoji) {
        // A negative selection start means no cursor, so the text is appended at the end. Type 2
        // text goes in as plain characters; other types get an ImageSpan of the emoji drawable,
        // sized 24 by 24 dp, over the text. Any exception is printed and not rethrown.
        int start = editText.getSelectionStart();
        if (start < 0) {
            start = editText.getText().length();
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(emoji.getText());
        if (emoji.getType() != 2) {
            Drawable d = this.getContext().getResources().getDrawable(emoji.getResId());
            d.setBounds(0, 0, EmojiManager.dp2px(this.getContext(), 24), EmojiManager.dp2px(this.getContext(), 24));
            ImageSpan span = new ImageSpan(d, emoji.getText());
            stringBuilder.setSpan(span, 0, emoji.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        try {
            Editable editable = editText.getText();
            editable.insert(start, stringBuilder, 0, emoji.getText().length());
            editText.setText(editable);
            // Past offset 40 the cursor is kept within the current text length.
            if ((start + emoji.getText().length()) > 40) {
                editText.setSelection(Math.min(start + emoji.getText().length(), editText.getText().length()));
                return;
            }
            editText.setSelection(start + emoji.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores its argument and replays a DEL key down and up on the EditText, so it deletes at the
     * cursor as a backspace key press would.
     */
    public void deleteEmoji(Emoji emoji) {
        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
    }

    /**
     * Marks inputHidden before the hide request, so the observer reports no keyboard show until a
     * hide has been seen.
     */
    public void hideKeyboard() {
        inputHidden = true;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Drops every pending runnable, including a delayed emoji-panel open, then releases the
     * handler.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Returns the listener's answer, and clears the field only on true; with no listener, nothing
     * is sent and it returns false.
     */
    public boolean sendMessage(View view) {
        boolean canSend = false;
        if (listener != null) {
            canSend = listener.onSendText(editText, editText.getText().toString());
            if (canSend) {
                clearInput();
            }
        }
        return canSend;
    }

    /**
     * Always resets the buttons so the emoji button shows. It consumes the press only when the
     * observer last saw the keyboard up, and then hides it; otherwise it returns false.
     */
    public boolean handleBackPressed() {
        emojiButton.setVisibility(View.VISIBLE);
        keyboardButton.setVisibility(View.GONE);

        if (emojiPanelOpen()) {
            hideKeyboard();
            return true;
        }

        return false;
    }
}
