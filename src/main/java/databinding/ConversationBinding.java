/*
 * Abstract base for the custom conversation screen's binding. It holds the top bar with its back,
 * title, more and add-friend controls, plus a FrameLayout container, as final fields set once by
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout activity_custom_conversation: the views its ActivityCustomConversationBindingImpl binds.
 */
public abstract class ConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final FrameLayout container;

  /**
   * Protected, so only a subclass can build it; the view arguments are taken in field order and
   * stored without checks.
   */
  protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topBar, ImageView ivBack, TextView tvTitle, ImageView ivMore, TextView tvAddFriend, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivMore = ivMore;
    this.tvAddFriend = tvAddFriend;
    this.container = container;
  }
}
