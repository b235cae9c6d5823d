/*
 * Declares the binding for the top_up_item layout, which exposes no view fields and carries one
 * bindable RechargeItemViewModel. The abstract setItemViewModel lets the concrete subclass mark
 * itself dirty and rebind, and getItemViewModel returns the stored field. Static factories inflate
 * or bind the layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel;

public abstract class TopUpItemBinding extends ViewDataBinding {

    @Bindable
    public TopUpCenterViewModel.RechargeItemViewModel mItemViewModel;

    public TopUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable TopUpCenterViewModel.RechargeItemViewModel itemViewModel);

    @Nullable
    public TopUpCenterViewModel.RechargeItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static TopUpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopUpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopUpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal directly with a null parent and attachToRoot false, so the result
        // comes back detached.
        return (TopUpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_up_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TopUpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TopUpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_up_item, root, attachToRoot, component);
    }

    public static TopUpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a top_up_item layout for the cast to hold.
        return (TopUpItemBinding) ViewDataBinding.bind(component, view, R.layout.top_up_item);
    }
}
