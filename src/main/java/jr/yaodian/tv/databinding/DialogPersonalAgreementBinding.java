/*
 * Gives typed access to the views of the dialog_personal_agreement layout: the llTerms container,
 * tvAgree and tvUnAgree, content, info-tips and read texts, and privacy-policy and user-agreement
 * texts; it declares no data variables. Instances come from inflating that layout through the
 * inflate overloads, or from bind on a view already inflated from it. Overloads without a
 * component look up the default binding component and hand off to the deprecated overloads that
 * take one.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class DialogPersonalAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfoTips;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUnAgree;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Stores each located view in its final field in parameter order; no view is checked for null
   * here.
   */
  protected DialogPersonalAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTerms, TextView tvAgree, TextView tvContent,
      TextView tvInfoTips, TextView tvPrivacyPolicy, TextView tvRead, TextView tvUnAgree,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTerms = llTerms;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvInfoTips = tvInfoTips;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRead = tvRead;
    this.tvUnAgree = tvUnAgree;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static DialogPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, the parent of the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonalAgreementBinding>inflateInternal(inflater, R.layout.dialog_personal_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<DialogPersonalAgreementBinding>inflateInternal(inflater, R.layout.dialog_personal_agreement, null, false, component);
  }

  public static DialogPersonalAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving a binding for the dialog_personal_agreement layout id.
    return (DialogPersonalAgreementBinding)bind(component, view, R.layout.dialog_personal_agreement);
  }
}
