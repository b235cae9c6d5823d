/*
 * Keeps mDirtyFlags as the pending-work mask: invalidateAll sets 0x4, setSettingItemView adds 0x2
 * and a change in the observed editType adds 0x1. executeBindings clears the mask and recomputes
 * both visibilities whatever bit was set. The text watcher reads the current SettingItemView at
 * each edit, so it needs no rebind.
 */
package jr.yaodian.tv.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.widget.SettingItemView;

/**
 * Binds the editable field to the view's textChanged command, and shows the field or the read-only
 * text after the view's editType.
 */
public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_content, 1);
    sViewsWithIds.put(R.id.iv_action, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_item, 4);
    sViewsWithIds.put(R.id.view_line, 5);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
   * 0x4 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public ViewSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ViewSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 is kept for the editType LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (View) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // Sends each finished edit, including text set from code, to the command; with no
    // SettingItemView set the edit is dropped.
    this.editContent.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        SettingItemView view = mSettingItemView;
        if (view != null) {
          view.getTextChanged().execute(s.toString());
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any earlier bits.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is judged by type alone: for any variableId, a SettingItemView or null is stored
    // and reported as handled.
    if (variable instanceof SettingItemView || variable == null) {
      setSettingItemView((SettingItemView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSettingItemView(@Nullable SettingItemView settingItemView) {
    this.mSettingItemView = settingItemView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is editType; marking 0x1 and returning true makes the base class schedule a rebind,
    // which reapplies the visibility.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before reading, so a change arriving during this pass sets a fresh bit and asks
      // for another pass.
      mDirtyFlags = 0;
    }
    SettingItemView view = mSettingItemView;
    androidx.lifecycle.MutableLiveData<Boolean> editType = view == null ? null : view.getEditType();
    // Moves the observation to the current view's editType; a null view passes null and drops it.
    updateLiveDataRegistration(0, editType);
    // Only Boolean.TRUE shows the field: an editType value of true gives editContent VISIBLE and
    // tvContent GONE, while false, null or no view gives the reverse.
    boolean edit = editType != null && Boolean.TRUE.equals(editType.getValue());
    this.editContent.setVisibility(edit ? View.VISIBLE : View.GONE);
    this.tvContent.setVisibility(edit ? View.GONE : View.VISIBLE);
  }
}
