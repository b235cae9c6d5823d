/*
 * Abstract data binding for the share-and-setting dialog layout. The constructor sets each id'd
 * view once into a final field, in parameter order. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand this layout to
 * inflateInternal. bind returns the binding of a view that has already been inflated, cast to this
 * base type.
 */
package share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The abstract binding of layout dialog_share_and_setting: the views and variables its ShareAndSettingBinding binds.
 */
public abstract class ShareAndSettingBindingBase extends ViewDataBinding {
  /**
   * Lottie animation view of the dialog; like every field here it is set once in the constructor
   * and annotated never-null.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Container of the loading part of the dialog, next to constShare and animationView.
   */
  @NonNull
  public final ConstraintLayout constLoading;

  @NonNull
  public final ConstraintLayout constShare;

  /**
   * A ConstraintLayout guideline, bound by id like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * List view inside the dialog; what it shows is set by whoever holds this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetPrivate;

  @NonNull
  public final TextView tvShielding;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * A subclass must pass its views in exactly this order, since several share a type and a swap
   * would still compile; _localFieldCount is the number of observable fields that subclass
   * watches.
   */
  protected ShareAndSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, ConstraintLayout constLoading, ConstraintLayout constShare, Guideline guideline, ImageView ivClose, ImageView ivCover, RecyclerView recyclerView, TextView tvCancelTop, TextView tvDelete, TextView tvDownload, TextView tvPermissions, TextView tvPublic, TextView tvReport, TextView tvSetPrivate, TextView tvShielding, TextView tvTip, TextView tvTitle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.constLoading = constLoading;
    this.constShare = constShare;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvCancelTop = tvCancelTop;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvPermissions = tvPermissions;
    this.tvPublic = tvPublic;
    this.tvReport = tvReport;
    this.tvSetPrivate = tvSetPrivate;
    this.tvShielding = tvShielding;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ShareAndSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareAndSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this dialog layout through DataBindingUtil and returns its binding
    // typed as this base class.
    return ViewDataBinding.<ShareAndSettingBindingBase>inflateInternal(inflater, tv.fenrorix.share.R.layout.dialog_share_and_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ShareAndSettingBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareAndSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareAndSettingBindingBase>inflateInternal(inflater, tv.fenrorix.share.R.layout.dialog_share_and_setting, null, false, component);
  }

  /**
   * Finds the binding of a view already inflated from this layout, using the default component.
   */
  public static ShareAndSettingBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareAndSettingBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to the base type.
    return (ShareAndSettingBindingBase) bind(component, view, tv.fenrorix.share.R.layout.dialog_share_and_setting);
  }
}
