/*
 * Ties activity_video_play's back button and video pager to the base class's fields by view id.
 * The layout has no variables, so every binding method either does nothing or answers false.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * activity_video_play has no variables: its callers set the views themselves.
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
    // mapBindings is asked for three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.view_page_video, 2);
  }

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slots put in sViewsWithIds: 1 is the back ImageView and 2 is the
    // ViewPager2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Nothing is bound, so the requested rebind only runs the empty executeBindings.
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
