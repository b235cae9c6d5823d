/*
 * Binds a layout whose root is itself the RecyclerView, handing it to RecyclerListBinding as
 * recyclerView. mapBindings gets a one-slot array and no id table, so slot 0, the root, is the
 * only view captured. The constructor clears its tag, tags the root with this binding and requests
 * a first rebind, which only resets the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemBindingImpl extends RecyclerListBinding {
  public long dirtyFlags = -1;

  public RecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With a null id table no child views are looked up, and the count 1 leaves room for the root
    // alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Slot 0 is the root, so the binding tag set on the next line lands on this same RecyclerView.
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit; executeBindings resets it without writing to the
        // RecyclerView.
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
