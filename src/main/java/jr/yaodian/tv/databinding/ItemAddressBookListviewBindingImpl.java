/*
 * Binds a friend entry and its view model onto an address book row. setFriend and
 * setFriendViewModel each set one dirty bit, notify and request a rebind. executeBindings then
 * splits the work by mask, so the friend data (avatar, nickname, index letter, root tag) and the
 * click command are refreshed independently. The index letter is CharactorUtils.getAlpha of
 * PinyinUtil.hanziToPinyin of the nickname. Nothing is observed, so later changes inside a
 * UserInfoBeen reach the views only after setFriend is called again or the binding is invalidated.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.CharactorUtils;
import com.calvafen.atlas.common.utils.hanzi2pinyin.PinyinUtil;

import jr.yaodian.tv.im.viewModel.FriendViewModel;

public class ItemAddressBookListviewBindingImpl extends ItemAddressBookListviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only subtitleText is located by id, at slot 4. The constructor casts every slot by these
        // same indices in a five-slot array.
        sViewsWithIds.put(R.id.subtitleText, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAddressBookListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAddressBookListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in the order 2 avatar, 1 alpha, 4 subtitle, 3 nickname. This
        // follows the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // subtitleText gets no setTag(null) and no binding below; it is only held for callers.
        this.alphaText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both masks, 0x5 and 0x6, so the first pass applies everything.
                mDirtyFlags = 0x4L;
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
        // 38 and 40 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (38 == variableId) {
            setFriend((UserInfoBeen) variable);
        }
        else if (40 == variableId) {
            setFriendViewModel((FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable UserInfoBeen Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            // 0x1 falls only in mask 0x5. The avatar, root tag and both texts refresh, but the
            // click command is left as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFriendViewModel(@Nullable FriendViewModel FriendViewModel) {
        this.mFriendViewModel = FriendViewModel;
        synchronized(this) {
            // 0x2 falls only in mask 0x6, so only the click command is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlavex.tv.data.UserInfoBeen friend = mFriend;
        java.lang.String friendAvatar = null;
        jr.yaodian.tv.im.viewModel.FriendViewModel friendViewModel = mFriendViewModel;
        java.lang.String friendNickname = null;
        java.lang.String friendNicknameForPinyin = null;
        java.lang.String friendNicknameHanziToPinyin = null;
        command.BindingCommand<android.view.View> friendViewModelOnClickListener = null;
        java.lang.String friendViewModelAlphaTextFriendNicknameHanziToPinyinGetAlpha = null;

        // Mask 0x5 means friend changed or the binding was fully invalidated. The pinyin
        // conversion and getAlpha sit outside the null check, so with friend null they still run
        // on null input, and their result goes to alphaText.
        if ((dirtyFlags & 0x5L) != 0) {


                if (friend != null) {
                    // read friend.avatar
                    friendAvatar = friend.getAvatar();
                    // read friend.nickname
                    friendNickname = friend.getNickname();
                    // The same getter is read a second time; this copy feeds only the pinyin
                    // conversion.
                    friendNicknameForPinyin = friend.getNickname();
                }


                // read PinyinUtil.hanziToPinyin(friend.nickname)
                friendNicknameHanziToPinyin = PinyinUtil.hanziToPinyin(friendNicknameForPinyin);
                // read CharactorUtils.getAlpha(PinyinUtil.hanziToPinyin(friend.nickname))
                friendViewModelAlphaTextFriendNicknameHanziToPinyinGetAlpha = CharactorUtils.getAlpha(friendNicknameHanziToPinyin);
        }
        // Mask 0x6 means the view model changed or the binding was fully invalidated. A null view
        // model leaves the command null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (friendViewModel != null) {
                    // read friendViewModel.userClickListener
                    friendViewModelOnClickListener = friendViewModel.userClickListener;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarView.setAvatar(friendAvatar);
            // After each friend pass the root's tag holds the bound UserInfoBeen, replacing the
            // null set in the constructor, so code reading that tag gets the friend object.
            this.mboundView0.setTag(friend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alphaText, friendViewModelAlphaTextFriendNicknameHanziToPinyinGetAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, friendNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command is attached to the whole row, not to a single child view.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, friendViewModelOnClickListener, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): friendViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
