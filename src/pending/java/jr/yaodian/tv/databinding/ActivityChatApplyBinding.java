/*
 * Declares typed handles for the chat apply layout: two refreshable lists with their labels, a
 * title, a divider and an overlay. It also declares two bindable variables, a ChatApplyViewModel
 * and an isFriendItem flag. The static inflate overloads end in the four-argument inflate, and the
 * one-argument bind goes through the two-argument bind, both for activity_chat_apply, with
 * DataBindingUtil's default component filled in when none is given. The setters are abstract so
 * the concrete subclass can set its dirty bits and schedule a rebind, while the getters read the
 * stored fields directly.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.ChatApplyViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityChatApplyBinding extends ViewDataBinding {
    
    @NonNull
    public final View divider;
    @NonNull
    public final SmartRefreshLayout friendRefreshLayout;
    @NonNull
    public final TextView friendLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final RecyclerView friendList;
    @NonNull
    public final RecyclerView applyList;
    @NonNull
    public final SmartRefreshLayout applyRefreshLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView applyLabel;
    /**
     * As a primitive it reads false until setIsFriendItem is called. In the subclass it decides
     * which color each label gets.
     */
    @Bindable
    public boolean mIsFriendItem;
    /**
     * Null until set. In the subclass it supplies the refresh and load-more listeners of both
     * refresh layouts and the click commands of both labels.
     */
    @Bindable
    public ChatApplyViewModel mChatApplyViewModel;

    /**
     * The parameter order differs from the order the fields are declared in. A subclass must pass
     * the views in this constructor's order.
     */
    public ActivityChatApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , View divider
        , View overlayView
        , SmartRefreshLayout friendRefreshLayout
        , SmartRefreshLayout applyRefreshLayout
        , RecyclerView friendList
        , RecyclerView applyList
        , TitleView titleView
        , TextView friendLabel
        , TextView applyLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.overlayView = overlayView;
        this.friendRefreshLayout = friendRefreshLayout;
        this.applyRefreshLayout = applyRefreshLayout;
        this.friendList = friendList;
        this.applyList = applyList;
        this.titleView = titleView;
        this.friendLabel = friendLabel;
        this.applyLabel = applyLabel;
    }

    /**
     * Implementations set the model's dirty bit and request a rebind, so views update on the next
     * binding pass.
     */
    public abstract void setChatApplyViewModel(@Nullable ChatApplyViewModel chatApplyViewModel);

    @Nullable
    public ChatApplyViewModel getChatApplyViewModel() {
        return mChatApplyViewModel;
    }

    /**
     * Implementations set the flag's dirty bit, which in the subclass recomputes only the label
     * colors.
     */
    public abstract void setIsFriendItem(boolean isFriendItem);

    public boolean getIsFriendItem() {
        return mIsFriendItem;
    }

    @NonNull
    public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and then follows the explicit-component inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false, component);
    }

    public static ActivityChatApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatApplyBinding bind(@NonNull View view
           , @Nullable Object component) {
        // The cast assumes the view carries the activity_chat_apply layout, whose binding is this
        // class.
        return (ActivityChatApplyBinding) bind(component, view, R.layout.activity_chat_apply);
    }

    @NonNull
    @Deprecated
    public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload arrives here, with the layout resource fixed to
        // activity_chat_apply.
        return ViewDataBinding.<ActivityChatApplyBinding>inflateInternal(inflater, R.layout.activity_chat_apply, root, attachToRoot, component);
    }



}
