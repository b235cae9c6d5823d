/*
 * Base binding for a user profile layout: it keeps final references to the app bar, frames,
 * images, text views, dividers and ViewPager2, plus a bindable OtherInfoViewModel. The constructor
 * receives the layout's views by position and passes the binding component, root and observable
 * slot count to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.common.widget.expandTextview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jr.yaodian.tv.ui.personal.vm.OtherInfoViewModel;

public abstract class OtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * OtherInfoBindingImpl loads it from the user's avatar URL and wires it to the view model's
   * click command.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView genderIcon;

  /**
   * OtherInfoBindingImpl loads it from the user's image URL.
   */
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only its visibility is bound: it is hidden when the age is zero, negative or missing.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final ExpandableTextView selfIntro;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView enterpriseText;

  /**
   * Text comes from the user's gender text, while its visibility is derived from the numeric
   * gender value.
   */
  @NonNull
  public final TextView genderText;

  /**
   * nameText and nickNameText both receive the same user name.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView selfText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Set by OtherInfoBindingImpl.setVariable for variable id 44, which marks it dirty, notifies
   * listeners and schedules a rebind; a null value leaves every user field empty on the next pass.
   */
  @Bindable
  public OtherInfoViewModel viewModel;

  /**
   * Parameters are positional, and the implementation's casts must follow this order exactly;
   * fields are assigned by parameter name, so swapping two arguments of the same type still
   * compiles but attaches the wrong views.
   */
  public OtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsibleLayout,
      ConstraintLayout topLayout, CoordinatorLayout coordinatorLayout, FrameLayout topFrame,
      FrameLayout centerFrame, FrameLayout bottomFrame, ImageView avatar, View headerView,
      ImageView cover, ImageView genderIcon, ImageView moreIcon, LinearLayout nameLayout,
      Toolbar toolbar, TextView ageText, ExpandableTextView selfIntro,
      TextView titleText, TextView enterpriseText, TextView genderText, TextView nameText,
      TextView selfText, TextView levelText, TextView followText, TextView nickNameText,
      View topDivider, View bottomDivider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.avatar = avatar;
    this.cover = cover;
    this.genderIcon = genderIcon;
    this.moreIcon = moreIcon;
    this.toolbar = toolbar;
    this.ageText = ageText;
    this.selfIntro = selfIntro;
    this.titleText = titleText;
    this.enterpriseText = enterpriseText;
    this.genderText = genderText;
    this.nameText = nameText;
    this.selfText = selfText;
    this.levelText = levelText;
    this.followText = followText;
    this.nickNameText = nickNameText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.pager = pager;
  }
}
