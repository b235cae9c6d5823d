/*
 * Wraps the view_data_status layout, whose only referenced view is the TextView textNoData. With
 * no bindable variables, the binding just gives typed access to that text view. The static inflate
 * and bind overloads choose the layout and the binding component and leave creating the concrete
 * subclass to the data binding library.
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

public abstract class ViewDataStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView textNoData;

  protected ViewDataStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNoData = textNoData;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, which stays null
   * unless the app installed one with setDefaultComponent.
   */
  @NonNull
  public static ViewDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDataStatusBinding>inflateInternal(inflater, R.layout.view_data_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDataStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDataStatusBinding>inflateInternal(inflater, R.layout.view_data_status, null, false, component);
  }

  /**
   * For a view already inflated from view_data_status; no new views are created.
   */
  @NonNull
  public static ViewDataStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDataStatusBinding)bind(component, view, R.layout.view_data_status);
  }
}
