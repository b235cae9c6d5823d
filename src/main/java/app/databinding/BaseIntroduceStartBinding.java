/*
 * Abstract binding base that keeps a reference to one ImageView, startIcon, and passes the binding
 * component, root view and observed-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIntroduceStartBinding extends ViewDataBinding {

    @NonNull public final ImageView startIcon;

    /**
     * Subclasses pass the views in the order their layout mapping produces, and only startIcon is
     * kept on the instance.
     */
    public BaseIntroduceStartBinding(Object bindingComponent, View rootElement,
                                    int localFieldCount, ImageView startIcon,
                                    TextView introduceView, TextView titleView, View lineView) {
        super(bindingComponent, rootElement, localFieldCount);
        this.startIcon = startIcon;
    }
}
