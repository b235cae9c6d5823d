/*
 * Abstract binding for the recent_item layout, combining fourteen view references with three
 * bindable variables: a Context, a RecentContactBeen and a RecentViewModel. The views are final
 * and set once in the constructor. The variables live in public fields that the concrete getters
 * read and that abstract setters, supplied by a subclass, write. Factories inflate or bind
 * R.layout.recent_item through ViewDataBinding, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jr.yaodian.tv.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.emoji.widget.EmotionTextView;
import com.zalnelor.im.been.RecentContactBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.RecentViewModel;

public abstract class RecentItemBinding extends ViewDataBinding {
  @Bindable
  public Context mContext;

  @Bindable
  public RecentContactBeen mRecentMessage;

  @Bindable
  public RecentViewModel mRecentViewModel;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final EmotionTextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout unreadLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Fourteen views come in a fixed order led by itemLayout, unreadLayout and bottomLayout. This
   * order differs from the field declaration order, and several adjacent parameters share a type,
   * so a subclass must follow this signature exactly.
   */
  public RecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, RelativeLayout unreadLayout, LinearLayout bottomLayout,
      TextView nameText, BaseImageView avatarImage, ImageView statusImage, LinearLayout contentLayout,
      TextView timeText, EmotionTextView messageText, TextView countText, TextView dateText,
      TextView titleText, TextView subtitleText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.unreadLayout = unreadLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.messageText = messageText;
    this.countText = countText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentItemBinding>inflateInternal(inflater, R.layout.recent_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<RecentItemBinding>inflateInternal(inflater, R.layout.recent_item, null, false, component);
  }

  public static RecentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under recent_item to this type.
    return (RecentItemBinding)bind(component, view, R.layout.recent_item);
  }

  /**
   * Abstract, so the subclass decides how the value is stored and whether a rebind follows. The
   * getter only reads mContext.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    // Returns null until the field has been assigned.
    return mContext;
  }

  /**
   * Sets the item's data source. As with the other setters, the annotation allows null.
   */
  public abstract void setRecentMessage(@Nullable RecentContactBeen recentMessage);

  @Nullable
  public RecentContactBeen getRecentMessage() {
    return mRecentMessage;
  }

  public abstract void setRecentViewModel(@Nullable RecentViewModel recentViewModel);

  @Nullable
  public RecentViewModel getRecentViewModel() {
    // Reads the field directly, so it reflects the last assignment even if no binding pass has run
    // yet.
    return mRecentViewModel;
  }
}
