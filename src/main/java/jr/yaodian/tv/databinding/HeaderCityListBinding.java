/*
 * Abstract binding for header_city_list that carries no view references, only a bindable
 * CityHeaderItemViewModel. The inflate overloads reduce to ViewDataBinding.inflateInternal with
 * R.layout.header_city_list, and the bind overloads reduce to ViewDataBinding.bind on the same
 * layout id. Both use DataBindingUtil's default component unless one is passed, and callers set
 * the model through setItemViewModel.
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

import app.samecity.item.CityHeaderItemViewModel;

import jr.yaodian.tv.R;

public abstract class HeaderCityListBinding extends ViewDataBinding {

    /**
     * Item model for the header row. It is null until a subclass setter stores one, and
     * getItemViewModel returns it as is.
     */
    @Bindable
    public CityHeaderItemViewModel mItemViewModel;

    /**
     * Only forwards to ViewDataBinding, since this layout exposes no child views as fields.
     */
    public HeaderCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the returned root has no parent layout params until
        // the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderCityListBinding>inflateInternal(inflater, R.layout.header_city_list, null, false, component);
    }

    @Nullable
    public CityHeaderItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setItemViewModel(@Nullable CityHeaderItemViewModel ItemViewModel);

    public static HeaderCityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderCityListBinding>inflateInternal(inflater, R.layout.header_city_list, root, attachToRoot, component);
    }

    @Deprecated
    public static HeaderCityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to header_city_list and that the component maps that
        // layout to this type.
        return (HeaderCityListBinding)bind(component, view, R.layout.header_city_list);
    }
}
