/*
 * Declares the typed binding for the activity_connection_followed layout. It holds three view
 * references supplied by the generated subclass, three bindable variables with getters and
 * abstract setters, and static factories. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the deprecated variants, which call inflateInternal with
 * this layout id. bind works on a view already inflated from the same layout. The setters are
 * abstract so the subclass can mark dirty bits and schedule a rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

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

import jr.yaodian.tv.connection.viewModel.ConnectionViewModel;
import jr.yaodian.tv.po.POConn;

/**
 * 关注成功
 *
 */
public abstract class ActivityConnectionFollowedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tagImageView;

    @NonNull
    public final BaseImageView avatarImage;

    @NonNull
    public final TextView diamondCountView;

    /**
     * Bindable fields hold the last value given to the matching setter, and the subclass reads
     * them in executeBindings. Assigning one directly raises no dirty bit, so no rebind is
     * scheduled.
     */
    @Bindable
    public POConn mPOConn;

    @Bindable
    public UserInfoBeen mUseInfo;

    @Bindable
    public ConnectionViewModel mConnection;

    /**
     * localFieldCount is the number of observed LiveData slots the subclass tracks. The three
     * views come from the subclass's bindings array by index.
     */
    public ActivityConnectionFollowedBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView tagImageView, BaseImageView avatarImage, TextView diamondCountText) {
        super(bindingComponent, root, localFieldCount);
        this.tagImageView = tagImageView;
        this.avatarImage = avatarImage;
        // The parameter diamondCountText is stored in the field diamondCountView.
        this.diamondCountView = diamondCountText;
    }

    public abstract void setPOConn(@Nullable POConn poConn);

    @Nullable
    public POConn getPOConn() {
        return mPOConn;
    }

    public abstract void setUseInfo(@Nullable UserInfoBeen useInfo);

    @Nullable
    public UserInfoBeen getUseInfo() {
        return mUseInfo;
    }

    public abstract void setConnection(@Nullable ConnectionViewModel connection);

    @Nullable
    public ConnectionViewModel getConnection() {
        return mConnection;
    }

    @NonNull
    public static ActivityConnectionFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnectionFollowedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return (ActivityConnectionFollowedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_connection_followed, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConnectionFollowedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_connection_followed, root, attachToRoot, component);
    }

    public static ActivityConnectionFollowedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConnectionFollowedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_connection_followed; the generic result
        // is cast to this type.
        return (ActivityConnectionFollowedBinding)bind(component, view, R.layout.activity_connection_followed);
    }
}
