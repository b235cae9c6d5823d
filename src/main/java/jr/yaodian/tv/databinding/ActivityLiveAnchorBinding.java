/*
 * Holds typed handles to the anchor-profile layout's seven views and a LiveAnchorViewModel slot,
 * plus static factories for that layout. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one, which call
 * inflateInternal with activity_live_anchor. bind casts the binding attached to a view that
 * already exists. The concrete subclass defines how setLiveAnchor triggers a rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.LiveAnchorViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TitleView titleView;

  /**
   * Read by getLiveAnchor and by the subclass's click handling and binding pass.
   */
  @Bindable
  public LiveAnchorViewModel mLiveAnchor;

  /**
   * Views arrive already cast and in this parameter order, which the subclass must follow when it
   * passes array slots.
   */
  public ActivityLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView descriptionText, ImageView followImage,
      TextView followText, ImageView shareImage, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.followImage = followImage;
    this.followText = followText;
    this.shareImage = shareImage;
    this.titleView = titleView;
  }

  public abstract void setLiveAnchor(@Nullable LiveAnchorViewModel liveAnchor);

  @Nullable
  public LiveAnchorViewModel getLiveAnchor() {
    return mLiveAnchor;
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_live_anchor yields this binding type.
    return ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, null, false, component);
  }

  public static ActivityLiveAnchorBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_live_anchor.
    return (ActivityLiveAnchorBinding)bind(component, view, R.layout.activity_live_anchor);
  }
}
