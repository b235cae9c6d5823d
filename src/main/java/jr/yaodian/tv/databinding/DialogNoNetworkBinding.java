/*
 * Holds typed references to the views of the dialog_no_network layout: an icon, a message, cancel
 * and confirm texts and two divider views; it declares no data variables. Instances come from the
 * inflate overloads, which build the views from that layout, or from bind, which wraps a view
 * already inflated from it. Overloads without a component fetch the default binding component and
 * delegate to the deprecated overloads that take one explicitly.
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

public abstract class DialogNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoNetwork;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  /**
   * Only passes the views found by the caller into the final fields; the component, root and
   * observed-field count go to ViewDataBinding unchanged.
   */
  protected DialogNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNetwork, TextView tvCancel, TextView tvConfirm, TextView tvNoNetwork,
      View viewLineHorizontal, View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNetwork = ivNoNetwork;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoNetwork = tvNoNetwork;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoNetworkBinding>inflateInternal(inflater, R.layout.dialog_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<DialogNoNetworkBinding>inflateInternal(inflater, R.layout.dialog_no_network, null, false, component);
  }

  public static DialogNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_no_network.
    return (DialogNoNetworkBinding)bind(component, view, R.layout.dialog_no_network);
  }
}
