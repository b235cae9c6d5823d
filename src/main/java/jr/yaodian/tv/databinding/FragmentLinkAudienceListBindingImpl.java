/*
 * Fills the seven view fields of the audience list binding from the inflated tree in one pass. The
 * binding carries no variables, so the remaining overrides return false or do nothing.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * fragment_link_audience_list has no variables: its callers set the views themselves.
 */
public class FragmentLinkAudienceListBindingImpl extends FragmentLinkAudienceListBinding {
  /**
   * Seven ids plus slot 0 for the root give the 8 slots below. Adding a view means a new id here,
   * a larger count, and a new cast at the same index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.count_text, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.audience_list, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.empty_text, 6);
    sViewsWithIds.put(R.id.action_button, 7);
  }

  public FragmentLinkAudienceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentLinkAudienceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 5 and 6 are all TextViews. A mismatch among them and the id map would not throw,
    // but would point countText, titleText or emptyText at the wrong label.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests a rebind pass, which has nothing to apply here.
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
    // Rejects every variable id, so a value passed to this binding is ignored.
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
