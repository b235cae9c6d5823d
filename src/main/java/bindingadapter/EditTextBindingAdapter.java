package bindingadapter;

import android.widget.EditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding adapters of the input fields: the phone-number input flag, and focus on show. */
public final class EditTextBindingAdapter {
    private EditTextBindingAdapter() {
    }

    public static void applyFlag(EditText view, boolean flag) {
        TextViewBindingAdapter.setPhoneNumber(view, flag);
    }

    /** Focuses the field, its cursor at the end of its text, when the layout asks for it. */
    public static void requestFocusCommand(EditText view, boolean requestFocus) {
        if (requestFocus) {
            view.setFocusableInTouchMode(true);
            view.setSelection(view.getText().length());
            view.requestFocus();
        }
    }
}
