/*
 * Concrete binding for the QR capture layout. It maps view ids to binding slots, finds the views
 * once in the constructor and hands them to ActivityCaptureQrBinding. Its dirty flag only records
 * whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import jr.yaodian.tv.R;

public class ActivityCaptureQrBindingImpl extends ActivityCaptureQrBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.qr_code_view, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
  }

  /**
   * Starts at -1 until invalidateAll sets it to 1; executeBindings clears it to 0, and any
   * non-zero value counts as pending.
   */
  public long mDirtyFlags = -1;

  public ActivityCaptureQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root FrameLayout, 1 is qr_code_view and 2 is btn_back, as set in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityCaptureQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, so the back button (slot 2) comes before
    // the scanner view (slot 1).
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ZXingView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Takes no variable, and the value passed in is not kept.
    return true;
  }
}
