/*
 * Declares the binding type for the view_message_input layout, exposing its six views, among them
 * an EmojiEditText, and holding one InputViewModel variable. Every inflate and bind overload
 * resolves to the same layout id, and those without a component argument pass DataBindingUtil's
 * default one. A subclass implements setInput, which stores the model and schedules the rebind
 * that pushes its values into the views.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiEditText;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.InputViewModel;

public abstract class ViewMessageInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constEdit;

  @NonNull
  public final ConstraintLayout constInputMsg;

  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvSend;

  /**
   * Returned as is by getInput, so it is null until setInput has run on the concrete subclass.
   */
  @Bindable
  protected InputViewModel mInput;

  /**
   * Receives views that the caller has already located, and _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass registers.
   */
  protected ViewMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constEdit, ConstraintLayout constInputMsg, EmojiEditText editText,
      ImageView ivAt, ImageView ivFace, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constEdit = constEdit;
    this.constInputMsg = constInputMsg;
    this.editText = editText;
    this.ivAt = ivAt;
    this.ivFace = ivFace;
    this.tvSend = tvSend;
  }

  public abstract void setInput(@Nullable InputViewModel Input);

  @Nullable
  public InputViewModel getInput() {
    return mInput;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that actually inflates
    // view_message_input.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageInputBinding>inflateInternal(inflater, R.layout.view_message_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root still has to be attached by the
    // caller.
    return ViewDataBinding.<ViewMessageInputBinding>inflateInternal(inflater, R.layout.view_message_input, null, false, component);
  }

  public static ViewMessageInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from view_message_input and casts the result to this binding
    // type.
    return (ViewMessageInputBinding)bind(component, view, R.layout.view_message_input);
  }
}
