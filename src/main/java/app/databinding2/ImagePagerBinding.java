package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout fragment_guide_page: the views and variables its ViewPagerBindingImpl2 binds.
 */
public abstract class ImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView42;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.TextView textView54;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpUi;

  protected ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView2, android.widget.ImageView imageView42, android.widget.ImageView imageView3, android.widget.TextView textView54, androidx.viewpager2.widget.ViewPager2 vpUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView42 = imageView42;
    this.imageView3 = imageView3;
    this.textView54 = textView54;
    this.vpUi = vpUi;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePagerBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.fragment_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImagePagerBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.fragment_guide_page, null, false, component);
  }

  public static ImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePagerBinding) bind(component, view, jr.yaodian.tv.R.layout.fragment_guide_page);
  }
}
