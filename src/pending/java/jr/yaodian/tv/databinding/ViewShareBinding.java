/*
 * Exposes the RecyclerView, title and cancel text views of the view_share layout, plus one
 * bindable ShareView variable. Static factories inflate or bind that layout, and all of them hand
 * R.layout.view_share to the data binding library and cast what it returns. Subclasses implement
 * setShareView. The getter only returns the stored field, which is null until it is set.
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
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.share.view.ShareView;

public abstract class ViewShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView cancelText;
  /**
   * Last value given to setShareView; it may be null.
   */
  @Bindable
  public ShareView mShareView;


  public ViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
      TextView titleText,
      TextView cancelText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  /**
   * Declared here so callers can set the variable without knowing the concrete binding class.
   */
  public abstract void setShareView(@Nullable ShareView shareView);

  @Nullable
  public ShareView getShareView() {
    return mShareView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return (ViewShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share, null, false, component);
  }

  public static ViewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from view_share; no views are created.
    return (ViewShareBinding)bind(component, view, R.layout.view_share);
  }
}
