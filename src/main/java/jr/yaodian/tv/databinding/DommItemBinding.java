/*
 * Gives typed access to the domm_item layout through its TextView, its ImageView and its root
 * LinearLayout. The static factories route to ViewDataBinding.bind for a view that is already
 * inflated, or to inflateInternal for a new inflation. Both are keyed by R.layout.domm_item, and
 * the overloads without a component pass DataBindingUtil's default one. The subclass finds the
 * three views and hands them to the constructor, which keeps them in final fields.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class DommItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * rootLayout is the layout's root view, and here it comes in through this constructor instead of
   * being kept in the subclass. The count passed on is the number of observable fields watched.
   */
  public DommItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LinearLayout rootLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  public static DommItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DommItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DommItemBinding)bind(component, view, R.layout.domm_item);
  }

  @NonNull
  public static DommItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false only gives the item root that parent's layout
    // params; it does not add the item to the parent.
    return (DommItemBinding)inflateInternal(inflater, R.layout.domm_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DommItemBinding)inflateInternal(inflater, R.layout.domm_item, null, false, component);
  }
}
