package bindingadapter;

import android.widget.EditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding adapter for the phone-number input flag of the phone and code fields. */
public final class EditTextBindingAdapter {
    private EditTextBindingAdapter() {
    }

    public static void applyFlag(EditText view, boolean flag) {
        TextViewBindingAdapter.setPhoneNumber(view, flag);
    }
}
