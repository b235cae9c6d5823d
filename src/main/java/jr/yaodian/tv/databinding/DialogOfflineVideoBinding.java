/*
 * Describes the bindings of the dialog_offline_video layout: title, cancel and confirm texts, two
 * divider views and one bindable OffLineViewModel variable. The inflate overloads build the views
 * from that layout and bind wraps an already inflated one; overloads without a component fetch the
 * default component first. A subclass implements setOffline, which stores the model in mOffline,
 * and its binding pass reads the title and the click action from that model.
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
import jr.yaodian.shortvideo.player.vm.OffLineViewModel;

public abstract class DialogOfflineVideoBinding extends ViewDataBinding {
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
   * Null until setOffline runs; getOffline returns it as is, so callers must handle null.
   */
  @Bindable
  protected OffLineViewModel mOffline;

  protected DialogOfflineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next binding pass and not at once.
   */
  public abstract void setOffline(@Nullable OffLineViewModel offline);

  @Nullable
  public OffLineViewModel getOffline() {
    return mOffline;
  }

  @NonNull
  public static DialogOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineVideoBinding>inflateInternal(inflater, R.layout.dialog_offline_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root view with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineVideoBinding>inflateInternal(inflater, R.layout.dialog_offline_video, null, false, component);
  }

  public static DialogOfflineVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to the dialog_offline_video layout.
    return (DialogOfflineVideoBinding)bind(component, view, R.layout.dialog_offline_video);
  }
}
