/*
 * Holds typed references to a layout's views (a surface container, a surface view, two images, a
 * root ConstraintLayout and an included ItemEditBottomBinding), plus the bindable mVideoViewModel;
 * the subclass resolves each view from the inflated layout and passes it in.
 */
package app.databinding3;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.vm.EditVideoViewModel;

public abstract class EditVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ItemEditBottomBinding bottomBinding;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Has no typed setter here, so callers set it through the subclass's setVariable with its
   * variable id.
   */
  @Bindable
  public EditVideoViewModel mVideoViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; every
   * view argument is stored as given.
   */
  public EditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout surfaceContainer, ItemEditBottomBinding bottomBinding, ImageView firstImage,
      ImageView secondImage, ConstraintLayout rootLayout, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceContainer = surfaceContainer;
    this.bottomBinding = bottomBinding;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rootLayout = rootLayout;
    this.surfaceView = surfaceView;
  }
}
