/*
 * Exposes the views of merge_personal_card and the PersonalViewModel variable they are bound to.
 * The views are a CardView, four LinearLayout entries, a message-count TextView and a red-dot
 * View. Subclasses implement setPersonalViewModel, and getPersonalViewModel returns whatever was
 * last stored in mPersonalViewModel. Static inflate and bind overloads resolve merge_personal_card
 * through inflateInternal or bind, using DataBindingUtil's default component unless one is given.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public abstract class MergePersonalCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llPersonalAddFriend;

  @NonNull
  public final LinearLayout llPersonalMessage;

  @NonNull
  public final LinearLayout llPersonalRuralManage;

  @NonNull
  public final LinearLayout llPersonalSetting;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final View viewRedPoint;

  @Bindable
  protected PersonalViewModel mPersonalViewModel;

  protected MergePersonalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llPersonalAddFriend, LinearLayout llPersonalMessage,
      LinearLayout llPersonalRuralManage, LinearLayout llPersonalSetting, TextView tvMsgCount,
      View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llPersonalAddFriend = llPersonalAddFriend;
    this.llPersonalMessage = llPersonalMessage;
    this.llPersonalRuralManage = llPersonalRuralManage;
    this.llPersonalSetting = llPersonalSetting;
    this.tvMsgCount = tvMsgCount;
    this.viewRedPoint = viewRedPoint;
  }

  /**
   * Implementations store the model and request a rebind so the entries' click handlers are
   * rewired.
   */
  public abstract void setPersonalViewModel(@Nullable PersonalViewModel personalViewModel);

  @Nullable
  public PersonalViewModel getPersonalViewModel() {
    // Null until a model has been set.
    return mPersonalViewModel;
  }

  @NonNull
  public static MergePersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here or into the detached variant below, always with
    // merge_personal_card.
    return (MergePersonalCardBinding)ViewDataBinding.<MergePersonalCardBinding>inflateInternal(inflater, R.layout.merge_personal_card, root, attachToRoot, component);
  }

  @NonNull
  public static MergePersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return (MergePersonalCardBinding)ViewDataBinding.<MergePersonalCardBinding>inflateInternal(inflater, R.layout.merge_personal_card, null, false, component);
  }

  public static MergePersonalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergePersonalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from merge_personal_card; the result is cast to this type.
    return (MergePersonalCardBinding)bind(component, view, R.layout.merge_personal_card);
  }
}
