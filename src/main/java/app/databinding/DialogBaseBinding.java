/*
 * Abstract base for a dialog binding that keeps its cancel and confirm text views as public final
 * fields, so subclasses and callers can reach the buttons directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding  {

  /**
   * Arguments are positional. DialogLivePermissionBinding passes tv_cancel then tv_confirm first, so
   * swapping parameters swaps the buttons.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView cancelView
, TextView confirmView
, TextView contentView
, TextView subtitleView
, View horizontalLineView
, View verticalLineView
) {
    super(_bindingComponent, _root, _localFieldCount);

          this.cancelView = cancelView;
          this.confirmView = confirmView;
  }
/**
 * Set once in the constructor from the first TextView argument and never reassigned.
 */
@NonNull
  public final TextView cancelView;
@NonNull
  public final TextView confirmView;
}
