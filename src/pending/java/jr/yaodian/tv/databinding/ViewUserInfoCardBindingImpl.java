/*
 * Binds the user info card layout to two variables: a UserInfoCardView that provides a click
 * command, and a UserInfoCardViewModel whose three LiveData fields (user info, follow state,
 * own-profile state) drive the displayed values. Setters and LiveData change callbacks each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * reads only the sources whose bits are set, and pushes the derived values to the views. The
 * LiveData slots 0, 1 and 2 registered in executeBindings are the ids that onFieldChange
 * dispatches on, so a change in one LiveData refreshes only the views it feeds.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import core.mvvm.framework.binding.support.adapter.image.ImageAdapter;
import command.BindingCommand;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.widget.BaseImageView;

import app.live.user.binding.adapter.UserInfoAdapter;

import java.util.List;

import jr.yaodian.tv.live.viewmodel.UserInfoCardViewModel;
import jr.yaodian.tv.live.widget.UserInfoCardView;

public class ViewUserInfoCardBindingImpl extends ViewUserInfoCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here take slots 13 to 21 in the array built by mapBindings; slots 1 to 12
        // hold the other views the constructor assigns, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.fansRow, 14);
        sViewsWithIds.put(R.id.genderRow, 15);
        sViewsWithIds.put(R.id.levelText, 16);
        sViewsWithIds.put(R.id.giftRow, 17);
        sViewsWithIds.put(R.id.fansCountText, 18);
        sViewsWithIds.put(R.id.followRow, 19);
        sViewsWithIds.put(R.id.contactRow, 20);
        sViewsWithIds.put(R.id.giftCountText, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout5;
    @NonNull
    public final BaseImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final BaseImageView genderIcon;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final BaseImageView medalView;

    public ViewUserInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: the root at 0, twelve more views at 1 to 12, and the nine
        // id-only views at 13 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ViewUserInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as local field count reserves the three LiveData observer slots that
        // updateLiveDataRegistration uses with ids 0 to 2.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[13]
            , (BaseImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Tags on these views are cleared after lookup, leaving the root's tag to setRootTag.
        this.avatarImage.setTag(null);
        this.levelRow.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.avatarView = (BaseImageView) bindings[12];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[6];
        this.nicknameView.setTag(null);
        this.genderIcon = (BaseImageView) bindings[7];
        this.genderIcon.setTag(null);
        this.levelText = (TextView) bindings[8];
        this.levelText.setTag(null);
        this.medalView = (BaseImageView) bindings[9];
        this.medalView.setTag(null);
        this.nicknameText.setTag(null);
        this.actionView.setTag(null);
        this.followCountText.setTag(null);
        this.signText.setTag(null);
        this.extraActionView.setTag(null);
        setRootTag(root);
        // Starts with 0x20 so that the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits; 0x20 overlaps every mask tested
                // in executeBindings (0x28, 0x31, 0x32, 0x34), so all views are refreshed from
                // whatever variables are currently set.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 45 and 46 are the only variables this binding accepts; any other id returns false,
        // so the caller knows the variable was not applied.
        if (45 == variableId) {
            setInfoView((UserInfoCardView) variable);
        }
        else if (46 == variableId) {
            setInfoViewModel((UserInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoView(@Nullable UserInfoCardView InfoView) {
        this.mInfoView = InfoView;
        synchronized(this) {
            // Bit 0x8 meets only mask 0x28, so a new view rebinds the four click handlers and
            // leaves the user info views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setInfoViewModel(@Nullable UserInfoCardViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model rereads and
            // reregisters all three LiveData fields; the click handlers, masked by 0x28, are not
            // touched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoViewModelUserInfo((SingleLiveEvent<UserInfoBeen>) object, fieldId);
            case 1 :
                return onChangeInfoViewModelIsFollowed((SingleLiveEvent<Boolean>) object, fieldId);
            case 2 :
                return onChangeInfoViewModelIsYourSelf((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoViewModelUserInfo(SingleLiveEvent<UserInfoBeen> InfoViewModelUserInfo, int fieldId) {
        // Only field id 0, which a LiveData value change reports, sets bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModelIsFollowed(SingleLiveEvent<Boolean> InfoViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewModelIsYourSelf(SingleLiveEvent<Boolean> InfoViewModelIsYourSelf, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes that arrive during the rebind
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoCardView infoView = mInfoView;
        UserInfoCardViewModel infoViewModel = mInfoViewModel;
        BindingCommand<View> clickCommand = null;
        int userInfoLevel = 0;
        int isYourSelfInvisibleVisibility = 0;
        int isFollowedColor = 0;
        String isFollowedText = null;
        int isYourSelfGoneVisibility = 0;
        int genderNVisibility = 0;
        List<Medal> userInfoMedal = null;
        String userInfoSignature = null;
        String userInfoFollowings = null;
        String userInfoAvatar = null;
        Drawable userInfoGenderDrawable = null;
        String userInfoNickname = null;

        // clickCommand stays null when infoView is null, so the click handlers below are rebound
        // with a null command.
        if ((dirtyFlags & 0x28L) != 0 && infoView != null) {
            // read infoView.clickCommand
            clickCommand = infoView.clickCommand;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData userInfoLiveData = null;
                if (infoViewModel != null) {
                    // read infoViewModel.userInfo
                    userInfoLiveData = infoViewModel.userInfo;
                }
                // Registering slot 0 with a null LiveData drops any observer left on the previous
                // view model's userInfo.
                updateLiveDataRegistration(0, userInfoLiveData);

                UserInfoBeen userInfo = null;
                if (userInfoLiveData != null) {
                    // read infoViewModel.userInfo.getValue()
                    userInfo = (UserInfoBeen) userInfoLiveData.getValue();
                }

                boolean userInfoIsGenderN = false;
                int userInfoFollowingCount = 0;
                boolean userInfoIsFemale = false;
                // With no user info every value keeps its default: null texts, avatar and medals,
                // level 0, following count shown as "0", and a visible gender icon with the male
                // drawable.
                if (userInfo != null) {
                    userInfoAvatar = userInfo.getAvatar();
                    userInfoMedal = userInfo.getMedal();
                    userInfoSignature = userInfo.getSignature();
                    userInfoIsGenderN = userInfo.isGenderN();
                    userInfoFollowingCount = userInfo.getFollowings();
                    userInfoIsFemale = userInfo.isFemale();
                    userInfoNickname = userInfo.getNickname();
                    userInfoLevel = userInfo.getLevel();
                }

                if (userInfoIsGenderN) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if (userInfoIsFemale) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                // Example: isGenderN true gives GONE and hides the gender icon; false gives
                // VISIBLE, with the female drawable when isFemale is true and the male one
                // otherwise.
                genderNVisibility = userInfoIsGenderN ? View.GONE : View.VISIBLE;
                userInfoFollowings = String.valueOf(userInfoFollowingCount);
                userInfoGenderDrawable = userInfoIsFemale ? getDrawableFromResource(genderIcon, R.drawable.legacy_gender_female) : getDrawableFromResource(genderIcon, R.drawable.legacy_gender_male);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData isFollowedLiveData = null;
                if (infoViewModel != null) {
                    // read infoViewModel.isFollowed
                    isFollowedLiveData = infoViewModel.isFollowed;
                }
                updateLiveDataRegistration(1, isFollowedLiveData);

                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value shows the not-followed color and label.
                boolean isFollowed = ViewDataBinding.safeUnbox(isFollowedLiveData != null ? (Boolean) isFollowedLiveData.getValue() : null);
                if (isFollowed) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }

                // Color and string are read through nicknameText's context and resources; this
                // view receives the follow label below.
                isFollowedColor = getColorFromResource(nicknameText, isFollowed ? R.color.legacy_user_card_followed : R.color.legacy_user_card_follow);
                isFollowedText = nicknameText.getResources().getString(isFollowed ? R.string.legacy_followed : R.string.legacy_follow);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData isYourSelfLiveData = null;
                if (infoViewModel != null) {
                    // read infoViewModel.isYourSelf
                    isYourSelfLiveData = infoViewModel.isYourSelf;
                }
                updateLiveDataRegistration(2, isYourSelfLiveData);

                // As above, null unboxes to false, so these views stay visible until isYourSelf
                // holds true.
                boolean isYourSelf = ViewDataBinding.safeUnbox(isYourSelfLiveData != null ? (Boolean) isYourSelfLiveData.getValue() : null);
                if (isYourSelf) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }

                // Example: when isYourSelf is true, avatarImage becomes INVISIBLE and keeps its
                // space, while levelRow becomes GONE and gives its space up.
                isYourSelfInvisibleVisibility = isYourSelf ? View.INVISIBLE : View.VISIBLE;
                isYourSelfGoneVisibility = isYourSelf ? View.GONE : View.VISIBLE;
            }
        }

        // The masks here match the compute blocks above, so each view is written only with values
        // computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            this.avatarImage.setVisibility(isYourSelfInvisibleVisibility);
            this.levelRow.setVisibility(isYourSelfGoneVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same click command, possibly null, is attached to four views.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, clickCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nicknameText, clickCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionView, clickCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.extraActionView, clickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar loads from userInfoAvatar, passing the legacy_avatar_35dp dimension in
            // pixels and the legacy_avatar_border color.
            ImageAdapter.setImageUrl(this.avatarView, userInfoAvatar, this.avatarView.getResources().getDimension(R.dimen.legacy_avatar_35dp), getColorFromResource(this.avatarView, R.color.legacy_avatar_border));
            TextViewBindingAdapter.setText(this.nicknameView, userInfoNickname);
            this.genderIcon.setVisibility(genderNVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, userInfoGenderDrawable);
            UserInfoAdapter.setLevel(this.levelText, userInfoLevel);
            // The medal list is null when no user info is loaded and is handed over as is, with a
            // third argument of 0.
            UserInfoAdapter.setMedals(this.medalView, userInfoMedal, 0);
            TextViewBindingAdapter.setText(this.followCountText, userInfoFollowings);
            TextViewBindingAdapter.setText(this.signText, userInfoSignature);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // nicknameText shows the follow-state text and color, both chosen from isFollowed.
            TextViewBindingAdapter.setText(this.nicknameText, isFollowedText);
            this.nicknameText.setTextColor(isFollowedColor);
        }
    }

    /* dirty flags:
        0x1L: infoViewModel.userInfo
        0x2L: infoViewModel.isFollowed
        0x4L: infoViewModel.isYourSelf
        0x8L: infoView
        0x10L: infoViewModel
        0x20L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
