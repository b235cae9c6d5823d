/*
 * Gives typed access to the five views of fragment_videopager, namely a TabLayout, a ViewPager,
 * two BaseImageViews and a LiveShowProgress, and has no bindable variables. The non-deprecated
 * factories supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate or bind using R.layout.fragment_videopager. A subclass receives the views through
 * the constructor.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.LiveShowProgress;

public abstract class FragmentVideopagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseImageView rightImage;

  /**
   * leftImage and rightImage share the type BaseImageView, so only their constructor position
   * keeps them apart.
   */
  @NonNull
  public final BaseImageView leftImage;

  @NonNull
  public final LiveShowProgress liveProgress;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order differs from field order, and subclasses pass arguments by position, so
   * swapping the two BaseImageView parameters would still compile but exchange left and right.
   */
  public FragmentVideopagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager, BaseImageView leftImage, BaseImageView rightImage,
      LiveShowProgress liveProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.liveProgress = liveProgress;
  }

  @NonNull
  public static FragmentVideopagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideopagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideopagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideopagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentVideopagerBinding>inflateInternal(inflater, R.layout.fragment_videopager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideopagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentVideopagerBinding>inflateInternal(inflater, R.layout.fragment_videopager, null, false, component);
  }

  @Deprecated
  public static FragmentVideopagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the fragment_videopager layout id instead of inflating a new
    // one.
    return (FragmentVideopagerBinding)bind(component, view, R.layout.fragment_videopager);
  }
}
