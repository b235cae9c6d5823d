/*
 * Holds the views of the merge_ali_record_bottom_control_btn layout together with a slot for an
 * AliShortVideoRecordViewModel, and offers static inflate and bind entry points keyed to that
 * layout id. Those entry points go through inflateInternal or the bind lookup, which yields a
 * concrete subclass. That subclass fills the eight final view fields through the protected
 * constructor and implements setModel. getModel reads back mModel, whatever the subclass stored
 * there.
 */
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
  public final jr.yaodian.shortvideo.widget.RecordRateView speedPanel;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView undoButton;

  @NonNull
  public final android.widget.TextView idleControls;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.view.View primaryControls;

  /**
   * Protected and starts out null; this class never writes it, because setModel is abstract here.
   */
  @Bindable
  protected AliShortVideoRecordViewModel mModel;

  /**
   * Eight views in a fixed order. Five are TextViews and primaryControls is a plain View, so
   * swapping any of those arguments still compiles and silently mislabels the fields.
   */
  protected RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout0, jr.yaodian.shortvideo.widget.RecordRateView speedPanel, android.widget.TextView durationText, android.widget.TextView textView3, android.widget.TextView undoButton, android.widget.TextView idleControls, android.widget.TextView nextButton, android.view.View primaryControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout0 = constraintLayout0;
    this.speedPanel = speedPanel;
    this.durationText = durationText;
    this.textView3 = textView3;
    this.undoButton = undoButton;
    this.idleControls = idleControls;
    this.nextButton = nextButton;
    this.primaryControls = primaryControls;
  }

  /**
   * Abstract, so the subclass decides how the model is stored in mModel.
   */
  public abstract void setModel(@Nullable AliShortVideoRecordViewModel Model);

  @Nullable
  public AliShortVideoRecordViewModel getModel() {
    // Returns null until a subclass has stored a model.
    return mModel;
  }

  @NonNull
  public static RecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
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
    // Null parent and no attaching: the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<RecordBaseBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.merge_ali_record_bottom_control_btn, null, false, component);
  }

  public static RecordBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view belongs to
    // merge_ali_record_bottom_control_btn.
    return (RecordBaseBinding) bind(component, view, jr.yaodian.shortvideo.R.layout.merge_ali_record_bottom_control_btn);
  }
}
