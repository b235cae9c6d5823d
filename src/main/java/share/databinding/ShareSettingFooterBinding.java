package share.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of view_share_setting_footer: the buttons the share dialog sets listeners on. */
public abstract class ShareSettingFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerButton;

  protected ShareSettingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButton = footerButton;
  }
}
