/*
 * Declares the five views of fragment_pk_settings that callers read: a title bar, an image and
 * three text labels. It gives two inflate overloads and a bind for an existing tree, all resolved
 * through the default data binding component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.TitleView;

/**
 * Binding of the legacy layout fragment_pk_settings; PKSettingsFragment reads the views below.
 */
public abstract class FragmentPkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TitleView barSettings;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvFiveMinutes;

  @NonNull
  public final TextView tvTenMinutes;

  @NonNull
  public final TextView tvFilteenMinutes;

  /**
   * Views arrive by position. The last three parameters are all TextViews, so the subclass's
   * argument order alone decides which label each field gets.
   */
  protected FragmentPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView barSettings, ImageView ivExplain, TextView tvFiveMinutes, TextView tvTenMinutes, TextView tvFilteenMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSettings = barSettings;
    this.ivExplain = ivExplain;
    this.tvFiveMinutes = tvFiveMinutes;
    this.tvTenMinutes = tvTenMinutes;
    this.tvFilteenMinutes = tvFilteenMinutes;
  }

  /**
   * The tree joins root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentPkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentPkSettingsBinding) inflateInternal(inflater, R.layout.fragment_pk_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the tree is returned unattached and the
   * layout's own layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentPkSettingsBinding) inflateInternal(inflater, R.layout.fragment_pk_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_pk_settings.
   */
  public static FragmentPkSettingsBinding bind(@NonNull View view) {
    return (FragmentPkSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pk_settings);
  }
}
