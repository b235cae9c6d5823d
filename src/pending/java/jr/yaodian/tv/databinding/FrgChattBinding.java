/*
 * Collects twelve views of the frg_chatt layout plus the binding of an included
 * LiveTopViewLayoutBinding layout, and holds one bindable LiveChatViewModel. The constructor
 * stores every reference and registers the included binding as a child of this one. Static inflate
 * and bind helpers fill in the default component and forward to deprecated overloads that use
 * R.layout.frg_chatt. Subclasses implement setLiveChatViewModel, while the getter only reads the
 * backing field.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.emoji.widget.LiveChatViewLayout;
import com.zalnelor.im.widget.DreamDanMuView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.LiveChatViewModel;
import jr.yaodian.tv.live.widget.ChatRoomMessageListView;
import jr.yaodian.tv.live.widget.FlyHeartView;
import jr.yaodian.tv.live.widget.LiveChatRelativeLayout;
import jr.yaodian.tv.live.widget.RoomHotUpView;
import jr.yaodian.tv.widget.EnterGiftAnimationView;
import jr.yaodian.tv.widget.FrameGiftView;

public abstract class FrgChattBinding extends ViewDataBinding {
  /**
   * giftView and comboGiftView are both FrameGiftView, so only constructor position distinguishes
   * them.
   */
  @NonNull
  public final FrameGiftView giftView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final DreamDanMuView danMuView;

  @NonNull
  public final EnterGiftAnimationView enterGiftView;

  @NonNull
  public final FlyHeartView flyHeartView;

  @NonNull
  public final FrameGiftView comboGiftView;

  @NonNull
  public final LiveChatViewLayout chatLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ChatRoomMessageListView messageListView;

  @NonNull
  public final RoomHotUpView hotUpView;

  @NonNull
  public final LiveChatRelativeLayout chatRelativeLayout;

  @NonNull
  public final TextView statusText;

  /**
   * This holds a child binding, not a view; the views of the included layout are reached through
   * its own fields.
   */
  @NonNull
  public final LiveTopViewLayoutBinding topViewBinding;

  @Bindable
  public LiveChatViewModel mLiveChatViewModel;

  /**
   * topViewBinding comes before statusText here, unlike in the field list, and the two
   * FrameGiftView parameters share a type, so subclasses must pass arguments in exactly this
   * order.
   */
  public FrgChattBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameGiftView giftView, ConstraintLayout constraintRoot, DreamDanMuView danMuView,
      EnterGiftAnimationView enterGiftView, FlyHeartView flyHeartView,
      FrameGiftView comboGiftView, LiveChatViewLayout chatLayout, FrameLayout frameContainer,
      ChatRoomMessageListView messageListView, RoomHotUpView hotUpView,
      LiveChatRelativeLayout chatRelativeLayout, LiveTopViewLayoutBinding topViewBinding,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftView = giftView;
    this.constraintRoot = constraintRoot;
    this.danMuView = danMuView;
    this.enterGiftView = enterGiftView;
    this.flyHeartView = flyHeartView;
    this.comboGiftView = comboGiftView;
    this.chatLayout = chatLayout;
    this.frameContainer = frameContainer;
    this.messageListView = messageListView;
    this.hotUpView = hotUpView;
    this.chatRelativeLayout = chatRelativeLayout;
    this.topViewBinding = topViewBinding;
    // Registers the included binding with this parent so the data binding library manages it
    // together with this one, for example when a lifecycle owner is set. It has to run after the
    // field is assigned so that the same object is registered.
    setContainedBinding(this.topViewBinding);
    this.statusText = statusText;
  }

  /**
   * Each subclass decides how storing the model affects pending bindings.
   */
  public abstract void setLiveChatViewModel(@Nullable LiveChatViewModel liveChatViewModel);

  @Nullable
  public LiveChatViewModel getLiveChatViewModel() {
    return mLiveChatViewModel;
  }

  @NonNull
  public static FrgChattBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgChattBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrgChattBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgChattBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FrgChattBinding>inflateInternal(inflater, R.layout.frg_chatt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgChattBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters.
    return ViewDataBinding.<FrgChattBinding>inflateInternal(inflater, R.layout.frg_chatt, null, false, component);
  }

  @Deprecated
  public static FrgChattBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.frg_chatt instead of inflating a new tree.
    return (FrgChattBinding)bind(component, view, R.layout.frg_chatt);
  }
}
