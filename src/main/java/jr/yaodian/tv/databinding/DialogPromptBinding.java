/*
 * Gives typed access to the views of the dialog_prompt layout, including rootFrame, the layout's
 * root container, and provides static factories that inflate the layout or wrap an existing view.
 * Every factory ends in a ViewDataBinding helper with R.layout.dialog_prompt. The component-less
 * overloads pass DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views
 * and passes them to the constructor, after which the final fields do not change.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class DialogPromptBinding extends ViewDataBinding {

    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final View secondDividerView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final View firstDividerView;

    /**
     * The parameter order (fifthText, firstText, fourthText, rootFrame, then the dividers and
     * secondText) differs from the field order, and several parameters share a type, so a subclass
     * passing views in another order would compile yet cross the fields.
     */
    public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fifthText, TextView firstText, TextView fourthText, FrameLayout rootFrame
        , View secondDividerView, View firstDividerView, TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.rootFrame = rootFrame;
        this.secondDividerView = secondDividerView;
        this.secondText = secondText;
        this.firstDividerView = firstDividerView;
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given with attachToRoot false, root only shapes the layout params of the
     * inflated view.
     */
    @NonNull
    @Deprecated
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPromptBinding>inflateInternal(
            inflater, R.layout.dialog_prompt, root, attachToRoot, component);
    }

    /**
     * Uses a null root and no attach, leaving the inflated view detached for the caller to place.
     */
    @NonNull
    @Deprecated
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPromptBinding>inflateInternal(
            inflater, R.layout.dialog_prompt, null, false, component);
    }

    /**
     * Binds a view already inflated from dialog_prompt, so the cast in the overload below depends
     * on the view coming from that layout.
     */
    public static DialogPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
    }

}
