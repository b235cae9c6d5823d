/*
 * Gives typed access to eleven views of this dialog: a close button, a date tip, a cover, a title,
 * a type icon, postage, the receiver's name, phone and address, and two action buttons. A subclass
 * supplies all of them once through the protected constructor, and the fields stay final
 * afterwards.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_message_task_through: the views its DialogMessageTaskThroughBindingImpl binds.
 */
public abstract class DialogMessageTaskThroughBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvReceiverAddress;

  /**
   * Both action buttons are declared as TextView, so if the layout switches them to another widget
   * type, these field types must change too.
   */
  @NonNull
  public final TextView btnPrimaryAction;

  @NonNull
  public final TextView btnSecondaryAction;

  /**
   * Most of the arguments share a type, so passing two of them in the wrong order would still
   * compile but would bind the wrong views.
   */
  protected DialogMessageTaskThroughBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView tvDateTip, ImageView ivCover, TextView tvTitle, ImageView ivType, TextView tvPostage, TextView tvReceiverName, TextView tvReceiverPhone, TextView tvReceiverAddress, TextView btnPrimaryAction, TextView btnSecondaryAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvDateTip = tvDateTip;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.ivType = ivType;
    this.tvPostage = tvPostage;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceiverAddress = tvReceiverAddress;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
  }
}
