/*
 * Exposes the views of the fragment_chat layout as final fields, among them the chat input view,
 * the message recycler view and its swipe-refresh container, and holds a ChatViewModel reference.
 * inflate builds the view tree together with its binding, and bind wraps a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the versions that call ViewDataBinding with the layout id. The subclass supplies
 * setChatViewModel.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelor.emoji.widget.ChatViewLayout;
import com.calvafen.atlas.common.widget.SuperSwipeRefreshLayout;

import jr.yaodian.tv.im.viewModel.ChatViewModel;
import jr.yaodian.tv.widget.LiveTitleView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ChatViewLayout chatView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LiveTitleView titleView;

  @NonNull
  public final ImageView imageView;

  /**
   * Assigned by the subclass's setChatViewModel and returned by getChatViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  public ChatViewModel mChatViewModel;

  /**
   * frameLayout receives the layout's root view, and the other parameters are views inside it. The
   * subclass passes 0 for _localFieldCount.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ChatViewLayout chatView, View divider,
      RecyclerView recyclerView, SuperSwipeRefreshLayout swipeRefreshLayout,
      FrameLayout frameLayout, LiveTitleView titleView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatView = chatView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.imageView = imageView;
  }

  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root joins root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout parameters by a
   * container.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view is expected to come from fragment_chat so that the cast
   * below holds.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for fragment_chat is a FragmentChatBinding.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
