/*
 * An abstract data-binding base for the dialog_user_card layout. Its constructor sets final
 * references to the card's views from the views a concrete subclass maps. The static inflate and
 * bind factories all pass the same layout id to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component. The object returned is therefore the concrete subclass
 * registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_user_card: the views and variables its UserCardBinding binds.
 */
public abstract class AbstractUserCardBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and annotated non-null. The constructor sets each one once,
   * so the layout is expected to keep a view for every field.
   */
  @NonNull
  public final ConstraintLayout constCard;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * views are stored in parameter order, so a subclass must pass them in exactly this order.
   */
  protected AbstractUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constCard, ImageView avatarImage, ImageView ivManager, ImageView actionImage, LinearLayout llFlag, TextView tvAge, TextView tvCount, TextView actionText, TextView tvGender, TextView introText, TextView userNameText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constCard = constCard;
    this.avatarImage = avatarImage;
    this.ivManager = ivManager;
    this.actionImage = actionImage;
    this.llFlag = llFlag;
    this.tvAge = tvAge;
    this.tvCount = tvCount;
    this.actionText = actionText;
    this.tvGender = tvGender;
    this.introText = introText;
    this.userNameText = userNameText;
    this.viewLine = viewLine;
  }

  /**
   * Delegates with the default component. Callers should prefer this over the deprecated overload
   * that takes a component.
   */
  @NonNull
  public static AbstractUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates dialog_user_card into root, attaching it only when attachToRoot is
   * true, and returns the binding mapped for the layout.
   */
  @NonNull
  @Deprecated
  public static AbstractUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractUserCardBinding>inflateInternal(inflater, jr.yaodian.live.R.layout.dialog_user_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the default component.
   */
  @NonNull
  public static AbstractUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false, the inflated tree gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static AbstractUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractUserCardBinding>inflateInternal(inflater, jr.yaodian.live.R.layout.dialog_user_card, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a dialog_user_card layout.
   */
  public static AbstractUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper returning this type for dialog_user_card.
    return (AbstractUserCardBinding) bind(component, view, jr.yaodian.live.R.layout.dialog_user_card);
  }
}
