package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included title bar. LiveManagerBinding holds it as titleBar, observes it and
 * forwards lifecycle and invalidation to it.
 */
public abstract class LiveTitleBarBinding extends ViewDataBinding  {

  public LiveTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
, ConstraintLayout rootLayout
, ImageView backIcon
, TextView titleView
) {
    super(_bindingComponent, _root, _localFieldCount);

          this.rootLayout = rootLayout;
          this.backIcon = backIcon;
          this.titleView = titleView;
  }
@NonNull
  public final ConstraintLayout rootLayout;
@NonNull
  public final ImageView backIcon;
@NonNull
  public final TextView titleView;
}
