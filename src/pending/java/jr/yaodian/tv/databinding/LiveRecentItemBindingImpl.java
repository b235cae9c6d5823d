package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnelor.emoji.widget.EmotionTextView;
import com.zalnelor.im.been.RecentContactBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import app.core.base.binding.callback.ClickCallback;
import core.app.base.util.DateFormatter;
import common.app.base.ui.binder.BadgeBinder;

import jr.yaodian.tv.im.viewModel.RecentViewModel;

public class LiveRecentItemBindingImpl extends LiveRecentItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map: all nine views are found through layout tags, filling slots 0 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public LiveRecentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one per view, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LiveRecentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (BaseImageView) bindings[1]
            , (ImageView) bindings[3]
            , (BaseImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (EmotionTextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Frees each view's lookup tag. setRootTag then stores this binding on the root.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.genderIcon.setTag(null);
        this.levelText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.unreadText.setTag(null);
        this.vipBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs after mCallback1 is assigned, so the pass that sets the click listener never sees
        // it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. Both masks 0xd and 0xc include it, so the next pass binds
                // every view and the click listener.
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
        // Ids must match those given to notifyPropertyChanged in the setters: 25 context, 80 view
        // model, 79 message. An unknown id returns false.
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
        synchronized(this) {
            // Context lies only in mask 0xd, so changing it redraws just the content text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRecentMessage(@Nullable RecentContactBeen RecentMessage) {
        this.mRecentMessage = RecentMessage;
        synchronized(this) {
            // The message bit lies in both 0xc and 0xd, so a new message refreshes every row view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setRecentViewModel(@Nullable RecentViewModel RecentViewModel) {
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings. The view model is read only on click, so
            // setting it rebinds nothing visible.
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
        // Takes and clears the flags under the lock. A setter that runs during the pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Context context = mContext;
        RecentContactBeen recentMessage = mRecentMessage;
        String recentMessageTargetAvatar = null;
        int recentMessageGenderNGenderIconVisibility = 0;
        int recentMessageTargetLevel = 0;
        String recentMessageGetContentDisplayContext = null;
        int recentMessageTargetVip = 0;
        boolean recentMessageGenderN = false;
        String recentMessageSendTimeText = null;
        String recentMessageUnreadCountText = null;
        int recentMessageUnreadCount = 0;
        int timeTextVisibility = 0;
        String recentMessageTargetName = null;
        boolean recentMessageFemale = false;
        boolean recentMessageUnreadCountOverLimit = false;
        int unreadTextVisibility = 0;
        Drawable genderIconDrawable = null;
        long recentMessageSendTime = 0L;
        long recentMessageSendTimeN = 0L;

        // 0xd means context, message or full invalidation. 0xc means message or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null message every local keeps its default. The gender icon stays visible
                // with the non-female drawable, the name is null, and time and count are
                // INVISIBLE.
                if (recentMessage != null) {
                    // read recentMessage.genderN
                    recentMessageGenderN = recentMessage.isGenderN();
                    // read recentMessage.targetLevel
                    recentMessageTargetLevel = recentMessage.getTargetLevel();
                    // read recentMessage.targetAvatar
                    recentMessageTargetAvatar = recentMessage.getTargetAvatar();
                    // read recentMessage.female
                    recentMessageFemale = recentMessage.isFemale();
                    // read recentMessage.sendTime
                    recentMessageSendTime = recentMessage.getSendTime();
                    recentMessageSendTimeN = recentMessage.getSendTime();
                    // read recentMessage.targetVip
                    recentMessageTargetVip = recentMessage.getTargetVip();
                    // read recentMessage.unreadCount
                    recentMessageUnreadCount = recentMessage.getUnreadCount();
                    // read recentMessage.targetName
                    recentMessageTargetName = recentMessage.getTargetName();
                }
                // These bits record which branch each value took. Only 0x1000 is read later, to
                // decide whether the count is printed as a number.
                if(recentMessageGenderN) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(recentMessageFemale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // When genderN is true the icon is GONE, so it also gives up its space.
                recentMessageGenderNGenderIconVisibility = recentMessageGenderN ? View.GONE : View.VISIBLE;
                genderIconDrawable = recentMessageFemale ? getDrawableFromResource(genderIcon, R.drawable.legacy_gender_female)
                        : getDrawableFromResource(genderIcon, R.drawable.legacy_gender_male);
                // Formatted even when sendTime is 0. The text is then hidden through
                // timeTextVisibility.
                recentMessageSendTimeText = DateFormatter.format(recentMessageSendTime);

                boolean recentMessageSendTimeNZero = recentMessageSendTimeN == 0L;
                // Example: 5 shows "5", 99 shows "99", 100 shows the fixed limit string, and 0
                // hides the view.
                recentMessageUnreadCountOverLimit = recentMessageUnreadCount > 99;
                boolean recentMessageUnreadCountZero = recentMessageUnreadCount == 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(recentMessageSendTimeNZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(recentMessageUnreadCountOverLimit) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(recentMessageUnreadCountZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                timeTextVisibility = recentMessageSendTimeNZero ? View.INVISIBLE : View.VISIBLE;
                // INVISIBLE rather than GONE keeps the row layout from shifting when time or count
                // is absent.
                unreadTextVisibility = recentMessageUnreadCountZero ? View.INVISIBLE : View.VISIBLE;
            }

                // Also runs when only the context changed, because the display text depends on it.
                if (recentMessage != null) {
                    // read recentMessage.getContentDisplay(context)
                    recentMessageGetContentDisplayContext = recentMessage.getContentDisplay(context);
                }
        }

        // 0x1000 is set only in the 0xc branch, when the count is 99 or less. A context-only pass
        // leaves the count text unset.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read String.valueOf(recentMessage.unreadCount)
                recentMessageUnreadCountText = String.valueOf(recentMessageUnreadCount);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // counts above 99 show a fixed limit text
            if (recentMessageUnreadCountOverLimit) {
                recentMessageUnreadCountText = unreadText.getResources().getString(R.string.legacy_unread_overflow);
            }
        }
        else {
            // On a pass without 0xc this null is never applied, because the view updates below are
            // skipped.
            recentMessageUnreadCountText = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full invalidation. Each click reads the current variables, so later
            // setter calls need no rebind.
            this.rootLayout.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null message passes a null url and a zero vip and level to the loaders.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage, recentMessageTargetAvatar, 0, this.avatarImage.getResources().getDimension(R.dimen.legacy_recent_avatar_radius));
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconDrawable);
            this.genderIcon.setVisibility(recentMessageGenderNGenderIconVisibility);
            BadgeBinder.bindVip(this.vipBadge, null, recentMessageTargetVip);
            BadgeBinder.bindLevel(this.levelText, recentMessageTargetLevel);
            TextViewBindingAdapter.setText(this.nameText, recentMessageTargetName);
            TextViewBindingAdapter.setText(this.timeText, recentMessageSendTimeText);
            this.timeText.setVisibility(timeTextVisibility);
            TextViewBindingAdapter.setText(this.unreadText, recentMessageUnreadCountText);
            this.unreadText.setVisibility(unreadTextVisibility);
        }
        // Kept apart from the 0xc block so a context change alone updates the content text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, recentMessageGetContentDisplayContext);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RecentViewModel recentViewModel = mRecentViewModel;
        RecentContactBeen recentMessage = mRecentMessage;

        // Without a view model the click does nothing. A null recentMessage is still passed
        // through as is.
        if (recentViewModel != null) {
            recentViewModel.refreshContact(recentMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: context
        0x2L: recentViewModel
        0x4L: recentMessage
        0x8L: invalidate all
        0x10L / 0x20L: recentMessage.female false / true
        0x40L / 0x80L: recentMessage.unreadCount == 0 false / true
        0x100L / 0x200L: recentMessage.genderN false / true
        0x400L / 0x800L: recentMessage.sendTime == 0L false / true
        0x1000L / 0x2000L: recentMessage.unreadCount > 99 false / true
    flag mapping end*/
}
