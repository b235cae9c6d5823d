/*
 * Keeps the registration screen's views and a PhoneNumRegisteredViewModel in step in both
 * directions. Changes enter through setPhoneNumViewModel and onFieldChange, which only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only the views whose mask overlaps them. Six live data slots, numbered 0
 * to 5, are observed through updateLiveDataRegistration, and four inverse listeners write edited
 * text and the checkbox state back into the view model. The submit button is enabled only when
 * account, code and password all have text, which is worked out with extra local flag bits above
 * 0xff.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import jr.yaodian.tv.login.viewmodel.BaseLoginViewModel;
import jr.yaodian.tv.login.viewmodel.PhoneNumRegisteredViewModel;
import jr.yaodian.tv.view.LoginEditView;
import jr.yaodian.tv.widget.TitleView;

public class ActivityPhoneNumRegisteredBindingImpl extends ActivityPhoneNumRegisteredBinding {

	/**
	 * There are no included layouts, so mapBindings looks up only this layout's own views.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		 // Views found by id rather than by binding tag: titleView goes to slot 11, which the
		 // constructor casts to TitleView.
		 viewsWithIds = new SparseIntArray();
		 viewsWithIds.put(R.id.titleView, 11);
	}

	/**
	 * Attached to accountEdit during a full rebind. On each text change it reads the view's text
	 * and writes it into a live data of the view model, and it does nothing while the view model
	 * or that live data is null.
	 */
	public InverseBindingListener accountListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String viewModelAccount = LoginEditView.getText(accountEdit);
			BaseLoginViewModel viewModel = ActivityPhoneNumRegisteredBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				MutableLiveData<String> viewModelAccount1 = viewModel.code;
				if ((viewModelAccount1 != null)) {
					viewModelAccount1.setValue(viewModelAccount);
				}
			}
		}
	};
	/**
	 * Same null-guarded write-back for passwordEdit, stored into the view model's password.
	 */
	public InverseBindingListener passwordListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String viewModelPassword = LoginEditView.getText(passwordEdit);
			BaseLoginViewModel viewModel = ActivityPhoneNumRegisteredBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				MutableLiveData<String> viewModelPassword1 = viewModel.password;
				if ((viewModelPassword1 != null)) {
					viewModelPassword1.setValue(viewModelPassword);
				}
			}
		}
	};
	/**
	 * Same null-guarded write-back pattern, attached to codeEdit.
	 */
	public InverseBindingListener codeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String viewModelCode = LoginEditView.getText(codeEdit);
			BaseLoginViewModel viewModel = ActivityPhoneNumRegisteredBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				MutableLiveData<String> viewModelCode1 = viewModel.account;
				if ((viewModelCode1 != null)) {
					viewModelCode1.setValue(viewModelCode);
				}
			}
		}
	};
	/**
	 * Runs through the checked-change listener that CompoundButtonBindingAdapter.setListeners
	 * installs. It copies isChecked into openPassword, whose observer then sets bit 0x8 so that
	 * the password input type is applied again.
	 */
	public InverseBindingListener passwordVisibleListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean isChecked = passwordVisibleCheckBox.isChecked();
			BaseLoginViewModel viewModel = ActivityPhoneNumRegisteredBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				MutableLiveData<Boolean> viewModelOpenPassword = viewModel.openPassword;
				if ((viewModelOpenPassword != null)) {
					viewModelOpenPassword.setValue(isChecked);
				}
			}
		}
	};
	// 0x80: full rebind, 0x40: view model replaced, 0x1..0x20: live data changes
	public long mDirtyFlags = -1L;
	/**
	 * Bound views that the abstract base does not expose, taken from bindings slots 0, 10 and 5.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView backText;
	@NonNull
	public final ImageView clearPasswordIcon;

	/**
	 * mapBindings walks the root view and fills a 12-entry array, indices 0 to 11, from the views'
	 * binding tags and from viewsWithIds.
	 */
	public ActivityPhoneNumRegisteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
	}
	/**
	 * Casts each slot to its view type. The 6 passed to the parent equals the number of live data
	 * slots that onFieldChange handles. Tags are cleared once lookup is done, setRootTag links the
	 * root to this binding, and invalidateAll schedules the first full bind.
	 */
	public ActivityPhoneNumRegisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 6
			, (Button) bindings[7]
			, (LoginEditView) bindings[2]
			, (LoginEditView) bindings[4]
			, (LoginEditView) bindings[1]
			, (CheckBox) bindings[6]
			, (TitleView) bindings[11]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (TextView) bindings[3]
			);
		this.submitButton.setTag(null);
		this.accountEdit.setTag(null);
		this.passwordEdit.setTag(null);
		this.codeEdit.setTag(null);
		this.passwordVisibleCheckBox.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.backText = (TextView) bindings[10];
		this.backText.setTag(null);
		this.clearPasswordIcon = (ImageView) bindings[5];
		this.clearPasswordIcon.setTag(null);
		this.protocolText.setTag(null);
		this.helpText.setTag(null);
		this.sendCodeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (71 == variableId) {
			setPhoneNumViewModel((PhoneNumRegisteredViewModel) variable);
		}
		else {
			variableSet = false;
		}
		        return variableSet;
	}

	@Override
	public void setPhoneNumViewModel(@Nullable PhoneNumRegisteredViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(71);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePhoneNumViewModelCode((MutableLiveData<String>) object, fieldId);
			case 1 :
				return onChangePhoneNumViewModelIsCanSendCode((MutableLiveData<Boolean>) object, fieldId);
			case 2 :
				return onChangePhoneNumViewModelCountdownText((MutableLiveData<String>) object, fieldId);
			case 3 :
				return onChangePhoneNumViewModelOpenPassword((MutableLiveData<Boolean>) object, fieldId);
			case 4 :
				return onChangePhoneNumViewModelPassword((MutableLiveData<String>) object, fieldId);
			case 5 :
				return onChangePhoneNumViewModelAccount((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Slot 5 maps to bit 0x20. Only fieldId 0 marks the slot dirty; any other id returns false and
	 * leaves the flags alone.
	 */
	private boolean onChangePhoneNumViewModelAccount(MutableLiveData<String> PhoneNumViewModelAccount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 1 maps to bit 0x2, which mask 0xc2 picks up to refresh whether sendCodeText is enabled.
	 */
	private boolean onChangePhoneNumViewModelIsCanSendCode(MutableLiveData<Boolean> PhoneNumViewModelIsCanSendCode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 2 maps to bit 0x4, which mask 0xc4 uses to refresh the text of sendCodeText.
	 */
	private boolean onChangePhoneNumViewModelCountdownText(MutableLiveData<String> PhoneNumViewModelCountdownText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 3 maps to bit 0x8, which drives the password input type and the checkbox state under
	 * mask 0xc8.
	 */
	private boolean onChangePhoneNumViewModelOpenPassword(MutableLiveData<Boolean> PhoneNumViewModelOpenPassword, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 4 maps to bit 0x10, which reaches both the password views (0xd0) and the submit check
	 * (0xf1).
	 */
	private boolean onChangePhoneNumViewModelPassword(MutableLiveData<String> PhoneNumViewModelPassword, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 0 maps to bit 0x1, which refreshes codeEdit (0xc1) and the submit check (0xf1).
	 */
	private boolean onChangePhoneNumViewModelCode(MutableLiveData<String> PhoneNumViewModelCode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under one lock means a change that arrives mid-pass sets
		// fresh bits and gets its own pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PhoneNumRegisteredViewModel viewModel = this.viewModel;
		BindingCommand<View> viewModelOnClickCommand = null;
		MutableLiveData<String> viewModelCode = null;
		String viewModelCodeValue = null;
		boolean viewModelIsCanSendCodeValue = false;
		String viewModelCountdownTextValue = null;
		boolean viewModelOpenPasswordValue = false;
		int passwordInputType = 0;
		MutableLiveData<String> viewModelPassword = null;
		String viewModelPasswordValue = null;
		int passwordVisibleCheckBoxVisibility = 0;
		int clearPasswordIconVisibility = 0;
		boolean passwordNotEmpty = false;
		String viewModelAccountValue = null;
		boolean accountNotEmpty = false;

		// When no stored bit is set, the derived checks below find nothing and no view is touched.
		if ((dirtyFlags & 0xffL) != 0) {
			if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
				viewModelOnClickCommand = viewModel.onClickCommand;
			}
			if ((dirtyFlags & 0xc1L) != 0) {
				if (viewModel != null) {
					viewModelCode = viewModel.code;
				}
				// Registering again moves slot 0's observer to the current model's code, or drops
				// it when the model is null. Live data from a replaced model therefore stops
				// triggering rebinds.
				updateLiveDataRegistration(0, viewModelCode);
				if (viewModelCode != null) {
					viewModelCodeValue = viewModelCode.getValue();
				}
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				MutableLiveData<Boolean> viewModelIsCanSendCode = null;
				if (viewModel != null) {
					viewModelIsCanSendCode = viewModel.isCanSendCode;
				}
				updateLiveDataRegistration(1, viewModelIsCanSendCode);
				// safeUnbox turns a null Boolean into false, so a missing model or an unset value
				// leaves sendCodeText disabled.
				viewModelIsCanSendCodeValue = ViewDataBinding.safeUnbox(viewModelIsCanSendCode != null ? viewModelIsCanSendCode.getValue() : null);
			}
			if ((dirtyFlags & 0xc4L) != 0) {
				MutableLiveData<String> viewModelCountdownText = null;
				if (viewModel != null) {
					viewModelCountdownText = viewModel.countdownText;
				}
				updateLiveDataRegistration(2, viewModelCountdownText);
				if (viewModelCountdownText != null) {
					viewModelCountdownTextValue = viewModelCountdownText.getValue();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				MutableLiveData<Boolean> viewModelOpenPassword = null;
				if (viewModel != null) {
					viewModelOpenPassword = viewModel.openPassword;
				}
				updateLiveDataRegistration(3, viewModelOpenPassword);
				viewModelOpenPasswordValue = ViewDataBinding.safeUnbox(viewModelOpenPassword != null ? viewModelOpenPassword.getValue() : null);
				if ((dirtyFlags & 0xc8L) != 0) {
					dirtyFlags |= viewModelOpenPasswordValue ? 0x20000L : 0x10000L;
				}
				// 1: plain text, 129: text password
				passwordInputType = viewModelOpenPasswordValue ? 1 : 129;
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				if (viewModel != null) {
					viewModelPassword = viewModel.password;
				}
				updateLiveDataRegistration(4, viewModelPassword);
				if (viewModelPassword != null) {
					viewModelPasswordValue = viewModelPassword.getValue();
				}
				// TextUtils.isEmpty treats null and zero-length text alike, so a missing model
				// counts as an empty password.
				boolean passwordEmpty = TextUtils.isEmpty(viewModelPasswordValue);
				if ((dirtyFlags & 0xd0L) != 0) {
					if (passwordEmpty) {
						dirtyFlags |= 0x200L;
					}
					else {
						dirtyFlags |= 0x100L;
					}
				}
				clearPasswordIconVisibility = passwordEmpty ? View.VISIBLE : View.GONE;
				passwordNotEmpty = !passwordEmpty;
				if ((dirtyFlags & 0xd0L) != 0) {
					if (passwordNotEmpty) {
						dirtyFlags |= 0x2000L;
					}
					else {
						dirtyFlags |= 0x1000L;
					}
				}
				// The show-password checkbox is visible only while the password has text.
				passwordVisibleCheckBoxVisibility = passwordNotEmpty ? View.VISIBLE : View.GONE;
			}
			// 0xf1 adds code (0x1) and password (0x10) to the account bit, since a change to any
			// of the three can change whether submit is enabled.
			if ((dirtyFlags & 0xf1L) != 0) {
				MutableLiveData<String> viewModelAccount = null;
				if (viewModel != null) {
					viewModelAccount = viewModel.account;
				}
				updateLiveDataRegistration(5, viewModelAccount);
				if (viewModelAccount != null) {
					viewModelAccountValue = viewModelAccount.getValue();
				}
				// 0x800 records a non-empty account for the code check below, and 0x400 records
				// the empty case.
				accountNotEmpty = !TextUtils.isEmpty(viewModelAccountValue);
				if ((dirtyFlags & 0xf1L) != 0) {
					if (accountNotEmpty) {
						dirtyFlags |= 0x800L;
					}
					else {
						dirtyFlags |= 0x400L;
					}
				}
			}
		}
		// Example: with account "a" and an empty code, 0x800 is set, the code reads empty, so this
		// becomes false, 0x4000 is set, the password is not read, and submit stays disabled.
		boolean accountAndCodeNotEmpty;
		// the code is only read once the account is known to be non-empty
		if ((dirtyFlags & 0x800L) != 0) {
			if (viewModel != null) {
				viewModelCode = viewModel.code;
			}
			updateLiveDataRegistration(0, viewModelCode);
			if (viewModelCode != null) {
				viewModelCodeValue = viewModelCode.getValue();
			}
			accountAndCodeNotEmpty = !TextUtils.isEmpty(viewModelCodeValue);
		}
		else {
			accountAndCodeNotEmpty = false;
		}
		// Forces the result to false when the account is empty. It records 0x8000 only when both
		// account and code have text, so that the password is read next.
		if ((dirtyFlags & 0xf1L) != 0) {
			if (!accountNotEmpty) {
				accountAndCodeNotEmpty = false;
			}
			if ((dirtyFlags & 0xf1L) != 0) {
				if (accountAndCodeNotEmpty) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}
		}
		else {
			accountAndCodeNotEmpty = false;
		}
		// the password is only read once account and code are known to be non-empty
		if ((dirtyFlags & 0x8000L) != 0) {
			if (viewModel != null) {
				viewModelPassword = viewModel.password;
			}
			updateLiveDataRegistration(4, viewModelPassword);
			if (viewModelPassword != null) {
				viewModelPasswordValue = viewModelPassword.getValue();
			}
			// Repeats the password check for passes where the 0xd0 block did not run, for example
			// when only the code changed.
			boolean passwordEmpty = TextUtils.isEmpty(viewModelPasswordValue);
			if ((dirtyFlags & 0xd0L) != 0) {
				dirtyFlags |= passwordEmpty ? 0x200L : 0x100L;
			}
			passwordNotEmpty = !passwordEmpty;
			if ((dirtyFlags & 0xd0L) != 0) {
				if (passwordNotEmpty) {
					dirtyFlags |= 0x2000L;
				}
				else {
					dirtyFlags |= 0x1000L;
				}
			}
		}
		// Worked case: with account "a", code "1" and password "p", both 0x800 and 0x8000 are set
		// and both flags are true, so submit is enabled. Emptying any one of the three fields
		// leaves it disabled.
		boolean submitEnabled = (dirtyFlags & 0xf1L) != 0 ? (!accountAndCodeNotEmpty ? false : passwordNotEmpty) : false;
		if ((dirtyFlags & 0xf1L) != 0) {
			this.submitButton.setEnabled(submitEnabled);
		}
		// The five clickable views share the view model's onClickCommand, which is null when the
		// model is null.
		if ((dirtyFlags & 0xc0L) != 0) {
			com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelOnClickCommand, false);
			com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backText, viewModelOnClickCommand, false);
			com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.protocolText, viewModelOnClickCommand, false);
			com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.helpText, viewModelOnClickCommand, false);
			com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendCodeText, viewModelOnClickCommand, false);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			LoginEditView.setText(this.codeEdit, viewModelCodeValue);
		}
		// Listeners and fixed labels are set only on a full rebind. A later model swap keeps the
		// same listener objects, which read this.viewModel at the moment they are called.
		if ((dirtyFlags & 0x80L) != 0) {
			LoginEditView.setTextChangeListener(this.accountEdit, accountListener);
			LoginEditView.setAttributes(this.accountEdit, this.accountEdit.getResources().getString(R.string.legacy_login_phone_label), this.accountEdit.getResources().getString(R.string.legacy_login_phone_hint), 2, 0);
			LoginEditView.setTextChangeListener(this.passwordEdit, passwordListener);
			LoginEditView.setTextChangeListener(this.codeEdit, codeListener);
			LoginEditView.setAttributes(this.codeEdit, this.codeEdit.getResources().getString(R.string.legacy_register_code_label), this.codeEdit.getResources().getString(R.string.legacy_register_code_hint), 2, 0);
			CompoundButtonBindingAdapter.setListeners(this.passwordVisibleCheckBox, null, passwordVisibleListener);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			LoginEditView.setText(this.passwordEdit, viewModelPasswordValue);
			this.passwordVisibleCheckBox.setVisibility(passwordVisibleCheckBoxVisibility);
			this.clearPasswordIcon.setVisibility(clearPasswordIconVisibility);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			// Applying the attributes again with passwordInputType switches the password field's
			// input type whenever openPassword changes.
			LoginEditView.setAttributes(this.passwordEdit, this.passwordEdit.getResources().getString(R.string.legacy_login_password_label), this.passwordEdit.getResources().getString(R.string.legacy_login_password_hint), passwordInputType, 20);
			CompoundButtonBindingAdapter.setChecked(this.passwordVisibleCheckBox, viewModelOpenPasswordValue);
		}
		// 0xe0 covers an account change, a model swap or a full rebind.
		if ((dirtyFlags & 0xe0L) != 0) {
			LoginEditView.setText(this.accountEdit, viewModelAccountValue);
		}
		// Whether sendCodeText is enabled follows isCanSendCode, and its label follows
		// countdownText. Each refreshes only on its own bit, a model swap or a full rebind.
		if ((dirtyFlags & 0xc2L) != 0) {
			this.sendCodeText.setEnabled(viewModelIsCanSendCodeValue);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			TextViewBindingAdapter.setText(this.sendCodeText, viewModelCountdownTextValue);
		}
	}
}
