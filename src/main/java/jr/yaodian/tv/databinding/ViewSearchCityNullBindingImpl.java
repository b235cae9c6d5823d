/*
 * Concrete binding for view_search_city_null that maps the Boolean visibility variable onto the
 * root ConstraintLayout. setVisibility stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the dirty word, unboxes the value with null read as false,
 * and sets the root to VISIBLE or GONE. The constructor starts a first pass with bit 0x2, so a
 * binding whose variable is never set starts out GONE.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public class ViewSearchCityNullBindingImpl extends ViewSearchCityNullBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView, 1);
    // Both child views have ids but no expressions, and they fill slots 1 and 2 of the bindings
    // array.
    sViewsWithIds.put(R.id.messageText, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewSearchCityNullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are needed: the root, the image and the message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewSearchCityNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; assigning it drops nothing, because a full pass re-reads the
      // variable.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 110 matches the id raised in notifyPropertyChanged below; any other id returns false.
    if (110 == variableId) {
      setVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibility(@Nullable Boolean Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      // 0x1 marks the variable as changed without clearing a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The reset happens inside the lock, so a bit set by a concurrent setter is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean Visibility = mVisibility;
    int VisibilityViewVISIBLEViewGONE = 0;
    boolean safeUnboxVisibility = false;

    // Either bit runs this block; after construction dirtyFlags is 0x2, so the root is set even
    // when no variable was given.
    if ((dirtyFlags & 0x3L) != 0) {



                    // read safeUnbox(Visibility)
                    safeUnboxVisibility = ViewDataBinding.safeUnbox(Visibility);


                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxVisibility) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read safeUnbox(Visibility) ? View.VISIBLE : View.GONE
                    VisibilityViewVISIBLEViewGONE = ((safeUnboxVisibility) ? (View.VISIBLE) : (View.GONE));
        }
    if ((dirtyFlags & 0x3L) != 0) {

            // For example, setVisibility(null) unboxes to false and the root becomes GONE, while
            // setVisibility(true) gives VISIBLE.
            this.mboundView0.setVisibility(VisibilityViewVISIBLEViewGONE);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): visibility
      flag 1 (0x2L): null
    flag mapping end*/
}
