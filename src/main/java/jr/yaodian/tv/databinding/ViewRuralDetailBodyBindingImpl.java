/*
 * Finds the rural detail body's MagicIndicator tab strip and its ViewPager2 by id when the layout
 * is inflated and stores them in the base binding's fields; binding passes do nothing.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * view_rural_detail_body has no variables: its callers set the views themselves.
 */
public class ViewRuralDetailBodyBindingImpl extends ViewRuralDetailBodyBinding {
  /**
   * magic_indicator goes to slot 1 and view_page_rural to slot 2, the order the constructor's
   * casts rely on.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.magic_indicator, 1);
    sViewsWithIds.put(R.id.view_page_rural, 2);
  }

  public ViewRuralDetailBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root, indicator, pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewRuralDetailBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Schedules a pass that, with an empty executeBindings, has no effect.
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

  /**
   * No observable fields are registered (local field count 0), so no change is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
