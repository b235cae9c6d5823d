/*
 * Connects a LoginEditPhoneView to its phone-entry layout. setVariable stores the view and marks
 * it dirty, and executeBindings later rebuilds the EditText's command-backed text watcher and sets
 * the clear button's click handler from it. Bit 0x1 of mDirtyFlags means the phone view changed
 * and 0x2 means a full refresh; each pass clears both at once. The clear button keeps one
 * ClearTextClickListener whose target view is swapped on each pass.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import command.BindingCommand;
import jr.yaodian.login.R;
import jr.yaodian.login.widget.LoginEditPhoneView;
import bindingadapter.CommandTextWatcher;

public class PhoneEditBinding extends PhoneEditBindingBase {

  /**
   * mapBindings finds the area-code TextView by this id and puts it in binding slot 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_area_code, 3);
  }

  public long mDirtyFlags;

  @Nullable
  private CommandTextWatcher editTextWatcher;

  public ClearTextClickListener phoneViewOnClickClearTextAndroidViewViewOnClickListener;

  public PhoneEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: 0 is the root layout, 1 the edit text, 2 the clear button and 3 the
    // area-code text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PhoneEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    // Starts with every bit set, then invalidateAll narrows it to 0x2 and schedules the first
    // pass.
    mDirtyFlags = -1;
    this.constraintRoot.setTag(null);
    this.editText.setTag(null);
    this.clearButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 34 is accepted; any other id changes nothing and returns false.
    if (34 == variableId) {
      this.mPhoneView = (LoginEditPhoneView) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(34);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Copy and clear the flags under the lock, so a change that arrives during this pass marks a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginEditPhoneView phoneView = mPhoneView;
    BindingCommand<String> phoneViewTextChanged = null;
    PhoneEditBinding.ClearTextClickListener phoneViewOnClickClearTextAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 3) != 0) {

        // With a null phone view both values stay null, so the clear button gets a null click
        // listener and the watcher wraps a null command.
        if (phoneView != null) {
          // read phoneView.getTextChanged()
          phoneViewTextChanged = phoneView.getTextChanged();
          // read phoneView::clearText
          phoneViewOnClickClearTextAndroidViewViewOnClickListener = this.phoneViewOnClickClearTextAndroidViewViewOnClickListener;
          if (phoneViewOnClickClearTextAndroidViewViewOnClickListener == null) {
            phoneViewOnClickClearTextAndroidViewViewOnClickListener = new ClearTextClickListener();
            this.phoneViewOnClickClearTextAndroidViewViewOnClickListener = phoneViewOnClickClearTextAndroidViewViewOnClickListener;
          }
          phoneViewOnClickClearTextAndroidViewViewOnClickListener.phoneView = phoneView;
        }
    }
    // batch finished
    if ((dirtyFlags & 3) != 0) {
      // Remove the previous watcher first; otherwise each rebind would add one more watcher to the
      // EditText.
      if (this.editTextWatcher != null) {
        this.editText.removeTextChangedListener(this.editTextWatcher);
      }
      this.editTextWatcher = new CommandTextWatcher(phoneViewTextChanged);
      this.editText.addTextChangedListener(this.editTextWatcher);
      this.clearButton.setOnClickListener(phoneViewOnClickClearTextAndroidViewViewOnClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * onClick reads phoneView at click time, and executeBindings reassigns that field, so a click
   * acts on whichever view was bound last.
   */
  public static class ClearTextClickListener implements View.OnClickListener{
        public LoginEditPhoneView phoneView;

        @Override
        public void onClick(View v) {
            phoneView.getBinding().editText.setText("");
        }
    }
  /* flag mapping
      flag 0 (0x1L): phoneView
      flag 1 (0x2L): null
    flag mapping end*/
}
