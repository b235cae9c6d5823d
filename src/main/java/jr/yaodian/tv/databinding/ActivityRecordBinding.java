/*
 * Holds typed references to the views of the activity_record layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate or bind
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to its sibling.
 * That sibling hands R.layout.activity_record to ViewDataBinding, which creates the concrete
 * binding for the layout. The view fields are final and set once in the constructor, so a binding
 * always refers to the views it was built over.
 */
package jr.yaodian.tv.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.RecordingProgressView;

/**
 * Callers use this type, while ActivityRecordBindingImpl supplies the view lookup and the rebind
 * methods.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView cameraView;

  @NonNull
  public final BaseImageView closeImage;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final BaseImageView coverImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final RecordingProgressView progressView;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final BaseImageView actionImage;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final BaseImageView shareImage;

  @NonNull
  public final LinearLayout recordPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView titleText;

  /**
   * Views are matched by position, and the parameter order differs from the field order, so a
   * subclass must pass each view in this parameter order. The implementation passes 0 for
   * _localFieldCount, so no observable slots are reserved.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topBar, TextView titleText, BaseImageView coverImage,
      LinearLayout leftPanel, LinearLayout rightPanel, ImageView statusIcon,
      BaseImageView actionImage, LinearLayout bottomPanel, BaseImageView shareImage,
      LinearLayout recordPanel, BaseImageView closeImage, RecordingProgressView progressView,
      GLSurfaceView cameraView, LinearLayout controlPanel, FrameLayout previewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.statusIcon = statusIcon;
    this.actionImage = actionImage;
    this.bottomPanel = bottomPanel;
    this.shareImage = shareImage;
    this.recordPanel = recordPanel;
    this.closeImage = closeImage;
    this.progressView = progressView;
    this.cameraView = cameraView;
    this.controlPanel = controlPanel;
    this.previewFrame = previewFrame;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a hierarchy or
    // set it as content.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated root becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root also supplies the layout parameters of the inflated root view.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    // Wraps an existing view, such as one set by setContentView, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so the cast holds only for a view inflated
    // from activity_record.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
