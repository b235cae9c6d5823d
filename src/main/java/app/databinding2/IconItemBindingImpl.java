/*
 * Binds an item layout with a root ConstraintLayout, one image and two text views to
 * SingleTextBinding fields, and sets no data on them. mapBindings fills a 4-slot array from the id
 * table. The constructor passes slots 1, 3 and 2 to the superclass, tags the root and schedules a
 * first rebind. The lock-guarded dirty flag goes from 0x1 to 0 on the first executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class IconItemBindingImpl extends SingleTextBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Every slot number here must stay below the count of 4 that the public constructor gives to
    // mapBindings.
    viewsWithIds.put(2131362375, 1);
    // This id comes from jr.yaodian.tv.R. The title view maps only if the layout uses that id
    // value.
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(2131363424, 3);
  }

  public long dirtyFlags = -1;

  public IconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private IconItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters: slot 3 comes before slot 2, so the view mapped
    // from R.id.tv_title is the third argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit this binding uses; hasPendingBindings reports true until
        // executeBindings resets it to 0.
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
    // With zero local fields nothing is registered for observation, so there is never a change to
    // report.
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
