/*
 * Fills the call-request row from a call message and a chat-apply view model. Each setter stores
 * its value, sets its own bit in dirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads only the groups whose bits
 * are set, and writes the views. Message bits drive the avatar, sender name, date and the tags on
 * the root and action view. View-model bits drive the click commands on those same two views.
 * invalidateAll sets a third bit that both masks include, so it refreshes every bound view.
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

public class ChatApplyCallBindingImpl extends ChatApplyCallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have ids but no binding expressions: the action button in slot 5 and
        // the barrier in slot 6. The root and slots 1 to 4 are found through the binding tags that
        // the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1L;

    public ChatApplyCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
;    }
    public ChatApplyCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags here frees the root and action view to carry the sender id and
        // message tags set in executeBindings.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.senderNameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so a full invalidation passes both tests in
                // executeBindings.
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
        // Id 20 selects the view model and id 16 the call message; any other id changes nothing
        // and returns false.
        if (20 == variableId) {
            setChatApplyViewModel((jr.yaodian.tv.im.viewModel.ChatApplyViewModel) variable);
        }
        else if (16 == variableId) {
            setCallMessage((com.zalnelor.im.been.ApplyCallMessageBeen) variable);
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
            // 0x1 & 0x5 = 0x1 but 0x1 & 0x6 = 0, so a new view model re-applies only the click
            // commands and leaves the message views alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallMessage(@Nullable com.zalnelor.im.been.ApplyCallMessageBeen callMessage) {
        this.mCallMessage = callMessage;
        synchronized(this) {
            // For flags 0x2, 0x2 & 0x6 = 0x2, so the message views update, while 0x2 & 0x5 = 0
            // leaves the click commands untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running meanwhile leaves its fresh bit
        // set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand<android.view.View> chatApplyViewModelAcceptCallAction = null;
        java.lang.String callMessageSenderName = null;
        jr.yaodian.tv.im.viewModel.ChatApplyViewModel chatApplyViewModel = mChatApplyViewModel;
        com.zalnelor.im.been.IMMessageBeen callMessage = mCallMessage;
        BindingCommand<android.view.View> chatApplyViewModelProfileAction = null;
        java.lang.String callMessageSenderId = null;
        java.lang.String callMessageSenderAvatar = null;
        long callMessageSendTime = 0L;
        java.lang.String callMessageSendTimeText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model both commands stay null and are still handed to the click
                // adapter below.
                if (chatApplyViewModel != null) {
                    // read chatApplyViewModel.acceptCallAction
                    chatApplyViewModelAcceptCallAction = chatApplyViewModel.acceptCallAction;
                    // read chatApplyViewModel.profileAction
                    chatApplyViewModelProfileAction = chatApplyViewModel.profileAction;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves the strings null and the send time 0, and the 0 is still
                // formatted into a date below.
                if (callMessage != null) {
                    // read callMessage.senderName
                    callMessageSenderName = callMessage.getSenderName();
                    // read callMessage.senderId
                    callMessageSenderId = callMessage.getSenderId();
                    // read callMessage.senderAvatar
                    callMessageSenderAvatar = callMessage.getSenderAvatar();
                    // read callMessage.sendTime
                    callMessageSendTime = callMessage.getSendTime();
                }


                // read DateFormatter.formatDate(callMessage.sendTime, "yyyy-MM-dd")
                callMessageSendTimeText = DateFormatter.formatDate(callMessageSendTime, "yyyy-MM-dd");
        }
        // Repeats the 0x6 test so that every read finishes before any view is written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setAvatar(callMessageSenderAvatar);
            // The root is tagged with the sender id and the action view with the whole message.
            // Both tags are replaced on each message change, with null when the message is null.
            this.rootLayout.setTag(callMessageSenderId);
            this.actionView.setTag(callMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameView, callMessageSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, callMessageSendTimeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Root clicks go to the profile command and action-view clicks to the accept-call
            // command. The action button in slot 5 gets no command here.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, chatApplyViewModelProfileAction, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionView, chatApplyViewModelAcceptCallAction, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatApplyViewModel
        flag 1 (0x2L): callMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
