/*
 * Declares the typed binding for the activity_authentication layout. It holds four edit texts,
 * three image views, two text views and a title view, alongside a bindable authentication view
 * model. The view references arrive through the constructor from the concrete subclass and never
 * change afterwards. Each static factory ends in the framework's bind or inflateInternal helper
 * with the activity_authentication layout id, and the overloads without a component argument pass
 * DataBindingUtil's default component. Storing the view model and applying it is left to the
 * subclass's setAuthenticationViewModel.
 */
package jr.yaodian.tv.databinding;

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

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.AuthenticationViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {

    /**
     * Returned as is by getAuthenticationViewModel, which yields null until a model has been
     * assigned.
     */
    @Bindable
    public AuthenticationViewModel mAuthenticationViewModel;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final BaseImageView firstImageView;

    @NonNull
    public final BaseImageView secondImageView;

    @NonNull
    public final BaseImageView thirdImageView;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final EditText fourthEditText;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Each view argument is stored in its same-named final field. A subclass must follow this
     * parameter order when casting its mapped views, and _localFieldCount goes straight to the
     * base class.
     */
    public ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText  firstEditText,
                                            BaseImageView firstImageView,
                                            BaseImageView secondImageView,
                                            BaseImageView thirdImageView,
                                            EditText secondEditText,
                                            EditText thirdEditText,
                                            EditText fourthEditText,
                                            TextView firstTextView,
                                            TitleView titleView,
                                            TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstTextView = firstTextView;
        this.titleView = titleView;
        this.secondTextView = secondTextView;
    }

    /**
     * Left to the subclass, which decides how the new model reaches the views.
     */
    public abstract void setAuthenticationViewModel(@Nullable AuthenticationViewModel authenticationViewModel);

    @Nullable
    public AuthenticationViewModel getAuthenticationViewModel() {
        return mAuthenticationViewModel;
    }

    /**
     * Attaches to a view tree already inflated from activity_authentication, using the default
     * binding component.
     */
    public static ActivityAuthenticationBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthenticationBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        return (ActivityAuthenticationBinding)bind(_bindingComponent, _root, R.layout.activity_authentication);
    }

    /**
     * Inflates the layout into the given parent and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the caller adds the returned root to a hierarchy itself.
     */
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that the three-argument form forwards to; the component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
        return (ActivityAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication,
                root, attachToRoot, _bindingComponent);
    }

    /**
     * Deprecated form taking an explicit binding component; it inflates with a null parent and no
     * attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object _bindingComponent) {
        return (ActivityAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication,
                null, false, _bindingComponent);
    }
}
