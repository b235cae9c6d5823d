/*
 * Abstract binding type for the dialog_choose_city layout. It holds a LoopView and two TextViews,
 * all non-null, and offers static factories that inflate or bind that layout. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.dialog_choose_city to ViewDataBinding's inflateInternal or bind
 * and cast the result to this type.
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

public abstract class DialogChooseCityBinding extends ViewDataBinding {
    @NonNull
    public final LoopView cityLoop;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DialogChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LoopView cityLoop, TextView firstText, TextView secondText) {
        // The views are stored only after the base constructor returns, so code run inside super
        // cannot see them yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.cityLoop = cityLoop;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseCityBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_choose_city layout for the cast further down
        // to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding generated for the given layout
        // id.
        return (DialogChooseCityBinding) ViewDataBinding.inflateInternal( inflater, R.layout.dialog_choose_city, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the caller must add the returned root view itself.
        return (DialogChooseCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_city, null, false, component);
    }

    @Deprecated
    public static DialogChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's static bind(Object, View, int), which returns the binding
        // for that view and layout.
        return (DialogChooseCityBinding)bind(component, view, R.layout.dialog_choose_city);
    }
}
