/*
 * Implements the connection_activity binding by recording what changed in mDirtyFlags and
 * redrawing only the affected views in executeBindings. Each variable setter ORs its own bit,
 * notifies its property id and schedules a rebind; a change in one of the observed LiveData values
 * ORs its bit through onFieldChange. executeBindings takes and clears the flags under the lock,
 * reads current values, and writes to a view only when a bit it depends on is set. The constructor
 * ends with invalidateAll, so the first pass fills every view.
 */
package jr.yaodian.tv.databinding;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.ConnectionViewModel;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.view.ConnectionBottomView;

/**
 * Maps the three variables onto the views. The timerText, statusText and friendFlag LiveData of
 * Connection are observed as local fields 0 to 2, so a value change redraws only the views that
 * depend on it.
 */
public class ConnectionActivityBindingImpl extends ConnectionActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expression, so they take indices 9 to 11, after the
        // bound views at 0 to 8.
        sViewsWithIds.put(R.id.rightAvatarView, 9);
        sViewsWithIds.put(R.id.followText, 10);
        sViewsWithIds.put(R.id.connectionBottomView, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final BaseImageView userAvatarView;
    @NonNull
    public final BaseImageView followAvatarView;

    public ConnectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the root, the eight views with expressions and the three views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ConnectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per LiveData watched through updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ConnectionBottomView) bindings[11]
            , (ImageView) bindings[1]
            , (BaseImageView) bindings[6]
            , (BaseImageView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Views found through binding tags have those tags cleared; rightAvatarView, followText
        // and connectionBottomView were found by id and are left alone.
        this.leftIcon.setTag(null);
        this.avatarView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.userAvatarView = (BaseImageView) bindings[4];
        this.userAvatarView.setTag(null);
        this.followAvatarView = (BaseImageView) bindings[5];
        this.followAvatarView.setTag(null);
        this.diamondCountText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask built from the input bits in executeBindings, so the
                // next pass refreshes every view and re-registers all three LiveData.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false without touching any field.
        if (69 == variableId) {
            setPOConn((POConn) variable);
        }
        else if (103 == variableId) {
            setUseInfo((UserInfoBeen) variable);
        }
        else if (23 == variableId) {
            setConnection((ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPOConn(@Nullable POConn POConn) {
        this.mPOConn = POConn;
        synchronized(this) {
            // 0x8 feeds the masks 0x48 (avatarImage and nicknameText) and 0x6c (followAvatarView),
            // so a new POConn redraws only those three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        // Schedules executeBindings instead of running it, so several setters called in a row are
        // merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setUseInfo(@Nullable UserInfoBeen UseInfo) {
        this.mUseInfo = UseInfo;
        synchronized(this) {
            // 0x10 appears only in mask 0x50, which redraws userAvatarView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setConnection(@Nullable ConnectionViewModel Connection) {
        this.mConnection = Connection;
        synchronized(this) {
            // 0x20 is in every mask except 0x48 and 0x50, because the three LiveData and the click
            // command are all read from the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an id outside 0 to 2 returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionTime((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeConnectionDiamondCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeConnectionIsFollow((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionTime(MutableLiveData<String> ConnectionTime, int fieldId) {
        // Only a field id of 0 counts as a change; returning true lets the base class schedule the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionDiamondCount(MutableLiveData<String> ConnectionDiamondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionIsFollow(MutableLiveData<Boolean> ConnectionIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pOConnAvatar = null;
        java.lang.String pOConnAvatar1 = null;
        java.lang.String userInfoAvatar = null;
        jr.yaodian.tv.po.POConn POConn = mPOConn;
        com.torlavex.tv.data.UserInfoBeen UseInfo = mUseInfo;
        jr.yaodian.tv.connection.viewModel.ConnectionViewModel Connection = mConnection;
        java.lang.String connectionDiamondCountGetValue = null;
        java.lang.String connectionTimeGetValue = null;
        java.lang.String POConnNickname = null;
        boolean connectionIsFollowGetValueBoolean1 = false;
        Drawable followDrawable = null;
        java.lang.String pOConnAvatar2 = null;
        BindingCommand<View> connectionClickCommand = null;
        LiveData connectionDiamondCount = null;
        LiveData connectionTime = null;

        // 0x6f leaves out only 0x10, so a change to UseInfo alone skips all view model reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {
                if (Connection != null) {
                    connectionClickCommand = Connection.clickCommand;
                }
            }

            // Re-registering on each pass moves the observer to a new timerText when the view
            // model is replaced; with a null view model null is passed and the old observation is
            // dropped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Connection != null) {
                        connectionTime = Connection.timerText;
                    }
                updateLiveDataRegistration(0, connectionTime);


                if (connectionTime != null) {
                    connectionTimeGetValue = (String) connectionTime.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Connection != null) {
                        // statusText supplies the text later set on diamondCountText.
                        connectionDiamondCount = Connection.statusText;
                    }
                updateLiveDataRegistration(1, connectionDiamondCount);


                if (connectionDiamondCount != null) {
                    connectionDiamondCountGetValue = (String) connectionDiamondCount.getValue();
                }
            }
            // 0x6c includes 0x8 because the follow avatar combines the friendFlag value with
            // POConn's avatar, so a new POConn re-reads the flag too.
            if ((dirtyFlags & 0x6cL) != 0) {
                    LiveData connectionIsFollow = null;
                    Boolean connectionIsFollowGetValue = null;
                    if (Connection != null) {
                        connectionIsFollow = Connection.friendFlag;
                    }
                updateLiveDataRegistration(2, connectionIsFollow);


                if (connectionIsFollow != null) {
                    connectionIsFollowGetValue = (Boolean) connectionIsFollow.getValue();
                }
                // A null view model, a null friendFlag or a null value all unbox to false, which
                // selects the follow drawable and an empty avatar.
                connectionIsFollowGetValueBoolean1 = ViewDataBinding.safeUnbox(connectionIsFollowGetValue);
            // These derived bits only record which branch each conditional takes, 0x100 or 0x80
            // for the drawable and 0x400 or 0x200 for the avatar; they live in the local copy and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x64L) != 0) {
                if(connectionIsFollowGetValueBoolean1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6cL) != 0) {
                if(connectionIsFollowGetValueBoolean1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if((dirtyFlags & 0x64L) != 0) {
                    followDrawable = ViewDataBinding.getDrawableFromResource(avatarView, connectionIsFollowGetValueBoolean1 ? R.drawable.legacy_call_followed : R.drawable.legacy_call_follow);
                }
            }
        }
            // 0x400 is set only when the follow flag is true, so the POConn avatar is fetched just
            // for the branch that shows it.
            if ((dirtyFlags & 0x400L) != 0) {
                if (POConn != null) {
                    pOConnAvatar = POConn.getAvatar();
                }
            }
            // Example: only POConn changed and friendFlag holds true, so dirtyFlags becomes 0x8 |
            // 0x400 = 0x408 and the avatar read above goes to followAvatarView; with false it is
            // 0x208, pOConnAvatar stays null and the empty string is used.
            if ((dirtyFlags & 0x6cL) != 0) {
                // followed: show the connected user's avatar, otherwise an empty one
                pOConnAvatar2 = connectionIsFollowGetValueBoolean1 ? pOConnAvatar : "";
            }
            if ((dirtyFlags & 0x48L) != 0) {

                    if (POConn != null) {
                        pOConnAvatar1 = POConn.getAvatar();
                        POConnNickname = POConn.getNickname();
                    }


                    // Runs after pOConnAvatar2 is chosen, so this value feeds only avatarImage,
                    // together with the nickname from the same POConn.
                    pOConnAvatar = pOConnAvatar1;
            }
            if ((dirtyFlags & 0x50L) != 0) {

                    if (UseInfo != null) {
                        userInfoAvatar = UseInfo.getAvatar();
                    }
            }
            // leftIcon and avatarView share the view model's clickCommand; a null view model
            // passes a null command.
            if ((dirtyFlags & 0x60L) != 0) {
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftIcon, connectionClickCommand, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView, connectionClickCommand, false);
            }
            // avatarView's drawable depends on mask 0x64, the follow flag and the view model, but
            // not on POConn.
            if ((dirtyFlags & 0x64L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.avatarView, followDrawable);
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // avatarImage and nicknameText both come from POConn; the last argument is a
                // dimension resource converted to pixels by getDimension.
                bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage, pOConnAvatar, 0, this.avatarImage.getResources().getDimension(R.dimen.legacy_avatar_35dp));
                TextViewBindingAdapter.setText(this.nicknameText, POConnNickname);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                bindingadapter.ImageBindingAdapter.setImageUrl(this.userAvatarView, userInfoAvatar, 0, this.userAvatarView.getResources().getDimension(R.dimen.legacy_call_avatar_radius));
            }
            // Same adapter with legacy_call_avatar_radius; the URL is empty whenever friendFlag is
            // false or unset.
            if ((dirtyFlags & 0x6cL) != 0) {
                bindingadapter.ImageBindingAdapter.setImageUrl(this.followAvatarView, pOConnAvatar2, 0, this.followAvatarView.getResources().getDimension(R.dimen.legacy_call_avatar_radius));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.diamondCountText, connectionDiamondCountGetValue);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, connectionTimeGetValue);
            }
    }
    // dirty flag: 0x1 time, 0x2 diamond count, 0x4 follow state, 0x8 POConn, 0x10 useInfo,
    // 0x20 connection, 0x40 everything, 0x80-0x400 branches of the follow state
    public long mDirtyFlags = 0xffffffffffffffffL;
}
