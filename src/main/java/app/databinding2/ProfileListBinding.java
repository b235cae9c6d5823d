/*
 * Base binding for a list-style profile layout, holding three FrameLayout panels, four icons, a
 * RecyclerView, a title, an expandable description and four further text views as final fields.
 * Its constructor takes views by position and passes the binding component, root and observable
 * slot count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widget.expandTextview.ExpandableTextView;

public abstract class ProfileListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout centerPanel;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView shareText;

  /**
   * Parameters are positional, so a subclass's casts must follow this order; because several share
   * a type, such as the five ImageViews, a wrong order still compiles.
   */
  public ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftPanel, FrameLayout centerPanel, FrameLayout rightPanel, ImageView firstIcon,
      ImageView content, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      RecyclerView itemList, TextView titleText, ExpandableTextView descriptionText,
      TextView countText, TextView dateText, TextView replyText, TextView shareText) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.itemList = itemList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.countText = countText;
    this.dateText = dateText;
    this.replyText = replyText;
    this.shareText = shareText;
  }
}
