/*
 * Holds a fragment host's container layout and three text views, all set once in the constructor.
 * The FragmentContainerView argument is accepted but not kept.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  /**
   * Parameters are mapped by position, not by name: tvCancel is stored as titleView, tvSubTitle as
   * subtitleView and tvTitle as actionView.
   */
  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LinearLayout container, TextView tvCancel,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = tvCancel;
    this.subtitleView = tvSubTitle;
    this.actionView = tvTitle;
  }
}
