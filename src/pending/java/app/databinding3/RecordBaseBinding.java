package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel;

/**
 * The abstract binding of layout merge_ali_record_bottom_control_btn: the views and variables its ActivityRecordBinding binds.
 */
public abstract class RecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout0;

  @NonNull
  public final jr.yaodian.shortvideo.widget.RecordRateView recordRateView;

  @NonNull
  public final android.widget.TextView tvCountdownSeconds;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.view.View view1;

  @Bindable
  protected AliShortVideoRecordViewModel mModel;

  protected RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout0, jr.yaodian.shortvideo.widget.RecordRateView recordRateView, android.widget.TextView tvCountdownSeconds, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView2, android.widget.TextView textView5, android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout0 = constraintLayout0;
    this.recordRateView = recordRateView;
    this.tvCountdownSeconds = tvCountdownSeconds;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.view1 = view1;
  }

  public abstract void setModel(@Nullable AliShortVideoRecordViewModel Model);

  @Nullable
  public AliShortVideoRecordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordBaseBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.merge_ali_record_bottom_control_btn, root, attachToRoot, component);
  }

  @NonNull
  public static RecordBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecordBaseBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.merge_ali_record_bottom_control_btn, null, false, component);
  }

  public static RecordBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordBaseBinding) bind(component, view, jr.yaodian.shortvideo.R.layout.merge_ali_record_bottom_control_btn);
  }
}
