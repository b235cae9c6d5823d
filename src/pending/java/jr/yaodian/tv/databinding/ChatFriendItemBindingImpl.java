/*
 * Binds one chat row showing a friend's message to its views: the setters store the message, the
 * ChatViewModel and the showTime flag and mark dirty bits, and executeBindings later copies onto
 * the views only the parts whose bits are set. Bits 0x2 (message), 0x4 (view model), 0x8
 * (showTime) and 0x1 (the view model's isInLive LiveData) are tested through the masks 0x12, 0x15,
 * 0x14 and 0x18. Bit 0x10, set by invalidateAll, matches every mask. The message's content type
 * picks which content view is visible, isInLive picks the text colour and bubble background, and
 * the view model supplies the click commands. Setters and the LiveData callback set bits under the
 * instance lock.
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
 * Adds two views of its own, rootLayout and sendLayout, to those handed to the super constructor,
 * and holds the dirty bits that decide which parts of the row are rebound.
 */
public class ChatFriendItemBindingImpl extends ChatFriendItemBinding  {

    /**
     * No included layouts, so null goes to mapBindings in their place.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view resource ids to slots 11 to 16 of the 17-slot bindings array, so mapBindings
     * stores those views by id; each slot number must match the cast at the same index in the
     * array constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 11);
        sViewsWithIds.put(R.id.left_avatar_placeholder, 12);
        sViewsWithIds.put(R.id.picture_view, 13);
        sViewsWithIds.put(R.id.right_avatar_placeholder, 14);
        sViewsWithIds.put(R.id.emoji_view, 15);
        sViewsWithIds.put(R.id.time_view, 16);
    }
    /**
     * Slot 0 of the bindings array, the row's outer layout; executeBindings never sets anything on
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 2; executeBindings tags it with the message and attaches the view model's
     * giftClickListener to it.
     */
    @NonNull
    public final android.widget.FrameLayout sendLayout;

    /**
     * Collects the row's 17 views from the inflated root into an array and passes it to the array
     * constructor.
     */
    public ChatFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the array slots to the super constructor in the order its parameters expect; the 1 is
     * the count of observed fields, matching the single LiveData registered under local id 0 in
     * executeBindings.
     */
    public ChatFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[3]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[4]
            , (com.zalnelor.emoji.widget.EmotionTextView) bindings[10]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.zalnelor.emoji.widget.LargeEmojiImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags mapBindings relied on; executeBindings later puts the message itself
        // into the tags of avatarView2, contentView2 and sendLayout.
        this.avatarView.setTag(null);
        this.avatarView2.setTag(null);
        this.contentView.setTag(null);
        this.contentView2.setTag(null);
        this.emojiView2.setTag(null);
        this.giftContainer.setTag(null);
        this.payAvatarView.setTag(null);
        this.rightContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendLayout = (android.widget.FrameLayout) bindings[2];
        this.sendLayout.setTag(null);
        this.imageContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to 0x10,
        // which still matches every mask in executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them; 0x10 shares a bit with 0x12, 0x14, 0x15 and
     * 0x18, so the next pass redoes every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings copies and zeroes the flags.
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
     * Routes a BR variable id to its typed setter and returns false for any other id; a wrongly
     * typed value throws ClassCastException, and a null showTime throws NullPointerException when
     * unboxed to boolean.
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
     * Stores the message, sets bit 0x2 and requests a rebind. 0x2 & 0x12 is nonzero while 0x2 &
     * 0x15, 0x14 and 0x18 are all zero, so only the message-derived views are redone.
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
     * Bit 0x4 matches masks 0x15 and 0x14, so the next pass re-reads isInLive, moves the LiveData
     * observer to the new view model's field and re-reads both click commands.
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
     * Bit 0x8 matches only mask 0x18, so just the time text's visibility is redone.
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
     * Receives changes from observed fields; local id 0 is the isInLive LiveData registered in
     * executeBindings, and a true result makes the binding schedule a rebind. Any other id reports
     * no change.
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
     * Any change reported as BR._all sets bit 0x1, which matches only mask 0x15: the text colour
     * and bubble background are redone, while the click commands, guarded by 0x14, are left as
     * they were.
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
        // Takes and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bound value once, so every block below works on the same snapshot even if a
        // setter runs meanwhile.
        final IMMessageBeen message = mMessage;
        final ChatViewModel chatViewModel = mChatViewModel;
        final boolean showTime = mShowTime;
        long messageGetSendTime = 0;
        int messageMsgContentType = 0;
        java.lang.String messageGetContent = null;
        java.lang.String messageGetSenderAvatar = null;
        java.lang.String messageFormatSendTime = null;
        boolean messageMsgContentTypeEqual0 = false;
        boolean messageMsgContentTypeEqual1 = false;
        boolean messageMsgContentTypeEqual4 = false;
        boolean messageMsgContentTypeEqual10 = false;
        boolean messageMsgContentTypeEqual219 = false;
        int messageMsgContentTypeEqual0Visibility = 0;
        int messageMsgContentTypeEqual1Visibility = 0;
        int messageMsgContentTypeEqual4Visibility = 0;
        int messageMsgContentTypeEqual10Visibility = 0;
        int messageMsgContentTypeEqual219Visibility = 0;
        LiveData chatViewModelIsInLive = null;
        java.lang.Boolean chatViewModelIsInLiveGetValue = null;
        boolean chatViewModelIsInLiveSafeUnbox = false;
        int contentViewTextColor = 0;
        Drawable rightContainerBackground = null;
        BindingCommand<View> messageClickListener = null;
        BindingCommand<View> giftClickListener = null;
        int showTimeVisibility = 0;

