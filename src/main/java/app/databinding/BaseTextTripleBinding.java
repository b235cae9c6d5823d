/*
 * Abstract binding base that stores title, subtitle and action TextViews supplied by position from
 * a subclass. The two trailing View arguments are not kept, and the observed-field count goes to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextTripleBinding extends ViewDataBinding {

    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView actionView;

    public BaseTextTripleBinding(Object bindingComponent, View rootElement,
                                    int localFieldCount, TextView titleView
                , TextView subtitleView
                , TextView actionView
                , View view , View view0) {
        super(bindingComponent, rootElement, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
