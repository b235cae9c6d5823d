/*
 * Declares the typed binding for the live_view_title layout: a relative layout, two icons and
 * three title texts, with no bindable variables. A subclass locates the views and passes them to
 * the constructor. The three plain static factories add the default binding component and call the
 * deprecated overloads, which inflate or bind R.layout.live_view_title through ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class LiveViewTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final TextView titleFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final TextView titleSecond;
    @NonNull
    public final TextView titleThird;

    /**
     * The fields are filled in parameter order, so a subclass must pass the views in exactly this
     * order or they end up in the wrong fields.
     */
    public LiveViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView iconFirst, TextView titleFirst, ImageView iconSecond, TextView titleSecond, TextView titleThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.titleFirst = titleFirst;
        this.iconSecond = iconSecond;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
    }

    @NonNull
    public static LiveViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout rather than inflating a new one.
     */
    public static LiveViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<LiveViewTitleBinding>inflateInternal(inflater, R.layout.live_view_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<LiveViewTitleBinding>inflateInternal(inflater, R.layout.live_view_title, null, false, bindingComponent);
    }

    @Deprecated
    public static LiveViewTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveViewTitleBinding)bind(bindingComponent, view, R.layout.live_view_title);
    }
}
