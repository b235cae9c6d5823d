/*
 * Abstract binding for the item_tempinfo layout: it holds eight views found in that layout and a
 * FeedEntity slot. The views include top and bottom RelativeLayouts, a cover image, title and time
 * texts, and an arrow icon. The static inflate overloads create the layout from a LayoutInflater,
 * either detached or under a parent, and the bind overloads wrap an existing view. The overloads
 * without a component use DataBindingUtil's default and delegate to ViewDataBinding with this
 * layout's id. What the FeedEntity does to the views is left to the subclass's setFeedEntity.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.FeedEntity;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class ItemTempinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final BaseImageView coverImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds whatever the subclass's setter last stored; the getter returns it as is, or null if none
   * was ever set.
   */
  @Bindable
  public FeedEntity mFeedEntity;

  /**
   * The subclass passes the views already found, in this parameter order; they stay fixed for the
   * life of the binding.
   */
  public ItemTempinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, RelativeLayout topLayout, BaseImageView coverImage,
      RelativeLayout bottomLayout, ImageView arrowImage, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.topLayout = topLayout;
    this.coverImage = coverImage;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setFeedEntity(@Nullable FeedEntity feedEntity);

  @Nullable
  public FeedEntity getFeedEntity() {
    return mFeedEntity;
  }

  @NonNull
  public static ItemTempinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item detached from any container.
    return ViewDataBinding.<ItemTempinfoBinding>inflateInternal(inflater, R.layout.item_tempinfo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTempinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTempinfoBinding>inflateInternal(inflater, R.layout.item_tempinfo, root, attachToRoot, component);
  }

  public static ItemTempinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses item_tempinfo's layout id, which is what makes the cast to this binding type
    // hold.
    return (ItemTempinfoBinding)bind(component, view, R.layout.item_tempinfo);
  }
}
