/*
 * Gives typed, non-null references to the views of the fragment_ranklist_layout layout, so callers
 * reach them without looking them up by id. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_ranklist_layout, and the
 * overloads without a component fill it in with DataBindingUtil.getDefaultComponent(). The class
 * declares no variables, so a concrete subclass such as FragmentRanklistLayoutBindingImpl only has
 * to pass the eight views to the constructor.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class FragmentRanklistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView backgroundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Button actionButton;

  /**
   * Views arrive by position, so the argument order must match the subclass call; _localFieldCount
   * sizes the table of observed fields that ViewDataBinding keeps.
   */
  public FragmentRanklistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView backgroundImage, TextView titleText, LinearLayout container, TextView subtitleText,
      ViewPager viewPager, TabLayout tabLayout, RelativeLayout headerLayout, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the delegate assumes the view came
   * from fragment_ranklist_layout.
   */
  public static FragmentRanklistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRanklistLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRanklistLayoutBinding)bind(component, view, R.layout.fragment_ranklist_layout);
  }

  /**
   * Inflates with no parent and without attaching, through the overload that passes null and
   * false.
   */
  @NonNull
  public static FragmentRanklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRanklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRanklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRanklistLayoutBinding)inflateInternal(inflater, R.layout.fragment_ranklist_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRanklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRanklistLayoutBinding)inflateInternal(inflater, R.layout.fragment_ranklist_layout, null, false, component);
  }
}
