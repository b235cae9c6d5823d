/*
 * Holds typed references to the views of the dialog_logout layout and provides static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.dialog_logout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which is null unless
 * one was set. The concrete subclass supplies the views through the constructor, and because the
 * fields are final they stay fixed for the binding's life.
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

import jr.yaodian.tv.R;

public abstract class DialogLogoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    /**
     * The parameter order (firstView, secondView, then the three texts) differs from the field
     * order, so a subclass must pass views in exactly this sequence or the fields point at the
     * wrong widgets.
     */
    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView, View secondView, TextView firstText, TextView secondText, TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params; the
     * two-argument form below passes null and false, so the inflated view has no parent and no
     * params from one.
     */
    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(
            inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(
            inflater, R.layout.dialog_logout, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one, so the view must come from
     * dialog_logout for the cast in the overload below to hold.
     */
    public static DialogLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
    }

}
