/*
 * Abstract ViewDataBinding that BannedDetailBinding extends; it forwards the component, root and
 * local field count to the superclass and keeps the close ImageView as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBannedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  public BaseBannedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llTime, TextView tvBanned, TextView tvIllegalTime,
      TextView tvRecommend, TextView tvRecommendDesc, TextView tvTime, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
  }
}
