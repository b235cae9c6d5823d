/*
 * Gives typed access to the two plain views and four text views of the dialog_publisher_end
 * layout, with static factories that inflate the layout or wrap an already inflated view. The
 * overloads delegate to each other, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). All of them reach ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_publisher_end. A concrete subclass resolves the views and hands them to the
 * constructor, and the final fields keep them for the binding's life.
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

public abstract class DialogPublisherEndBinding extends ViewDataBinding {

    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * Unlike the sibling bindings, parameters and fields share one order here, but since four
     * TextView parameters sit side by side, a subclass must still pass them in this sequence or
     * the texts would be swapped without a compile error.
     */
    public DialogPublisherEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView, View secondView, TextView firstText, TextView secondText
        , TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static DialogPublisherEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPublisherEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root supplies only layout params for the
     * inflated view.
     */
    @NonNull
    @Deprecated
    public static DialogPublisherEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPublisherEndBinding>inflateInternal(
            inflater, R.layout.dialog_publisher_end, root, attachToRoot, component);
    }

    /**
     * A null root and false mean the view is created without a parent or layout params from one.
     */
    @NonNull
    @Deprecated
    public static DialogPublisherEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPublisherEndBinding>inflateInternal(
            inflater, R.layout.dialog_publisher_end, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_publisher_end; the cast in the overload below
     * relies on that layout.
     */
    public static DialogPublisherEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublisherEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPublisherEndBinding)bind(component, view, R.layout.dialog_publisher_end);
    }

}
