/*
 * Concrete binding for the share-live layout, where every child is looked up by id and none
 * carries a binding expression. The constructor maps seven views and hands the six children to the
 * parent. setShareLiveView only stores the value and sets no dirty bit, and executeBindings just
 * clears the flags set by the constructor's invalidateAll. As a result, hasPendingBindings turns
 * false after the first pass and stays false until invalidateAll is called again.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.share.view.ShareLiveView;

public class ViewShareLiveBindingImpl extends ViewShareLiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the order the parent constructor reads them: titleText is 1 and the
    // check boxes take 2 to 6, while slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.checkBoxSecond, 2);
    sViewsWithIds.put(R.id.checkBoxFourth, 3);
    sViewsWithIds.put(R.id.checkBoxFifth, 4);
    sViewsWithIds.put(R.id.checkBoxFirst, 5);
    sViewsWithIds.put(R.id.checkBoxThird, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewShareLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six views registered by id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ViewShareLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] is checkBoxFifth, [5] checkBoxFirst, [3] checkBoxFourth, [2] checkBoxSecond, [6]
    // checkBoxThird and [1] titleText, matching the ids put in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the children were registered by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so one pass is still scheduled even though it
    // binds nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 87 is the only id accepted; any other id returns false.
    if (87 == variableId) {
      setShareLiveView((jr.yaodian.tv.share.view.ShareLiveView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShareLiveView(@Nullable ShareLiveView ShareLiveView) {
    // Stores the value only: no dirty bit, property notification or rebind request follows.
    this.mShareLiveView = ShareLiveView;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed field exists to report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound in this layout; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shareLiveView
      flag 1 (0x2L): null
  flag mapping end*/
}
