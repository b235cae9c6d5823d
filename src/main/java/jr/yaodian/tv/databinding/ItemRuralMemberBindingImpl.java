/*
 * Fills the rural member row from one UserInfoEntity: the name text, the avatar image and a follow
 * label chosen from the entity's follow state. Setters and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the entity once and pushes its values into the views. A null entity is
 * allowed: it passes null texts and picks the not-followed label.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.login.UserInfoEntity;

public class ItemRuralMemberBindingImpl extends ItemRuralMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags and no views found only by id, so all four views are located
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRuralMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four views. Index 0 is the ConstraintLayout root,
        // 1 the avatar, 2 the name and 3 the follow text, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRuralMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // initialize components
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x2, so the first pass fills the views
        // even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats any bit within 0x3 as
                // "rebind every view".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setter, until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id setUserInfo reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (38 == variableId) {
            setUserInfo((UserInfoEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit. Right after construction the flags are
            // 0x2; this makes them 0x3, and one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the new entity, then schedules the view update.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change event ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxuserInfoIsFollow = false;
        java.lang.String userInfoIsFollowText = null;
        // Read once into a local, so every value bound in this pass comes from the same entity
        // even if setUserInfo runs meanwhile.
        jr.yaodian.tv.data.model.login.UserInfoEntity userInfo = mUserInfo;
        java.lang.Boolean userInfoIsFollow = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the avatar, name and isFollow locals null.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.isFollow()
                    userInfoIsFollow = userInfo.isFollow();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.isFollow())
                androidxDatabindingViewDataBindingSafeUnboxuserInfoIsFollow = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsFollow);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null isFollow into false. Rows with no user or no follow value
                // therefore show txt_personal_follow; only Boolean.TRUE gives
                // txt_personal_followed.
                if(androidxDatabindingViewDataBindingSafeUnboxuserInfoIsFollow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.isFollow()) ? @string/txt_personal_followed : @string/txt_personal_follow
                userInfoIsFollowText = androidxDatabindingViewDataBindingSafeUnboxuserInfoIsFollow ? tvFollow.getResources().getString(R.string.txt_personal_followed) : tvFollow.getResources().getString(R.string.txt_personal_follow);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to the app's image adapter along with 0 and the dp_25 dimension,
            // which getDimension returns already scaled to pixels.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivAvatar, userInfoAvatar, 0, this.ivAvatar.getResources().getDimension(R.dimen.dp_25));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, userInfoIsFollowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(userInfo.isFollow()) ? @string/txt_personal_followed : @string/txt_personal_follow
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(userInfo.isFollow()) ? @string/txt_personal_followed : @string/txt_personal_follow
    flag mapping end*/
}
