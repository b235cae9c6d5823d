/*
 * Concrete binding for the fragment_rural layout, whose root view is itself the RecyclerView
 * exposed as recyclerRural. Construction maps the view tree into a one-slot array, tags the root
 * with this binding and marks the binding dirty. A later rebind pass only clears the dirty flags,
 * because executeBindings writes nothing to the views and there are no observed fields.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRuralBindingImpl extends FragmentRuralBinding {

  /**
   * Both lookup tables are null, with no included layouts and no extra id-mapped views, so
   * mapBindings finds only the tagged root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2 and executeBindings sets it to zero.
   */
  private long mDirtyFlags = -1L;
  /**
   * Slot 0 of the mapped array is the root, so an array length of 1 matches the single view handed
   * to the superclass.
   */
  public FragmentRuralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentRuralBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Clears the plain tag mapBindings used to locate the view, before setRootTag stores this
    // binding on the root under its own keyed tag.
    this.recyclerRural.setTag(null);
    setRootTag(root);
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
    // 28 is the generated id of the ruralViewModel variable
    if (28 == variableId) {
      setRuralViewModel((jr.yaodian.tv.ui.rural.vm.RuralViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; no dirty bit is set and no rebind is requested, so the views are
   * not touched by this call.
   */
  @Override
  public void setRuralViewModel(@Nullable jr.yaodian.tv.ui.rural.vm.RuralViewModel RuralViewModel) {
    this.mRuralViewModel = RuralViewModel;
  }

  /**
   * Always false because the local field count is 0, so no observable is ever registered for
   * change callbacks.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
