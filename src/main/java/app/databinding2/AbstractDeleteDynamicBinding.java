/*
 * Holds a bindable view model reference and two text views, which a subclass passes in through the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.DeleteDynamicViewModel;

public abstract class AbstractDeleteDynamicBinding extends ViewDataBinding {

    @Bindable
    public DeleteDynamicViewModel mViewModel;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    public AbstractDeleteDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView cancelText, TextView confirmText, TextView leftBar, View leftText, View rightBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        // The titleText field holds the view passed as confirmText.
        this.titleText = confirmText;
    }
}
