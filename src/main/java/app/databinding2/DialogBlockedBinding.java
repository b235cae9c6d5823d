/*
 * Abstract base binding that stores its first TextView argument as titleText after
 * ViewDataBinding's own constructor runs; DialogBlockedBindingImpl supplies the views from mapped
 * slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlockedBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public DialogBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
