/*
 * Data-binding holder for the dialog_update_progress layout. It keeps direct references to two
 * text views and two plain views of that layout, and offers static factories that create or attach
 * the binding. Each factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id. The non-deprecated overloads differ only in filling in DataBindingUtil's default component.
 * The class is abstract, so the instance returned is built by the data binding library for that
 * layout.
 */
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

public abstract class DialogUpdateProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  /**
   * Views arrive already resolved from the inflated tree, so callers reach them without id
   * lookups; _localFieldCount goes to the base class for its observable-field tracking.
   */
  protected DialogUpdateProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgress, TextView tvUpdate, View viewProgress, View viewProgressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #inflate(LayoutInflater, ViewGroup, boolean)} if possible.
   */
  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_update_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #inflate(LayoutInflater)} if possible.
   */
  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<DialogUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_update_progress, null, false, component);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #bind(View)} if possible.
   */
  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_update_progress layout inflated with
    // data binding.
    return (DialogUpdateProgressBinding)bind(component, view, R.layout.dialog_update_progress);
  }
}
