/*
 * Exposes the drawer layout, the ViewPager2 and the frame container of activity_pull_live as
 * public final fields, so callers reach them without id lookups. The subclass that maps the layout
 * supplies the three views and its local field count through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The abstract binding of layout activity_pull_live: the views its PullPageBinding binds.
 */
public abstract class DrawerPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout container;

  protected DrawerPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, ViewPager2 viewPager, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.viewPager = viewPager;
    this.container = container;
  }
}
