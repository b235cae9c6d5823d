/*
 * Declares typed handles for the chat layout and a bindable ChatViewModel. The handles cover a
 * message list inside a SuperSwipeRefreshLayout, a ChatViewLayout, an overlay, the title, a back
 * image, a relative root layout and a frame container. The inflate overloads end in the
 * four-argument inflate, and the one-argument bind goes through the two-argument bind, both for
 * activity_chat, with DataBindingUtil's default component filled in when the caller gives none.
 * The concrete subclass supplies the views in constructor order and implements setChatViewModel.
 */
package jr.yaodian.tv.databinding;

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

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.ChatViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityChatBinding extends ViewDataBinding {
    
    @NonNull
    public final ChatViewLayout chatView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final SuperSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Holds the model last passed to setChatViewModel; getChatViewModel returns it as is, so it is
     * null until set.
     */
    @Bindable
    public ChatViewModel mChatViewModel;

    /**
     * Views arrive in this parameter order, not the field order. The subclass passes the frame
     * container as the inflated root, with rootLayout as a child found by id.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ChatViewLayout chatView
        , View overlayView
        , RecyclerView messageList
        , SuperSwipeRefreshLayout swipeRefresh
        , FrameLayout frameContainer
        , TitleView titleView
        , ImageView backImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.chatView = chatView;
        this.overlayView = overlayView;
        this.messageList = messageList;
        this.swipeRefresh = swipeRefresh;
        this.frameContainer = frameContainer;
        this.titleView = titleView;
        this.backImage = backImage;
    }

    /**
     * How the subclass implements this decides whether setting the model schedules any rebind.
     */
    public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

    @Nullable
    public ChatViewModel getChatViewModel() {
        return mChatViewModel;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and without container
        // layout params.
        return inflate(inflater, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view
           , @Nullable Object component) {
        // The cast assumes the view carries the activity_chat layout, whose binding is this class.
        return (ActivityChatBinding) bind(component, view, R.layout.activity_chat);
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload arrives here, with the layout resource fixed to activity_chat.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }



}
