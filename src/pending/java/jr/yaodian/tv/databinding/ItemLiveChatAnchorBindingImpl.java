/*
 * Concrete binding for the live-chat anchor row. Two of the setters (the recent-contact record and
 * the view model) store their value, set a dirty bit and request a rebind; executeBindings later
 * reads those bits to push avatar, level, name, gender image and follow-button state into the
 * views. Bit 0x2 is the view model, 0x4 the record and 0x8 a full rebind, so masks 0xa and 0xc
 * each combine one variable with the full-rebind bit. Clicks on the container arrive through a
 * ClickCallback with source id 1 at _internalCallbackOnClick, which asks the view model to refresh
 * the current contact. Dirty flags are read and written only while synchronized on the binding.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.base.binding.callback.ClickCallback;
import app.main.core.user.adapter.LevelBindingAdapter;

import com.zalnelor.im.been.RecentContactBeen;

import command.BindingCommand;

import jr.yaodian.tv.im.viewModel.RecentViewModel;

public class ItemLiveChatAnchorBindingImpl extends ItemLiveChatAnchorBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, the seven views are collected into the bindings array through their
        // layout binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemLiveChatAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root container at 0 through the follow button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLiveChatAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the layout's binding tags, not the parameter order, e.g. nameText
        // comes from slot 2 and followButton from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are collected; followButton's tag is later reused to
        // hold the current record.
        this.containerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.vipIcon.setTag(null);
        this.genderIcon.setTag(null);
        this.followButton.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it to the
        // container; source id 1 is what _internalCallbackOnClick receives.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but because masks 0xa and 0xc both include it, every binding
                // block runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // 25 selects the context, 80 the view model and 79 the recent message; any other id
        // changes nothing and returns false.
        if (25 == variableId) {
            setContext((Context) variable);
        }
        else if (80 == variableId) {
            setRecentViewModel((RecentViewModel) variable);
        }
        else if (79 == variableId) {
            setRecentMessage((RecentContactBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }
    @Override
    public void setRecentMessage(@Nullable RecentContactBeen RecentMessage) {
        this.mRecentMessage = RecentMessage;
        synchronized(this) {
            // ORs rather than assigns, so a pending view-model bit (0x2) set before this call is
            // kept.
            mDirtyFlags |= 0x4L;
        }
        // Uses id 79, the same id that setVariable routes to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setRecentViewModel(@Nullable RecentViewModel RecentViewModel) {
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentMessageTargetName = null;
        int recentMessageTargetLevel = 0;
        int recentMessageTargetVip = 0;
        boolean recentMessageGenderN = false;
        java.lang.String recentMessageTargetAvatar = null;
        // Variables are read into locals once, so the whole pass works on one model and one record
        // even if a setter runs meanwhile.
        RecentViewModel recentViewModel = mRecentViewModel;
        java.lang.String followButtonText = null;
        RecentContactBeen recentMessage = mRecentMessage;
        BindingCommand recentViewModelAddFriendClick = null;
        boolean recentMessageFollowFlag0 = false;
        int recentMessageFollowFlag = 0;
        boolean recentMessageFemale = false;
        Drawable genderDrawable = null;
        int genderVisibility = 0;

        // Runs when the view model changed or on a full rebind, e.g. flags 0x2 give 0x2 & 0xa =
        // 0x2, which is non-zero.
        if ((dirtyFlags & 0xaL) != 0) {
            if (recentViewModel != null) {
                recentViewModelAddFriendClick = recentViewModel.addFriendClick;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null record every value keeps its default: no name or avatar, level and vip
            // 0, gender image visible with the male drawable, and follow flag 0.
            if (recentMessage != null) {
                recentMessageGenderN = recentMessage.isGenderN();
                recentMessageTargetLevel = recentMessage.getTargetLevel();
                recentMessageTargetAvatar = recentMessage.getTargetAvatar();
                recentMessageFemale = recentMessage.isFemale();
                recentMessageTargetVip = recentMessage.getTargetVip();
                recentMessageFollowFlag = recentMessage.getFollowFlag();
                recentMessageTargetName = recentMessage.getTargetName();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recentMessageGenderN) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recentMessageFemale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A record where isGenderN is true hides the gender image entirely; otherwise it is
            // shown.
            genderVisibility = recentMessageGenderN ? View.GONE : View.VISIBLE;
            genderDrawable = recentMessageFemale ? getDrawableFromResource(vipIcon, R.drawable.legacy_gender_female) : getDrawableFromResource(vipIcon, R.drawable.legacy_gender_male);
            // A follow flag of 0 enables the button and shows legacy_block; any other value, e.g.
            // 1, disables it and shows legacy_blocked.
            recentMessageFollowFlag0 = (recentMessageFollowFlag) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(recentMessageFollowFlag0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            followButtonText = recentMessageFollowFlag0 ? followButton.getResources().getString(R.string.legacy_block) : followButton.getResources().getString(R.string.legacy_blocked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The container's listener never changes, so it is attached only on a full rebind and
            // not on each data change.
            this.containerLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The corner radius is read in pixels from the legacy_recent_avatar_radius dimension;
            // a null avatar URL is passed through as is.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage, recentMessageTargetAvatar, 0, this.avatarImage.getResources().getDimension(R.dimen.legacy_recent_avatar_radius));
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, genderDrawable);
            this.vipIcon.setVisibility(genderVisibility);
            LevelBindingAdapter.setVipBadge(this.genderIcon, null, recentMessageTargetVip);
            this.followButton.setEnabled(recentMessageFollowFlag0);
            // Replaces the tag cleared in the constructor with the current record, which is null
            // when no record is set.
            this.followButton.setTag(recentMessage);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            LevelBindingAdapter.setLevel(this.levelText, recentMessageTargetLevel);
            TextViewBindingAdapter.setText(this.nameText, recentMessageTargetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Reattached whenever the view model changes, because addFriendClick is read from the
            // current model; a null model passes a null command.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, recentViewModelAddFriendClick, false);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RecentViewModel recentViewModel = mRecentViewModel;
        boolean recentViewModelJavaLangObjectNull = false;
        RecentContactBeen recentMessage = mRecentMessage;

        // Only a null view model skips the call; a null record is passed on to refreshContact
        // unchanged.
        recentViewModelJavaLangObjectNull = (recentViewModel) != (null);
        if (recentViewModelJavaLangObjectNull) {
            recentViewModel.refreshContact(recentMessage);
        }
    }
    // dirty flags: 0x2L recentViewModel, 0x4L recentMessage, 0x8L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
