/*
 * Gives typed access to the activity_rural layout. It holds the layout's fragment container and
 * the nested title-bar binding. Every static factory below ends in a call that names
 * R.layout.activity_rural, and the casts to this type rely on that.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jr.yaodian.tv.R;

public abstract class ActivityRuralBinding extends ViewDataBinding {

    /**
     * Host view for fragments placed on this screen. It is set once by the constructor.
     */
    public final FragmentContainerView container;

    /**
     * Binding of the included title-bar layout, so its views are reached through this object
     * rather than by id lookup.
     */
    public final app.databinding.TitleBarBinding titleBar;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes how
     * many it watches.
     */
    protected ActivityRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView container, app.databinding.TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityRuralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRuralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rural, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRuralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // place itself.
        return (ActivityRuralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rural, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_rural instead of inflating a new one.
     */
    public static ActivityRuralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRuralBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRuralBinding)bind(component, view, R.layout.activity_rural);
    }
}
