/*
 * Holds the views of one inflated view_daemon_mini_card layout and the DaemonMiniCard shown in
 * them. inflate builds the layout and bind wraps a root that is already inflated. Both go through
 * ViewDataBinding with the default binding component and return the concrete subclass, which
 * supplies setDaemonCard. The constructor fills every view field once, so callers reach views
 * directly instead of looking them up, and getDaemonCard reads back whatever card the subclass
 * stored.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.widget.DaemonMiniCard;

/**
 * The binding of the guard card (layout view_daemon_mini_card), the base of its
 * Impl: the views in the order and types of the Impl's super call. The tagged views keep the
 * Impl's names; the card's diamond and end-time lines are two of the Impl's untagged TextView slots (which
 * two is chosen, not shown); the slots nothing reads are named from their type and slot.
 */
public abstract class ViewDaemonMiniCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull public final Button confirmButton;
  @NonNull public final ConstraintLayout productLayout;
  @NonNull public final BaseImageView baseImageView16;
  @NonNull public final BaseImageView baseImageView23;
  @NonNull public final BaseImageView baseImageView17;
  @NonNull public final BaseImageView baseImageView19;
  @NonNull public final BaseImageView baseImageView21;
  @NonNull public final LinearLayout linearLayout12;
  @NonNull public final TextView tvDiamond;
  @NonNull public final TextView priceDetailText;
  @NonNull public final TextView tvEndTime;
  @NonNull public final TextView textView18;
  @NonNull public final TextView productTitleText;
  @NonNull public final TextView priceText;
  @NonNull public final TextView textView20;
  @NonNull public final TextView textView22;
  @NonNull public final TextView textView14;
  @NonNull public final TextView goldOptionText;
  @NonNull public final TextView silverOptionText;
  @NonNull public final TextView actionText;
  @NonNull public final TextView typeTagText;
  @NonNull public final View view13;

  @Bindable
  protected DaemonMiniCard mDaemonCard;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
   * watches; the super call has to run first, so the views are stored only after ViewDataBinding
   * has taken the root.
   */
  protected ViewDaemonMiniCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout productLayout, BaseImageView baseImageView16,
      BaseImageView baseImageView23, BaseImageView baseImageView17, BaseImageView baseImageView19,
      BaseImageView baseImageView21, LinearLayout linearLayout12, TextView tvDiamond,
      TextView priceDetailText, TextView tvEndTime, TextView textView18, TextView productTitleText,
      TextView priceText, TextView textView20, TextView textView22, TextView textView14,
      TextView goldOptionText, TextView silverOptionText, TextView actionText, TextView typeTagText,
      View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.productLayout = productLayout;
    this.baseImageView16 = baseImageView16;
    this.baseImageView23 = baseImageView23;
    this.baseImageView17 = baseImageView17;
    this.baseImageView19 = baseImageView19;
    this.baseImageView21 = baseImageView21;
    this.linearLayout12 = linearLayout12;
    this.tvDiamond = tvDiamond;
    this.priceDetailText = priceDetailText;
    this.tvEndTime = tvEndTime;
    this.textView18 = textView18;
    this.productTitleText = productTitleText;
    this.priceText = priceText;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView14 = textView14;
    this.goldOptionText = goldOptionText;
    this.silverOptionText = silverOptionText;
    this.actionText = actionText;
    this.typeTagText = typeTagText;
    this.view13 = view13;
  }

  /**
   * Implemented by the concrete binding and accepts null; getDaemonCard returns only what that
   * implementation keeps in mDaemonCard.
   */
  public abstract void setDaemonCard(@Nullable DaemonMiniCard daemonCard);

  @Nullable
  public DaemonMiniCard getDaemonCard() {
    return mDaemonCard;
  }

  @NonNull
  public static ViewDaemonMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ViewDaemonMiniCardBinding>inflateInternal(inflater,
        R.layout.view_daemon_mini_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDaemonMiniCardBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of a view_daemon_mini_card layout.
    return (ViewDaemonMiniCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.view_daemon_mini_card);
  }
}
