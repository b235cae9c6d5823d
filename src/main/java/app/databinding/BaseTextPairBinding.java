/*
 * Abstract binding base that stores a title and a subtitle TextView handed in by a subclass after
 * view mapping, and forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextPairBinding extends ViewDataBinding {

    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;

    public BaseTextPairBinding(Object bindingComponent, View rootElement,
                                    int localFieldCount, TextView titleView
                , TextView subtitleView) {
        super(bindingComponent, rootElement, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
