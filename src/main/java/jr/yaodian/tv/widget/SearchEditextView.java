/*
 * A search bar that inflates its own layout and registers itself as the text, editor-action, focus
 * and click listener of the inner views. It forwards what happens to a single OnSearchListener.
 * Each edit is copied into text and toggles the clear button. A search key press hides the
 * keyboard and reports non-empty text. Listener callbacks are skipped while no listener has been
 * set. Setting the listener also focuses the input and forces the soft keyboard open after a
 * delay.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.calvafen.atlas.common.utils.StringUtils;

import jr.yaodian.tv.R;

public class SearchEditextView extends FrameLayout implements TextWatcher, TextView.OnEditorActionListener, View.OnClickListener, View.OnFocusChangeListener {

    public RelativeLayout searchBox;
    public ImageView searchIcon;
    public ImageButton clearButton;
    public EditText input;
    public TextView cancelButton;
    public LinearLayout backgroundLayout;
    public InputMethodManager inputMethodManager;
    /**
     * Latest input text, copied in afterTextChanged and read by onEditorAction; it is null until
     * the first edit.
     */
    public String text;
    public OnSearchListener listener;

    /**
     * Receives every text change, the cancel click, focus changes of the input, and the search
     * action with non-empty text.
     */
    public interface OnSearchListener {
        void onSearchTextChanged(String key);

        void onCancel();

        void onSearchFocusChanged(boolean isFocus);

        void onSearch(String key);

    }

    public SearchEditextView(Context context) {
        super(context);
        initViews(context);
    }

    public SearchEditextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SearchEditextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public EditText getInput() {
        return input;
    }

    /**
     * Fills every view field used by the other methods, so each constructor calls it first;
     * inflating with this as root adds the layout as this view's children.
     */
    public final void initViews(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_tv_search_view, this);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchIcon = contentView.findViewById(R.id.search_icon);
        clearButton = contentView.findViewById(R.id.search_clear);
        input = contentView.findViewById(R.id.search_input);
        backgroundLayout = contentView.findViewById(R.id.search_bg);
        searchBox = contentView.findViewById(R.id.search_box);
        cancelButton = contentView.findViewById(R.id.search_cancel);
        input.addTextChangedListener(this);
        input.setOnEditorActionListener(this);
        input.setOnFocusChangeListener(this);
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


    }

    public void setBackgroudColor(int color) {
        backgroundLayout.setBackgroundColor(color);
    }

    public void setOnSearchListener(final OnSearchListener listener, boolean isCancel) {
        this.listener = listener;
        // isCancel shows or hides the cancel text.
        cancelButton.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        // After 200 ms the input is made focusable, given focus and the soft keyboard is forced
        // open.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                if (getInputMethodManager(SearchEditextView.this) != null) {
                    getInputMethodManager(SearchEditextView.this).showSoftInput(input, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 200);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
        // Hides the clear button whenever the text becomes empty, including after the clear button
        // empties it.
        clearButton.setVisibility(StringUtils.isEmpty(text) ? GONE : VISIBLE);
        if (listener != null) {
            listener.onSearchTextChanged(text);
        }
    }

    /**
     * Static accessor used by the Runnable posted in setOnSearchListener.
     */
    public static InputMethodManager getInputMethodManager(SearchEditextView view) {
        return view.inputMethodManager;
    }


    /**
     * Only the search action is consumed by returning true; any other action returns false so the
     * default editor handling continues.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            if (listener != null && !StringUtils.isEmpty(text)) {
                listener.onSearch(text);
            }
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_cancel) {
            if (listener != null) {
                // The keyboard is hidden only when a listener is set, together with the onCancel
                // call.
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                listener.onCancel();
            }


        } else if (id == R.id.search_clear) {
            // Emptying the input fires afterTextChanged, so the listener receives the empty string
            // before the keyboard is reopened.
            input.setText("");
            clearButton.setVisibility(View.GONE);
            inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_FORCED);
        }

    }

    public void setCancelTextColor(@ColorInt int color) {
        if (cancelButton != null) {
            cancelButton.setTextColor(color);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Registered only on the input, so this reports the input's focus.
        if (listener != null) {

            listener.onSearchFocusChanged(hasFocus);
        }
    }
}
