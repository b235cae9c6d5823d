/*
 * Exposes a title and a name text view of a layout as public final fields. It has the same
 * constructor shape as AbstractTwoTextAltBinding, and a subclass sets the fields once.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    public AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView nameText, TextView viewCountText, TextView headerText,
                                  View leftBar, View rightBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take the first two view arguments in order.
        this.titleText = titleText;
        this.nameText = nameText;
    }
}
