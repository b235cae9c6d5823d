/*
 * Forwards each call to the data-binding library's CompoundButtonBindingAdapter. One method sets
 * the checked state, and two methods with identical bodies attach a change listener together with
 * an inverse listener that reports the new state back.
 */
package bindingadapter;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** Two-way "checked" binding adapters, as the data-binding library's CompoundButtonBindingAdapter does it. */
public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        // The library's setter only changes the view when the state differs, which keeps two-way
        // binding from looping on its own update.
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setCheckedChanged(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    /**
     * This makes the same call as setCheckedChanged, so editing only one of the two would make the
     * names behave differently.
     */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
