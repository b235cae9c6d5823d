/*
 * Declares the typed view references and the DeleteVideoViewModel variable for the
 * dialog_delete_video layout, and provides static inflate and bind factories for it. Overloads
 * without a component supply DataBindingUtil's default one and delegate; the others call
 * ViewDataBinding with R.layout.dialog_delete_video and cast the result. The view model is held in
 * mDelete and read through getDelete; setDelete is left abstract, so a concrete subclass decides
 * how a change is recorded and when a rebind is scheduled.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel;

public abstract class DialogDeleteVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  /**
   * Holds the bound view model; subclasses assign it in setDelete, and it stays null until that
   * method is called.
   */
  @Bindable
  protected DeleteVideoViewModel mDelete;

  /**
   * Receives two text buttons, a title and two dividers and stores each one in its own final
   * field.
   */
  protected DialogDeleteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, View viewLineHorizontal,
      View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the view picks up the
   * change.
   */
  public abstract void setDelete(@Nullable DeleteVideoViewModel delete);

  @Nullable
  public DeleteVideoViewModel getDelete() {
    // Returns the last model passed to setDelete, or null if none has been set.
    return mDelete;
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when attachToRoot is true.
    return (DialogDeleteVideoBinding)ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.dialog_delete_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return (DialogDeleteVideoBinding)ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.dialog_delete_video, null, false, component);
  }

  public static DialogDeleteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_delete_video.
    return (DialogDeleteVideoBinding)bind(component, view, R.layout.dialog_delete_video);
  }
}
