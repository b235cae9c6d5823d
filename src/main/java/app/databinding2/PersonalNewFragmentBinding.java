/*
 * Abstract binding for the personal page, holding its app bar, header, counters, lists, toolbar
 * and pager as public final view fields, plus the bindable view model. The constructor passes the
 * component, root and observed-field count to ViewDataBinding, then copies view arguments into
 * fields. PersonalNewFragmentBindingImpl maps the views, casts them in this parameter order, and
 * later reads these fields in executeBindings. There it attaches the shared click command, loads
 * images, sets counter texts and toggles visibility.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.widget.expandTextview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import jr.yaodian.tv.ui.personal.vm.PersonalNewViewModel;

public abstract class PersonalNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * headerLayout, collectContainer and the follow, love and contrib containers below all receive
   * the same click command from the view model in PersonalNewFragmentBindingImpl.executeBindings.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout collectContainer;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout followContainer;

  @NonNull
  public final ConstraintLayout loveContainer;

  @NonNull
  public final ConstraintLayout contribContainer;

  /**
   * Gets both the click command and an image load from userInfo.avatar. The load also passes an
   * extra drawable and a dimension read from the view's own context and resources.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Loads userInfo.imgUrl with no extra drawable or size, and it gets no click command.
   */
  @NonNull
  public final ShapeableImageView headerImage;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayout badgeRow;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RecyclerView shortcutList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Besides the click command, it is hidden with GONE when the user is enterprise-certified, like
   * followLabel and loveLabel.
   */
  @NonNull
  public final FrameLayout titleBarAvatar;

  @NonNull
  public final ExpandableTextView introText;

  /**
   * Shows userInfo.contribCont; unlike contribLabel, it has no click command.
   */
  @NonNull
  public final TextView contribText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView followLabel;

  @NonNull
  public final TextView loveLabel;

  @NonNull
  public final TextView contribLabel;

  /**
   * fansText, followText, palText and loveText show the matching counts from userInfo. Of these
   * four, only loveText has no click command.
   */
  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView palText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final TextView levelText;

  /**
   * Shows userInfo.userName, the same string as titleBarName, and also carries the click command.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView titleBarName;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Set only through setVariable with id 45 in the implementation, which marks bit 0x2 dirty and
   * requests a rebind. executeBindings reads it once per pass, and every read is null-guarded, so
   * a null model binds a null command and null values.
   */
  @Bindable
  public PersonalNewViewModel mViewModel;

  /**
   * Parameters are positional. The implementation casts each mapped slot to the type declared
   * here, so reordering or retyping one breaks that cast list.
   */
  public PersonalNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout headerLayout, ConstraintLayout collectContainer,
      ConstraintLayout scoreContainer, ConstraintLayout titleBar,
      CoordinatorLayout coordinator, ConstraintLayout followContainer,
      ConstraintLayout loveContainer, ConstraintLayout contribContainer, ImageView avatar,
      View avatarFrame, ImageView editIcon, ImageView vipIcon, ImageView scoreIcon,
      ImageView ivFlag, ImageView ivLevel, ImageView notificationIcon,
      ShapeableImageView headerImage, ImageView chatIcon, ImageView callIcon,
      LinearLayout statsRow, LinearLayout badgeRow, LinearLayout vipRow, LinearLayout levelRow,
      RecyclerView orderList, RecyclerView shortcutList, Toolbar toolbar,
      FrameLayout titleBarAvatar, ExpandableTextView introText, TextView contribText,
      TextView nickText, TextView followLabel, TextView loveLabel, TextView contribLabel,
      TextView fansText, TextView shareText, TextView followText, TextView badgeText,
      TextView palText, TextView vipText, TextView loveText, TextView levelText, TextView nameText,
      TextView scoreText, TextView addressText, TextView titleBarName, View dividerTop,
      View dividerMiddle, View dividerFans, View dividerShare, View dividerBottom,
      View dividerFollow, ViewPager2 pager) {
    // The implementation passes 1 here, which sizes the observer slots so
    // updateLiveDataRegistration can use local field id 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.headerLayout = headerLayout;
    this.collectContainer = collectContainer;
    this.titleBar = titleBar;
    this.coordinator = coordinator;
    this.followContainer = followContainer;
    this.loveContainer = loveContainer;
    this.contribContainer = contribContainer;
    this.avatar = avatar;
    this.editIcon = editIcon;
    this.vipIcon = vipIcon;
    this.ivFlag = ivFlag;
    this.ivLevel = ivLevel;
    this.headerImage = headerImage;
    this.chatIcon = chatIcon;
    this.callIcon = callIcon;
    this.statsRow = statsRow;
    this.badgeRow = badgeRow;
    this.orderList = orderList;
    this.shortcutList = shortcutList;
    this.toolbar = toolbar;
    this.titleBarAvatar = titleBarAvatar;
    this.introText = introText;
    this.contribText = contribText;
    this.nickText = nickText;
    this.followLabel = followLabel;
    this.loveLabel = loveLabel;
    this.contribLabel = contribLabel;
    this.fansText = fansText;
    this.shareText = shareText;
    this.followText = followText;
    this.badgeText = badgeText;
    this.palText = palText;
    this.vipText = vipText;
    this.loveText = loveText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.addressText = addressText;
    this.titleBarName = titleBarName;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.pager = pager;
  }
}
