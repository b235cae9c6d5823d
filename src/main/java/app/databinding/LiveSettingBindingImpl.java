/*
 * Binds the settings panel to a LiveSettingViewModel. setVariable stores the model and marks it
 * dirty; executeBindings then reads the model's click command and hands it to ClickBindingAdapter
 * for the settings icon. mDirtyFlags uses bit 0x1 for a new view model and bit 0x2 for a full
 * invalidation. executeBindings copies and clears the flags under the lock before acting on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveSettingViewModel;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;

public class LiveSettingBindingImpl extends LiveSettingBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 1 has no entry here. settingIcon comes from bindings[1], which mapBindings fills from
    // the view's binding tag instead of its id, and the constructor clears that tag afterwards
    // with setTag(null).
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.view_line, 3);
    viewIdMap.put(R.id.tv_live_function, 4);
    viewIdMap.put(R.id.fl_mirror, 5);
    viewIdMap.put(R.id.iv_mirror, 6);
    viewIdMap.put(R.id.fl_clarity, 7);
    viewIdMap.put(R.id.tv_clarity, 8);
    viewIdMap.put(R.id.tv_view_function, 9);
    viewIdMap.put(R.id.fl_comments, 10);
  }

  public long mDirtyFlags = -1;

  public LiveSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  // Views are mapped once and then handed to the base constructor
  private LiveSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,(FrameLayout) bindings[7],
          (FrameLayout) bindings[10],
          (FrameLayout) bindings[5],
          (ImageView) bindings[1],
          (ImageView) bindings[6],
          (TextView) bindings[8],
          (TextView) bindings[4],
          (TextView) bindings[2],
          (TextView) bindings[9],
          (View) bindings[3]);
    this.settingIcon.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand<View> clickCommand = null;
    LiveSettingViewModel viewModel = mViewModel;
    // Mask 3 covers both bits, so either a new view model or invalidateAll rebinds the click. For
    // example, after setVariable(32, vm) alone the flags are 1, and 1 & 3 = 1.
    long dirtyFlagValid2 = dirtyFlags & 3;
    if (dirtyFlagValid2 != 0) {
      // With a null view model, clickCommand stays null, and that null is still passed to the
      // adapter.
      if (viewModel != null) {
        clickCommand = viewModel.getClickCommand();
      }
    }
    if (dirtyFlagValid2 != 0) {
      ClickBindingAdapter.onClickCommand(this.settingIcon, clickCommand);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 32 is the binding variable id of the view model
    if (32 == variableId) {
      this.mViewModel = (LiveSettingViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      // Observers of this binding are told the variable changed, and requestRebind then schedules
      // executeBindings.
      notifyPropertyChanged(32);
      requestRebind();
    }
    else {
      // Any other variable id is reported as not handled by returning false.
      variableSet = false;
    }
    return variableSet;}
  }
