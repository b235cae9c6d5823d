/*
 * Exposes the blacklist screen's RecyclerView and title bar plus a BlackListViewModel holder, and
 * leaves the model setter to a subclass. The static helpers inflate or bind the activity_blacklist
 * layout, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.personal.BlackListViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityBlacklistBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once in the constructor from the views the subclass found
     * by id.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;
    /**
     * Returned by getBackList; null until setBackList stores a model.
     */
    @Bindable
    public BlackListViewModel mBackList;

    public ActivityBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleView titleView
    ) {
        // The base constructor gets the component, the root and the observable field count before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setBackList(@Nullable BlackListViewModel viewModel);
    @Nullable
    public BlackListViewModel getBackList() {
        return mBackList;
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated four-argument overload, passing root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return (ActivityBlacklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blacklist, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBlacklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blacklist, root, attachToRoot, component);
    }
    public static ActivityBlacklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view using the activity_blacklist layout id and casts it to
        // this type.
        return (ActivityBlacklistBinding) ViewDataBinding.bind(component, view, R.layout.activity_blacklist);
    }
}
