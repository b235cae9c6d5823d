/*
 * Gives typed access to the image, two text buttons, message text and two dividers of the
 * dialog_checked_new_version layout, and supplies static ways to inflate that layout or bind an
 * existing view of it. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call ViewDataBinding's
 * helpers with R.layout.dialog_checked_new_version and cast the result. The final fields are set
 * exactly once in the protected constructor from views mapped by a subclass.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class DialogCheckedNewVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  /**
   * Views arrive in a fixed order (image first, then the texts, then the two dividers) and are
   * copied into the matching final fields.
   */
  protected DialogCheckedNewVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewVersion, TextView tvCancel, TextView tvConfirm,
      TextView tvNewVersion, View viewLineHorizontal, View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewVersion = ivNewVersion;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNewVersion = tvNewVersion;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @NonNull
  public static DialogCheckedNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckedNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; the cast holds because the
    // helper returns the binding mapped to this layout.
    return (DialogCheckedNewVersionBinding)ViewDataBinding.<DialogCheckedNewVersionBinding>inflateInternal(inflater, R.layout.dialog_checked_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckedNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckedNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout on its own, without a parent, so the caller must attach the returned
    // root view itself.
    return (DialogCheckedNewVersionBinding)ViewDataBinding.<DialogCheckedNewVersionBinding>inflateInternal(inflater, R.layout.dialog_checked_new_version, null, false, component);
  }

  public static DialogCheckedNewVersionBinding bind(@NonNull View view) {
    // Binds with the default component instead of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckedNewVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view; the view must have been built from
    // dialog_checked_new_version.
    return (DialogCheckedNewVersionBinding)bind(component, view, R.layout.dialog_checked_new_version);
  }
}
