/*
 * Abstract base for the live title bar binding. The constructor stores the bar's layout, back
 * icon, title, right-side text and right-side icon as public final fields, taking them in the
 * order the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveTitleBarBinding extends ViewDataBinding  {

  /**
   * Views are matched by position, so swapping two same-typed arguments, such as tvTitle and
   * rightText, swaps the fields.
   */
  public LiveTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
, ConstraintLayout titleLayout
, ImageView ivBack
, TextView tvTitle
, TextView rightText
, ImageView ivRight
) {
    super(_bindingComponent, _root, _localFieldCount);

          this.titleLayout = titleLayout;
          this.ivBack = ivBack;
          this.tvTitle = tvTitle;
          this.rightText = rightText;
          this.ivRight = ivRight;
  }
@NonNull
  public final ConstraintLayout titleLayout;
@NonNull
  public final ImageView ivBack;
@NonNull
  public final TextView tvTitle;
@NonNull
  public final TextView rightText;
@NonNull
  public final ImageView ivRight;
}
