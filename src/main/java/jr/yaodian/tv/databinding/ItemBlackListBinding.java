/*
 * Abstract binding for a black list row. It holds the label text and avatar view and one
 * POBlackList variable. The setter and getter are named setPoBlackList and getPoBlackList, but
 * both work on the field mBlackList. Static inflate and bind factories supply the default
 * component or a detached parent and pass the layout id to ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.po.POBlackList;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final BaseImageView avatarView;

  /**
   * Written by the abstract setPoBlackList and returned unchanged by getPoBlackList.
   */
  @Bindable
  public POBlackList mBlackList;

  /**
   * Views arrive label first, then avatar, so a subclass must pass them in that order.
   */
  public ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, BaseImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.avatarView = avatarView;
  }

  public abstract void setPoBlackList(@Nullable POBlackList poBlackList);

  @Nullable
  public POBlackList getPoBlackList() {
    return mBlackList;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind overload here uses the same id R.layout.item_black_list, and they must stay equal.
    return (ItemBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return (ItemBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a binding of another class here throws
    // ClassCastException.
    return (ItemBlackListBinding)bind(component, view, R.layout.item_black_list);
  }
}
