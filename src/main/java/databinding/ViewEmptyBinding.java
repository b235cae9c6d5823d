/*
 * Holds direct references to the empty-state layout's views and meets the ViewDataBinding contract
 * without binding any data. The constructor maps the view tree once through sViewsWithIds, passes
 * the image and title views to the superclass and keeps the description and button itself. After
 * that, mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

/**
 * The binding of view_empty: its views, found by id; it binds no variables. It is the first commit's
 * abstract jr.yaodian.tv.databinding.ViewEmptyBinding (image and text), with the description and button.
 */
public class ViewEmptyBinding extends jr.yaodian.tv.databinding.ViewEmptyBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 to 4 and mapBindings is sized 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.empty_img, 1);
    sViewsWithIds.put(R.id.empty_text, 2);
    sViewsWithIds.put(R.id.empty_desc, 3);
    sViewsWithIds.put(R.id.empty_button, 4);
  }

  @NonNull
  public final android.widget.TextView emptyDesc;

  @NonNull
  public final android.widget.TextView emptyButton;

  /**
   * Starts with every bit set (-1), so the binding counts as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ViewEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ViewEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    this.emptyDesc = (android.widget.TextView) bindings[3];
    this.emptyButton = (android.widget.TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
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
