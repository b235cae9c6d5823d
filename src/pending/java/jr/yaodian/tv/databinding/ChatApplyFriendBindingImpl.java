/*
 * Fills the friend-request row from a friend message and a chat-apply view model, using the same
 * bit scheme as the call-request row. Each setter stores its value, sets its bit, notifies
 * listeners and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the groups whose bits are set. The message drives the avatar, sender name,
 * month-day date and the tags on the root and the message view. The view model supplies the
 * profile and friend-item click commands.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import core.app.base.util.DateFormatter;

public class ChatApplyFriendBindingImpl extends ChatApplyFriendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Lists views with ids but no expressions: the status view in slot 5 and the barrier in
        // slot 6. The message view in slot 4 is found by its binding tag instead.
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only in this class, not in the parent. It is resolved from slot 4 and receives both the
     * message as its tag and the friend-item command.
     */
    @NonNull
    public final android.widget.TextView messageView;

    // dirty flag
    public  long dirtyFlags = -1L;

    public ChatApplyFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indexes 0 to 6 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
;    }
    public ChatApplyFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags lets the root and message view carry the sender id and message
        // once executeBindings runs.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[4];
        this.messageView.setTag(null);
        this.senderNameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so an invalidation refreshes the message
                // views and the commands alike.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the view model and id 39 the friend message; the call row uses the same id 20
        // for the same view model type. Other ids return false.
        if (20 == variableId) {
            setChatApplyViewModel((jr.yaodian.tv.im.viewModel.ChatApplyViewModel) variable);
        }
        else if (39 == variableId) {
            setFriendMessage((com.zalnelor.im.been.ApplyFriendMessageBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatApplyViewModel(@Nullable jr.yaodian.tv.im.viewModel.ChatApplyViewModel ChatApplyViewModel) {
        this.mChatApplyViewModel = ChatApplyViewModel;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so only the click commands are re-applied.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setFriendMessage(@Nullable com.zalnelor.im.been.ApplyFriendMessageBeen friendMessage) {
        this.mFriendMessage = friendMessage;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2 updates the message views, and 0x2 & 0x5 = 0 skips the commands.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand<android.view.View> chatApplyViewModelProfileAction = null;
        java.lang.String friendMessageSenderName = null;
        jr.yaodian.tv.im.viewModel.ChatApplyViewModel chatApplyViewModel = mChatApplyViewModel;
        com.zalnelor.im.been.ApplyFriendMessageBeen friendMessage = mFriendMessage;
        BindingCommand<android.view.View> chatApplyViewModelFriendItemAction = null;
        java.lang.String friendMessageSenderAvatar = null;
        long friendMessageSendTime = 0L;
        java.lang.String friendMessageSenderId = null;
        java.lang.String friendMessageSendTimeText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves both commands null, and they are still passed on to the
                // click adapter.
                if (chatApplyViewModel != null) {
                    // read chatApplyViewModel.profileAction
                    chatApplyViewModelProfileAction = chatApplyViewModel.profileAction;
                    // read chatApplyViewModel.friendItemAction
                    chatApplyViewModelFriendItemAction = chatApplyViewModel.friendItemAction;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves the strings null and the send time 0, and that 0 is still
                // formatted below.
                if (friendMessage != null) {
                    // read friendMessage.senderName
                    friendMessageSenderName = friendMessage.getSenderName();
                    // read friendMessage.senderAvatar
                    friendMessageSenderAvatar = friendMessage.getSenderAvatar();
                    // read friendMessage.sendTime
                    friendMessageSendTime = friendMessage.getSendTime();
                    // read friendMessage.senderId
                    friendMessageSenderId = friendMessage.getSenderId();
                }


                // read DateFormatter.formatDate(friendMessage.sendTime, "MM-dd")
                friendMessageSendTimeText = DateFormatter.formatDate(friendMessageSendTime, "MM-dd");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setAvatar(friendMessageSenderAvatar);
            // Tags the root with the sender id and the message view with the whole message; both
            // become null when the message is null.
            this.rootLayout.setTag(friendMessageSenderId);
            this.messageView.setTag(friendMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameView, friendMessageSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, friendMessageSendTimeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Root clicks run the profile command and message-view clicks run the friend-item
            // command; the status view gets neither.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, chatApplyViewModelProfileAction, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageView, chatApplyViewModelFriendItemAction, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatApplyViewModel
        flag 1 (0x2L): friendMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
