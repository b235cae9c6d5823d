/*
 * Binds a StartedRemindViewModel to the refresh layout of activity_started_remind. The title and
 * the list are only looked up for callers. Setting the model sets a dirty bit and requests a
 * rebind. executeBindings then takes the bits and, if a new model or a full refresh is marked,
 * passes the refresh layout and the current model to SmartRefreshBindings.bindRefresh.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.refresh.adapter.SmartRefreshBindings;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.StartedRemindViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.TitleView;

public class ActivityStartedRemindBindingImpl extends ActivityStartedRemindBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Title and list have no expressions, so mapBindings places them by id in slots 2 and 3; the
    // refresh layout in slot 1 is found by its tag.
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;
  public ActivityStartedRemindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root LinearLayout, the refresh layout, the title and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityStartedRemindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero observed fields no LiveData listener is ever registered, so onFieldChange never
    // has work.
    super(bindingComponent, root, 0
        , (BaseRecycleView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (TitleView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the refresh layout had lookup tags to clear.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; it makes the first pass call bindRefresh even while the model
      // is still null.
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
    // 93 is the binding id of the startedRemind variable
    if (93 == variableId) {
      setStartedRemind((StartedRemindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStartedRemind(@Nullable StartedRemindViewModel StartedRemind) {
    this.mStartedRemind = StartedRemind;
    synchronized(this) {
      // Example: if the model is set before the first pass runs, the bits are 0x2 | 0x1 = 0x3, and
      // that single pass calls bindRefresh once with the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field was registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StartedRemindViewModel startedRemind = mStartedRemind;

    // Either bit leads to the call, and a null model is passed through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      SmartRefreshBindings.bindRefresh(this.refreshLayout, startedRemind, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): startedRemind
      flag 1 (0x2L): null
    flag mapping end*/
}
