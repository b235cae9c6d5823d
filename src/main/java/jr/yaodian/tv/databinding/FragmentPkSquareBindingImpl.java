/*
 * Fills FragmentPkSquareBinding from an inflated fragment_pk_square tree. mapBindings gathers the
 * root and the two views named in sViewsWithIds into a three-slot array, and the private
 * constructor casts slots 1 and 2 into the parent's fields. Since nothing is bound, the class
 * keeps no dirty state: hasPendingBindings always returns false and executeBindings does nothing.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * fragment_pk_square has no variables: its callers set the views themselves.
 */
public class FragmentPkSquareBindingImpl extends FragmentPkSquareBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots, read back by the casts in the private constructor. Slot 0 is
    // taken by the root.
    sViewsWithIds.put(R.id.square_refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_match_square, 2);
  }

  public FragmentPkSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentPkSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This only schedules a pass, and with no flags to set, that pass has nothing to do.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
