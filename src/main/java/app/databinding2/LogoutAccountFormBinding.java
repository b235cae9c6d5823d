/*
 * Binds a LogoutAccountViewModel to the logout form. executeBindings reads the model's code,
 * canResend, secondaryText, countdownText and reason LiveData into the EditTexts and TextViews,
 * and wires the model's click command to two views. Updates are driven by bits: onFieldChange and
 * setVariable OR bits into dirtyFlags, and executeBindings snapshots and clears them, then
 * refreshes only the views whose mask overlaps the snapshot. Typed text flows back through the two
 * InverseBindingListeners. The included title bar is invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingadapter.EditTextBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.tv.ui.personal.vm.LogoutAccountViewModel;
import strings.StringHelper;
import bindingadapter.TextBindingAdapter;
import app.databinding.TitleBarBinding;

public class LogoutAccountFormBinding extends LogoutAccountBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedBindings = new ViewDataBinding.IncludedLayouts(14);
	@Nullable
	public static final SparseIntArray viewIdMap;

	// two-way binding: phoneInput text -> viewModel.reason
	public InverseBindingListener nameWatcher = new InverseBindingListener() {
		// Nothing is written while viewModel is unset or getReason() returns null, so typing
		// before a model arrives is not recorded.
		@Override
		public void onChange() {
			String s = TextBindingAdapter.getTextString(phoneInput);
			LogoutAccountViewModel viewModel1 = viewModel;
			if (viewModel1 != null) {
				androidx.lifecycle.MutableLiveData<String> reason = viewModel1.getReason();
				if (reason != null) {
					reason.setValue(s);
				}
			}
		}
	};
	// two-way binding: codeInput text -> viewModel.code
	public InverseBindingListener phoneWatcher = new InverseBindingListener() {
		// Mirrors nameWatcher for codeInput and getCode(), with the same null guards.
		@Override
		public void onChange() {
			String s = TextBindingAdapter.getTextString(codeInput);
			LogoutAccountViewModel viewModel1 = viewModel;
			if (viewModel1 != null) {
				androidx.lifecycle.MutableLiveData<String> code = viewModel1.getCode();
				if (code != null) {
					code.setValue(s);
				}
			}
		}
	};
	/**
	 * Bits: 0x1 code, 0x2 canResend, 0x4 secondaryText, 0x8 countdownText, 0x10 titleBar and 0x20
	 * reason, matching the onFieldChange cases; 0x40 means the model was set and 0x80 means a full
	 * invalidation.
	 */
	public long dirtyFlags = -1;

	static {
		// The title bar include is looked up under slot 0, the root, and its binding is stored in
		// slot 7, which the constructor casts to TitleBarBinding.
		includedBindings.setIncludes(0, new String[]{"view_title_bar"}, new int[]{7}, new int[]{2131558995});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131363316, 8);
		viewIdMap.put(2131363222, 9);
		viewIdMap.put(2131362015, 10);
		viewIdMap.put(2131362198, 11);
		viewIdMap.put(2131363341, 12);
		viewIdMap.put(2131362016, 13);
	}

	public LogoutAccountFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedBindings, viewIdMap));
	}

	private LogoutAccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 5 becomes phoneInput, 2 codeInput, 7 titleBar, 6 nameView, 3 phoneView, 1
		// loginButton and 4 tipView. A local field count of 6 gives updateLiveDataRegistration the
		// indices 0 to 5.
		super(bindingComponent, root, 6, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (EditText) bindings[5], (EditText) bindings[2],
				(FrameLayout) bindings[11], (TitleBarBinding) bindings[7], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[3],
				(TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[4]);
		this.phoneInput.setTag(null);
		this.codeInput.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// the included title bar is contained by this binding
		ViewDataBinding titleBarBinding = titleBar;
		if (titleBarBinding != null) {
			setContainedBinding(titleBarBinding);
		}
		this.nameView.setTag(null);
		this.phoneView.setTag(null);
		this.loginButton.setTag(null);
		this.tipView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The 0x80 bit set here makes the first pass compute every value and install the text
		// watchers.
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Forwarding the owner gives the included binding the same lifecycle as this one.
		titleBar.setLifecycleOwner(owner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		// 37 is the id of the view model variable
		if (37 == variableId) {
			// Any other id returns false and leaves the model alone. The 0x40 bit appears in every
			// mask except the watcher mask 0x80, so all model-derived views refresh without the
			// watchers being reinstalled.
			this.viewModel = (LogoutAccountViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			notifyPropertyChanged(37);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Snapshot and clear under the lock, so any bit set during this pass schedules another
			// pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LogoutAccountViewModel viewModel = this.viewModel;
		String code;
		int phoneViewColor;
		int tipVisibility;
		int phoneViewVisibility;
		String secondaryText;
		String countdownText;
		String reason;
		BindingCommand<View> clickCommand;
		// 0xef covers every bit except 0x10, so a change to the title bar alone skips all model
		// reads and uses the defaults below.
		if ((dirtyFlags & 0xefL) != 0L) {
			// 0xc1 is code, model or full invalidation. Example: after onFieldChange case 0 the
			// snapshot is 0x1; 0x1 & 0xc1 is nonzero, so this block runs, while 0x1 & 0xc2 is 0,
			// so canResend is not re-read.
			long codeFlags = dirtyFlags & 0xc1L;
			if (codeFlags != 0L) {
				LiveData codeLiveData;
				if (viewModel != null) {
					codeLiveData = viewModel.getCode();
				} else {
					codeLiveData = null;
				}
				// Index 0 pairs with onFieldChange case 0. A null model passes null here, which
				// ends observation of any earlier code LiveData.
				updateLiveDataRegistration(0, codeLiveData);
				if (codeLiveData != null) {
					code = (String) codeLiveData.getValue();
				} else {
					code = null;
				}
				boolean codeIsEmpty = TextUtils.isEmpty(code);
				if (codeFlags != 0L) {
					dirtyFlags |= codeIsEmpty ? 0x800L : 0x400L;
				}
				TextView colorView;
				int colorRes;
				// phoneView's text color is one of two color resources, chosen by whether code is
				// empty; a null code counts as empty.
				if (codeIsEmpty) {
					colorView = this.phoneView;
					colorRes = 2131099773;
				} else {
					colorView = this.phoneView;
					colorRes = 2131099707;
				}
				phoneViewColor = getColorFromResource(colorView, colorRes);
			} else {
				code = null;
				phoneViewColor = 0;
			}
			long canResendFlags = dirtyFlags & 0xc2L;
			if (canResendFlags != 0L) {
				LiveData canResendLiveData;
				if (viewModel != null) {
					canResendLiveData = viewModel.getCanResend();
				} else {
					canResendLiveData = null;
				}
				updateLiveDataRegistration(1, canResendLiveData);
				// safeUnbox maps a null value to false, so an unset canResend shows phoneView and
				// hides tipView.
				boolean canResend = safeUnbox(canResendLiveData != null ? (Boolean) canResendLiveData.getValue() : null);
				if (canResendFlags != 0L) {
					long visibleFlags;
					long otherFlags;
					if (canResend) {
						visibleFlags = dirtyFlags | 0x200L;
						otherFlags = 0x2000L;
					} else {
						visibleFlags = dirtyFlags | 0x100L;
						otherFlags = 0x1000L;
					}
					dirtyFlags = visibleFlags | otherFlags;
				}
				// 0 and 8 are View.VISIBLE and View.GONE, so this block shows exactly one of
				// tipView and phoneView.
				tipVisibility = canResend ? 0 : 8;
				phoneViewVisibility = canResend ? 8 : 0;
			} else {
				phoneViewVisibility = 0;
				tipVisibility = 0;
			}
			if ((dirtyFlags & 0xc4L) != 0L) {
				LiveData secondaryTextLiveData;
				if (viewModel != null) {
					secondaryTextLiveData = viewModel.getSecondaryText();
				} else {
					secondaryTextLiveData = null;
				}
				updateLiveDataRegistration(2, secondaryTextLiveData);
				// The value is given to StringHelper.concat after the "+86 " prefix, and the
				// result becomes loginButton's text.
				secondaryText = StringHelper.concat("+86 ", secondaryTextLiveData != null ? (String) secondaryTextLiveData.getValue() : null);
			} else {
				secondaryText = null;
			}
			if ((dirtyFlags & 0xc8L) != 0L) {
				LiveData countdownTextLiveData;
				if (viewModel != null) {
					countdownTextLiveData = viewModel.getCountdownText();
				} else {
					countdownTextLiveData = null;
				}
				updateLiveDataRegistration(3, countdownTextLiveData);
				if (countdownTextLiveData != null) {
					countdownText = (String) countdownTextLiveData.getValue();
				} else {
					countdownText = null;
				}
			} else {
				countdownText = null;
			}
			if ((dirtyFlags & 0xe0L) != 0L) {
				LiveData reasonLiveData;
				if (viewModel != null) {
					reasonLiveData = viewModel.getReason();
				} else {
					reasonLiveData = null;
				}
				updateLiveDataRegistration(5, reasonLiveData);
				if (reasonLiveData != null) {
					reason = (String) reasonLiveData.getValue();
				} else {
					reason = null;
				}
			} else {
				reason = null;
			}
			// The click command is not observed; it is re-read only when the model is set or
			// everything is invalidated.
			if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
				clickCommand = viewModel.getClickCommand();
			} else {
				clickCommand = null;
			}
		} else {
			clickCommand = null;
			code = null;
			phoneViewVisibility = 0;
			secondaryText = null;
			countdownText = null;
			phoneViewColor = 0;
			reason = null;
			tipVisibility = 0;
		}
		// Only a full invalidation applies the flag and installs the watchers, so they are set up
		// once rather than on each text change.
		if ((dirtyFlags & 0x80L) != 0L) {
			EditText phoneInput = this.phoneInput;
			Boolean flag = Boolean.TRUE;
			EditTextBindingAdapter.applyFlag(phoneInput, safeUnbox(flag));
			TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, nameWatcher);
			EditTextBindingAdapter.applyFlag(codeInput, safeUnbox(flag));
			TextBindingAdapter.setTextWatcher(codeInput, null, null, null, phoneWatcher);
		}
		// Each view write uses the same mask as the read that produced its value, so only values
		// recomputed this pass are written.
		if ((dirtyFlags & 0xe0L) != 0L) {
			TextBindingAdapter.setText(this.phoneInput, reason);
		}
		if ((dirtyFlags & 0xc1L) != 0L) {
			TextBindingAdapter.setText(codeInput, code);
			// phoneView takes its color from code, its text from countdownText and its visibility
			// from canResend, so three separate bits update it.
			this.phoneView.setTextColor(phoneViewColor);
		}
		if ((dirtyFlags & 0xc0L) != 0L) {
			ClickBindingAdapter.setClickCommand(nameView, clickCommand);
			ClickBindingAdapter.setClickCommand(this.tipView, clickCommand);
		}
		if ((dirtyFlags & 0xc8L) != 0L) {
			TextBindingAdapter.setText(this.phoneView, countdownText);
		}
		if ((dirtyFlags & 0xc2L) != 0L) {
			this.phoneView.setVisibility(phoneViewVisibility);
			this.tipView.setVisibility(tipVisibility);
		}
		if ((dirtyFlags & 0xc4L) != 0L) {
			TextBindingAdapter.setText(loginButton, secondaryText);
		}
		// The included title bar binds last, after this layout's own views.
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment rather than OR: 0x80 replaces any pending bits, and because every view
			// mask includes 0x80, it alone refreshes everything.
			dirtyFlags = 0x80L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int bindingFlag1, Object bindingLocalFieldObject2, int fieldId) {
		boolean changed = false;
		// Each case sets only its own bit, and only for field id 0; returning true has the base
		// class request a rebind, and any other id returns false.
		switch(bindingFlag1) {
			case 0: // viewModel.code
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			case 1: // viewModel.canResend
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			case 2: // viewModel.secondaryText
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			case 3: // viewModel.countdownText
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 8L;
						changed = true;
					}
				}
				return changed;
			case 4: // titleBar
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 0x10L;
						changed = true;
					}
				}
				return changed;
			case 5: // viewModel.reason
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 0x20L;
						changed = true;
					}
				}
				return changed;
		}
		return false;
	}
}
