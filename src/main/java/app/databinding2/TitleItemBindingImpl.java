/*
 * Binds a title row's root ConstraintLayout, three text views and two plain views into
 * ActionTextsBinding fields, without binding any data. The static table places five view ids in
 * slots 1 to 5 of a 6-slot array filled by mapBindings. The constructor passes slots 5, 3, 1, 2
 * and 4 in the superclass's order, tags the root with this binding and requests a first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class TitleItemBindingImpl extends ActionTextsBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // This id comes from jr.yaodian.tv.R, so the title view matches only if the layout uses that
    // same id value.
    viewsWithIds.put(R.id.tv_title, 1);
    // Slots 2 and 4 are passed as plain View, so any view type fits there. Slots 1, 3 and 5 are
    // cast to TextView and throw ClassCastException if the layout puts another view type at those
    // ids.
    viewsWithIds.put(2131363568, 2);
    viewsWithIds.put(2131363231, 3);
    viewsWithIds.put(2131363580, 4);
    viewsWithIds.put(2131363200, 5);
  }

  public long dirtyFlags = -1;

  public TitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest slot, 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private TitleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 comes first, then 3 and 1, matching the superclass's text-view parameters before its
    // two View parameters.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only nonzero value this class sets. Because executeBindings writes no views,
        // the flag only tracks whether a rebind is queued.
        dirtyFlags = 0x1L;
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
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
