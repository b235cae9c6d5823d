/*
 * Builds the video list binding by walking the inflated tree once and collecting eleven views that
 * have ids: labels, layout containers, two lists, an image, a button, a refresh wrapper and a
 * divider. With no variables or expressions, every later override returns false or does nothing.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * The Impl of FragmentNewVideolistBinding. fragment_new_videolist
 * has no variables: its callers set the views themselves.
 */
public class FragmentNewVideolistBindingImpl extends FragmentNewVideolistBinding {
  /**
   * Eleven ids plus slot 0 for the root give the 12 slots below. The slot numbers here decide
   * which array index each cast in the private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.count_text_view, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.video_recycler_view, 4);
    sViewsWithIds.put(R.id.empty_layout, 5);
    sViewsWithIds.put(R.id.cover_image_view, 6);
    sViewsWithIds.put(R.id.action_button, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.footer_layout, 10);
    sViewsWithIds.put(R.id.secondary_recycler_view, 11);
  }

  public FragmentNewVideolistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FragmentNewVideolistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments reach the superclass by position. Same-typed groups exist: TextViews at slots 1
    // and 2, RelativeLayouts at 3, 5 and 10, and RecyclerViews at 4 and 11. A mismatch within a
    // group compiles and runs but binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.calvafen.atlas.common.widget.BaseImageView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding through its tag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Queues an executeBindings pass, which has no work to do here.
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
   * Empty because fragment_new_videolist declares no binding expressions.
   */
  @Override
  protected void executeBindings() {
  }
}
