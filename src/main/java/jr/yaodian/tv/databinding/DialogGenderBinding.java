/*
 * Abstract binding type for the dialog_gender layout. It holds four non-null TextViews: a title,
 * two choice texts and a cancel text. Static inflate and bind factories build or wrap that layout.
 * The short overloads add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with R.layout.dialog_gender and cast the result to this
 * type.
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

public abstract class DialogGenderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView maleText;

    @NonNull
    public final TextView femaleText;

    @NonNull
    public final TextView cancelText;

    public DialogGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView maleText, TextView femaleText, TextView cancelText) {
        // The views are stored after super returns, so they are unset while the base constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.maleText = maleText;
        this.femaleText = femaleText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGenderBinding bind(@NonNull View view) {
        // This only works on the root view of a dialog_gender layout, because of the cast further
        // down.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding generated for this layout id.
        return (DialogGenderBinding)ViewDataBinding.inflateInternal( inflater, R.layout.dialog_gender, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller owns the returned root and must attach it somewhere.
        return (DialogGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gender, null, false, component);
    }

    @Deprecated
    public static DialogGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // This delegates to ViewDataBinding's static bind(Object, View, int) with this layout id.
        return (DialogGenderBinding)bind(component, view, R.layout.dialog_gender);
    }
}
