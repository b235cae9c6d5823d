/*
 * Fills FragmentRuralMembersBinding from an inflated fragment_rural_members tree. mapBindings
 * collects the root and the two id-mapped views into a three-slot array, and the private
 * constructor passes slot 1 as a RecyclerView and slot 2 as a SmartRefreshLayout. No variables are
 * accepted and no dirty state is kept, so executeBindings is empty.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * fragment_rural_members has no variables: its callers set the views themselves.
 */
public class FragmentRuralMembersBindingImpl extends FragmentRuralMembersBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The parent constructor takes the RecyclerView before the refresh layout, which matches slots
    // 1 and 2 here. Changing either order mismatches the casts.
    sViewsWithIds.put(R.id.recycler_members, 1);
    sViewsWithIds.put(R.id.smart, 2);
  }

  public FragmentRuralMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 3 covers the root plus the two ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentRuralMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This only schedules a pass, and with nothing bound, that pass leaves the views untouched.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
