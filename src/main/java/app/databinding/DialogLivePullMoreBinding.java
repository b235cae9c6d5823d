/*
 * Binds four text views (clear_screen, vibration, tips and report) and passes them in id order to
 * the TextTripleBindingBase constructor. The layout has no variables or observed fields, so the
 * dirty flag only says whether a pass is pending. The constructor tags the root and invalidates,
 * and the scheduled executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout dialog_live_pull_more: its views by id, with no variables or expressions.
 */
public class DialogLivePullMoreBinding extends TextTripleBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 belongs to the root, so the four ids take slots 1 to 4 and mapBindings is asked for 5
    // entries; a new id needs the next slot and a larger count.
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_clear_screen, 1);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_vibration, 2);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_tips, 3);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_report, 4);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
   */
  public long mDirtyFlags = -1L;

  public DialogLivePullMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private DialogLivePullMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
