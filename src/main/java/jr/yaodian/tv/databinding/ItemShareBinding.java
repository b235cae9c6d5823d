/*
 * Abstract binding for the item_share layout: it holds the three views found in that layout and
 * the ShareItem they display. Its static factories either inflate the layout or attach to an
 * existing view. The inflate and bind overloads without a component fall through to the deprecated
 * ones with DataBindingUtil's default component, which pass the layout id to ViewDataBinding. The
 * generated subclass writes the views when setShareItemEntity is called.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import app.common.core.share.model.ShareItem;

import jr.yaodian.tv.R;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView shareImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTitle;

  /**
   * Stored by the subclass's setter and returned by getShareItemEntity; null until a ShareItem is
   * set.
   */
  @Bindable
  public ShareItem mShareItemEntity;

  /**
   * The subclass finds the views and passes them in this order; they stay fixed for the life of
   * the binding.
   */
  public ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView shareImage, LinearLayout shareLayout, TextView shareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
    this.shareTitle = shareTitle;
  }

  public abstract void setShareItemEntity(@Nullable ShareItem shareItemEntity);

  @Nullable
  public ShareItem getShareItemEntity() {
    return mShareItemEntity;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, so the caller has to add it
    // to a container itself.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses item_share's layout id, which is what makes the cast to this binding type
    // hold.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}
