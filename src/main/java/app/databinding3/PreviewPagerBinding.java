/*
 * Holds a preview pager's container frame, its close and delete buttons and its ViewPager2, each
 * set once from a constructor argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PreviewPagerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * ivClose comes before ivDelete. Both are ImageViews, so a call with them swapped compiles but
   * binds the wrong button.
   */
  public PreviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivClose, ImageView ivDelete, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.viewPager = viewPager;
  }
}
