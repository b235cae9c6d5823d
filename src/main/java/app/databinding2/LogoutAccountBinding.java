/*
 * Abstract base for the logout form binding. It holds the bindable LogoutAccountViewModel, the
 * included TitleBarBinding and the inputs and text views a subclass binds. The constructor takes
 * thirteen arguments after the local field count and keeps seven of them: two EditTexts, the title
 * bar binding and four TextViews.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.LogoutAccountViewModel;
import app.databinding.TitleBarBinding;

public abstract class LogoutAccountBinding extends ViewDataBinding {

	/**
	 * Not final and left null by the constructor; LogoutAccountFormBinding assigns it in
	 * setVariable.
	 */
	@Bindable
	public LogoutAccountViewModel viewModel;
	@NonNull
	public final EditText phoneInput;
	@NonNull
	public final EditText codeInput;
	@NonNull
	public final TitleBarBinding titleBar;
	@NonNull
	public final TextView nameView;
	@NonNull
	public final TextView phoneView;
	@NonNull
	public final TextView loginButton;
	@NonNull
	public final TextView tipView;

	public LogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout formLayout, EditText phoneInput, EditText codeInput, FrameLayout skip1, TitleBarBinding titleBar, TextView nameView, TextView loginHintView, TextView phoneView, TextView skip2, TextView loginButton, TextView skip3, TextView tipView) {
		super(_bindingComponent, _root, _localFieldCount);
	  this.phoneInput = phoneInput;
		this.codeInput = codeInput;
		this.titleBar = titleBar;
	this.nameView = nameView;
	this.phoneView = phoneView;
	this.loginButton = loginButton;
	this.tipView = tipView;
	}
}
