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
  public final TextView optionTextOne;

  @NonNull
  public final TextView optionTextTwo;

  @NonNull
  public final TextView optionTextThree;

  @NonNull
  public final TextView optionTextFour;

  @NonNull
  public final TextView optionTextFive;

  @NonNull
  public final TextView optionTextSix;

  @NonNull
  public final TextView optionTextSeven;

  protected RecordControlsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout recordOptionsLayout, TextView optionTextOne, TextView optionTextTwo, TextView optionTextThree, TextView optionTextFour, TextView optionTextFive, TextView optionTextSix, TextView optionTextSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordOptionsLayout = recordOptionsLayout;
    this.optionTextOne = optionTextOne;
    this.optionTextTwo = optionTextTwo;
    this.optionTextThree = optionTextThree;
    this.optionTextFour = optionTextFour;
    this.optionTextFive = optionTextFive;
    this.optionTextSix = optionTextSix;
    this.optionTextSeven = optionTextSeven;
  }

  public abstract void setModel(@Nullable AliShortVideoRecordViewModel Model);

  @NonNull
  public static RecordControlsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<RecordControlsBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.merge_ali_record_right_control_btn, null, false, component);
  }

  public static RecordControlsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordControlsBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (RecordControlsBindingBase) bind(component, view, jr.yaodian.shortvideo.R.layout.merge_ali_record_right_control_btn);
  }
}
