/*
 * Gives typed access to the seven child views of the view_bottom_accept layout and holds one
 * bindable AcceptViewModel. The constructor stores whichever views the subclass passes in, and the
 * subclass decides which bound slot each view comes from. setAcceptView is abstract so that the
 * subclass can mark itself dirty and rebind; getAcceptView returns the stored field. The inflate
 * overloads end in the four-argument version using R.layout.view_bottom_accept, and the bind
 * overloads end in bind(view, component). DataBindingUtil.getDefaultComponent() is filled in where
 * no component is given.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public abstract class ViewBottomAcceptBinding extends ViewDataBinding {

    @NonNull
    public final BaseImageView avatarImage;

    @NonNull
    public final FrameLayout leftAction;

    @NonNull
    public final FrameLayout rightAction;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView senderNameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Source of the applyMessage LiveData and the clickListener that the subclass binds; assign it
     * through setAcceptView so that a rebind is scheduled.
     */
    @Bindable
    public AcceptViewModel mAcceptView;

    /**
     * Parameter order is avatar, left and right actions, then title, subtitle, sender name and
     * hint; callers must match this order whatever slot each view occupies.
     */
    public ViewBottomAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   BaseImageView avatarImage, FrameLayout leftAction, FrameLayout rightAction, TextView titleText,
                                   TextView subtitleText, TextView senderNameText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.senderNameText = senderNameText;
        this.hintText = hintText;
    }

    public abstract void setAcceptView(@Nullable AcceptViewModel acceptView);

    @Nullable
    public AcceptViewModel getAcceptView() {
        return mAcceptView;
    }

    @NonNull
    public static ViewBottomAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewBottomAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBottomAcceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_accept, root, attachToRoot, component);
    }

    public static ViewBottomAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBottomAcceptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBottomAcceptBinding) ViewDataBinding.bind(component, view, R.layout.view_bottom_accept);
    }
}
