/*
 * Binds the link-length layout by resolving four views with ids, plus the root, into a five-slot
 * array. It keeps the usual dirty-flag handshake among invalidateAll, hasPendingBindings and
 * executeBindings. No view reads the model, so a binding pass only resets the flags.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLinkLengthBindingImpl extends ActivityLinkLengthBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 4 and slot 0 is the root. The constructor reads them by these indexes,
    // for example viewPager from slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.lengthText, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityLinkLengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityLinkLengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (jr.yaodian.tv.widget.TitleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh, and executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, because invalidateAll sets 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 49 is accepted; any other id returns false.
    if (49 == variableId) {
      setLinkLength((jr.yaodian.tv.personal.LinkLengthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkLength(@Nullable jr.yaodian.tv.personal.LinkLengthViewModel LinkLength) {
    // Stores the reference only. No dirty bit is set and no rebind is requested, so this call
    // alone does not make hasPendingBindings true.
    this.mLinkLength = LinkLength;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole pass, since no view reads the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linkLength
      flag 1 (0x2L): null
  flag mapping end*/
}
