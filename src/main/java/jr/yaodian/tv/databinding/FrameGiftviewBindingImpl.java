/*
 * Concrete binding for frame_giftview. The library's mapBindings walks the inflated tree once,
 * placing the root at index 0 and each id listed in sViewsWithIds at its mapped index. The
 * three-argument constructor then hands those slots to the parent as typed views. The layout
 * declares no variables, so the dirty-flag bookkeeping only records that one initial rebind was
 * requested and clears it when bindings execute.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public class FrameGiftviewBindingImpl extends FrameGiftviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    // These indices must match the casts in the three-argument constructor: for example, 4 is read
    // as iconImage and 3 as avatarImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoLayout, 1);
    sViewsWithIds.put(R.id.nameText, 2);
    sViewsWithIds.put(R.id.avatarImage, 3);
    sViewsWithIds.put(R.id.iconImage, 4);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty, but the constructor's invalidateAll replaces it with
   * 0x1 before any rebind runs.
   */
  public long mDirtyFlags = -1L;

  public FrameGiftviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 5 covers index 0 for the root plus indices 1 through 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FrameGiftviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (BaseImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared and then setRootTag stores this binding on the root view, so the
    // binding can later be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
    // Nothing is stored for any id; the method returns true whatever id is passed.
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
      // Only resets the flags, because no view in this layout takes a bound value; afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
