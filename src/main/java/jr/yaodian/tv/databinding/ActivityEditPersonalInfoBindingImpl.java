/*
 * Binds the edit-personal-info screen one way from an EditPersonalInfoViewModel. The model's
 * userInfo LiveData is observed in slot 0. When that LiveData, the model itself or a full
 * invalidation is marked in mDirtyFlags, executeBindings reads the avatar, name, mobile and rural
 * name from the current UserInfoEntity and pushes them into the rows and the avatar image. A new
 * model or a full invalidation also hands the model's click command to all five clickable views.
 * The included title bar binding shares the lifecycle owner, the invalidation and the pending
 * check, and it runs at the end of every rebind.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jr.yaodian.tv.R;

public class ActivityEditPersonalInfoBindingImpl extends ActivityEditPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is ivAvatar, 2 is tvChangeHeader, 3 to 5 are the name,
        // phone and rural rows, and 6 is the view_title_bar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {6},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (jr.yaodian.tv.ui.personal.widget.SettingItemView) bindings[3]
            , (jr.yaodian.tv.ui.personal.widget.SettingItemView) bindings[4]
            , (jr.yaodian.tv.ui.personal.widget.SettingItemView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.TitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.itemName.setTag(null);
        this.itemPhone.setTag(null);
        this.itemRural.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvChangeHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xd and 0xc, so the next rebind refreshes every view
                // and the click handlers.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending work for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the editInfoViewModel variable; other ids return false.
        if (8 == variableId) {
            setEditInfoViewModel((jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditInfoViewModel(@Nullable jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel EditInfoViewModel) {
        this.mEditInfoViewModel = EditInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's LiveData observation follows the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the userInfo LiveData registered in executeBindings.
                return onChangeEditInfoViewModelUserInfo((androidx.lifecycle.MutableLiveData<jr.yaodian.repository.model.user.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditInfoViewModelUserInfo(androidx.lifecycle.MutableLiveData<jr.yaodian.repository.model.user.UserInfoEntity> EditInfoViewModelUserInfo, int fieldId) {
        // Only property id 0 counts; it raises flag 0x1, which refreshes the texts and the avatar
        // but not the click command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel editInfoViewModel = mEditInfoViewModel;
        java.lang.String editInfoViewModelUserInfoAvatar = null;
        java.lang.String editInfoViewModelUserInfoGetUserName = null;
        command.BindingCommand<android.view.View> editInfoViewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<jr.yaodian.repository.model.user.UserInfoEntity> editInfoViewModelUserInfo = null;
        java.lang.String editInfoViewModelUserInfoMobile = null;
        jr.yaodian.repository.model.user.UserInfoEntity editInfoViewModelUserInfoGet = null;
        java.lang.String editInfoViewModelUserInfoRuralName = null;

        // Example: replacing the model sets 0x4. Since 0x4 & 0xd = 0x4, userInfo is re-read and
        // re-observed, and since 0x4 & 0xc = 0x4, the click command is rebound too.
        if ((dirtyFlags & 0xdL) != 0) {



                if (editInfoViewModel != null) {
                    // read editInfoViewModel.userInfo
                    editInfoViewModelUserInfo = editInfoViewModel.getUserInfo();
                }
                // Moves the observer to the current userInfo, or drops it when the model is null.
                updateLiveDataRegistration(0, editInfoViewModelUserInfo);


                if (editInfoViewModelUserInfo != null) {
                    // read editInfoViewModel.userInfo.get()
                    editInfoViewModelUserInfoGet = editInfoViewModelUserInfo.getValue();
                }


                // When the LiveData holds no entity, all four strings stay null and the rows and
                // avatar are bound with null.
                if (editInfoViewModelUserInfoGet != null) {
                    // read editInfoViewModel.userInfo.get().avatar
                    editInfoViewModelUserInfoAvatar = editInfoViewModelUserInfoGet.getAvatar();
                    // read editInfoViewModel.userInfo.get().userName
                    editInfoViewModelUserInfoGetUserName = editInfoViewModelUserInfoGet.getUserName();
                    // read editInfoViewModel.userInfo.get().mobile
                    editInfoViewModelUserInfoMobile = editInfoViewModelUserInfoGet.getMobile();
                    // read editInfoViewModel.userInfo.get().ruralName
                    editInfoViewModelUserInfoRuralName = editInfoViewModelUserInfoGet.getRuralName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read editInfoViewModel.getOnClickCommand()
                if (editInfoViewModel != null) {
                    editInfoViewModelClickCommand = editInfoViewModel.getOnClickCommand();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One command serves all five views; it is null when no model is set.
            bindingadapter.ViewAdapter.onClickCommand(this.itemName, editInfoViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.itemPhone, editInfoViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.itemRural, editInfoViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.ivAvatar, editInfoViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvChangeHeader, editInfoViewModelClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The name and phone rows pass true for the fifth setData argument and the rural row
            // passes false; the other trailing arguments are fixed constants.
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setData(this.itemName, this.itemName.getResources().getString(R.string.txt_personal_name), editInfoViewModelUserInfoGetUserName, (android.graphics.drawable.Drawable)null, androidx.databinding.ViewDataBinding.safeUnbox(true), false, 0, 0);
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setData(this.itemPhone, this.itemPhone.getResources().getString(R.string.txt_personal_edit_phone), editInfoViewModelUserInfoMobile, (android.graphics.drawable.Drawable)null, androidx.databinding.ViewDataBinding.safeUnbox(true), false, 0, 0);
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setData(this.itemRural, this.itemRural.getResources().getString(R.string.txt_personal_edit_rural), editInfoViewModelUserInfoRuralName, (android.graphics.drawable.Drawable)null, false, false, 0, 0);
            // The size argument is the dp_50 dimension, read from resources in pixels.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivAvatar, editInfoViewModelUserInfoAvatar, 0, this.ivAvatar.getResources().getDimension(R.dimen.dp_50));
        }
        // Runs last, so the title bar is refreshed in the same pass as this layout.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editInfoViewModel.userInfo
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): editInfoViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
