/*
 * Declares the views and model slot of the activity_bind_phone layout: two edit fields, two text
 * views and the title bar, plus a BindingPhoneViewModel reference whose setter a subclass
 * supplies. Its inflate and bind helpers all resolve through that one layout id, and the shorter
 * overloads add the default component.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.BindingPhoneViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TitleView titleView;
    /**
     * Read by getBindingPhone; it stays null until setBindingPhone is called with a model.
     */
    @Bindable
    public BindingPhoneViewModel mBindingPhone;

    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneEdit
        , EditText codeEdit
        , TextView sendCodeText
        , TextView submitText
        , TitleView titleView
    ) {
        // The five views are stored as given; the constructor does no null or type checks of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
        this.titleView = titleView;
    }
    /**
     * ActivityBindPhoneBindingImpl implements this by storing the value without requesting a
     * rebind.
     */
    public abstract void setBindingPhone(@Nullable BindingPhoneViewModel viewModel);
    @Nullable
    public BindingPhoneViewModel getBindingPhone() {
        return mBindingPhone;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root view is returned with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, so attaching follows the usual
        // LayoutInflater rule.
        return (ActivityBindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        // Fills in the default component before looking up the binding for view by layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindPhoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_bind_phone);
    }
}
