/*
 * Declares the binding for the connection_bottom_view layout, holding its gridView and a bindable
 * ConnectionBottomView variable named centerview. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding with R.layout.connection_bottom_view; the forms without a
 * component use DataBindingUtil.getDefaultComponent(). The setter is abstract and is implemented
 * by the concrete binding.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.view.ConnectionBottomView;

public abstract class ConnectionBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridView;
    /**
     * Backing field for the centerview variable, returned unchanged by getCenterview.
     */
    @Bindable
    public ConnectionBottomView mCenterview;

    public ConnectionBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    public abstract void setCenterview(@Nullable ConnectionBottomView Centerview);

    @Nullable
    public ConnectionBottomView getCenterview() {
        return mCenterview;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the returned binding still
     * refers to the layout's own views.
     */
    @NonNull
    public static ConnectionBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConnectionBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConnectionBottomViewBinding>inflateInternal(inflater, R.layout.connection_bottom_view, root, attachToRoot, component);
    }
    @NonNull
    public static ConnectionBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, leaving the root view for the caller to add.
     */
    @Deprecated
    @NonNull
    public static ConnectionBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConnectionBottomViewBinding>inflateInternal(inflater, R.layout.connection_bottom_view, null, false, component);
    }
    public static ConnectionBottomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from connection_bottom_view.
     */
    @Deprecated
    public static ConnectionBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConnectionBottomViewBinding)bind(component, view, R.layout.connection_bottom_view);
    }
}
