/*
 * Holds typed references to the seven views of the link-apply list item, and offers static
 * factories that either inflate the item_link_apply_list layout or attach to a view already
 * inflated from it. Each overload without a component argument forwards to its component-taking
 * form with the default binding component. Those forms pass the layout id to the data binding base
 * class and cast the result back to this type. The view fields are final and set once in the
 * constructor, so a subclass must supply every view when it is built.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class ItemLinkApplyListBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final BaseImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Takes views that a subclass has already resolved; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public ItemLinkApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, BaseImageView avatarImage, BaseImageView logoImage, TextView nameText,
      TextView statusText, TextView timeText, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.arrowIcon = arrowIcon;
  }

  /**
   * Attaches to an existing view inflated from item_link_apply_list, using the default binding
   * component.
   */
  public static ItemLinkApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLinkApplyListBinding)bind(component, view, R.layout.item_link_apply_list);
  }

  @NonNull
  public static ItemLinkApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinkApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // item_link_apply_list.
    return (ItemLinkApplyListBinding)inflateInternal(inflater, R.layout.item_link_apply_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLinkApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // adds it to a container itself.
    return (ItemLinkApplyListBinding)inflateInternal(inflater, R.layout.item_link_apply_list, null, false, component);
  }
}
