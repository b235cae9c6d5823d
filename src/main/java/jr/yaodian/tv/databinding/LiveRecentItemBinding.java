/*
 * Binds the live_recent_item layout through nine final view fields for a recent-contact row. Three
 * @Bindable variables, a Context, a RecentContactBeen and a RecentViewModel, are exposed for the
 * layout to read. Views are set once through the constructor, while the variables come in later
 * through abstract setters whose concrete subclass decides how each value is stored and applied.
 * The getters return the stored fields. All bind and inflate overloads resolve to
 * ViewDataBinding's bind or inflateInternal with R.layout.live_recent_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.content.Context;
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

import com.zalnelor.emoji.widget.EmotionTextView;
import com.zalnelor.im.been.RecentContactBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.im.viewModel.RecentViewModel;

public abstract class LiveRecentItemBinding extends ViewDataBinding {
  /**
   * A bound variable, separate from the Context the views themselves hold. getContext returns this
   * field, which is null until assigned.
   */
  @Bindable
  public Context mContext;

  /**
   * Row data for the layout; null until assigned.
   */
  @Bindable
  public RecentContactBeen mRecentMessage;

  /**
   * View model available to the layout; like the other two variables, it is not set by the
   * constructor.
   */
  @Bindable
  public RecentViewModel mRecentViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final BaseImageView vipBadge;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EmotionTextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadText;

  public LiveRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BaseImageView avatarImage, ImageView genderIcon,
      BaseImageView vipBadge, TextView levelText, TextView nameText, EmotionTextView contentText,
      TextView timeText, TextView unreadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.vipBadge = vipBadge;
    this.levelText = levelText;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.unreadText = unreadText;
  }

  /**
   * Attaches to an existing live_recent_item view with the default component.
   */
  public static LiveRecentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of a live_recent_item layout.
   */
  @Deprecated
  public static LiveRecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveRecentItemBinding)bind(component, view, R.layout.live_recent_item);
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static LiveRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null parent and attachToRoot false.
   */
  @NonNull
  public static LiveRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveRecentItemBinding)inflateInternal(inflater, R.layout.live_recent_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied.
    return (LiveRecentItemBinding)inflateInternal(inflater, R.layout.live_recent_item, null, false, component);
  }

  /**
   * Abstract, so a concrete subclass defines how the Context is stored and applied to the views.
   */
  public abstract void setContext(@Nullable Context context);

  /**
   * Reads mContext directly, so the result is whatever was last stored there, or null.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Abstract; the concrete subclass decides how the recent message is stored and applied to the
   * views.
   */
  public abstract void setRecentMessage(@Nullable RecentContactBeen recentMessage);

  @Nullable
  public RecentContactBeen getRecentMessage() {
    return mRecentMessage;
  }

  /**
   * Abstract; the concrete subclass decides how the view model is stored and applied to the views.
   */
  public abstract void setRecentViewModel(@Nullable RecentViewModel recentViewModel);

  @Nullable
  public RecentViewModel getRecentViewModel() {
    return mRecentViewModel;
  }
}
