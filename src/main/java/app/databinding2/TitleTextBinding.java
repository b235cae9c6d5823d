/*
 * Exposes the image and title text of the view_publice_welfare_empty layout, with no variables.
 * Static inflate and bind overloads reach ViewDataBinding's inflateInternal and bind with that
 * layout id, substituting DataBindingUtil.getDefaultComponent() where no component is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout view_publice_welfare_empty: the views and variables its TitleTextBindingImpl binds.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView12;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only two views, of different types, so a swapped argument pair fails to compile instead of
   * binding the wrong view.
   */
  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView12, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleTextBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_publice_welfare_empty, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<TitleTextBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_publice_welfare_empty, null, false, component);
  }

  public static TitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_publice_welfare_empty for the cast to hold.
    return (TitleTextBinding) bind(component, view, jr.yaodian.tv.R.layout.view_publice_welfare_empty);
  }
}
