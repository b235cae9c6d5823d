/*
 * Abstract binding for the header layout that holds its two text views; a subclass supplies them
 * after the ViewDataBinding base is set up with the component, root and observed-field count.
 */
package share.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of view_share_setting_header: the buttons the share dialog sets listeners on. */
public abstract class ShareSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerFirstButton;

  @NonNull
  public final TextView headerSecondButton;

  /**
   * Subclasses pass the first header button, then the second; both are TextViews, so a swap would
   * still compile.
   */
  protected ShareSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerFirstButton, TextView headerSecondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFirstButton = headerFirstButton;
    this.headerSecondButton = headerSecondButton;
  }
}
