/*
 * Binds a layout whose only mapped view is a FragmentContainerView at slot 0. mapBindings is
 * called with one slot and no id table, and the view is cast and handed to FragmentHostBinding.
 * The constructor then clears the fragmentContainer tag and stores the binding on the root;
 * executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding4 extends FragmentHostBinding {
  public long dirtyFlags = -1;

  public FragmentContainerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view of another type at slot 0 fails this cast with ClassCastException before the
    // superclass constructor runs.
    super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.fragmentContainer.setTag(null);
    this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      this.dirtyFlags = 0;
    }
  }
}
