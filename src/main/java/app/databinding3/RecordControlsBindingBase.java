/*
 * Exposes the views of merge_ali_record_right_control_btn, one ConstraintLayout and seven
 * TextViews, as final fields. Static inflate and bind overloads route to inflateInternal or the
 * bind lookup with that layout id. The concrete subclass they produce passes the located views to
 * the protected constructor and must implement setModel. This class keeps no model field or
 * getter, so any model storage belongs to the subclass.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel;

/**
 * The abstract binding of layout merge_ali_record_right_control_btn: the views and variables its RecordControlsBinding binds.
 */
public abstract class RecordControlsBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout recordOptionsLayout;

  @NonNull
  public final TextView tvRecordSwitch;

  @NonNull
  public final TextView tvRecordFlash;

  @NonNull
  public final TextView tvRecordSpeed;

  @NonNull
  public final TextView tvRecordCountDown;

  @NonNull
  public final TextView tvRecordFilter;

  @NonNull
  public final TextView tvRecordBeauty;

  @NonNull
  public final TextView tvRecordRatio;

  /**
   * Seven TextView parameters follow one another, so the compiler cannot catch two swapped. A
   * subclass must pass them in exactly this order.
   */
  protected RecordControlsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout recordOptionsLayout, TextView tvRecordSwitch, TextView tvRecordFlash, TextView tvRecordSpeed, TextView tvRecordCountDown, TextView tvRecordFilter, TextView tvRecordBeauty, TextView tvRecordRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordOptionsLayout = recordOptionsLayout;
    this.tvRecordSwitch = tvRecordSwitch;
    this.tvRecordFlash = tvRecordFlash;
    this.tvRecordSpeed = tvRecordSpeed;
    this.tvRecordCountDown = tvRecordCountDown;
    this.tvRecordFilter = tvRecordFilter;
    this.tvRecordBeauty = tvRecordBeauty;
    this.tvRecordRatio = tvRecordRatio;
  }

  /**
   * Nothing here stores the model, so there is no matching getter to read it back.
   */
  public abstract void setModel(@Nullable AliShortVideoRecordViewModel Model);

  @NonNull
  public static RecordControlsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordControlsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordControlsBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.merge_ali_record_right_control_btn, root, attachToRoot, component);
  }

  @NonNull
  public static RecordControlsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordControlsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<RecordControlsBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.merge_ali_record_right_control_btn, null, false, component);
  }

  public static RecordControlsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordControlsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast expects merge_ali_record_right_control_btn.
    return (RecordControlsBindingBase) bind(component, view, jr.yaodian.shortvideo.R.layout.merge_ali_record_right_control_btn);
  }
}
