/*
 * Exposes the views of the fragment_call_chat layout as final fields, including the chat input
 * view and the message list, and holds the CallChatViewModel that the subclass binds. inflate
 * builds a new view tree together with its binding, and bind wraps a view already inflated from
 * that layout. The overloads without a component use DataBindingUtil's default component and
 * forward to the versions that call ViewDataBinding with the layout id. The subclass supplies
 * setCallChatViewModel and the rebind that follows it.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.emoji.widget.CommunicatingChatViewLayout;

import jr.yaodian.tv.connection.viewModel.CallChatViewModel;
import jr.yaodian.tv.connection.widget.CallChatMessageListView;

public abstract class FragmentCallChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CommunicatingChatViewLayout chatView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CallChatMessageListView messageListView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  /**
   * Set through setCallChatViewModel and returned by getCallChatViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  public CallChatViewModel mCallChatViewModel;

  /**
   * rootFrame is the layout's root view, and the other parameters are views inside it that the
   * subclass has located. The subclass passes 0 for _localFieldCount.
   */
  public FragmentCallChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, CommunicatingChatViewLayout chatView,
      FrameLayout contentFrame, CallChatMessageListView messageListView, FrameLayout rootFrame,
      TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.chatView = chatView;
    this.contentFrame = contentFrame;
    this.messageListView = messageListView;
    this.rootFrame = rootFrame;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public abstract void setCallChatViewModel(@Nullable CallChatViewModel callChatViewModel);

  @Nullable
  public CallChatViewModel getCallChatViewModel() {
    return mCallChatViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout parameters by a
   * container.
   */
  @NonNull
  public static FragmentCallChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view is expected to come from fragment_call_chat so that the
   * cast in the overload below holds.
   */
  public static FragmentCallChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallChatBinding>inflateInternal(inflater, R.layout.fragment_call_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallChatBinding>inflateInternal(inflater, R.layout.fragment_call_chat, null, false, component);
  }

  @Deprecated
  public static FragmentCallChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for fragment_call_chat is a
    // FragmentCallChatBinding.
    return (FragmentCallChatBinding)bind(component, view, R.layout.fragment_call_chat);
  }
}
