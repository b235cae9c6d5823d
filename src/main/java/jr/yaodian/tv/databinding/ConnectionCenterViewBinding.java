/*
 * Declares the binding for the connection_center_view layout: three image views plus a bindable
 * ConnectionCenterView variable named centerview. Every inflate and bind factory routes to
 * ViewDataBinding with R.layout.connection_center_view, and the ones without a component argument
 * use DataBindingUtil.getDefaultComponent(). setCenterview is abstract, so any rebinding behavior
 * belongs to the concrete subclass.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.view.ConnectionCenterView;

public abstract class ConnectionCenterViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @Bindable
    public ConnectionCenterView mCenterview;

    /**
     * The three views arrive already looked up by the concrete binding; this constructor only
     * keeps references to them.
     */
    public ConnectionCenterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public abstract void setCenterview(@Nullable ConnectionCenterView Centerview);

    @Nullable
    public ConnectionCenterView getCenterview() {
        return mCenterview;
    }

    /**
     * Passes a default component that may be null; with attachToRoot true the four-argument form
     * adds the inflated layout to root.
     */
    @NonNull
    public static ConnectionCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConnectionCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConnectionCenterViewBinding>inflateInternal(inflater, R.layout.connection_center_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is unattached and has no parent layout parameters
     * applied.
     */
    @NonNull
    public static ConnectionCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConnectionCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConnectionCenterViewBinding>inflateInternal(inflater, R.layout.connection_center_view, null, false, component);
    }
    /**
     * Binds an existing view, which must come from connection_center_view because the result is
     * cast to this type.
     */
    public static ConnectionCenterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConnectionCenterViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConnectionCenterViewBinding)bind(component, view, R.layout.connection_center_view);
    }
}
