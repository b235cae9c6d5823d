/*
 * Declares the contract for the live-chat anchor item. It holds seven final view references and
 * three bindable variables: a context, a recent-contact record and a recent-contact view model.
 * Static factories inflate item_live_chat_anchor or attach to an inflated view, resolving the
 * default binding component when none is given and then delegating to the base class with the
 * layout id. The setters are abstract, so the concrete binding decides how each assignment marks
 * state dirty and schedules a rebind. The getters only read the backing fields.
 */
package jr.yaodian.tv.databinding;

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

import com.zalnelor.im.been.RecentContactBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.RecentViewModel;

public abstract class ItemLiveChatAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final BaseImageView genderIcon;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Backing fields are public so the concrete subclass reads them directly during binding; each
   * stays null until its setter runs.
   */
  @Bindable
  public Context mContext;

  @Bindable
  public RecentContactBeen mRecentMessage;

  @Bindable
  public RecentViewModel mRecentViewModel;

  /**
   * All seven views are resolved by the subclass and stored once; _localFieldCount goes straight
   * to the base class.
   */
  public ItemLiveChatAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, BaseImageView avatarImage, ImageView vipIcon,
      BaseImageView genderIcon, TextView followButton, TextView levelText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.followButton = followButton;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  /**
   * Attaches to an existing item_live_chat_anchor view with the default binding component.
   */
  public static ItemLiveChatAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveChatAnchorBinding)bind(component, view, R.layout.item_live_chat_anchor);
  }

  @NonNull
  public static ItemLiveChatAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveChatAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveChatAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // item_live_chat_anchor.
    return (ItemLiveChatAnchorBinding)inflateInternal(inflater, R.layout.item_live_chat_anchor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveChatAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet in any view hierarchy.
    return (ItemLiveChatAnchorBinding)inflateInternal(inflater, R.layout.item_live_chat_anchor, null, false, component);
  }

  /**
   * Abstract so that each implementation chooses whether storing the context also triggers a
   * rebind.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    // Returns the last value set, or null before any setContext call.
    return mContext;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit for the record and rebind the row.
   */
  public abstract void setRecentMessage(@Nullable RecentContactBeen recentMessage);

  @Nullable
  public RecentContactBeen getRecentMessage() {
    return mRecentMessage;
  }

  /**
   * Abstract so the implementation can flag the view model change and rewire the click command
   * that comes from it.
   */
  public abstract void setRecentViewModel(@Nullable RecentViewModel recentViewModel);

  @Nullable
  public RecentViewModel getRecentViewModel() {
    return mRecentViewModel;
  }
}
