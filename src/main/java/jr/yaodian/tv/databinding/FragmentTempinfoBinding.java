/*
 * Declares the typed holder for the fragment_tempinfo layout: four view references plus a bindable
 * TempInfoViewModel, with static factories that inflate or bind that layout and return the
 * concrete subclass. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which hands
 * R.layout.fragment_tempinfo to ViewDataBinding. Subclasses supply setTempInfo, while getTempInfo
 * reads the shared mTempInfo field.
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
import jr.yaodian.tv.home.feed.TempInfoViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.TitleView;

public abstract class FragmentTempinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final BaseRecycleView recycleView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TitleView titleView;
    /**
     * Written by the subclass's setTempInfo and read back by getTempInfo; null until a model is
     * set.
     */
    @Bindable
    public TempInfoViewModel mTempInfo;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
     * will register; the views must arrive in parameter order.
     */
    public FragmentTempinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, BaseRecycleView recycleView, ImageView secondImageView,
        TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recycleView = recycleView;
        this.secondImageView = secondImageView;
        this.titleView = titleView;
    }

    public abstract void setTempInfo(@Nullable TempInfoViewModel tempInfo);

    @Nullable
    public TempInfoViewModel getTempInfo() {
        return mTempInfo;
    }

    @NonNull
    public static FragmentTempinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTempinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root,
        // so root must then be non-null.
        return ViewDataBinding.<FragmentTempinfoBinding>inflateInternal(inflater, R.layout.fragment_tempinfo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTempinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent-derived layout parameters
        // are applied to the root.
        return ViewDataBinding.<FragmentTempinfoBinding>inflateInternal(inflater, R.layout.fragment_tempinfo, null, false, component);
    }

    public static FragmentTempinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTempinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_tempinfo layout.
        return (FragmentTempinfoBinding)bind(component, view, R.layout.fragment_tempinfo);
    }
}
