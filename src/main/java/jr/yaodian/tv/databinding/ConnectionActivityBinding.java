/*
 * Declares the binding for the connection_activity layout: it exposes eight views with ids and
 * three bindable variables, a POConn, a UserInfoBeen and a ConnectionViewModel. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding with
 * R.layout.connection_activity. The setters are abstract, so the concrete binding can mark its
 * dirty flags and schedule a rebind when a variable changes. The getters only return the stored
 * fields.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.ConnectionViewModel;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.view.ConnectionBottomView;

public abstract class ConnectionActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConnectionBottomView connectionBottomView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final BaseImageView avatarView;
    @NonNull
    public final BaseImageView rightAvatarView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView diamondCountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView followText;
    /**
     * Backing fields for the three variables; the subclass setters assign them and also set dirty
     * bits, so writing a field directly refreshes no view.
     */
    @Bindable
    public POConn mPOConn;
    @Bindable
    public UserInfoBeen mUseInfo;
    @Bindable
    public ConnectionViewModel mConnection;

    /**
     * Receives the views the subclass has already taken from its bindings array; _localFieldCount
     * is how many observable fields the subclass tracks.
     */
    public ConnectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConnectionBottomView connectionBottomView, ImageView leftIcon, BaseImageView avatarView
        , BaseImageView rightAvatarView, ImageView avatarImage, TextView diamondCountText
        , TextView timeText, TextView followText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionBottomView = connectionBottomView;
        this.leftIcon = leftIcon;
        this.avatarView = avatarView;
        this.rightAvatarView = rightAvatarView;
        this.avatarImage = avatarImage;
        this.diamondCountText = diamondCountText;
        this.timeText = timeText;
        this.followText = followText;
    }

    public abstract void setPOConn(@Nullable POConn POConn);

    @Nullable
    public POConn getPOConn() {
        return mPOConn;
    }

    public abstract void setUseInfo(@Nullable UserInfoBeen UseInfo);

    @Nullable
    public UserInfoBeen getUseInfo() {
        return mUseInfo;
    }

    public abstract void setConnection(@Nullable ConnectionViewModel Connection);

    @Nullable
    public ConnectionViewModel getConnection() {
        return mConnection;
    }

    @NonNull
    public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component; the forms without one pass
     * DataBindingUtil.getDefaultComponent(), which may be null.
     */
    @Deprecated
    @NonNull
    public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConnectionActivityBinding>inflateInternal(inflater, R.layout.connection_activity, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConnectionActivityBinding>inflateInternal(inflater, R.layout.connection_activity, null, false, component);
    }
    /**
     * Expects a view inflated from connection_activity; the returned object is cast to this type.
     */
    public static ConnectionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConnectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConnectionActivityBinding)bind(component, view, R.layout.connection_activity);
    }
}
