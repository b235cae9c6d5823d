/*
 * Holds the title and subtitle text views of a two-text layout as final fields, set once in the
 * constructor, which passes the root and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText,
        TextView rightText, TextView scoreValue, View divider, View tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
