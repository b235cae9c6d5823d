/*
 * Builds FragmentPkStartBinding from an inflated fragment_pk_start tree. mapBindings collects the
 * LinearLayout root and the four id-mapped views into a five-slot array, and the private
 * constructor casts those slots into the parent's fields. mDirtyFlags is the only mutable state
 * and is guarded by synchronizing on this: invalidateAll sets it to 0x1, executeBindings resets it
 * to 0, and hasPendingBindings tests it. No variable is accepted, so setVariable reports false for
 * every id.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.tv.R;

/** FragmentPkStartBinding for layout fragment_pk_start: its views found by id, no variables or expressions. */
public class FragmentPkStartBindingImpl extends FragmentPkStartBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers here must match the indices cast in the private constructor, and slot 0 is
    // left for the root.
    sViewsWithIds.put(R.id.rb_by_anchor_id, 1);
    sViewsWithIds.put(R.id.rb_by_square, 2);
    sViewsWithIds.put(R.id.et_target_anchor_id, 3);
    sViewsWithIds.put(R.id.btn_start_pk, 4);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public FragmentPkStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 5 covers the root at slot 0 plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPkStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioButton) bindings[1]
        , (RadioButton) bindings[2]
        , (EditText) bindings[3]
        , (Button) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After this call, mDirtyFlags is 0x1, and hasPendingBindings stays true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

  /**
   * Starts with every bit set. The initializer runs after the super call but before the rest of
   * the constructor, where invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
