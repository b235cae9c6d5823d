/*
 * Shows a UserInfoBeen's nickname in a remind list row. Of the five views mapped from the layout,
 * only the TextView at index 1, found by its binding tag, is written. avatarImage, nicknameText
 * and statusIcon are located through sViewsWithIds and passed to the base class as fields.
 * setPoNewUser and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits under the lock before writing the nickname.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public class ItemStartedRemindListBindingImpl extends ItemStartedRemindListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are filled from
        // binding tags instead, which gives five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.nickname_text, 3);
        sViewsWithIds.put(R.id.status_icon, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemStartedRemindListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStartedRemindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (BaseImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Only the root and slot 1 were located by binding tag, so only their tags are cleared
        // here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2, so the first pass writes the nickname view even if no user
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 73 matches the id that setPoNewUser passes to notifyPropertyChanged. Any other id
        // returns false.
        if (73 == variableId) {
            setPoNewUser((UserInfoBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoNewUser(@Nullable UserInfoBeen PoNewUser) {
        this.mPoNewUser = PoNewUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless a user is set, so a rebind with no user clears the text.
        String poNewUserNickname = null;
        // localize variables for thread safety
      UserInfoBeen poNewUser = mPoNewUser;

        // poNewUser != null
        boolean poNewUserJavaLangObjectNull = false;

        poNewUserJavaLangObjectNull = (poNewUser) != (null);
        if ((dirtyFlags & 0x3L) != 0 && poNewUserJavaLangObjectNull) {


            // The nickname is read through getNickname only at bind time. Later changes inside the
            // same UserInfoBeen are not picked up, because onFieldChange returns false and no
            // local fields are observed.
            poNewUserNickname = poNewUser.getNickname();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPoNewUser(user), dirtyFlags is 0x1, so mboundView1 gets
            // user.getNickname(); after setPoNewUser(null), it gets null.
            TextViewBindingAdapter.setText(this.mboundView1, poNewUserNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poNewUser
        flag 1 (0x2L): null
    flag mapping end*/
}
