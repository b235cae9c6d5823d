/*
 * A horizontal chat input bar that inflates chat_input_layout into itself and wires the text field
 * and icon buttons to a ChatInputListener and a KeyboardChangedListener. Taps on the more, gift
 * and emoji icons request the soft keyboard to hide first, then post the listener callback 100 ms
 * later on the handler. The emoji and show-input icons swap visibility: showEmojiIcon shows the
 * emoji icon, and an emoji tap shows the show-input icon instead. insertEmoji and deleteEmoji edit
 * the field at the caret, and sendMessage hands the text out before clearing it. initView must
 * find the child views before setInputEnabled and setClickListeners touch them.
 */
package com.zalnelor.emoji.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.listener.ChatInputListener;
import lib.emoji.core.listener.KeyboardChangedListener;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

public class ChatInputLayout extends LinearLayout {

    public EditText etContent;
    public ImageView ivMore, ivGift;
    public View viewBg;
    public ImageView ivEmoji;
    public ImageView ivShowInput;
    public FrameLayout ffEmoji;
    /**
     * Set true by an emoji tap and reset to false 500 ms after onEmojiClick runs; read through
     * isClickEmoji and writable through setClickEmoji.
     */
    public boolean clickEmoji;
    /**
     * Last keyboard state seen by the global layout listener; used so onKeyboardHidden fires only
     * on a shown-to-hidden change.
     */
    public boolean keyboardShown = false;
    /**
     * Bound to the looper of the thread that builds the view; used only to delay listener
     * callbacks after a keyboard hide request.
     */
    public Handler handler;
    /**
     * 100 dp in pixels, set in initView; at density 3.0 this is 300 px.
     */
    public int keyboardThreshold;

    public ChatInputListener listener;

    public KeyboardChangedListener keyBoardChangedListener;

    public ChatInputLayout(Context context) {
        super(context);
        // The handler is created before initView so it already exists when any click listener
        // posts to it.
        this.handler = new Handler();
        setOrientation(HORIZONTAL);
        initView();
    }

    public EditText getEtContentView() {
        return etContent;
    }

