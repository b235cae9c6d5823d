/*
 * Holds typed references to the views of the video-shooting screen, together with the binding of
 * an included loading layout and a bindable ShootVideoViewModel. A concrete subclass maps the
 * views and passes them to the constructor, which stores each one in a final field, so the view
 * references never change after construction. Only viewModel can be replaced later.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import databinding.DialogLoadingBinding;
import jr.yaodian.tv.ui.video.activity.camera.AutoFitTextureView;
import jr.yaodian.shortvideo.vm.ShootVideoViewModel;
import jr.yaodian.shortvideo.widget.RecordTimelineView;

public abstract class ShootVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final FrameLayout recordFrame;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final ImageView shutterIcon;

  /**
   * The included layout is exposed as its own binding rather than as a view, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final DialogLoadingBinding shootControls;

  @NonNull
  public final RecordTimelineView timelineView;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public ShootVideoViewModel viewModel;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order.
   */
  public ShootVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar progressBar, ConstraintLayout rootLayout, FrameLayout cameraFrame,
      FrameLayout recordFrame, ImageView flashIcon, TextView timerText, TextView countText,
      ImageView switchIcon, ImageView shutterIcon, DialogLoadingBinding shootControls,
      RecordTimelineView timelineView, AutoFitTextureView textureView, TextView hintText,
      TextView tipText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.cameraFrame = cameraFrame;
    this.recordFrame = recordFrame;
    this.flashIcon = flashIcon;
    this.timerText = timerText;
    this.countText = countText;
    this.switchIcon = switchIcon;
    this.shutterIcon = shutterIcon;
    this.shootControls = shootControls;
    this.timelineView = timelineView;
    this.textureView = textureView;
    this.hintText = hintText;
    this.tipText = tipText;
  }
}
