/*
 * Builds the mic setting binding by finding its two views that have ids. Once built, none of its
 * overrides changes a view.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * fragment_link_mic_setting has no variables: its callers set the views themselves.
 */
public class FragmentLinkMicSettingBindingImpl extends FragmentLinkMicSettingBinding {
  /**
   * Two ids plus the root in slot 0 make the 3 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.enable_check_box, 2);
  }

  public FragmentLinkMicSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentLinkMicSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two slots differ in type, so swapping them throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a rebind. executeBindings is empty, so nothing changes on screen.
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
