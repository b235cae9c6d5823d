/*
 * Abstract binding type for the dialog_choose_date layout. It exposes two TextViews and three
 * LoopViews, named for year, month and day. Static factories inflate or bind the layout. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_choose_date and cast the result to this type.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weigan.loopview.LoopView;

import jr.yaodian.tv.R;

public abstract class DialogChooseDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LoopView yearLoop;

    @NonNull
    public final LoopView monthLoop;

    @NonNull
    public final LoopView dayLoop;

    public DialogChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView firstText, TextView secondText, LoopView yearLoop, LoopView monthLoop, LoopView dayLoop) {
        // The base class is set up first, and then the five final view references are stored in
        // constructor order.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.yearLoop = yearLoop;
        this.monthLoop = monthLoop;
        this.dayLoop = dayLoop;
    }

    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout becomes a child of
        // root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so its root must be added to a window or container by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseDateBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_choose_date layout, otherwise the cast further
        // down fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class generated for this
        // layout id.
        return (DialogChooseDateBinding)ViewDataBinding.inflateInternal( inflater, R.layout.dialog_choose_date, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and no attach.
        return (DialogChooseDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, null, false, component);
    }

    @Deprecated
    public static DialogChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
        // This forwards to ViewDataBinding's static bind(Object, View, int), looking up the
        // binding for this layout.
        return (DialogChooseDateBinding)bind(component, view, R.layout.dialog_choose_date);
    }
}
