/*
 * Declares the typed view handles and the clipImage variable for the clip image layout, together
 * with static helpers that inflate or bind that layout. Every inflate overload ends in the
 * four-argument inflate, and the one-argument bind goes through the two-argument bind; both hand
 * activity_clip_image to ViewDataBinding. Overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass supplies the views from its mapped bindings array and
 * implements setClipImage.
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
import jr.yaodian.tv.clip.ClipCoverLayout;
import jr.yaodian.tv.clip.ClipViewLayout;
import jr.yaodian.tv.personal.ClipImageViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityClipImageBinding extends ViewDataBinding {
    
    @NonNull
    public final ClipCoverLayout clipCover;
    @NonNull
    public final ClipViewLayout clipView;
    @NonNull
    public final TitleView titleView;
    /**
     * Holds the model last passed to setClipImage. getClipImage returns it as is, so it is null
     * until set.
     */
    @Bindable
    public ClipImageViewModel mClipImage;

    /**
     * The subclass passes 0 for _localFieldCount, meaning no observable fields of the model are
     * tracked.
     */
    public ActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClipCoverLayout clipCover
        , ClipViewLayout clipView
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipCover = clipCover;
        this.clipView = clipView;
        this.titleView = titleView;
    }

    public abstract void setClipImage(@Nullable ClipImageViewModel clipImage);

    @Nullable
    public ClipImageViewModel getClipImage() {
        return mClipImage;
    }

    @NonNull
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then follows the same path as the explicit-component
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false, component);
    }

    public static ActivityClipImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClipImageBinding bind(@NonNull View view
           , @Nullable Object component) {
        // The cast assumes the view carries the activity_clip_image layout, whose binding is this
        // class.
        return (ActivityClipImageBinding) bind(component, view, R.layout.activity_clip_image);
    }

    @NonNull
    @Deprecated
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload arrives here; inflateInternal inflates the layout resource and
        // returns its binding typed as this class.
        return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, root, attachToRoot, component);
    }



}
