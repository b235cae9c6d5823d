/*
 * Binds one chat row showing the user's own message. The message drives the content, avatar, send
 * time and which content view shows, and its status drives a progress indicator (1) and a resend
 * view (3). The view model's isInLive LiveData drives the text bubble's background and colour, and
 * the view model supplies the click commands. Setters and the LiveData callback set dirty bits
 * under the instance lock; executeBindings takes and clears them, then updates only the groups
 * whose mask (0x12, 0x15, 0x14 or 0x18) they hit, with bit 0x10 from invalidateAll matching all of
 * them.
 */
package jr.yaodian.tv.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import command.BindingCommand;

import com.zalnelor.im.been.IMMessageBeen;

import core.app.base.util.DateFormatter;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.ChatViewModel;

/**
 * Adds rootLayout to the views held by ChatMeItemBinding and keeps the dirty bits that decide
 * which parts of the row are redone.
 */
public class ChatMeItemBindingImpl extends ChatMeItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 11 to 13 of the 14-slot array; the constructor passes those
     * slots on as nameView, placeholderImage and statusView, so slot numbers and casts must change
     * together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_avatar_placeholder, 11);
        sViewsWithIds.put(R.id.picture_view, 12);
        sViewsWithIds.put(R.id.right_avatar_placeholder, 13);
    }
    /**
     * Slot 0, the row's outer layout; no binding expression sets it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Collects the row's 14 views from the inflated root and passes them to the array constructor.
     */
    public ChatMeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type ChatMeItemBinding's constructor expects, in its parameter
     * order; the 1 is the single observed field, the isInLive LiveData under local id 0.
     */
    public ChatMeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[4]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[10]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[3]
            , (com.zalnelor.emoji.widget.EmotionTextView) bindings[8]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[5]
            , (com.zalnelor.emoji.widget.LargeEmojiImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags mapBindings relied on, leaving the id-mapped views in slots 11 to 13 as
        // they are; executeBindings later tags imageMessageView, pictureView and thumbnailView
        // with the message.
        this.imageMessageView.setTag(null);
        this.avatarView.setTag(null);
        this.pictureView.setTag(null);
        this.textMessageView.setTag(null);
        this.stickerContainer.setTag(null);
        this.bubbleFrame.setTag(null);
        this.thumbnailView.setTag(null);
        this.emojiView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.sendProgress.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x10, which matches every mask, so the first pass
        // sets every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, which shares a bit with 0x12, 0x14, 0x15 and 0x18, so nothing
     * is skipped on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, until executeBindings zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any BR id other than message, chatViewModel and showTime; a null showTime
     * throws NullPointerException on unboxing, and a wrongly typed value throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.zalnelor.im.been.PrivateMessageBeen) variable);
        }
        else if (BR.chatViewModel == variableId) {
            setChatViewModel((jr.yaodian.tv.im.viewModel.ChatViewModel) variable);
        }
        else if (BR.showTime == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches only mask 0x12, so content, type visibilities, status indicators, avatar and
     * time text are redone, while colours and click commands are not.
     */
    public void setMessage(@Nullable com.zalnelor.im.been.PrivateMessageBeen Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches masks 0x15 and 0x14: the LiveData observer moves to the new view model's
     * isInLive and both click commands are re-read.
     */
    public void setChatViewModel(@Nullable jr.yaodian.tv.im.viewModel.ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x18, so only timeView's visibility changes.
     */
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTime);
        super.requestRebind();
    }

    /**
     * Local id 0 is the isInLive LiveData registered in executeBindings; a true result from its
     * handler schedules a rebind, and other ids report nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModelIsInLive((event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; that bit hits mask 0x15 alone, redoing the
     * background and text colour but not the click commands.
     */
    private boolean onChangeChatViewModelIsInLive(event.SingleLiveEvent<java.lang.Boolean> ChatViewModelIsInLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock the setters use, so bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMessage is declared as PrivateMessageBeen and read here through IMMessageBeen; each
        // value is read once, so the whole pass sees a consistent state.
        final IMMessageBeen message = mMessage;
        final ChatViewModel chatViewModel = mChatViewModel;
        final boolean showTime = mShowTime;
        long messageGetSendTime = 0;
        int messageMsgContentType = 0;
        int messageGetStatus = 0;
        java.lang.String messageGetContent = null;
        java.lang.String messageGetSenderAvatar = null;
        java.lang.String messageFormatSendTime = null;
        boolean messageMsgContentTypeEqual0 = false;
        boolean messageMsgContentTypeEqual1 = false;
        boolean messageMsgContentTypeEqual10 = false;
        boolean messageMsgContentTypeEqual219 = false;
        boolean messageStatusEqual1 = false;
        boolean messageStatusEqual3 = false;
        int messageMsgContentTypeEqual0Visibility = 0;
        int messageMsgContentTypeEqual1Visibility = 0;
        int messageMsgContentTypeEqual10Visibility = 0;
        int messageMsgContentTypeEqual219Visibility = 0;
        int sendProgressVisibility = 0;
        int thumbnailViewVisibility = 0;
        LiveData chatViewModelIsInLive = null;
        java.lang.Boolean chatViewModelIsInLiveGetValue = null;
        boolean chatViewModelIsInLiveSafeUnbox = false;
        Drawable textMessageViewBackground = null;
        int textMessageViewTextColor = 0;
        BindingCommand<View> messageClickListener = null;
        BindingCommand<View> resendClickListener = null;
        int showTimeVisibility = 0;

        // Message group, run for 0x2 or 0x10. A null message leaves type and status at 0, so the
        // text view shows with null text, neither the progress nor the resend view shows, and send
        // time 0 is still formatted.
        if ((dirtyFlags & 0x12L) != 0) {

                if (message != null) {
                    // read message.sendTime
                    messageGetSendTime = message.getSendTime();
                    // read message.msgContentType
                    messageMsgContentType = message.getMsgContentType();
                    // read message.content
                    messageGetContent = message.getContent();
                    // read message.status
                    messageGetStatus = message.getStatus();
                    // read message.senderAvatar
                    messageGetSenderAvatar = message.getSenderAvatar();
                }

                messageFormatSendTime = DateFormatter.format(messageGetSendTime);
                // Types 0, 1, 10 and 219 each show one content view and any other type hides all
                // four, while pictureView and emojiView get the content regardless of type.
                messageMsgContentTypeEqual0 = messageMsgContentType == 0;
                messageMsgContentTypeEqual1 = messageMsgContentType == 1;
                messageMsgContentTypeEqual10 = messageMsgContentType == 10;
                messageMsgContentTypeEqual219 = messageMsgContentType == 219;
                // Status 1 shows sendProgress and status 3 shows thumbnailView; any other status,
                // such as 2, hides both.
                messageStatusEqual1 = messageGetStatus == 1;
                messageStatusEqual3 = messageGetStatus == 3;

                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual10) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual219) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageStatusEqual1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageStatusEqual3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                messageMsgContentTypeEqual0Visibility = (messageMsgContentTypeEqual0) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual1Visibility = (messageMsgContentTypeEqual1) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual10Visibility = (messageMsgContentTypeEqual10) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual219Visibility = (messageMsgContentTypeEqual219) ? android.view.View.VISIBLE : android.view.View.GONE;
                // progress while sending (status 1)
                sendProgressVisibility = (messageStatusEqual1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // resend view on failure (status 3)
                thumbnailViewVisibility = (messageStatusEqual3) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View model group, run for 0x1, 0x4 or 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

                if (chatViewModel != null) {
                    // read chatViewModel.isInLive
                    chatViewModelIsInLive = chatViewModel.isInLive;
                }
                // Moves local observer 0 to the current isInLive, or drops it when the view model
                // or its field is null; later value changes arrive as bit 0x1 through
                // onFieldChange.
                updateLiveDataRegistration(0, chatViewModelIsInLive);

                if (chatViewModelIsInLive != null) {
                    chatViewModelIsInLiveGetValue = (java.lang.Boolean) chatViewModelIsInLive.getValue();
                }
                // A null view model, field or value unboxes to false, which selects the second
                // background and colour resources.
                chatViewModelIsInLiveSafeUnbox = ViewDataBinding.safeUnbox(chatViewModelIsInLiveGetValue);

            if((dirtyFlags & 0x15L) != 0) {
                if(chatViewModelIsInLiveSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // bubble background and text color follow chatViewModel.isInLive
                textMessageViewBackground = chatViewModelIsInLiveSafeUnbox ? ViewDataBinding.getDrawableFromResource(textMessageView, 2131231713) : ViewDataBinding.getDrawableFromResource(textMessageView, 2131231683);
                textMessageViewTextColor = chatViewModelIsInLiveSafeUnbox ? ViewDataBinding.getColorFromResource(textMessageView, 2131099725) : ViewDataBinding.getColorFromResource(textMessageView, 2131099716);

                // Commands are re-read only when the view model changed or on a full invalidate;
                // otherwise they stay null, but their apply block is skipped too.
                if ((dirtyFlags & 0x14L) != 0 && chatViewModel != null) {
                    // read chatViewModel.resendClickListener
                    resendClickListener = chatViewModel.resendClickListener;
                    // read chatViewModel.messageClickListener
                    messageClickListener = chatViewModel.messageClickListener;
                }
        }
        // Time group, run for 0x8 or 0x10; GONE frees the space taken by the time text.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    if(showTime) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read showTime ? View.VISIBLE : View.GONE
                showTimeVisibility = (showTime) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applies every message-derived value; the message itself goes into the tags of
        // imageMessageView, pictureView and thumbnailView.
        if ((dirtyFlags & 0x12L) != 0) {

            this.imageMessageView.setTag(message);

            this.imageMessageView.setVisibility(messageMsgContentTypeEqual10Visibility);

            this.imageMessageView.setImage(messageGetContent);

            this.avatarView.setAvatar(messageGetSenderAvatar);

            this.pictureView.setTag(message);

            this.pictureView.setImage(messageGetContent);

            TextViewBindingAdapter.setText(this.textMessageView, messageGetContent);

            this.textMessageView.setVisibility(messageMsgContentTypeEqual0Visibility);

            this.stickerContainer.setVisibility(messageMsgContentTypeEqual219Visibility);

            this.bubbleFrame.setVisibility(messageMsgContentTypeEqual1Visibility);

            this.thumbnailView.setTag(message);

            // thumbnailView serves as the resend view: it is visible only for status 3 and is
            // wired to resendClickListener below.
            this.thumbnailView.setVisibility(thumbnailViewVisibility);

            // emojiView gets the content on every pass of this group, with no visibility change
            // here.
            this.emojiView.setImageMessage(messageGetContent);

            TextViewBindingAdapter.setText(this.timeView, messageFormatSendTime);

            this.sendProgress.setVisibility(sendProgressVisibility);
        }
        // Attaches messageClickListener to pictureView and resendClickListener to thumbnailView; a
        // null view model passes null for both.
        if ((dirtyFlags & 0x14L) != 0) {

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pictureView, messageClickListener, false);

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thumbnailView, resendClickListener, false);
        }
        // Background and text colour come from the same isInLive value and change together.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.setBackground(this.textMessageView, textMessageViewBackground);

            this.textMessageView.setTextColor(textMessageViewTextColor);
        }
        // Time visibility only; the text was set in the message group.
        if ((dirtyFlags & 0x18L) != 0) {

            this.timeView.setVisibility(showTimeVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel.isInLive
        flag 1 (0x2L): message
        flag 2 (0x4L): chatViewModel
        flag 3 (0x8L): showTime
        flag 4 (0x10L): null
    flag mapping end*/
}
