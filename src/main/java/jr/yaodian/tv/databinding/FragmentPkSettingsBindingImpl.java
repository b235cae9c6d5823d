/*
 * Connects the fragment_pk_settings layout to FragmentPkSettingsBinding. The constructor has
 * mapBindings walk the inflated tree once and collect the root and the five views listed in
 * sViewsWithIds into an array, whose slots the super constructor then receives. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether a pass is still owed. Because no expression is bound, a rebind pass only resets that
 * flag.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.TitleView;

/** FragmentPkSettingsBinding for layout fragment_pk_settings: its views found by id, no variables or expressions. */
public class FragmentPkSettingsBindingImpl extends FragmentPkSettingsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the slot in the bindings array where that view lands. The casts in the private
    // constructor read the same slots, so the two must change together.
    sViewsWithIds.put(R.id.bar_settings, 1);
    sViewsWithIds.put(R.id.iv_explain, 2);
    sViewsWithIds.put(R.id.tv_five_minutes, 3);
    sViewsWithIds.put(R.id.tv_ten_minutes, 4);
    sViewsWithIds.put(R.id.tv_filteen_minutes, 5);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public FragmentPkSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 6 covers the root at slot 0 plus the five ids above. A smaller size would leave
    // no room for the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPkSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TitleView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return true;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
