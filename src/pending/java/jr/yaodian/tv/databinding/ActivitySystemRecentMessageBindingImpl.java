/*
 * Looks up the views of the system recent message layout and holds its view model. The setter only
 * stores the model and binds it to no view. Each pass does nothing but clear the dirty bits, so
 * the binding's state is just whether a pass is still pending.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.SystemRecentMessageViewModel;
import jr.yaodian.tv.widget.TitleView;

public class ActivitySystemRecentMessageBindingImpl extends ActivitySystemRecentMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Title and list are found by id in slots 1 and 2; only the root is located by a tag.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;
  public ActivitySystemRecentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root LinearLayout, the title and the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivitySystemRecentMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so no LiveData listener is registered and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TitleView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a pending bit, so hasPendingBindings stays true until the first executeBindings
      // clears it.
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
    // 97 is the binding id of the systemRecentMessageViewModel variable
    if (97 == variableId) {
      setSystemRecentMessageViewModel((SystemRecentMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSystemRecentMessageViewModel(
      @Nullable SystemRecentMessageViewModel SystemRecentMessageViewModel) {
    // Only stores the reference. It sets no dirty bit and requests no rebind, and
    // getSystemRecentMessageViewModel returns it.
    this.mSystemRecentMessageViewModel = SystemRecentMessageViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, and it makes hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
