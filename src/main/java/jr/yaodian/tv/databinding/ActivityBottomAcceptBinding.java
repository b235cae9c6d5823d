/*
 * Declares the views of the activity_bottom_accept layout (close, avatar and share images and two
 * text views) and an AcceptViewModel holder whose setter a subclass implements. Inflation and
 * binding go through ViewDataBinding with that layout id. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent().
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

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public abstract class ActivityBottomAcceptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    /**
     * Declared as BaseImageView, so a subclass must pass that type here, unlike the plain
     * ImageView fields.
     */
    @NonNull
    public final BaseImageView avatarImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Returned by getAcceptView; it holds null until a model is set.
     */
    @Bindable
    public AcceptViewModel mAcceptView;

    public ActivityBottomAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , BaseImageView avatarImage
        , ImageView shareImage
        , TextView titleText
        , TextView messageText
    ) {
        // Stores each view as given after the base class receives the component, the root and the
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    /**
     * Abstract, so how the model is stored and whether a change causes a rebind depend on the
     * subclass.
     */
    public abstract void setAcceptView(@Nullable AcceptViewModel viewModel);
    @Nullable
    public AcceptViewModel getAcceptView() {
        return mAcceptView;
    }

    @NonNull
    public static ActivityBottomAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged to the four-argument overload with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBottomAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBottomAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, returning a detached view tree.
        return (ActivityBottomAcceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_accept, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBottomAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBottomAcceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_accept, root, attachToRoot, component);
    }
    public static ActivityBottomAcceptBinding bind(@NonNull View view) {
        // Supplies the default component, then resolves the binding for view by layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBottomAcceptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBottomAcceptBinding) ViewDataBinding.bind(component, view, R.layout.activity_bottom_accept);
    }
}
