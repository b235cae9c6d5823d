/*
 * Static wrappers over the data-binding library's TextViewBindingAdapter. Several adapter names
 * set text, read it back as a String, or install the watcher that carries two-way binding.
 */
package bindingadapter;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text binding adapters (two-way text as the data-binding library's TextViewBindingAdapter does it). */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /**
     * setText and setTextValue call the same library setter, so either binding name behaves
     * identically.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * getText, getTextString and getTextValue are the same read and return the same String.
     */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // textAttrChanged is the inverse-binding listener; passing it to the library lets edits in
        // the view flow back into the bound value.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