    /**
     * Turns the bar into the comment form: the more and gift icons are removed, the background's
     * right edge is pinned to the emoji frame, and the frame loses its right margin. Both casts
     * assume the parent is a ConstraintLayout and throw ClassCastException otherwise.
     */
    public void showSimpleLayout() {
        ivMore.setVisibility(View.GONE);
        ivGift.setVisibility(View.GONE);
        etContent.setHint(R.string.comment_input_hint);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBg.getLayoutParams();
        params.rightToLeft = R.id.ff_emoji;
        viewBg.setLayoutParams(params);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) ffEmoji.getLayoutParams();
        params2.rightMargin = 0;
        ffEmoji.setLayoutParams(params2);
    }

    /**
     * Clearing focus before requesting it makes the field gain focus afresh even when it already
     * had it, then the keyboard is forced up.
     */
    public void focusAndShowInput() {
        etContent.clearFocus();
        etContent.requestFocus();
        showSoftInput();
    }

    /**
     * Drives the same code path as a real tap on the emoji icon.
     */
    public void clickEmojiIcon() {
        if (ivEmoji != null) {
            etContent.clearFocus();
            ivEmoji.performClick();
        }
    }

    public void showSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
    }

    public void setClickEmoji(boolean clickEmoji) {
        this.clickEmoji = clickEmoji;
    }

    public void setKeyBoardChangedListener(KeyboardChangedListener keyBoardChangedListener) {
        this.keyBoardChangedListener = keyBoardChangedListener;
    }

    public void setListener(ChatInputListener listener) {
        this.listener = listener;
    }

    public void hideGiftIcon() {
        ivGift.setVisibility(View.GONE);
    }

    public void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    /**
     * Builds the child views once, from the constructor.
     */
    public final void initView() {
        keyboardThreshold = (int) (100 * getContext().getResources().getDisplayMetrics().density);
        // Inflated with a null parent, so the layout params are set by hand before the view is
        // added to this layout.
        View convertView = View.inflate(getContext(), R.layout.chat_input_layout, null);
        convertView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ivMore = convertView.findViewById(R.id.iv_more);
        ivEmoji = convertView.findViewById(R.id.iv_emoji);
        ivGift = convertView.findViewById(R.id.iv_gift);
        viewBg = convertView.findViewById(R.id.view_bg);
        etContent = convertView.findViewById(R.id.et_content);

        ivShowInput = convertView.findViewById(R.id.iv_show_input);
        ffEmoji = convertView.findViewById(R.id.ff_emoji);
        // Sets the enabled state and the default hint before any listener exists.
        setInputEnabled(true);
        addView(convertView);

        setClickListeners();
    }

    public boolean isClickEmoji() {
        return clickEmoji;
    }

    public void showEmojiIcon() {
        ivEmoji.setVisibility(VISIBLE);
        ivShowInput.setVisibility(GONE);
    }


    /**
     * Attaches every listener; the field and icons found in initView must be non-null by now.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setClickListeners() {

        ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                showEmojiIcon();
                // 先
                hideSoftInput();
                if (listener != null) {
                    // 后
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onMoreClick(view);
                        }
                    }, 100);
                }
            }
        });

        ivGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                showEmojiIcon();
                hideSoftInput();
                if (listener != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onGiftClick(view);
                        }
                    }, 100);
                }
            }
        });

        ivEmoji.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Marks the tap as emoji-driven before the hide request, so keyboard-change
                // handlers running meanwhile can check isClickEmoji.
                clickEmoji = true;
                hideSoftInput();
                ivEmoji.setVisibility(GONE);
                ivShowInput.setVisibility(VISIBLE);
                if (listener != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onEmojiClick(view);
                            etContent.setCursorVisible(true);
                            etContent.requestFocus();
                            // View.postDelayed rather than the handler, so the flag stays true for
                            // about 600 ms after the tap in total.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clickEmoji = false;
                                }
                            }, 500);
                        }
                    }, 100);
                }
            }
        });

        // Registered on the field's view tree but measures the whole window; the context must be
        // an Activity or both casts throw ClassCastException.
        etContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // r will be populated with the coordinates of your view that area still visible.
                        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                        // Height of the root view minus the bottom of the visible frame is the
                        // part covered by the soft keyboard. onKeyboardShown fires on every layout
                        // pass while that gap exceeds the threshold, but onKeyboardHidden fires only
                        // once, on the change from shown to hidden.
                        int heightDiff = ((Activity) getContext()).getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                        if (heightDiff > keyboardThreshold) { // if more than 100dp, its probably a keyboard...
                            if (keyBoardChangedListener != null) {
                                keyBoardChangedListener.onKeyboardShown();
                            }
                            keyboardShown = true;
                        } else if (keyboardShown) {
                            if (keyBoardChangedListener != null) {
                                keyBoardChangedListener.onKeyboardHidden();
                            }
                            keyboardShown = false;
                        }
                    }
                });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports the full text after every edit, including the clear in sendMessage,
                // which reports an empty string.
                if (listener != null) {
                    listener.onTextChanged(editable.toString());
                }
            }
        });




        // Returns from emoji mode: raises the keyboard and swaps the show-input icon back to the
        // emoji icon.
        ivShowInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                focusAndShowInput();
                showEmojiIcon();
                if (listener != null) {
                    listener.onInputClick(etContent);
                }
            }
        });

        etContent.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on ACTION_DOWN, and returning false lets the EditText still handle the
                // touch to place the caret.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    focusAndShowInput();
                    showEmojiIcon();
                    if (listener != null) {
                        listener.onInputClick(etContent);
                    }
                }

                return false;
            }
        });

        etContent.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Sends only on the Enter key-up event; the key-down event is not consumed here.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    sendMessage(view);
                    return true;
                }

                return false;
            }
        });
    }

    public void insertEmoji(Emoji emoji) {
        // getSelectionStart returns -1 when there is no selection.
        int start = etContent.getSelectionStart();
        if (start < 0) {
            start = etContent.getText().length();
        }
        // For a type other than 2, the text gets an ImageSpan covering all of it, so the field
        // draws a picture but keeps the emoji text as its content.
        SpannableStringBuilder sb = new SpannableStringBuilder(emoji.getText());

        // type 2 emojis are inserted as plain text without an image span
        if (emoji.getType() != 2) {
            Drawable d = getContext().getResources().getDrawable(emoji.getResId());
            // Draws the image in a 24 dp square regardless of the drawable's own size.
            d.setBounds(0, 0, EmojiManager.dpToPx(getContext(), 24.0F), EmojiManager.dpToPx(getContext(), 24.0F));
            ImageSpan span = new ImageSpan(d, emoji.getText());
            sb.setSpan(span, 0, emoji.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        try {
            Editable oriText = etContent.getText();
            // With no selection the emoji goes at the end. Inserting the builder's full range
            // carries any image span along.
            etContent.setText(oriText.insert(start, sb, 0, emoji.getText().length()));
            // Moves the caret just past the insert; with "hi", the caret at 2 and an emoji text 7
            // chars long, the caret lands at 9.
            etContent.setSelection(start + emoji.getText().length());
        } catch (Exception e) {
            // insert changes the Editable in place, so a failure after it can leave the emoji
            // inserted with the caret not moved.
            e.printStackTrace();
        }
    }

    /**
     * Sends a synthetic backspace down and up pair, so the field deletes exactly as a hardware
     * backspace would at the caret.
     */
    public void deleteEmoji(Emoji emoji) {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        etContent.onKeyDown(KeyEvent.KEYCODE_DEL, down);
        etContent.onKeyUp(KeyEvent.KEYCODE_DEL, up);
    }

    /**
     * Always returns false after dropping focus.
     */
    public boolean clearEditFocus() {
        etContent.clearFocus();
        return false;
    }

    /**
     * The listener receives the text before it is cleared, even when it is empty; the field is
     * cleared whether or not a listener is set.
     */
    public void sendMessage(View view) {
        if (listener != null) {
            listener.onSend(view, etContent.getText().toString());
        }
        etContent.getText().clear();
    }

    /**
     * Always returns true, reporting the back press as handled.
     */
    public boolean handleBack() {
        etContent.clearFocus();
        hideSoftInput();
        return true;
    }

    /**
     * Toggles the field and the emoji, more and show-input icons together, but leaves the gift
     * icon as it is. Each call also replaces the hint, including one set by showSimpleLayout.
     */
    public void setInputEnabled(boolean enable) {
        if (enable) {
            etContent.setEnabled(true);
            ivEmoji.setEnabled(true);
            ivMore.setEnabled(true);
            ivShowInput.setEnabled(true);
            etContent.setHint(R.string.txt_say_soming);
        } else {
            etContent.setEnabled(false);
            ivEmoji.setEnabled(false);
            ivMore.setEnabled(false);
            ivShowInput.setEnabled(false);
            etContent.setHint(R.string.tips_input_send_power_disable);
        }
    }
}
