/*
 * Fills the three view fields of the anchor list binding from one tree walk. After construction no
 * method here changes any view.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * fragment_link_anchor_list has no variables: its callers set the views themselves.
 */
public class FragmentLinkAnchorListBindingImpl extends FragmentLinkAnchorListBinding {
  /**
   * Three ids plus slot 0 for the root make the 4 slots requested. The slot numbers must match the
   * bindings indexes read below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.anchor_list, 3);
  }

  public FragmentLinkAnchorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentLinkAnchorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot has a different type, so an order mismatch fails with ClassCastException rather
    // than swapping views.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so that a later lookup from the view returns this instance.
    setRootTag(root);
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

  /**
   * Empty because the layout declares no expressions. Rebind requests run it to no effect.
   */
  @Override
  protected void executeBindings() {
  }
}
