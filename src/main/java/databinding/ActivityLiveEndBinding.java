/*
 * Concrete binding for the live-end summary layout. A static table ties each of six TextView ids
 * to a slot, and the constructor finds them all in one pass and stores them in fields. The binding
 * then registers itself on the root. Since nothing is bound, invalidate and execute only move a
 * dirty flag between 1 and 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout activity_live_end: its views by id, with no variables or expressions.
 */
public class ActivityLiveEndBinding extends ViewDataBinding {
  /**
   * Slot numbers start at 1 because slot 0 is the root view; the ids come from the jr.yaodian.live
   * R class.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_title, 1);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_duration, 2);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_members, 3);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_likes, 4);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_rule, 5);
    sViewsWithIds.put(jr.yaodian.live.R.id.tv_confirm, 6);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvConfirm;

  public long mDirtyFlags = -1L;

  public ActivityLiveEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private ActivityLiveEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    this.tvDuration = (TextView) bindings[2];
    this.tvMembers = (TextView) bindings[3];
    this.tvLikes = (TextView) bindings[4];
    this.tvRule = (TextView) bindings[5];
    this.tvConfirm = (TextView) bindings[6];
    // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since there is no variable to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
