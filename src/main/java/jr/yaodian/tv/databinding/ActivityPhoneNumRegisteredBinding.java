/*
 * Typed view holder for the phone-number registration layout, built on the data binding library's
 * ViewDataBinding. Every bind and inflate factory resolves to
 * R.layout.activity_phone_num_registered and casts the library's result to this class; the
 * overloads without a component use DataBindingUtil's default component. The constructor receives
 * views that have already been located and keeps them in final fields. The view model lives in the
 * bindable viewModel field, which ActivityPhoneNumRegisteredBindingImpl fills through
 * setPhoneNumViewModel.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.login.viewmodel.PhoneNumRegisteredViewModel;
import jr.yaodian.tv.view.LoginEditView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityPhoneNumRegisteredBinding extends ViewDataBinding {

	/**
	 * Read back by getPhoneNumViewModel; it stays null until the setter stores a model.
	 */
	@Bindable
	public PhoneNumRegisteredViewModel viewModel;

	/**
	 * Takes the views in a fixed order and stores each one in its field. The parent constructor
	 * gets the binding component, the root view and the number of observed fields the subclass
	 * tracks.
	 */
	public ActivityPhoneNumRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                         Button submitButton, LoginEditView accountEdit, LoginEditView passwordEdit,
	                                         LoginEditView codeEdit, CheckBox passwordVisibleCheckBox, TitleView titleView, TextView protocolText,
	                                         TextView helpText, TextView sendCodeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.accountEdit = accountEdit;
		this.passwordEdit = passwordEdit;
		this.codeEdit = codeEdit;
		this.passwordVisibleCheckBox = passwordVisibleCheckBox;
		this.titleView = titleView;
		this.protocolText = protocolText;
		this.helpText = helpText;
		this.sendCodeText = sendCodeText;
	}

	/**
	 * Binds a view tree that is already inflated; the cast assumes the tree came from
	 * activity_phone_num_registered.
	 */
	@Deprecated
	public static ActivityPhoneNumRegisteredBinding bind(@NonNull View view,
	                                                     @Nullable Object component) {
		return (ActivityPhoneNumRegisteredBinding)bind(component, view, R.layout.activity_phone_num_registered);
	}
	/**
	 * Passes the default component, so the result matches the deprecated four-argument overload
	 * called with that component.
	 */
	@NonNull
	public static ActivityPhoneNumRegisteredBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityPhoneNumRegisteredBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		return (ActivityPhoneNumRegisteredBinding)inflateInternal(inflater, R.layout.activity_phone_num_registered, root, attachToRoot, component);
	}
	/**
	 * Inflates with a null parent and without attaching, so the caller must add the root view
	 * itself.
	 */
	@Deprecated
	@NonNull
	public static ActivityPhoneNumRegisteredBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable Object component) {
		return (ActivityPhoneNumRegisteredBinding)inflateInternal(inflater, R.layout.activity_phone_num_registered, null, false, component);
	}
	@NonNull
	public static ActivityPhoneNumRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityPhoneNumRegisteredBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * ActivityPhoneNumRegisteredBindingImpl implements this by storing the model, setting a dirty
	 * bit and requesting a rebind.
	 */
	public abstract void setPhoneNumViewModel(@Nullable PhoneNumRegisteredViewModel phoneNumViewModel);
	@Nullable
	public PhoneNumRegisteredViewModel getPhoneNumViewModel() {
		return viewModel;
	}

	/**
	 * Each view field is assigned once in the constructor and never reassigned, so callers may
	 * keep these references for as long as the binding lives.
	 */
	@NonNull
	public final Button submitButton;
	@NonNull
	public final LoginEditView accountEdit;
	@NonNull
	public final LoginEditView passwordEdit;
	@NonNull
	public final LoginEditView codeEdit;
	@NonNull
	public final CheckBox passwordVisibleCheckBox;
	@NonNull
	public final TitleView titleView;
	@NonNull
	public final TextView protocolText;
	@NonNull
	public final TextView helpText;
	@NonNull
	public final TextView sendCodeText;
}
