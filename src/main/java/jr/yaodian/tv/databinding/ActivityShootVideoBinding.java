/*
 * Declares the typed binding for the activity_shoot_video layout. Its final fields hold the camera
 * preview texture, the capture and option buttons, the progress overlay and a nested loading
 * binding, plus a ShootVideoViewModel slot. Every static inflate or bind helper ends in
 * ViewDataBinding with this layout id, and a generated subclass provides the views and implements
 * setShootVideo.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import databinding.DialogLoadingBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.video.activity.camera.AutoFitTextureView;
import jr.yaodian.tv.ui.video.vm.ShootVideoViewModel;

public abstract class ActivityShootVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final ConstraintLayout constProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConversionCamera;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivProportion;

  @NonNull
  public final ImageView ivStartShoot;

  /**
   * The loading field is a binding for an included layout, not a view. Its own root and fields are
   * reached through this object.
   */
  @NonNull
  public final DialogLoadingBinding loading;

  /**
   * The camera preview surface. AutoFitTextureView is a project class from the camera package.
   */
  @NonNull
  public final AutoFitTextureView svVideo;

  @NonNull
  public final TextView tvImportVideo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View viewProgressBg;

  /**
   * Holds the model that getShootVideo returns. Only the subclass's setShootVideo assigns it.
   */
  @Bindable
  protected ShootVideoViewModel mShootVideo;

  /**
   * Parameter order must match the subclass's super call, because each argument is a positional
   * cast from its bindings array.
   */
  protected ActivityShootVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgress, ConstraintLayout constProgress, ImageView ivBack,
      ImageView ivConversionCamera, ImageView ivFlash, ImageView ivProportion,
      ImageView ivStartShoot, DialogLoadingBinding loading, AutoFitTextureView svVideo,
      TextView tvImportVideo, TextView tvTime, View viewProgressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.constProgress = constProgress;
    this.ivBack = ivBack;
    this.ivConversionCamera = ivConversionCamera;
    this.ivFlash = ivFlash;
    this.ivProportion = ivProportion;
    this.ivStartShoot = ivStartShoot;
    this.loading = loading;
    this.svVideo = svVideo;
    this.tvImportVideo = tvImportVideo;
    this.tvTime = tvTime;
    this.viewProgressBg = viewProgressBg;
  }

  /**
   * Implemented by the generated subclass, which decides whether a new model triggers a rebind.
   */
  public abstract void setShootVideo(@Nullable ShootVideoViewModel shootVideo);

  @Nullable
  public ShootVideoViewModel getShootVideo() {
    return mShootVideo;
  }

  @NonNull
  public static ActivityShootVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so inflation happens with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityShootVideoBinding>inflateInternal(inflater, R.layout.activity_shoot_video, null, false, component);
  }

  @NonNull
  public static ActivityShootVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root as part of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShootVideoBinding>inflateInternal(inflater, R.layout.activity_shoot_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShootVideoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class for the given view.
    return (ActivityShootVideoBinding)bind(component, view, R.layout.activity_shoot_video);
  }
}
