/*
 * Abstract binding for a picker layout. It holds three WheelView columns, an icon and a title text
 * view as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelView pickerLeft;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final WheelView pickerMiddle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView pickerRight;

  public WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView pickerLeft, ImageView iconImage, WheelView pickerMiddle, LinearLayout loopLayout,
      TextView titleText, TextView wrapTv, WheelView pickerRight) {
    // Only the three pickers, the icon and the title are kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerLeft = pickerLeft;
    this.iconImage = iconImage;
    this.pickerMiddle = pickerMiddle;
    this.titleText = titleText;
    this.pickerRight = pickerRight;
  }
}