        // Message group, run for 0x2 or 0x10. With a null message, sendTime and type stay 0: time
        // 0 is still formatted, content and avatar are null, and type 0 makes contentView and
        // imageContainer visible.
        if ((dirtyFlags & 0x12L) != 0) {

                if (message != null) {
                    // read message.sendTime
                    messageGetSendTime = message.getSendTime();
                    // read message.msgContentType
                    messageMsgContentType = message.getMsgContentType();
                    // read message.content
                    messageGetContent = message.getContent();
                    // read message.senderAvatar
                    messageGetSenderAvatar = message.getSenderAvatar();
                }

                messageFormatSendTime = DateFormatter.format(messageGetSendTime);
                // One match per type, and one visibility per match below; any type other than 0,
                // 1, 4, 10 or 219 leaves every content view GONE. Example: type 10 shows only
                // contentView2.
                messageMsgContentTypeEqual0 = messageMsgContentType == 0;
                messageMsgContentTypeEqual1 = messageMsgContentType == 1;
                messageMsgContentTypeEqual4 = messageMsgContentType == 4;
                messageMsgContentTypeEqual10 = messageMsgContentType == 10;
                messageMsgContentTypeEqual219 = messageMsgContentType == 219;

                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageMsgContentTypeEqual4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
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

                // GONE rather than INVISIBLE, so hidden content views take no space in the row.
                messageMsgContentTypeEqual0Visibility = (messageMsgContentTypeEqual0) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual1Visibility = (messageMsgContentTypeEqual1) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual4Visibility = (messageMsgContentTypeEqual4) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual10Visibility = (messageMsgContentTypeEqual10) ? android.view.View.VISIBLE : android.view.View.GONE;
                messageMsgContentTypeEqual219Visibility = (messageMsgContentTypeEqual219) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View model group, run for 0x1, 0x4 or 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

                if (chatViewModel != null) {
                    // read chatViewModel.isInLive
                    chatViewModelIsInLive = chatViewModel.isInLive;
                }
                // Points local observer 0 at the current isInLive, or clears it when there is
                // none; later value changes come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, chatViewModelIsInLive);

                if (chatViewModelIsInLive != null) {
                    chatViewModelIsInLiveGetValue = (java.lang.Boolean) chatViewModelIsInLive.getValue();
                }
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData picks the not-live colour and background.
                chatViewModelIsInLiveSafeUnbox = ViewDataBinding.safeUnbox(chatViewModelIsInLiveGetValue);

            if((dirtyFlags & 0x15L) != 0) {
                if(chatViewModelIsInLiveSafeUnbox) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // text color and bubble background follow chatViewModel.isInLive
                contentViewTextColor = chatViewModelIsInLiveSafeUnbox ? ViewDataBinding.getColorFromResource(contentView, 2131099829) : ViewDataBinding.getColorFromResource(contentView, 2131099711);
                rightContainerBackground = ViewDataBinding.getDrawableFromResource(rightContainer, chatViewModelIsInLiveSafeUnbox ? 2131231711 : 2131231676);

                // Click commands are read only when the view model changed or on a full
                // invalidate; on a pure isInLive change they stay null here, but the block that
                // applies them is skipped as well.
                if ((dirtyFlags & 0x14L) != 0 && chatViewModel != null) {
                    // read chatViewModel.messageClickListener
                    messageClickListener = chatViewModel.messageClickListener;
                    // read chatViewModel.giftClickListener
                    giftClickListener = chatViewModel.giftClickListener;
                }
        }
        // Time group, run for 0x8 or 0x10; a false showTime hides the time text with GONE.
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
        // Applies every message-derived value; contentView and imageContainer share the type-0
        // visibility.
        if ((dirtyFlags & 0x12L) != 0) {

            this.avatarView.setAvatar(messageGetSenderAvatar);

            this.avatarView2.setTag(message);

            this.avatarView2.setVisibility(messageMsgContentTypeEqual1Visibility);

            this.avatarView2.setImage(messageGetContent);

            TextViewBindingAdapter.setText(this.contentView, messageGetContent);

            this.contentView.setVisibility(messageMsgContentTypeEqual0Visibility);

            this.contentView2.setTag(message);

            this.contentView2.setVisibility(messageMsgContentTypeEqual10Visibility);

            this.contentView2.setImage(messageGetContent);

            // emojiView2 shows the formatted send time; its visibility is set separately, from
            // showTime, in the last block.
            TextViewBindingAdapter.setText(this.emojiView2, messageFormatSendTime);

            this.giftContainer.setVisibility(messageMsgContentTypeEqual219Visibility);

            this.payAvatarView.setVisibility(messageMsgContentTypeEqual4Visibility);

            // payAvatarView receives the content string as its image message and is visible only
            // for type 4.
            this.payAvatarView.setImageMessage(messageGetContent);

            this.sendLayout.setTag(message);

            this.imageContainer.setVisibility(messageMsgContentTypeEqual0Visibility);
        }
        // Rebinds the click commands on avatarView2 and sendLayout; with a null view model, both
        // commands passed are null.
        if ((dirtyFlags & 0x14L) != 0) {

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView2, messageClickListener, false);

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendLayout, giftClickListener, false);
        }
        // Colour and background are applied together from the same isInLive value.
        if ((dirtyFlags & 0x15L) != 0) {

            this.contentView.setTextColor(contentViewTextColor);

            ViewBindingAdapter.setBackground(this.rightContainer, rightContainerBackground);
        }
        // Time visibility only; its text was set in the message group.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emojiView2.setVisibility(showTimeVisibility);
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
