/*
 * Concrete binding for view_screenshots that locates the root CardView and three child views by id
 * and evaluates no expressions. Its dirty word only carries the full-refresh bit 0x1. The
 * constructor's invalidateAll sets that bit, and executeBindings clears it without touching any
 * view.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.share.view.ShareScreenshotsView;

public class ViewScreenshotsBindingImpl extends ViewScreenshotsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageSecond, 1);
    sViewsWithIds.put(R.id.imageFirst, 2);
    // Slot numbers come from this map, not from field order: imageSecond is slot 1, imageFirst
    // slot 2 and screenshotsView slot 3.
    sViewsWithIds.put(R.id.screenshotsView, 3);
  }
  @NonNull
  public final CardView mboundView0;

  public ViewScreenshotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the root and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewScreenshotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 therefore goes to imageFirst and slot 1 to imageSecond; changing the map without
    // changing this list would swap the two images.
    super(bindingComponent, root, 0
        , (BaseImageView) bindings[2]
        , (BaseImageView) bindings[1]
        , (ShareScreenshotsView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing, because the layout has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
