/*
 * Gives typed access to view_rural_detail_header: ten views covering a card, back, cover and share
 * images, several text views and an ExpandableTextView, plus one bindable RuralDetailViewModel.
 * The constructor only stores the views it is handed; how the model reaches those views is left to
 * a subclass through setRuralDetail. Static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.view_rural_detail_header, differing only in parent, attach flag
 * and component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.widget.expandTextview.ExpandableTextView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel;

public abstract class ViewRuralDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed as ExpandableTextView rather than TextView, so callers get that widget's own methods
   * directly.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRuralAddress;

  @NonNull
  public final TextView tvRuralName;

  @NonNull
  public final TextView tvRuralPeopleNum;

  /**
   * Null until setRuralDetail stores a model; getRuralDetail returns the field as is.
   */
  @Bindable
  protected RuralDetailViewModel mRuralDetail;

  /**
   * Arguments map to fields in declaration order; several share the ImageView or TextView type, so
   * a swapped argument would still compile but wire the wrong view.
   */
  protected ViewRuralDetailHeaderBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, CardView cardDetail,
                                         ImageView ivBack, ImageView ivCover, ImageView ivShare,
                                         TextView tvAdd, ExpandableTextView tvContent,
                                         TextView tvFollow, TextView tvRuralAddress,
                                         TextView tvRuralName, TextView tvRuralPeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetail = cardDetail;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvRuralAddress = tvRuralAddress;
    this.tvRuralName = tvRuralName;
    this.tvRuralPeopleNum = tvRuralPeopleNum;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and reaches the views.
   */
  public abstract void setRuralDetail(@Nullable RuralDetailViewModel ruralDetail);

  @Nullable
  public RuralDetailViewModel getRuralDetail() {
    return mRuralDetail;
  }

  @NonNull
  public static ViewRuralDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRuralDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRuralDetailHeaderBinding>inflateInternal(inflater, R.layout.view_rural_detail_header, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller must add the returned root view.
   */
  @NonNull
  public static ViewRuralDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRuralDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRuralDetailHeaderBinding>inflateInternal(inflater, R.layout.view_rural_detail_header, null, false, component);
  }

  /**
   * The cast assumes the tree was inflated from view_rural_detail_header.
   */
  public static ViewRuralDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRuralDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRuralDetailHeaderBinding)bind(component, view, R.layout.view_rural_detail_header);
  }
}
