/*
 * Binds a layout that has no bound expressions. The public constructor maps the views once and the
 * private one hands them to BannerLayoutBinding, clears rootLayout's tag and registers the binding
 * on the root view. The dirty-flag methods then only track whether a rebind is still pending,
 * because executeBindings has nothing to apply beyond clearing the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public class BannerFragmentBinding extends BannerLayoutBinding {
  /**
   * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it to
   * 0, both under the instance lock.
   */
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the array mapBindings returns, and slot 0 holds the view passed on
    // as rootLayout. For example, the id mapped to 3 lands in bindings[3] and is cast to ImageView
    // as scrollingImageLeft.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361903, 1);
    sViewsWithIds.put(2131362188, 2);
    sViewsWithIds.put(2131362345, 3);
    sViewsWithIds.put(2131362938, 4);
    sViewsWithIds.put(2131362201, 5);
    sViewsWithIds.put(2131362395, 6);
  }

  public BannerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private BannerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Banner) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (RecyclerView) bindings[4]);
    this.rootLayout.setTag(null);
    this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
