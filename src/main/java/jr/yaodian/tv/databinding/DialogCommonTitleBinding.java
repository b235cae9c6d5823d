package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

/**
 * Exposes the views of dialog_common_title: a confirm button, the content text and a divider.
 */
public abstract class DialogCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLineHorizontal;

  /**
   * Views are assigned in the order the implementing subclass passes them from its bindings array.
   */
  protected DialogCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent, View viewLineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.viewLineHorizontal = viewLineHorizontal;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because dialog_common_title maps to this binding type.
    return (DialogCommonTitleBinding)ViewDataBinding.<DialogCommonTitleBinding>inflateInternal(inflater, R.layout.dialog_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the root tag are not applied.
    return (DialogCommonTitleBinding)ViewDataBinding.<DialogCommonTitleBinding>inflateInternal(inflater, R.layout.dialog_common_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_common_title layout.
   */
  public static DialogCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonTitleBinding)bind(component, view, R.layout.dialog_common_title);
  }
}
