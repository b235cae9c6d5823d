/*
 * Declares the typed binding for the open_daemon_layout layout. It exposes the layout's list view
 * and text view and has no bindable variables. The plain static factories add the default binding
 * component and defer to the deprecated overloads, which inflate or bind
 * R.layout.open_daemon_layout through ViewDataBinding. Because the class is abstract, a concrete
 * subclass must locate the two views and pass them to the constructor.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class OpenDaemonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount comes from the subclass and tells the base class how many observable slots
     * to keep.
     */
    public OpenDaemonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.textView = textView;
    }

    @NonNull
    public static OpenDaemonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDaemonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout instead of inflating one.
     */
    public static OpenDaemonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenDaemonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OpenDaemonLayoutBinding>inflateInternal(inflater, R.layout.open_daemon_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static OpenDaemonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<OpenDaemonLayoutBinding>inflateInternal(inflater, R.layout.open_daemon_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static OpenDaemonLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OpenDaemonLayoutBinding)bind(bindingComponent, view, R.layout.open_daemon_layout);
    }
}
