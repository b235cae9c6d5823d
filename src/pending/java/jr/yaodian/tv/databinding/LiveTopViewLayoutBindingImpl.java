/*
 * Shows a LiveChatViewModel in live_top_view_layout. Five of its LiveData fields (tip text, ticket
 * count, watch count, user info and publish state) drive texts, the avatar image and two
 * visibilities, and its clickListener is attached to the watches text. Each source owns one dirty
 * bit, which is set by setLiveChat, by invalidateAll or by a LiveData change callback, and each of
 * these leads to a rebind request. executeBindings snapshots and clears the bits. For each group
 * whose mask matches, it rereads the model field, re-registers that observer, computes the values
 * and writes only the matching views.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.mvvm.core.base.binding.adapter.image.ImageAdapter;
import com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter;
import command.BindingCommand;

import jr.yaodian.tv.BR;

public class LiveTopViewLayoutBindingImpl extends LiveTopViewLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views are found by id in slots 8 to 11 of the twelve. Slots 0 to 7 come from layout
        // tags, and slot 0, layoutBottom, is the root.
        sViewsWithIds.put(R.id.layoutSecond, 8);
        sViewsWithIds.put(R.id.liveTopUserView, 9);
        sViewsWithIds.put(R.id.imageSecond, 10);
        sViewsWithIds.put(R.id.imageFirst, 11);
    }
    /**
     * Bit meanings: 0x1 tipData, 0x2 ticketData, 0x4 countData, 0x8 userInfoData, 0x10
     * isPublishData, 0x20 a new model and 0x40 a full invalidation. The field starts all ones
     * until the constructor's invalidateAll sets it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView3;

    public LiveTopViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LiveTopViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sets up observer slots 0 to 4, which updateLiveDataRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[11]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[10]
            , (jr.yaodian.tv.live.widget.LiveTopUserView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.layoutFirst.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.layoutBottom.setTag(null);
        this.ticketsText.setTag(null);
        this.nicknameText.setTag(null);
        this.watchesText.setTag(null);
        setRootTag(root);
        // The flags become 0x40, which every group mask includes, so the first pass reads,
        // registers and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the same id that setLiveChat passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (53 == variableId) {
            setLiveChat((jr.yaodian.tv.live.viewmodel.LiveChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveChat(@Nullable jr.yaodian.tv.live.viewmodel.LiveChatViewModel LiveChat) {
        this.mLiveChat = LiveChat;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new model refreshes every view and moves all
            // five observers to the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one executeBindings registered: 0 is tipData, 1 ticketData, 2 countData,
        // 3 userInfoData and 4 isPublishData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveChatLiveTopUserId((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLiveChatTickets((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeLiveChatWatches((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeLiveChatUserInfo((androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.UserInfoBeen>) object, fieldId);
            case 4 :
                return onChangeLiveChatIsPublish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveChatLiveTopUserId(androidx.lifecycle.MutableLiveData<String> LiveChatLiveTopUserId, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 for slot 0. Returning true tells the
        // base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (ticketData) sets 0x2 under the same rule.
     */
    private boolean onChangeLiveChatTickets(androidx.lifecycle.MutableLiveData<java.lang.Long> LiveChatTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (countData) sets 0x4.
     */
    private boolean onChangeLiveChatWatches(androidx.lifecycle.MutableLiveData<java.lang.Long> LiveChatWatches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (userInfoData) sets 0x8.
     */
    private boolean onChangeLiveChatUserInfo(androidx.lifecycle.MutableLiveData<com.torlavex.tv.data.UserInfoBeen> LiveChatUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (isPublishData) sets 0x10.
     */
    private boolean onChangeLiveChatIsPublish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveChatIsPublish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change during this pass sets fresh bits
        // and triggers a new rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written only by groups that ran, because each write below uses the
        // same mask as its read.
        LiveData<com.torlavex.tv.data.UserInfoBeen> liveChatUserInfo = null;
        java.lang.String liveChatTicketsGetJavaLangLongValueJavaLangString = null;
        BindingCommand<View> liveChatClickListener = null;
        java.lang.String userInfoNickname = null;
        com.torlavex.tv.data.UserInfoBeen userInfo = null;
        LiveData<java.lang.Long> liveChatWatches = null;
        LiveData<java.lang.Boolean> liveChatIsPublish = null;
        LiveData<java.lang.Long> liveChatTickets = null;
        LiveData<java.lang.String> liveChatTipData = null;
        java.lang.String userInfoAvatar = null;
        boolean liveChatIsPublishGetValue = false;
        int rootLayoutVisibility = 0;
        int layoutFirstVisibility = 0;
        jr.yaodian.tv.live.viewmodel.LiveChatViewModel liveChat = mLiveChat;
        java.lang.String liveChatTipDataGetJavaLangString = null;
        java.lang.String liveChatCountDataGetJavaLangLongValueJavaLangString = null;

        // 0x7f covers all seven source bits, so with none of them set every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the tipData bit plus the new-model and invalidate bits, so this group reruns
            // on any of the three.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveChat != null) {
                        // read liveChat.tipData
                        liveChatTipData = liveChat.tipData;
                    }
                    // Points observer slot 0 at the current tipData, or drops it when the model or
                    // field is null, so a LiveData from a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, liveChatTipData);


                    if (liveChatTipData != null) {
                        // read liveChat.tipData.getValue()
                        liveChatTipDataGetJavaLangString = liveChatTipData.getValue();
                    }
            }
            // Example: a lone ticketData change leaves the flags at 0x2, so only this group and
            // the 0x62 write run. The 0x60 click-listener group is skipped.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (liveChat != null) {
                        // read liveChat.ticketData
                        liveChatTickets = liveChat.ticketData;
                    }
                    // After slot 1 is registered, a null model, field or value unboxes to 0, so
                    // the ticket text reads "0" rather than "null".
                    updateLiveDataRegistration(1, liveChatTickets);

                    // read String.valueOf(liveChat.ticketData.getValue())
                    liveChatTicketsGetJavaLangLongValueJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(liveChatTickets != null ? liveChatTickets.getValue() : null));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (liveChat != null) {
                        // read liveChat.countData
                        liveChatWatches = liveChat.countData;
                    }
                    // Same as the tickets: slot 2 follows countData, and a missing value shows as
                    // "0".
                    updateLiveDataRegistration(2, liveChatWatches);

                    // read String.valueOf(liveChat.countData.getValue())
                    liveChatCountDataGetJavaLangLongValueJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(liveChatWatches != null ? liveChatWatches.getValue() : null));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (liveChat != null) {
                        // read liveChat.userInfoData
                        liveChatUserInfo = liveChat.userInfoData;
                    }
                    updateLiveDataRegistration(3, liveChatUserInfo);


                    // A null model, field or value leaves nickname and avatar null, and those
                    // nulls are still written below.
                    if (liveChatUserInfo != null) {
                        // read liveChat.userInfoData.getValue()
                        userInfo = liveChatUserInfo.getValue();
                    }


                    if (userInfo != null) {
                        // read liveChat.userInfoData.getValue().nickname
                        userInfoNickname = userInfo.getNickname();
                        // read liveChat.userInfoData.getValue().avatar
                        userInfoAvatar = userInfo.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (liveChat != null) {
                        // read liveChat.isPublishData
                        liveChatIsPublish = liveChat.isPublishData;
                    }
                    // A null publish value unboxes to false. Then rootLayout is VISIBLE and
                    // layoutFirst is GONE; true swaps the two.
                    updateLiveDataRegistration(4, liveChatIsPublish);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(liveChat.isPublishData.getValue())
                    liveChatIsPublishGetValue = ViewDataBinding.safeUnbox(liveChatIsPublish != null ? liveChatIsPublish.getValue() : null);
                    if(liveChatIsPublishGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(liveChat.isPublishData.getValue()) ? View.GONE : View.VISIBLE
                    rootLayoutVisibility = (liveChatIsPublishGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(liveChat.isPublishData.getValue()) ? View.VISIBLE : View.GONE
                    layoutFirstVisibility = (liveChatIsPublishGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The click listener is a plain field, not LiveData, so only a new model or a full
            // invalidation (0x60) rereads it.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (liveChat != null) {
                        // read liveChat.clickListener
                        liveChatClickListener = liveChat.clickListener;
                    }
            }
        }
        // Both visibilities are written together because they come from the same publish value.
        if ((dirtyFlags & 0x70L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.layoutFirst.setVisibility(layoutFirstVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the avatar URL, which may be null, to the image adapter together with the
            // dimension read from that resource id.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage, userInfoAvatar, 0, this.avatarImage.getResources().getDimension(2131165457));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The tip text view is refreshed only when tipData, the model or everything was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveChatTipDataGetJavaLangString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsText, liveChatTicketsGetJavaLangLongValueJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchesText, liveChatCountDataGetJavaLangLongValueJavaLangString);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model the listener is null and is still passed to the adapter.
            ViewAdapter.onClickCommand(this.watchesText, liveChatClickListener, false);
        }
    }
}
