/*
 * Declares the typed view handles and two bindable variables for the fragment_recent_in_live
 * layout, which nests an item_live_chat_anchor binding. The constructor stores the views and
 * registers the nested binding as a contained child. Subclasses supply the setters for the recent
 * message and the view model, while the getters here just return the stored fields. The static
 * inflate and bind overloads fill in the default component and end in inflateInternal or the base
 * bind with this layout's id.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelor.im.been.RecentContactBeen;

import jr.yaodian.tv.live.viewmodel.LiveRecentViewModel;
import jr.yaodian.tv.widget.LiveTitleView;

public abstract class FragmentRecentInLiveBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view: it has its own variables and pending bindings, and
     * FragmentRecentInLiveBindingImpl forwards to them.
     */
    @NonNull
    public final ItemLiveChatAnchorBinding anchorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LiveTitleView titleView;

    /**
     * Meant to be written through setRecentMessage, whose implementation also sets a dirty bit and
     * requests a rebind.
     */
    @Bindable
    public RecentContactBeen mRecentMessage;

    @Bindable
    public LiveRecentViewModel mRecentViewModel;

    public FragmentRecentInLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemLiveChatAnchorBinding anchorLayout, RecyclerView recyclerView, View divider,
        NestedScrollView scrollView, LiveTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorLayout = anchorLayout;
        // Registers the included binding as a child of this one; it must come after the field is
        // assigned, because it passes that field.
        setContainedBinding(this.anchorLayout);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    /**
     * Implementations record the value, mark it dirty and request a rebind, as
     * FragmentRecentInLiveBindingImpl does.
     */
    public abstract void setRecentMessage(@Nullable RecentContactBeen recentMessage);

    @Nullable
    public RecentContactBeen getRecentMessage() {
        return mRecentMessage;
    }

    public abstract void setRecentViewModel(@Nullable LiveRecentViewModel recentViewModel);

    @Nullable
    public LiveRecentViewModel getRecentViewModel() {
        return mRecentViewModel;
    }

    @NonNull
    public static FragmentRecentInLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentInLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecentInLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the caller places the returned root view.
        return ViewDataBinding.<FragmentRecentInLiveBinding>inflateInternal(inflater, R.layout.fragment_recent_in_live, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRecentInLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentInLiveBinding>inflateInternal(inflater, R.layout.fragment_recent_in_live, root, attachToRoot, component);
    }

    public static FragmentRecentInLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentInLiveBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentRecentInLiveBinding)bind(component, view, R.layout.fragment_recent_in_live);
    }
}
