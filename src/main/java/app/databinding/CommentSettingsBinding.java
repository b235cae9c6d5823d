/*
 * Binds the comment-settings layout. A static table maps ten view ids to slots 1–10, and the
 * public constructor has ViewDataBinding.mapBindings fill an 11-slot array from the root. The
 * private constructor then casts those slots into the base class's parameter order. dirtyFlags
 * only records whether a rebind is pending: invalidateAll sets it, requestRebind schedules
 * executeBindings, executeBindings clears it, and hasPendingBindings reads it.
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

public class CommentSettingsBinding extends CommentSettingsBaseBinding  {

  /**
   * Slot 0 has no entry here; the private constructor reads it as the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1; any nonzero
   * value counts as a pending rebind.
   */
  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.tv_title, 1);
    viewIdIndexes.put(R.id.view_line, 2);
    viewIdIndexes.put(R.id.fl_mirror, 3);
    viewIdIndexes.put(R.id.iv_allow_comments, 4);
    viewIdIndexes.put(R.id.fl_all, 5);
    viewIdIndexes.put(R.id.iv_select_all, 6);
    viewIdIndexes.put(R.id.fl_only_follow, 7);
    viewIdIndexes.put(R.id.iv_select_only_follow, 8);
    viewIdIndexes.put(R.id.fl_only_fans, 9);
    viewIdIndexes.put(R.id.iv_select_only_fans, 10);
  }

  public CommentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
  }

  private CommentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 5 (fl_all) goes first,
    // then slot 3 (fl_mirror), and slot 1 (tv_title) comes near the end.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FrameLayout) bindings[3], (FrameLayout) bindings[9], (FrameLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[8], (TextView) bindings[1], (View) bindings[2]);
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    // Tagging the root with this instance lets data binding look the binding up again from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Uses the same instance lock as invalidateAll and hasPendingBindings for every access to
    // dirtyFlags.
    synchronized(this) {
      CommentSettingsBinding.this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        CommentSettingsBinding.this.dirtyFlags = 0x1L;
    }
    // The flag is set before the rebind is requested, so the scheduled pass finds work pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No included bindings exist here, so this flag is the whole answer.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
