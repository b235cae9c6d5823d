/*
 * Binds a page whose root view is the FrameLayout container, so mapBindings runs with one slot and
 * no id table, and slot 0 goes straight to SingleFrameBaseBinding. setVariable accepts variable id
 * 71, casts it to LiveWXPageViewModel and returns false for any other id. dirtyFlags only tracks a
 * pending rebind: invalidateAll sets 0x2 and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jr.yaodian.live.weex.LiveWXPageViewModel;

public class WeexPageBinding extends SingleFrameBaseBinding  {

  public long dirtyFlags = -1;

  public WeexPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is needed because the only mapped view is the root in slot 0.
    super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // R here is the data binding library's R from the imports, which supplies the dataBinding tag
    // id.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding sets bit 0x2 on invalidation rather than 0x1.
        this.dirtyFlags = 0x2L;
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
    // A non-null value of another type under id 71 fails the cast with ClassCastException.
    if (71 == variableId) {
        // the view model is accepted but not bound to any view
        LiveWXPageViewModel viewModel = (LiveWXPageViewModel) variable;
    }
    else {
        // False tells the caller this binding has no variable with that id.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
