/*
 * Holds typed references to the fragment_home_video layout's MagicIndicator and ViewPager2 and
 * offers static factories that inflate that layout or bind an already inflated view tree. Each
 * inflate overload ends in inflateInternal with the same layout id, and each bind overload ends in
 * the inherited bind. Callers therefore receive whichever concrete subclass the data binding
 * runtime maps to this layout.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.tv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPageVideo;

  /**
   * The local field count goes straight to the base class, which uses it to size its table of
   * observed fields; both view references are final and fixed for the binding's life.
   */
  protected FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPageVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPageVideo = viewPageVideo;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params,
   * and getRoot on the result returns the inflated view.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_home_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one returned from a fragment's
   * onCreateView.
   */
  public static FragmentHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the cast is needed because the inherited bind returns the base
   * ViewDataBinding type.
   */
  @Deprecated
  public static FragmentHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeVideoBinding)bind(component, view, R.layout.fragment_home_video);
  }
}
