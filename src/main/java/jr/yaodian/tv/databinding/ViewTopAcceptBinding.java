/*
 * Declares the typed handle for the view_top_accept layout: five final view fields, a bindable
 * AcceptViewModel, and static factories that inflate that layout or bind an existing view to it.
 * The overloads without a component argument fetch the default component and delegate to the
 * deprecated overloads. Those pass the fixed layout id to the ViewDataBinding helpers. The
 * subclass's setAcceptViewModel decides how a new model reaches the views.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public abstract class ViewTopAcceptBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView avatarImage;
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView senderNameText;
    /**
     * Written by the subclass setter; getAcceptViewModel returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    public AcceptViewModel mAcceptViewModel;
    /**
     * Subclasses must pass views in this exact parameter order; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public ViewTopAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseImageView avatarImage, FrameLayout firstContainer, FrameLayout secondContainer, TextView actionText, TextView senderNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.actionText = actionText;
        this.senderNameText = senderNameText;
    }
    public abstract void setAcceptViewModel(@Nullable AcceptViewModel acceptViewModel);
    @Nullable
    public AcceptViewModel getAcceptViewModel() {
        return mAcceptViewModel;
    }
    @NonNull
    public static ViewTopAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTopAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates view_top_accept; with attachToRoot false the new view is not added to root, and
        // the caller must add it.
        return androidx.databinding.ViewDataBinding.<ViewTopAcceptBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_top_accept, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTopAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTopAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false mean the returned root has no parent and is left for the caller
        // to attach.
        return androidx.databinding.ViewDataBinding.<ViewTopAcceptBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_top_accept, null, false, component);
    }
    public static ViewTopAcceptBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTopAcceptBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when view was inflated from view_top_accept, since the helper
        // resolves the binding from that layout id.
        return (ViewTopAcceptBinding)bind(component, view, jr.yaodian.tv.R.layout.view_top_accept);
    }
}
