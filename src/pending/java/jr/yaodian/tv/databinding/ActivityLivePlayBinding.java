/*
 * Holds typed handles to the live-play layout's thirteen views, among them the player container,
 * the video view, the progress view and the message view, plus a LivePlayViewModel slot. Static
 * factories inflate activity_live_play or bind an existing view from it. Each overload without a
 * component fetches DataBindingUtil's default component and delegates to the overload that takes
 * one, which calls inflateInternal. A subclass supplies setLivePlay and the binding pass.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;
import jr.yaodian.tv.live.widget.ExpandMsgView;
import jr.yaodian.tv.widget.LiveShowProgress;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

public abstract class ActivityLivePlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ExpandMsgView messageView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final FrameLayout controlContainer;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final BaseImageView backgroundImage;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LiveShowProgress progressView;

  @NonNull
  public final TextView titleText;

  /**
   * Returned by getLivePlay; only the subclass's setLivePlay writes it.
   */
  @Bindable
  public LivePlayViewModel mLivePlay;

  /**
   * Takes the thirteen views already cast, in this fixed order, and stores each one in the
   * matching final field. A subclass that swaps two arguments of the same type, such as two
   * FrameLayouts, would silently store each view under the wrong name.
   */
  public ActivityLivePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ExpandMsgView messageView, FrameLayout playerContainer,
      FrameLayout loadingContainer, FrameLayout controlContainer, FrameLayout coverContainer,
      ImageView posterImage, BaseImageView backgroundImage, FrameLayout overlayContainer,
      IjkVideoView videoView, TextView timeText, LiveShowProgress progressView, TextView titleText) {
    // _localFieldCount is passed straight to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageView = messageView;
    this.playerContainer = playerContainer;
    this.loadingContainer = loadingContainer;
    this.controlContainer = controlContainer;
    this.coverContainer = coverContainer;
    this.posterImage = posterImage;
    this.backgroundImage = backgroundImage;
    this.overlayContainer = overlayContainer;
    this.videoView = videoView;
    this.timeText = timeText;
    this.progressView = progressView;
    this.titleText = titleText;
  }

  public abstract void setLivePlay(@Nullable LivePlayViewModel livePlay);

  @Nullable
  public LivePlayViewModel getLivePlay() {
    return mLivePlay;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter casts the result, so activity_live_play must yield this binding type.
    return ViewDataBinding.<ActivityLivePlayBinding>inflateInternal(inflater, R.layout.activity_live_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and false.
    return ViewDataBinding.<ActivityLivePlayBinding>inflateInternal(inflater, R.layout.activity_live_play, null, false, component);
  }

  public static ActivityLivePlayBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_live_play; any other layout fails the cast.
    return (ActivityLivePlayBinding)bind(component, view, R.layout.activity_live_play);
  }
}
