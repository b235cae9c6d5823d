/*
 * Abstract base binding that holds the views of a layout built from an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a SmartRefreshLayout, a FrameLayout and a ViewPager2. It
 * also holds a nested AbstractBannerBinding. Each is assigned once in the constructor, after
 * ViewDataBinding's setup, and exposed as a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a child binding rather than a View, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final AbstractBannerBinding toolbarBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in a fixed order in which several share a type; the two ViewGroup-style
   * parameters and the last two are easy to swap without a compile error only where the types
   * match, as with TextView and the other Views.
   */
  public FragmentHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout,
      AbstractBannerBinding toolbarBanner, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.frameLayout = frameLayout;
    this.toolbarBinding = toolbarBanner;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
