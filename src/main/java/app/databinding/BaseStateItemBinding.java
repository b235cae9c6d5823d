/*
 * Abstract ViewDataBinding for an item with an icon, a title and a LinearLayout list; the
 * constructor passes the component, root and local field count to the superclass, then stores
 * ivIcon, llList and tvTitle in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView titleText;

  public BaseStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flState, ImageView ivIcon, LinearLayout llList, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = ivIcon;
    this.listLayout = llList;
    this.titleText = tvTitle;
  }
}
