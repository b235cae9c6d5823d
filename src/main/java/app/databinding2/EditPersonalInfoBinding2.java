/*
 * Binds an EditPersonalInfoViewModel to a profile editing layout that includes a title bar.
 * Setting the view model sets bit 0x4. executeBindings then reads its click command and its
 * userInfo LiveData, registers that LiveData as observed field 0 so a new value sets bit 0x1, and
 * walks the user, certificate and space objects to fill the text and image views. The included
 * title bar shares this binding's lifecycle owner, invalidation and pending state, and it is
 * executed at the end of every pass. mDirtyFlags, guarded by this object's lock, carries changes
 * from the setter and observers to executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import app.databinding.TitleBarBinding;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import jr.yaodian.repository.model.user.NpCertEntity;
import jr.yaodian.repository.model.user.SpaceEntity;
import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import bindingadapter.TextBindingAdapter;

public class EditPersonalInfoBinding2 extends ProfileBaseBinding  {
    /**
     * The 26-slot layout includes one view_title_bar layout under the root (index 0). Its binding
     * object is placed in bindings[17].
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids for slots 18 to 25. These views are found by id only, and none of them is touched
     * by executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            0,
            new String[]{"view_title_bar"},
            new int[]{17},
            new int[]{2131558995});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362414, 18);
        sViewsWithIds.put(2131363318, 19);
        sViewsWithIds.put(2131362398, 20);
        sViewsWithIds.put(2131362385, 21);
        sViewsWithIds.put(2131362346, 22);
        sViewsWithIds.put(2131362450, 23);
        sViewsWithIds.put(2131362376, 24);
        sViewsWithIds.put(2131362431, 25);
    }

    /**
     * Bits: 0x1 is the userInfo value, 0x2 the included bar, 0x4 the viewModel and 0x8
     * invalidate-all. The value -1 keeps every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView birthView;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView briefView;
    @NonNull
    public final TextView genderView;

    public EditPersonalInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private EditPersonalInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed fields: slot 0 for the userInfo LiveData and
        // slot 1 for the included title bar, matching the cases in onFieldChange. The view
        // arguments follow ProfileBaseBinding's parameter order, not slot order.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13],
            (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[12], (ImageView) bindings[1],
            (ImageView) bindings[2], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[21],
            (ImageView) bindings[20], (ImageView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[25],
            (ImageView) bindings[23], (TitleBarBinding) bindings[17], (TextView) bindings[3],
            (TextView) bindings[19], (TextView) bindings[15]);
        // Every view that executeBindings writes to was found by its binding tag, so each one has
        // that tag cleared here.
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.seventhPanel.setTag(null);
        this.sixthPanel.setTag(null);
        this.thirdPanel.setTag(null);
        this.fourthPanel.setTag(null);
        this.fifthPanel.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.birthView = (TextView) bindings[11];
        this.birthView.setTag(null);
        this.userNameView = (TextView) bindings[5];
        this.userNameView.setTag(null);
        this.briefView = (TextView) bindings[7];
        this.briefView.setTag(null);
        this.genderView = (TextView) bindings[9];
        this.genderView.setTag(null);
        // Registers the title bar as a contained binding, so a rebind it requests is routed
        // through this binding.
        if (this.includedBar != null) {
            this.setContainedBinding(includedBar);
        }
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks everything dirty, since both masks tested in executeBindings
                // (0xd and 0xc) contain it.
                mDirtyFlags = 0x8L;
        }
        // The included bar is invalidated as well, so the executeBindingsOn call at the end of the
        // pass has work to do there too.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, so one check covers both
        // bindings.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is viewModel. Its bit 0x4 drives both the click command reads and the userInfo
        // reads. Other ids return false and change nothing.
        if (20 == variableId) {
            this.viewModel = (EditPersonalInfoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userInfo LiveData registered in executeBindings, and field 1 is the
        // included title bar. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMboundView17((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(MutableLiveData ViewModelUserInfo, int fieldId) {
        // A LiveData update reports field id 0. Bit 0x1 makes the next pass re-read userInfo
        // without re-reading the click command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView17(TitleBarBinding MboundView17, int fieldId) {
        // Bit 0x2 lies outside both masks tested in executeBindings. A title bar change therefore
        // only leads to a pass in which executeBindingsOn updates the bar itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelUserInfoGetUserInfoBirth = null;
        NpCertEntity viewModelUserInfoGetUserInfoNpCert = null;
        EditPersonalInfoViewModel viewModel = this.viewModel;
        UserInfoEntity viewModelUserInfoGetUserInfo = null;
        SpaceEntity viewModelUserInfoGetUserInfoSpace = null;
        BindingCommand clickCommand = null;
        java.lang.String viewModelUserInfoGetUserInfoSpaceBrief = null;
        java.lang.String viewModelUserInfoGetUserInfoAvatar = null;
        LiveData viewModelUserInfo = null;
        java.lang.String viewModelUserInfoGetUserInfoGenderText = null;
        java.lang.String viewModelUserInfoGetUserInfoNpCertIcon = null;
        java.lang.String viewModelUserInfoGetUserInfoNpCertName = null;
        java.lang.String viewModelUserInfoGetUserInfoUserName = null;

        // 0xd means the userInfo, viewModel or invalidate bit is set. A snapshot holding only 0x2
        // skips every read.
        if ((dirtyFlags & 0xdL) != 0) {

                // The click command is re-read only when the view model or invalidate bit is set,
                // because a new userInfo value cannot change it.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    clickCommand = viewModel.getOnClickCommand();
                }
                // The LiveData is fetched again on every qualifying pass, even when only its value
                // changed.
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
            // Registering on each pass moves the observer to whichever LiveData the current view
            // model returns. It drops the observer when the view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetUserInfo = (UserInfoEntity) viewModelUserInfo.getValue();
                }


                // Each nested object is null-checked separately. A missing user, certificate or
                // space leaves its strings null, and those nulls are then written into the views.
                if (viewModelUserInfoGetUserInfo != null) {
                    // read viewModel.userInfo.getValue().avatar
                    viewModelUserInfoGetUserInfoAvatar = viewModelUserInfoGetUserInfo.getAvatar();
                    // read viewModel.userInfo.getValue().realBirth
                    viewModelUserInfoGetUserInfoBirth = viewModelUserInfoGetUserInfo.getRealBirth();
                    // read viewModel.userInfo.getValue().npCert
                    viewModelUserInfoGetUserInfoNpCert = viewModelUserInfoGetUserInfo.getNpCert();
                    // read viewModel.userInfo.getValue().userName
                    viewModelUserInfoGetUserInfoUserName = viewModelUserInfoGetUserInfo.getUserName();
                    // read viewModel.userInfo.getValue().genderText
                    viewModelUserInfoGetUserInfoGenderText = viewModelUserInfoGetUserInfo.getGenderText();
                    // read viewModel.userInfo.getValue().space
                    viewModelUserInfoGetUserInfoSpace = viewModelUserInfoGetUserInfo.getSpace();
                }
                if (viewModelUserInfoGetUserInfoNpCert != null) {
                    // read viewModel.userInfo.getValue().npCert.name
                    viewModelUserInfoGetUserInfoNpCertName = viewModelUserInfoGetUserInfoNpCert.getName();
                    // read viewModel.userInfo.getValue().npCert.icon
                    viewModelUserInfoGetUserInfoNpCertIcon = viewModelUserInfoGetUserInfoNpCert.getIcon();
                }


                if (viewModelUserInfoGetUserInfoSpace != null) {
                    // read viewModel.userInfo.getValue().space.brief
                    viewModelUserInfoGetUserInfoSpaceBrief = viewModelUserInfoGetUserInfoSpace.getBrief();
                }
        }
        // 0xc means the viewModel or invalidate bit is set, so a userInfo change alone leaves the
        // click handlers as they are. All ten views share one command, which is null when no view
        // model is set.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.firstPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.secondPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.seventhPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.sixthPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.thirdPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.fourthPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.fifthPanel, clickCommand);
            ClickBindingAdapter.onClickCommand(this.firstIcon, clickCommand);
            ClickBindingAdapter.onClickCommand(this.secondIcon, clickCommand);
            ClickBindingAdapter.onClickCommand(this.firstLabel, clickCommand);
        }
        // Example: a snapshot of 0x1 (a new userInfo value) passes this test but not the 0xc test,
        // so the two images and five texts are rewritten and the click handlers are not. The
        // avatar also gets a drawable and a dimension looked up from resources, while the
        // certificate icon gets neither.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageView avatarView = this.firstIcon;
            ImageBindingAdapter.setImageUri(avatarView, viewModelUserInfoGetUserInfoAvatar,
                ContextDrawableCompat.getDrawable(avatarView.getContext(), 2131230941), null,
                this.firstIcon.getResources().getDimension(2131165453), 0.0F, 0);
            ImageBindingAdapter.setImageUri(this.thirdIcon, viewModelUserInfoGetUserInfoNpCertIcon, null, null, 0.0F, 0.0F, 0);
            TextBindingAdapter.setText(this.birthView, viewModelUserInfoGetUserInfoBirth);
            TextBindingAdapter.setText(this.userNameView, viewModelUserInfoGetUserInfoUserName);
            TextBindingAdapter.setText(this.briefView, viewModelUserInfoGetUserInfoSpaceBrief);
            TextBindingAdapter.setText(this.genderView, viewModelUserInfoGetUserInfoGenderText);
            TextBindingAdapter.setText(this.secondLabel, viewModelUserInfoGetUserInfoNpCertName);
        }
        // This runs on every pass, after this binding's own views, including passes where only bit
        // 0x2 was set.
        executeBindingsOn(includedBar);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): inc.bar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
