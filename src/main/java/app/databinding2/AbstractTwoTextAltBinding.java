/*
 * Exposes two text views of a layout as public final fields; TitleTextAltBinding fills them from
 * its slot array.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextAltBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    public AbstractTwoTextAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView titleText, TextView nameText, TextView viewCountText, TextView headerText,
                                     View leftBar, View rightBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take the first two view arguments, so a subclass must pass the title and name
        // views first.
        this.titleText = titleText;
        this.nameText = nameText;
    }
}
