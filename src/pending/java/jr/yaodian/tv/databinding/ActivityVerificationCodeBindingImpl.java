/*
 * Keeps the verification-code screen's views and the LiveData fields of a
 * VerificationCodeViewModel in step in both directions. Pending work is tracked as bits in
 * mDirtyFlags: each observed LiveData, the model variable and a full invalidate own one bit, and
 * setters or LiveData callbacks set a bit and request a rebind. executeBindings then takes and
 * clears the bits, re-reads only the groups they touch, re-registers observers on the LiveData the
 * current model returns, and writes the results into the views. Two inverse listeners carry user
 * edits of the checkbox and the code field back into the model's LiveData.
 */
package jr.yaodian.tv.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import jr.yaodian.tv.R;
import jr.yaodian.login.vm.VerificationCodeViewModel;

public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding {

  /**
   * No included layouts, so mapBindings resolves every view from this one hierarchy.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no expression go to fixed slots 11 to 19 of the bindings array; slots 0
    // to 10 hold the root and the views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_input_code, 11);
    sViewsWithIds.put(R.id.tv_code_tip, 12);
    sViewsWithIds.put(R.id.const_edit, 13);
    sViewsWithIds.put(R.id.fl_count_down, 14);
    sViewsWithIds.put(R.id.const_img, 15);
    sViewsWithIds.put(R.id.const_lay, 16);
    sViewsWithIds.put(R.id.const_terms, 17);
    sViewsWithIds.put(R.id.tv_one, 18);
    sViewsWithIds.put(R.id.tv_three, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Phone-number label: it has no public field, so the binding keeps its own reference for writing
   * the text.
   */
  @NonNull
  private final TextView mboundView2;
  // listeners
  private InverseBindingListener cbServiceandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of codeViewModel.checkedState.value
      //         is viewModelCheckedStateValue
      boolean viewModelCheckedStateValue = cbService.isChecked();
      // codeViewModel.checkedState != null
      boolean viewModelCheckedStateJavaLangObjectNull = false;
      // The model is read when the event fires, so this listener keeps working after
      // setCodeViewModel swaps models; with no model or no checkedState LiveData the user's tick
      // is not stored anywhere.
      VerificationCodeViewModel codeViewModel = mCodeViewModel;
      // codeViewModel.checkedState
      MutableLiveData<Boolean> viewModelCheckedState = null;

      viewModelCheckedStateJavaLangObjectNull = (codeViewModel) != (null);
      if (viewModelCheckedStateJavaLangObjectNull) {
        viewModelCheckedState = codeViewModel.getCheckedState();

        viewModelCheckedStateJavaLangObjectNull = (viewModelCheckedState) != (null);
        if (viewModelCheckedStateJavaLangObjectNull) {
          // setValue rather than postValue, so checkedState already holds the new state when this
          // listener returns.
          viewModelCheckedState.setValue(viewModelCheckedStateValue);
        }
      }
    }
  };
  private InverseBindingListener etNumandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of codeViewModel.code.value
      //         is viewModelCodeValue
      String viewModelCodeValue = TextViewBindingAdapter.getTextString(etNum);
      // codeViewModel.code != null
      boolean viewModelCodeJavaLangObjectNull = false;
      // As with the checkbox, the current model is read at event time; getTextString turns the
      // field's text into a String, so clearing the field stores an empty string, which
      // executeBindings treats the same as null.
      VerificationCodeViewModel codeViewModel = mCodeViewModel;
      // codeViewModel.code
      MutableLiveData<String> viewModelCode = null;

      viewModelCodeJavaLangObjectNull = (codeViewModel) != (null);
      if (viewModelCodeJavaLangObjectNull) {
        viewModelCode = codeViewModel.getCode();

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {
          viewModelCode.setValue(viewModelCodeValue);
        }
      }
    }
  };
  /**
   * Bits: 0x1 code, 0x2 isBindPhonePage, 0x4 phoneNum, 0x8 checkedState, 0x10 count, 0x20
   * needSendAgain (matching local field ids 0 to 5), 0x40 the model variable, 0x80 full rebind.
   * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
   * narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public ActivityVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 20 slots, indices 0 to 19, filled by walking root for tagged views and the ids
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of LiveData slots observed, one per local field id handled in onFieldChange.
    super(bindingComponent, root, 6
        , (CheckBox) bindings[7]
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (EditText) bindings[3]
        , (FrameLayout) bindings[14]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[19]
        , (TextView) bindings[8]
        );
    // Views carrying expressions had layout tags used only while mapping; clearing them frees each
    // view's tag once the references are captured.
    this.cbService.setTag(null);
    this.etNum.setTag(null);
    this.ivClear.setTag(null);
    this.ivClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCountDown.setTag(null);
    this.tvFour.setTag(null);
    this.tvLogin.setTag(null);
    this.tvSendAgain.setTag(null);
    this.tvTwo.setTag(null);
    // Links root to this binding so a later bind on the same view finds it instead of mapping
    // again.
    setRootTag(root);
    // Schedules the first pass; it is the only pass that installs the inverse listeners and the
    // focus request, since nothing else sets 0x80.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed: pending field bits can be dropped because 0x80 is part of every
        // mask tested in executeBindings.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether from a field, the model or a full invalidate, means a pass is
        // still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the codeViewModel variable
    if (4 == variableId) {
      setCodeViewModel((VerificationCodeViewModel) variable);
    }
    else {
      // Any other id is ignored and reported as not set, so callers can tell the layout does not
      // declare that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCodeViewModel(@Nullable VerificationCodeViewModel CodeViewModel) {
    this.mCodeViewModel = CodeViewModel;
    synchronized(this) {
      // 0x40 is part of every group mask except the full-rebind-only one, so all model-derived
      // views refresh while the listeners installed under 0x80 are left as they are.
      mDirtyFlags |= 0x40L;
    }
    // Announces the replacement under bindable id 4, then schedules the pass that reads the new
    // model.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so ids 0 to
    // 5 map to code, isBindPhonePage, phoneNum, checkedState, count and needSendAgain.
    switch (localFieldId) {
      case 0 :
        return onChangeCodeViewModelCode((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeCodeViewModelIsBindPhonePage((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeCodeViewModelPhoneNum((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeCodeViewModelCheckedState((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeCodeViewModelCount((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeCodeViewModelNeedSendAgain((MutableLiveData<Boolean>) object, fieldId);
    }
    // Unknown ids return false, so no rebind follows.
    return false;
  }
  private boolean onChangeCodeViewModelCode(MutableLiveData<String> CodeViewModelCode, int fieldId) {
    // fieldId 0 is the whole-object change a LiveData reports when its value changes; returning
    // true makes the base class request a rebind, and the set bit limits that pass to the views
    // depending on this field.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCodeViewModelIsBindPhonePage(MutableLiveData<Boolean> CodeViewModelIsBindPhonePage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCodeViewModelPhoneNum(MutableLiveData<String> CodeViewModelPhoneNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCodeViewModelCheckedState(MutableLiveData<Boolean> CodeViewModelCheckedState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCodeViewModelCount(MutableLiveData<String> CodeViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCodeViewModelNeedSendAgain(MutableLiveData<Boolean> CodeViewModelNeedSendAgain, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving while views are being
    // updated sets fresh bits and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String codeViewModelCodeValue = null;
    boolean codeViewModelCodeLengthAtLeastFour = false;
    int tvCountDownTextColor = 0;
    int ivClearVisibility = 0;
    String tvLoginText = null;
    String phoneNumText = null;
    boolean codeViewModelCheckedStateValue = false;
    String codeViewModelCountValue = null;
    int tvCountDownVisibility = 0;
    int tvSendAgainVisibility = 0;
    BindingCommand<View> codeViewModelClickCommand = null;

    VerificationCodeViewModel codeViewModel = mCodeViewModel;

    // With no bit set nothing is read and every write below is skipped as well, since each write
    // tests a subset of these bits.
    if ((dirtyFlags & 0xffL) != 0) {

        // Runs when code changed (0x1), the model was replaced (0x40) or on a full rebind (0x80);
        // the other groups follow the same pattern with their own bit.
        if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<String> codeViewModelCode = null;
                if (codeViewModel != null) {
                    // read codeViewModel.code
                    codeViewModelCode = codeViewModel.getCode();
                }
                // Registering on every pass moves the observer to the current model's LiveData; a
                // null LiveData drops the earlier registration for slot 0.
                updateLiveDataRegistration(0, codeViewModelCode);

                if (codeViewModelCode != null) {
                    // read codeViewModel.code.value
                    codeViewModelCodeValue = codeViewModelCode.getValue();
                }

                // Example: "12" has length 2 and is not empty, so the clear icon is visible, the
                // countdown uses color_000000 and login stays disabled; "1234" also enables login;
                // null or "" gives length 0, an invisible clear icon and color_80000000.
                int codeViewModelCodeLength = codeViewModelCodeValue != null ? codeViewModelCodeValue.length() : 0;
                boolean codeViewModelCodeEmpty = TextUtils.isEmpty(codeViewModelCodeValue);
                if (codeViewModelCodeEmpty) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }

                // read codeViewModel.code.value.length() >= 4
                codeViewModelCodeLengthAtLeastFour = (codeViewModelCodeLength) >= (4);
                if (codeViewModelCodeEmpty) {
                    tvCountDownTextColor = getColorFromResource(tvCountDown, R.color.color_80000000);
                }
                else {
                    tvCountDownTextColor = getColorFromResource(tvCountDown, R.color.color_000000);
                }
                if (codeViewModelCodeEmpty) {
                    ivClearVisibility = View.INVISIBLE;
                }
                else {
                    ivClearVisibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<Boolean> codeViewModelIsBindPhonePage = null;
                if (codeViewModel != null) {
                    // read codeViewModel.isBindPhonePage
                    codeViewModelIsBindPhonePage = codeViewModel.isBindPhonePage();
                }
                // safeUnbox turns a missing LiveData or a null value into false, so in that case
                // the login button shows txt_login.
                updateLiveDataRegistration(1, codeViewModelIsBindPhonePage);

                // read safeUnbox(codeViewModel.isBindPhonePage.value)
                boolean isBindPhonePage = ViewDataBinding.safeUnbox(codeViewModelIsBindPhonePage != null ? codeViewModelIsBindPhonePage.getValue() : null);
                if (isBindPhonePage) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // Only the login text depends on this flag; its enabled state comes from the code
                // group.
                if (isBindPhonePage) {
                    // read @string/txt_login_bind
                    tvLoginText = tvLogin.getResources().getString(R.string.txt_login_bind);
                }
                else {
                    // read @string/txt_login
                    tvLoginText = tvLogin.getResources().getString(R.string.txt_login);
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<String> codeViewModelPhoneNum = null;
                if (codeViewModel != null) {
                    // read codeViewModel.phoneNum
                    codeViewModelPhoneNum = codeViewModel.getPhoneNum();
                }
                // The label text is the literal "+86 " followed by the phoneNum value.
                updateLiveDataRegistration(2, codeViewModelPhoneNum);

                // read ("+86 ") + (codeViewModel.phoneNum.value)
                phoneNumText = ("+86 ") + (codeViewModelPhoneNum != null ? codeViewModelPhoneNum.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<Boolean> codeViewModelCheckedState = null;
                if (codeViewModel != null) {
                    // read codeViewModel.checkedState
                    codeViewModelCheckedState = codeViewModel.getCheckedState();
                }
                // A missing LiveData or value reads as unchecked through safeUnbox.
                updateLiveDataRegistration(3, codeViewModelCheckedState);

                // read safeUnbox(codeViewModel.checkedState.value)
                codeViewModelCheckedStateValue = ViewDataBinding.safeUnbox(codeViewModelCheckedState != null ? codeViewModelCheckedState.getValue() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<String> codeViewModelCount = null;
                if (codeViewModel != null) {
                    // read codeViewModel.count
                    codeViewModelCount = codeViewModel.getCount();
                }
                updateLiveDataRegistration(4, codeViewModelCount);

                // Without a count LiveData the countdown text stays null.
                if (codeViewModelCount != null) {
                    // read codeViewModel.count.value
                    codeViewModelCountValue = codeViewModelCount.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Boolean> codeViewModelNeedSendAgain = null;
                if (codeViewModel != null) {
                    // read codeViewModel.needSendAgain
                    codeViewModelNeedSendAgain = codeViewModel.getNeedSendAgain();
                }
                updateLiveDataRegistration(5, codeViewModelNeedSendAgain);

                // read safeUnbox(codeViewModel.needSendAgain.value)
                boolean needSendAgain = ViewDataBinding.safeUnbox(codeViewModelNeedSendAgain != null ? codeViewModelNeedSendAgain.getValue() : null);
                // Exactly one of the two views is shown: true shows send-again and removes the
                // countdown from layout with GONE; false or a missing value does the reverse.
                if (needSendAgain) {
                        dirtyFlags |= 0x200L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x4000L;
                }

                if (needSendAgain) {
                    tvCountDownVisibility = View.GONE;
                    tvSendAgainVisibility = View.VISIBLE;
                }
                else {
                    tvCountDownVisibility = View.VISIBLE;
                    tvSendAgainVisibility = View.GONE;
                }
        }
        // The click command comes from the model alone, not from any LiveData, so it is re-read
        // only when the model changes or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (codeViewModel != null) {
                    // read codeViewModel.clickCommand
                    codeViewModelClickCommand = codeViewModel.getClickCommand();
                }
        }
    }
    // The adapter only writes when the box differs from this state, so a value the inverse
    // listener just stored does not toggle the box again.
    if ((dirtyFlags & 0xc8L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.cbService, codeViewModelCheckedStateValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Installed once: no plain change listener is attached, and the inverse listener pushes
        // user toggles into checkedState.
        CompoundButtonBindingAdapter.setListeners(this.cbService, (CompoundButton.OnCheckedChangeListener) null, cbServiceandroidCheckedAttrChanged);
        // Passes true to the project's focus adapter, only on the full-rebind pass.
        bindingadapter.EditTextBindingAdapter.requestFocusCommand(this.etNum, ViewDataBinding.safeUnbox(Boolean.TRUE));
        TextViewBindingAdapter.setTextWatcher(this.etNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // The adapter leaves the field untouched when its text already matches, so writing back
        // the value the inverse listener just stored does not loop or reset the text.
        TextViewBindingAdapter.setText(this.etNum, codeViewModelCodeValue);
        this.ivClear.setVisibility(ivClearVisibility);
        this.tvCountDown.setTextColor(tvCountDownTextColor);
        // Login is enabled only at four or more characters, as computed in the code group.
        this.tvLogin.setEnabled(codeViewModelCodeLengthAtLeastFour);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // All six clickable views share the single command from the model; a null model passes a
        // null command to each.
        bindingadapter.ViewAdapter.onClickCommand(this.ivClear, codeViewModelClickCommand);
        bindingadapter.ViewAdapter.onClickCommand(this.ivClose, codeViewModelClickCommand);
        bindingadapter.ViewAdapter.onClickCommand(this.tvFour, codeViewModelClickCommand);
        bindingadapter.ViewAdapter.onClickCommand(this.tvLogin, codeViewModelClickCommand);
        bindingadapter.ViewAdapter.onClickCommand(this.tvSendAgain, codeViewModelClickCommand);
        bindingadapter.ViewAdapter.onClickCommand(this.tvTwo, codeViewModelClickCommand);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // The phone-number label only updates for bit 0x4, 0x40 or 0x80.
        TextViewBindingAdapter.setText(this.mboundView2, phoneNumText);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.tvCountDown, codeViewModelCountValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Visibilities come from the needSendAgain group, while the countdown text and its color
        // come from the count and code groups.
        this.tvCountDown.setVisibility(tvCountDownVisibility);
        this.tvSendAgain.setVisibility(tvSendAgainVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // Applied separately from setEnabled above, so the label and the enabled state each change
        // only with their own field.
        TextViewBindingAdapter.setText(this.tvLogin, tvLoginText);
    }
  }
}
