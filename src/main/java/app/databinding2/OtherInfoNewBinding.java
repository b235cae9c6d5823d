/*
 * Holds typed, final references to the views of a profile screen, plus a @Bindable
 * OtherInfoNewViewModel field that a subclass reads when it rebinds. A subclass passes the views
 * in one fixed parameter order. The constructor stores them before any subclass code runs, so each
 * field keeps the same view for the life of the binding. The local field count goes straight to
 * ViewDataBinding, which uses it to size the set of values it observes.
 */
package app.databinding2;

import android.view.View;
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

import jr.yaodian.tv.ui.personal.vm.OtherInfoNewViewModel;

public abstract class OtherInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final ConstraintLayout statsLayout;

  /**
   * The subclass passes slot 0, the layout root, in this position.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ExpandableTextView rather than TextView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView visitCountText;

  @NonNull
  public final TextView palCountText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nicknameText;

  /**
   * A plain View, so only general View properties such as visibility apply through this field.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Written by the subclass's setVariable and read once at the start of each executeBindings. Null
   * is allowed and leaves the bound views with null values.
   */
  @Bindable
  public OtherInfoNewViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor; adding or moving a view
   * means changing both lists together.
   */
  public OtherInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout appbarLayout, ConstraintLayout headerLayout,
      ConstraintLayout followLayout, ConstraintLayout statsLayout,
      CoordinatorLayout rootCoordinator, ConstraintLayout detailLayout,
      ConstraintLayout tagLayout, ConstraintLayout bottomLayout, ImageView avatarImage,
      View divider, ImageView badgeImage, ImageView vipIcon, ImageView topBg,
      ImageView cancelAttention, ImageView menu, ShapeableImageView backgroundImage,
      ImageView shareIcon, LinearLayout remarkLayout, LinearLayout remarkNameLayout,
      RecyclerView photoList, RecyclerView tagList, Toolbar toolbar,
      ExpandableTextView introText, TextView nameText, TextView genderText, TextView fansCountText,
      TextView likeCountText, TextView remarkText, TextView followCountText,
      TextView visitCountText, TextView palCountText, TextView ageText, TextView userNameText,
      TextView addressText, TextView idText, TextView levelText, TextView nicknameText,
      View dividerTop, View dividerBottom, View dividerMiddle, View dividerStats,
      View dividerNumber, ViewPager2 pager) {
    // Java requires this super call before any field assignment; it gives ViewDataBinding the
    // binding component, the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.shareIcon = shareIcon;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.followLayout = followLayout;
    this.statsLayout = statsLayout;
    this.rootCoordinator = rootCoordinator;
    this.detailLayout = detailLayout;
    this.tagLayout = tagLayout;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.coverImage = badgeImage;
    this.badgeImage = topBg;
    this.vipIcon = cancelAttention;
    this.photoList = photoList;
    this.tagList = tagList;
    this.toolbar = toolbar;
    this.introText = introText;
    this.nameText = nameText;
    this.genderText = genderText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.remarkText = remarkText;
    this.followCountText = followCountText;
    this.visitCountText = visitCountText;
    this.palCountText = palCountText;
    this.ageText = ageText;
    this.userNameText = userNameText;
    this.addressText = addressText;
    this.idText = idText;
    this.levelText = levelText;
    this.nicknameText = nicknameText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerStats;
    this.pager = pager;
  }
}
