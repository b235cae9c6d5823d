/*
 * Exposes the icon and message views of the view_network_error layout together with one bindable
 * property, the NetworkErrorView whose state drives the binding. The inflate and bind overloads
 * all resolve to the deprecated variants that take an explicit component, default to
 * DataBindingUtil's default component, and cast the result to this type. A subclass must implement
 * setErrorView so that a change is recorded and a rebind is scheduled. getErrorView only reads the
 * stored field.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.widget.NetworkErrorView;

public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView iconView;

  @NonNull
  public final TextView messageView;

  /**
   * Change it through setErrorView. A direct assignment sets no dirty bit and sends no change
   * notice, so no rebind follows and the views keep the old click command.
   */
  @Bindable
  public NetworkErrorView mErrorView;

  /**
   * Stores the two views exactly as the subclass resolved them; no id check happens here.
   */
  public ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView iconView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
  }

  public static ViewNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast holds as long as that
    // lookup yields a subtype of this class.
    return (ViewNetworkErrorBinding)ViewDataBinding.bind(component, view, R.layout.view_network_error);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNetworkErrorBinding)ViewDataBinding.<ViewNetworkErrorBinding>inflateInternal(inflater, R.layout.view_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new tree is not attached and gets no parent layout
    // parameters.
    return (ViewNetworkErrorBinding)ViewDataBinding.<ViewNetworkErrorBinding>inflateInternal(inflater, R.layout.view_network_error, null, false, component);
  }

  public abstract void setErrorView(@Nullable NetworkErrorView errorView);

  @Nullable
  public NetworkErrorView getErrorView() {
    return mErrorView;
  }
}
