/*
 * Holds the views of layout activity_push_live and a PushLiveViewModel variable for a subclass to
 * bind. The constructor stores each view as a final field after ViewDataBinding is set up with the
 * local field count. Every inflate and bind path ends in a ViewDataBinding call keyed by the
 * activity_push_live layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import jr.yaodian.live.vm.PushLiveViewModel;

/**
 * The abstract binding of layout activity_push_live: the views and variables its FragmentPushLiveBinding binds.
 */
public abstract class PushLiveBaseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout flCountdown;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final LinearLayout llPauseLive;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvPauseTime;

  @NonNull
  public final TextView tvPushCountdown;

  @NonNull
  public final TextView viewerCount;

  @Bindable
  protected PushLiveViewModel mPushLiveViewModel;

  protected PushLiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container, FrameLayout flCountdown, FrameLayout previewContainer, LinearLayout llPauseLive, SurfaceView surfaceView, TextView tvPauseTime, TextView tvPushCountdown, TextView viewerCount) {
    // _localFieldCount sizes the base class's table of observed fields; the view arguments are
    // only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flCountdown = flCountdown;
    this.previewContainer = previewContainer;
    this.llPauseLive = llPauseLive;
    this.surfaceView = surfaceView;
    this.tvPauseTime = tvPauseTime;
    this.tvPushCountdown = tvPushCountdown;
    this.viewerCount = viewerCount;
  }

  @Nullable
  public PushLiveViewModel getPushLiveViewModel() {
    return mPushLiveViewModel;
  }

  @NonNull
  public static PushLiveBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom component is only used through the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushLiveBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushLiveBaseBinding>inflateInternal(inflater, jr.yaodian.live.R.layout.activity_push_live, root, attachToRoot, component);
  }

  @NonNull
  public static PushLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushLiveBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<PushLiveBaseBinding>inflateInternal(inflater, jr.yaodian.live.R.layout.activity_push_live, null, false, component);
  }

  public static PushLiveBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushLiveBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil builds for the view, and the cast to
    // this type depends on that id matching.
    return (PushLiveBaseBinding) bind(component, view, jr.yaodian.live.R.layout.activity_push_live);
  }
}
