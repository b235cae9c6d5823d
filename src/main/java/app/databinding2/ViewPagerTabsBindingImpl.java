/*
 * Binds a layout with an inner ConstraintLayout, three TextViews and a ViewPager2 under a root
 * ConstraintLayout; it has no variables or observables, so each pass only clears the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerTabsBindingImpl extends AbstractThreeTextPagerBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 to 5 are filled by id; slot 0 is the root ConstraintLayout, which is not handed to
    // the superclass.
    viewIds.put(2131362056, 1);
    viewIds.put(2131363328, 2);
    viewIds.put(2131363301, 3);
    viewIds.put(2131363223, 4);
    viewIds.put(2131363556, 5);
  }

  public long dirtyFlags = -1;

  public ViewPagerTabsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are positional: the TextViews go in as bindings[4], [3] and [2], the reverse of
    // slot order, to match the superclass parameter order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ViewPager2) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the data binding library recover this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports any variable id as accepted and stores nothing.
    return variableSet;
  }
}
