/*
 * Holds three text views of a layout as public final fields and the bindable mOffLineViewModel,
 * which has no typed setter declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.player.vm.OffLineViewModel;

public abstract class OffLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  public OffLineViewModel mOffLineViewModel;

  /**
   * Stores the three text views; the first three arguments go to ViewDataBinding.
   */
  public OffLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, View line1, View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
