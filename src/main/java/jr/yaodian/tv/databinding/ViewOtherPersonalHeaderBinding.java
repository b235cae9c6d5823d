/*
 * Gives typed access to eighteen views of the view_other_personal_header layout: layouts, text
 * views and image views. It declares no bindable variables, so it only holds view references.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's id and casts the result to this type. The overloads without a component parameter pass
 * DataBindingUtil's default component, which may be null when none was set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public abstract class ViewOtherPersonalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final BaseImageView avatarView;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final BaseImageView backgroundView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView tagText;

  /**
   * Stores each view exactly as the subclass passes it. No lookup or check by id happens here, so
   * the subclass's argument order alone decides which view each field refers to.
   */
  public ViewOtherPersonalHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RelativeLayout headerLayout,
      TextView nameText, TextView titleText, LinearLayout infoLayout, TextView followText,
      TextView fansText, TextView likesText, TextView idText, ImageView genderIcon,
      BaseImageView avatarView, TextView bioText, RelativeLayout actionLayout, TextView actionText,
      TextView statusText, BaseImageView backgroundView, TextView levelText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.followText = followText;
    this.fansText = fansText;
    this.likesText = likesText;
    this.idText = idText;
    this.genderIcon = genderIcon;
    this.avatarView = avatarView;
    this.bioText = bioText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.statusText = statusText;
    this.backgroundView = backgroundView;
    this.levelText = levelText;
    this.tagText = tagText;
  }

  public static ViewOtherPersonalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOtherPersonalHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves a binding for this layout id through its mapper, and the cast holds as
    // long as the mapper yields a subtype of this class for that id.
    return (ViewOtherPersonalHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_other_personal_header);
  }

  @NonNull
  public static ViewOtherPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOtherPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, so the tree is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOtherPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return (ViewOtherPersonalHeaderBinding)ViewDataBinding.<ViewOtherPersonalHeaderBinding>inflateInternal(inflater, R.layout.view_other_personal_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOtherPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view carries no parent layout parameters.
    return (ViewOtherPersonalHeaderBinding)ViewDataBinding.<ViewOtherPersonalHeaderBinding>inflateInternal(inflater, R.layout.view_other_personal_header, null, false, component);
  }
}
