/*
 * Fills the profile screen from two inputs: a UserInfoBeen whose strings go into five TextViews,
 * and a UserDataViewModel whose eight BindingCommands are handed to infoRootLayout and seven row
 * layouts. Each setter ORs its own bit into mDirtyFlags, notifies the same id that setVariable
 * accepts, and requests a rebind. executeBindings takes and clears the bits, then reapplies only
 * the group whose input changed; the all bit from invalidateAll selects both groups. Nothing is
 * observed, so later edits inside a bean already set show only after it is set again or everything
 * is invalidated.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

/**
 * Writes userBean strings into the profile TextViews and binds each userData BindingCommand to its own
 * row layout.
 */
public class ActivityUserDataBindingImpl extends ActivityUserDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 18 are found by view id. The title view, avatar image, uidText, genderText and
     * levelText in those slots go to the base class, but executeBindings never writes them. Slots
     * 0 to 13 come from binding tags, and the constructor clears the tag on each of those fourteen
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 14);
        sViewsWithIds.put(R.id.baseImageView, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.textView2, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView12;
    @NonNull
    public final RelativeLayout mboundView13;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final RelativeLayout mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final RelativeLayout mboundView6;

    public ActivityUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityUserDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches an onFieldChange that returns false for every call.
        super(bindingComponent, root, 0
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (jr.yaodian.tv.widget.TitleView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        this.infoRootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field suffixes do not follow slot numbers: mboundView12 holds slot 11, mboundView3
        // slot 4, mboundView4 slot 6, mboundView5 slot 7 and mboundView6 slot 9. The pairing with
        // commands in executeBindings goes by field.
        this.mboundView12 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView6.setTag(null);
        this.birthText.setTag(null);
        this.locationText.setTag(null);
        this.nicknameText.setTag(null);
        this.phoneText.setTag(null);
        this.signatureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and lies in both the 0x5 and 0x6 masks, so the first pass
                // sets both the texts and the click commands.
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
        // Only ids 104 and 105 are accepted; any other id returns false and changes nothing.
        if (104 == variableId) {
            setUserBean((com.torlavex.tv.data.UserInfoBeen) variable);
        }
        else if (105 == variableId) {
            setUserData((jr.yaodian.tv.personal.UserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.torlavex.tv.data.UserInfoBeen UserBean) {
        this.userBean = UserBean;
        synchronized(this) {
            // Bit 0x1 selects only the text group. For example, after setUserBean alone, 0x1 & 0x5
            // = 0x1 rewrites the texts, while 0x1 & 0x6 = 0 leaves the commands alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable jr.yaodian.tv.personal.UserDataViewModel UserData) {
        this.userData = UserData;
        synchronized(this) {
            // Bit 0x2 selects only the command group, so a new view model does not rewrite the
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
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
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again and leads to another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.torlavex.tv.data.UserInfoBeen userBean = this.userBean;
        java.lang.String javaLangStringValueOfUserBeanGetSignature = null;
        java.lang.String userBeanGetBirth = null;
        java.lang.String userBeanGetLocation = null;
        java.lang.String userBeanGetNickname = null;
        java.lang.String javaLangStringValueOfUserBeanGetUid = null;
        jr.yaodian.tv.personal.UserDataViewModel userData = this.userData;
        BindingCommand<android.view.View> userDataClickVoid = null;
        BindingCommand<android.view.View> userDataSetAvatarVoid = null;
        BindingCommand<android.view.View> userDataSetBirthVoid = null;
        BindingCommand<android.view.View> userDataSetCityVoid = null;
        BindingCommand<android.view.View> userDataSetNicknameVoid = null;
        BindingCommand<android.view.View> userDataSetGenderVoid = null;
        BindingCommand<android.view.View> userDataSetSignatureVoid = null;
        BindingCommand<android.view.View> userDataSetTelVoid = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean all five strings stay null, and the setText calls below leave
                // those views empty.
                if (userBean != null) {
                    // read userBean.signature
                    javaLangStringValueOfUserBeanGetSignature = userBean.getSignature();
                    // read userBean.birth
                    userBeanGetBirth = userBean.getBirth();
                    // read userBean.location
                    userBeanGetLocation = userBean.getLocation();
                    // read userBean.nickname
                    userBeanGetNickname = userBean.getNickname();
                    // read userBean.uid
                    javaLangStringValueOfUserBeanGetUid = userBean.getUid();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every command stays null, and null is what each
                // onClickCommand call below receives.
                if (userData != null) {
                    // read userData.clickVoid
                    userDataClickVoid = userData.clickVoid;
                    // read userData.setGenderVoid
                    userDataSetGenderVoid = userData.setGenderVoid;
                    // read userData.setBirthVoid
                    userDataSetBirthVoid = userData.setBirthVoid;
                    // read userData.setSignatureVoid
                    userDataSetSignatureVoid = userData.setSignatureVoid;
                    // read userData.setNicknameVoid
                    userDataSetNicknameVoid = userData.setNicknameVoid;
                    // read userData.setAvatarVoid
                    userDataSetAvatarVoid = userData.setAvatarVoid;
                    // read userData.setCityVoid
                    userDataSetCityVoid = userData.setCityVoid;
                    // read userData.setTelVoid
                    userDataSetTelVoid = userData.setTelVoid;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // infoRootLayout takes clickVoid, and each of the seven row layouts takes its own
            // set...Void command as paired below; the third argument is false in every call.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.infoRootLayout, userDataClickVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, userDataSetNicknameVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, userDataSetSignatureVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, userDataSetAvatarVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, userDataSetTelVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, userDataSetGenderVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, userDataSetBirthVoid, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, userDataSetCityVoid, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text group writes five views, with phoneText taking the value from getUid.
            // uidText, genderText and levelText are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthText, userBeanGetBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, userBeanGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userBeanGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, javaLangStringValueOfUserBeanGetUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, javaLangStringValueOfUserBeanGetSignature);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): userData
        flag 2 (0x4L): null
    flag mapping end*/
}
