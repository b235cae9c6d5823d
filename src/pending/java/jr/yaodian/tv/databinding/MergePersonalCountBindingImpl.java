/*
 * Shows a user's likes, followers and fans counts as text in three TextViews, read from
 * PersonalViewModel.getUserInfo(), a MutableLiveData of UserInfoEntity. Unlike the card binding it
 * observes data: local field 0 is that LiveData, registered during executeBindings, and a change
 * to it arrives through onFieldChange and sets dirty bit 0x1. setPersonalViewModel sets 0x2 and
 * invalidateAll sets 0x4, and any of the three bits causes a full re-read. Each count is turned
 * into text only when present, so a missing model, LiveData value or count gives that TextView
 * null text.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MergePersonalCountBindingImpl extends MergePersonalCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all six slots belong to bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MergePersonalCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private MergePersonalCountBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the user-info LiveData.
        super(bindingComponent, roots[0], 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llFansCount.setTag(null);
        this.llFollowCount.setTag(null);
        this.llLikeCount.setTag(null);
        // The text views sit in slots 1, 3 and 5, each right after a count row in slots 0, 2 and
        // 4.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so the first pass reads everything.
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
        if (23 == variableId) {
            setPersonalViewModel((jr.yaodian.tv.ui.personal.vm.PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalViewModel(@Nullable jr.yaodian.tv.ui.personal.vm.PersonalViewModel PersonalViewModel) {
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model; OR keeps pending 0x1 or 0x4 bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalViewModelUserInfo((androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.login.UserInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalViewModelUserInfo(androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.login.UserInfoEntity> PersonalViewModelUserInfo, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so a LiveData change arriving mid-pass sets 0x1 again
            // and gets its own pass.
            mDirtyFlags = 0;
        }
                jr.yaodian.tv.ui.personal.vm.PersonalViewModel personalViewModel = mPersonalViewModel;
                java.lang.Integer personalViewModelUserInfoFans = null;
                java.lang.Integer personalViewModelUserInfoLikes = null;
                java.lang.Integer personalViewModelUserInfoFollowers = null;
                jr.yaodian.tv.data.model.login.UserInfoEntity personalViewModelUserInfo = null;
                java.lang.String personalViewModelUserInfoLikesJavaLangObjectNullableToString = null;
                androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.login.UserInfoEntity> personalViewModelUserInfo1 = null;
                java.lang.String personalViewModelUserInfoFollowersJavaLangObjectNullableToString = null;
                java.lang.String personalViewModelUserInfoFansJavaLangObjectNullableToString = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the LiveData stays null.
                if (personalViewModel != null) {
                    // read personalViewModel.userInfo
                    personalViewModelUserInfo1 = personalViewModel.getUserInfo();
                }
                // Called even with null, which drops the observer on any previous LiveData;
                // LiveData is only observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, personalViewModelUserInfo1);


                // getValue may be null before the LiveData is first set, leaving all three counts
                // null.
                if (personalViewModelUserInfo1 != null) {
                    // read personalViewModel.userInfo.getValue()
                    personalViewModelUserInfo = personalViewModelUserInfo1.getValue();
                }


                if (personalViewModelUserInfo != null) {
                    // read personalViewModel.userInfo.getValue().fans
                    personalViewModelUserInfoFans = personalViewModelUserInfo.getFans();
                    // read personalViewModel.userInfo.getValue().followers
                    personalViewModelUserInfoFollowers = personalViewModelUserInfo.getFollowers();
                    // read personalViewModel.userInfo.getValue().likes
                    personalViewModelUserInfoLikes = personalViewModelUserInfo.getLikes();
                }


                // Each Integer becomes decimal text, e.g. likes of 12 gives "12"; a null count
                // keeps the text null.
                if (personalViewModelUserInfoLikes != null) {
                    // read personalViewModel.userInfo.getValue().likes.toString()
                    personalViewModelUserInfoLikesJavaLangObjectNullableToString = personalViewModelUserInfoLikes.toString();
                }
                if (personalViewModelUserInfoFollowers != null) {
                    // read personalViewModel.userInfo.getValue().followers.toString()
                    personalViewModelUserInfoFollowersJavaLangObjectNullableToString = personalViewModelUserInfoFollowers.toString();
                }
                if (personalViewModelUserInfoFans != null) {
                    // read personalViewModel.userInfo.getValue().fans.toString()
                    personalViewModelUserInfoFansJavaLangObjectNullableToString = personalViewModelUserInfoFans.toString();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Slot 1 gets likes, slot 3 followers and slot 5 fans, matching the order of their
            // rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personalViewModelUserInfoLikesJavaLangObjectNullableToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, personalViewModelUserInfoFollowersJavaLangObjectNullableToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, personalViewModelUserInfoFansJavaLangObjectNullableToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
