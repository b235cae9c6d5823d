/*
 * Wraps an inflated label-and-field layout so that data binding can read, write and watch the
 * field's text through static adapters, and can set the label, hint, input type and length limit
 * in one call. The binding writes through setText and learns of edits through
 * setTextChangeListener, whose watcher calls the binding's listener after each change. setText
 * writes only when the text differs, which stops the two-way loop from writing back the value it
 * just read.
 */
package jr.yaodian.tv.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.InverseBindingListener;

import jr.yaodian.tv.databinding.ViewLoginEditBinding;

/**
 * The legacy login pages' input field: a label over an edit field (layout view_login_edit). Its
 * text is two-way bound (getText, setText, setTextChangeListener), and setAttributes gives the
 * label, the hint, the input type (an android InputType, 0 keeps the default) and the maximum
 * length (0 for none).
 */
public class LoginEditView extends FrameLayout {
    public final ViewLoginEditBinding binding;

    public LoginEditView(Context context) {
        this(context, null);
    }

    public LoginEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's root is added as a child of this FrameLayout, so
        // every view in binding sits inside this view.
        binding = ViewLoginEditBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public EditText getEditext() {
        return binding.editText;
    }

    public static String getText(LoginEditView view) {
        return view.binding.editText.getText().toString();
    }

    public static void setText(LoginEditView view, String text) {
        // Writing equal text would fire the watcher again, and the binding would read it and write
        // it back, so equal values are skipped.
        if (!TextUtils.equals(getText(view), text)) {
            view.binding.editText.setText(text);
        }
    }

    public static void setTextChangeListener(LoginEditView view, InverseBindingListener listener) {
        // Each call adds one more watcher and none is removed, so two calls on one view report
        // each edit twice.
        view.binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onChange();
            }
        });
    }

    public static void setAttributes(LoginEditView view, String label, String hint, int inputType, int maxLength) {
        view.binding.label.setText(label);
        view.binding.editText.setHint(hint);
        // With 0, the input type from the layout stays.
        if (inputType != 0) view.binding.editText.setInputType(inputType);
        // setFilters replaces any filters the field had; for example, maxLength 11 stops input at
        // 11 characters.
        if (maxLength > 0) view.binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
