/*
 * Binds a layout where the animation view is itself the root. mapBindings is asked for one slot
 * with no include or id tables, and slot 0 goes straight to the parent. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which has nothing
 * else to update.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LottieBindingImpl extends LottieBinding {

  public long mDirtyFlags = -1L;

  public LottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[0]
        );
    // Clearing the plain tag leaves the keyed tag set on the next line untouched, since that one
    // is stored under a resource id.
    this.animationView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
