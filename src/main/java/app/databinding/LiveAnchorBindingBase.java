/*
 * Holds the seven views of item_live_hot as fields and offers static factories that either inflate
 * the layout or bind an already inflated view. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. Only those counterparts name
 * the item_live_hot layout id and call into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_live_hot: the views and variables its LiveAnchorBinding binds.
 */
public abstract class LiveAnchorBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * The subclass passes views in this parameter order; swapping two arguments of the same type
   * would compile and assign the wrong fields.
   */
  protected LiveAnchorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivLive, TextView tvFans, TextView tvHot, TextView tvHotTip, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLive = ivLive;
    this.tvFans = tvFans;
    this.tvHot = tvHot;
    this.tvHotTip = tvHotTip;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static LiveAnchorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAnchorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_live_hot into root, attaching it only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<LiveAnchorBindingBase>inflateInternal(inflater, jr.yaodian.live.R.layout.item_live_hot, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAnchorBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload so both entry points share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAnchorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached, so no layout params come from a
    // container.
    return ViewDataBinding.<LiveAnchorBindingBase>inflateInternal(inflater, jr.yaodian.live.R.layout.item_live_hot, null, false, component);
  }

  public static LiveAnchorBindingBase bind(@NonNull View view) {
    // Uses the default component and shares the deprecated overload's path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAnchorBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view by layout id, and the cast assumes the returned binding extends
    // this class.
    return (LiveAnchorBindingBase) bind(component, view, jr.yaodian.live.R.layout.item_live_hot);
  }
}
