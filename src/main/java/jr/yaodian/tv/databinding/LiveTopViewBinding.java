/*
 * Declares the typed binding for the live_top_view layout. It holds the avatar view, the container
 * and the recycler view from that layout, plus a bindable LiveTopUserViewModel that a subclass
 * must know how to set. The static methods are the entry points: the inflate overloads build the
 * layout and the bind overloads wrap an existing view. Each of the three plain overloads adds the
 * default binding component and forwards to a deprecated overload, which hands
 * R.layout.live_top_view to ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.LiveTopUserViewModel;
import jr.yaodian.tv.widget.UserAvatarView;

public abstract class LiveTopViewBinding extends ViewDataBinding {
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setLiveTopUserViewModel and null until a model is set; the getter
     * below returns whatever was stored last.
     */
    @Bindable
    public LiveTopUserViewModel mLiveTopUserViewModel;

    /**
     * The views arrive already located by the subclass, and _localFieldCount tells the base class
     * how many observable slots to keep.
     */
    public LiveTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatarView avatarView, LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setLiveTopUserViewModel(@Nullable LiveTopUserViewModel liveTopUserViewModel);

    @Nullable
    public LiveTopUserViewModel getLiveTopUserViewModel() {
        return mLiveTopUserViewModel;
    }

    @NonNull
    public static LiveTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static LiveTopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated tree is added to root or
        // only returned.
        return ViewDataBinding.<LiveTopViewBinding>inflateInternal(inflater, R.layout.live_top_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<LiveTopViewBinding>inflateInternal(inflater, R.layout.live_top_view, null, false, bindingComponent);
    }

    @Deprecated
    public static LiveTopViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveTopViewBinding)bind(bindingComponent, view, R.layout.live_top_view);
    }
}
