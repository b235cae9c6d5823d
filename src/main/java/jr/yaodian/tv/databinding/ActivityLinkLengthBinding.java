/*
 * Holds typed handles to the link-length layout's views and a LinkLengthViewModel slot, plus
 * static factories that inflate or bind that layout. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * hands the layout resource to inflateInternal, while bind casts the binding found for an existing
 * view. Subclasses supply setLinkLength.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jr.yaodian.tv.personal.LinkLengthViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityLinkLengthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TitleView titleView;

  /**
   * Read through getLinkLength and written only by the subclass's setLinkLength.
   */
  @Bindable
  public LinkLengthViewModel mLinkLength;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already resolved
   * by the subclass.
   */
  public ActivityLinkLengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewPager viewPager, TextView lengthText, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPager = viewPager;
    this.lengthText = lengthText;
    this.titleView = titleView;
  }

  public abstract void setLinkLength(@Nullable LinkLengthViewModel linkLength);

  @Nullable
  public LinkLengthViewModel getLinkLength() {
    return mLinkLength;
  }

  @NonNull
  public static ActivityLinkLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged, so a null root with false yields a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter casts the result, so the layout must yield this binding type.
    return ViewDataBinding.<ActivityLinkLengthBinding>inflateInternal(inflater, R.layout.activity_link_length, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLinkLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkLengthBinding>inflateInternal(inflater, R.layout.activity_link_length, null, false, component);
  }

  public static ActivityLinkLengthBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkLengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_link_length.
    return (ActivityLinkLengthBinding)bind(component, view, R.layout.activity_link_length);
  }
}
