/*
 * Declares the five view fields of fragment_guide_page and static inflate and bind entry points
 * for that layout. Every path calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id, and the concrete binding created there hands its views to the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
 * The abstract binding of layout fragment_guide_page: the views and variables its FragmentGuidePageBindingImpl binds.
 */
public abstract class ImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstIndicator;

  @NonNull
  public final android.widget.ImageView secondIndicator;

  @NonNull
  public final android.widget.ImageView thirdIndicator;

  @NonNull
  public final android.widget.TextView container;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The three indicators are all ImageViews, so swapping two of them still compiles but assigns
   * the wrong view. Callers must pass them in the declared order.
   */
  protected ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstIndicator, android.widget.ImageView secondIndicator, android.widget.ImageView thirdIndicator, android.widget.TextView container, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.thirdIndicator = thirdIndicator;
    this.container = container;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast through the type argument holds only because the layout id is fragment_guide_page.
    return ViewDataBinding.<ImagePagerBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.fragment_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ImagePagerBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.fragment_guide_page, null, false, component);
  }

  public static ImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_guide_page view rather than inflating a new one.
    return (ImagePagerBinding) bind(component, view, jr.yaodian.tv.R.layout.fragment_guide_page);
  }
}
