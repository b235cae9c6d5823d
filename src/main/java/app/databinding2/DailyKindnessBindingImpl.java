/*
 * Binds a layout's root ConstraintLayout and sixteen child views to DailyKindnessBinding fields,
 * but never writes any data into them. The static table maps view ids to slots in a 17-entry array
 * that mapBindings fills by walking the view tree. The private constructor passes those slots to
 * the superclass in its parameter order, tags the root with this binding and schedules a first
 * rebind. The dirty flag is only read and written under the instance lock, so invalidateAll,
 * hasPendingBindings and executeBindings see one value across threads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

import jr.yaodian.tv.ui.home.vm.DailyKindnessViewModel;

public class DailyKindnessBindingImpl extends DailyKindnessBinding {
  /**
   * Each key is a view id and each value is the index in the bindings array where mapBindings
   * stores that view. Slot 0 is not listed here; it is read below as the root layout.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // This id comes from jr.yaodian.tv.R. The view is found only if the layout uses the id value
    // from that class.
    viewsWithIds.put(2131362355, 1);
    viewsWithIds.put(R.id.ll_content, 2);
    viewsWithIds.put(2131362024, 3);
    viewsWithIds.put(2131362399, 4);
    viewsWithIds.put(2131363215, 5);
    viewsWithIds.put(2131363522, 6);
    viewsWithIds.put(2131363518, 7);
    viewsWithIds.put(2131363357, 8);
    viewsWithIds.put(2131363214, 9);
    viewsWithIds.put(2131363487, 10);
    viewsWithIds.put(2131363517, 11);
    viewsWithIds.put(2131363218, 12);
    viewsWithIds.put(2131362362, 13);
    viewsWithIds.put(2131363233, 14);
    viewsWithIds.put(2131363491, 15);
    viewsWithIds.put(2131363320, 16);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x2.
   * Any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  public DailyKindnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 is the highest slot in viewsWithIds, 16, plus one; a smaller array would have
    // no room for slot 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
  }

  private DailyKindnessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means this binding observes nothing. The casts follow the superclass's
    // parameter order, not slot order, so moving an entry in the table also means editing this
    // list.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding tag, so code holding only the root
    // view can get the binding back.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped; 0x2 is the only nonzero value this
        // class ever stores.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending flag and nothing else, so a rebind leaves every view as the layout
      // inflated it.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 16 is accepted. The cast throws ClassCastException for a value that is not a
      // DailyKindnessViewModel, while null passes. Any other id returns false.
      if (16 == variableId) {
          DailyKindnessViewModel viewModel = (DailyKindnessViewModel) variable;
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }
}
