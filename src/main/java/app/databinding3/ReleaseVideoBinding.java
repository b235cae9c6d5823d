/*
 * Binds the release-video screen to a ReleaseVideoViewModel. It maps thirty view slots, including
 * an included title bar, and turns LiveData changes into bits of mDirtyFlags; executeBindings
 * reads those bits to update only the affected views. The rural-join flag drives the check box,
 * the description drives the edit text, and user info decides visibility and the rural name shown.
 * Two inverse listeners push check box and text edits back into the same LiveData. Bits 0x1 to 0x8
 * stand for local fields 0 to 3, 0x10 for a new viewModel and 0x20 for a full rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.CheckedBindingAdapter;
import bindingadapter.TextBindingAdapter;
import command.BindingCommand;
import app.databinding.TitleBarBinding;
import bindingadapter.ViewBindingAdapter;
import bindingadapter.ClickBindingAdapter;

import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.ReleaseVideoViewModel;

public class ReleaseVideoBinding extends ReleaseVideoBaseBinding {

    /**
     * The view in slot 0 includes view_title_bar, whose binding lands in slot 8. The size of 30
     * matches the slot count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(30);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_title_bar"}, new int[]{8}, new int[]{com.base.common.R.layout.view_title_bar});
        // Slots 9 to 29 are views found by ID. Slots 1 to 7 are not listed here, so mapBindings
        // finds them through their binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.edit_idea_show, 9);
        VIEWS_WITH_IDS.put(R.id.cardView, 10);
        VIEWS_WITH_IDS.put(R.id.iv_video, 11);
        VIEWS_WITH_IDS.put(R.id.iv_play, 12);
        VIEWS_WITH_IDS.put(R.id.recycler_cover, 13);
        VIEWS_WITH_IDS.put(R.id.tv_add_topic, 14);
        VIEWS_WITH_IDS.put(R.id.tv_count, 15);
        VIEWS_WITH_IDS.put(R.id.rv_add_topic, 16);
        VIEWS_WITH_IDS.put(R.id.view_bottom, 17);
        VIEWS_WITH_IDS.put(R.id.const_activity, 18);
        VIEWS_WITH_IDS.put(R.id.view_line, 19);
        VIEWS_WITH_IDS.put(R.id.const_activity_selected, 20);
        VIEWS_WITH_IDS.put(R.id.tv_activity, 21);
        VIEWS_WITH_IDS.put(R.id.tv_selected, 22);
        VIEWS_WITH_IDS.put(R.id.const_activity_list, 23);
        VIEWS_WITH_IDS.put(R.id.tv_add_activity, 24);
        VIEWS_WITH_IDS.put(R.id.iv_delete_activity, 25);
        VIEWS_WITH_IDS.put(R.id.tv_selected_activity, 26);
        VIEWS_WITH_IDS.put(R.id.rv_activity, 27);
        VIEWS_WITH_IDS.put(R.id.view_topic_line, 28);
        VIEWS_WITH_IDS.put(R.id.tv_add_rural, 29);
    }

    public ReleaseVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReleaseVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives four observable slots, whose changes reach onFieldChange
        // as localFieldId 0 to 3. Each cast is positional, so the views must follow the base
        // constructor's parameter order exactly.
        super(bindingComponent, root, 4
                , (CardView) bindings[10]
                , (CheckBox) bindings[6]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[1]
                , (EditText) bindings[9]
                , (ImageView) bindings[25]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[13]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[27]
                , (RecyclerView) bindings[16]
                , (TitleBarBinding) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[24]
                , (TextView) bindings[29]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[28]
        );
        // Binding tags are cleared once the views are mapped, so they do not stay on the views.
        this.agreementCheckBox.setTag(null);
        this.closeImage.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.titleEdit.setTag(null);
        this.permissionLayout.setTag(null);
        // Registers titleBar as a child binding, so a rebind the title bar requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        this.addCoverText.setTag(null);
        this.tipText.setTag(null);
        this.permissionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so all views are refreshed and
                // the one-time listener setup runs. Assigning the flag instead of OR-ing it is
                // enough, because this bit covers any smaller pending bits.
                mDirtyFlags = 0x20L;
        }
        // The title bar is invalidated as well; its bindings then run at the end of
        // executeBindings through executeBindingsOn.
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
        // A pending title bar rebind also makes this return true, even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // whole observed object changed. Each matching case ORs its own bit and returns true so
        // that a rebind is scheduled. Example: new user info arrives on slot 2, bit 0x4 is set,
        // and the next bind refreshes visibility and the rural name.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included title bar, so its LiveData follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted. It stores viewModel, sets 0x10 so every group that depends on
        // viewModel re-reads its LiveData, notifies property observers and schedules a rebind. Any
        // other id changes nothing and returns false.
        if (55 == variableId) {
            viewModel = (ReleaseVideoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null, false or 0 defaults for any group whose mask misses. The view
        // updates below test the same masks, so those defaults are never written to views.
        UserInfoEntity userInfoLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsJoinRuralLiveData = null;
        java.lang.String userInfoLiveDataGetValueShortRuralName = null;
        boolean viewModelIsJoinRuralLiveDataGetValue = false;
        ReleaseVideoViewModel viewModel = this.viewModel;
        boolean userInfoLiveDataGetValueJoinRural = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
        androidx.lifecycle.MutableLiveData<UserInfoEntity> viewModelUserInfoLiveData = null;
        java.lang.String userInfoLiveDataGetValueJoinRuralShortRuralName = null;
        BindingCommand<View> viewModelJumpPermissionPageBindingCommand = null;
        int userInfoLiveDataGetValueJoinRuralVisibleGone = 0;
        int userInfoLiveDataGetValueJoinRuralGoneVisible = 0;
        java.lang.String descriptionLiveDataGetValue = null;

        // 0x37 combines the three LiveData bits with 0x10 and 0x20; when none of them is set, no
        // viewModel value is read.
        if ((dirtyFlags & 0x37L) != 0) {

            // Runs when the rural-join LiveData changed (0x1), when viewModel was replaced (0x10),
            // or on a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isJoinRuralLiveData
                    viewModelIsJoinRuralLiveData = viewModel.isRuralChecked();
                }
                // Registers slot 0 on the current LiveData even when it is null, so a replaced
                // viewModel's old LiveData stops reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelIsJoinRuralLiveData);

                // read viewModel.isJoinRuralLiveData.getValue()
                viewModelIsJoinRuralLiveDataGetValue = safeUnbox(viewModelIsJoinRuralLiveData != null ? viewModelIsJoinRuralLiveData.getValue() : null);
            }
            // Follows the same pattern for the description on slot 1 with bit 0x2; a null LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionLiveData
                    viewModelDescriptionLiveData = viewModel.getVideoDescription();
                }
                updateLiveDataRegistration(1, viewModelDescriptionLiveData);

                if (viewModelDescriptionLiveData != null) {
                    // read viewModel.descriptionLiveData.getValue()
                    descriptionLiveDataGetValue = viewModelDescriptionLiveData.getValue();
                }
            }
            // User info on slot 2 (0x4) decides both visibility values and, through 0x80, whether
            // the rural name is read. Null user info leaves joinRural false.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoLiveData
                    viewModelUserInfoLiveData = viewModel.getUserInfo();
                }
                updateLiveDataRegistration(2, viewModelUserInfoLiveData);

                if (viewModelUserInfoLiveData != null) {
                    // read viewModel.userInfoLiveData.getValue()
                    userInfoLiveDataGetValue = viewModelUserInfoLiveData.getValue();
                }
                if (userInfoLiveDataGetValue != null) {
                    // read viewModel.userInfoLiveData.getValue().getJoinRural()
                    userInfoLiveDataGetValueJoinRural = userInfoLiveDataGetValue.getJoinRural();
                }

                // Bits above 0x20 exist only in the local copy and record which branch was taken;
                // 0x80 marks the joined case.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (userInfoLiveDataGetValueJoinRural) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.userInfoLiveData.getValue().getJoinRural() ? android.view.View.VISIBLE : android.view.View.GONE
                userInfoLiveDataGetValueJoinRuralVisibleGone = ((userInfoLiveDataGetValueJoinRural) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.userInfoLiveData.getValue().getJoinRural() ? android.view.View.GONE : android.view.View.VISIBLE
                userInfoLiveDataGetValueJoinRuralGoneVisible = ((userInfoLiveDataGetValueJoinRural) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x30 contains no LiveData bit, so the click command is re-read only when viewModel
            // changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jumpPermissionPage
                    viewModelJumpPermissionPageBindingCommand = viewModel.getClickListener();
                }
            }
        }

        // getShortRuralName is called only in the joined branch.
        if ((dirtyFlags & 0x80L) != 0) {
            if (userInfoLiveDataGetValue != null) {
                // read viewModel.userInfoLiveData.getValue().getShortRuralName()
                userInfoLiveDataGetValueShortRuralName = userInfoLiveDataGetValue.getShortRuralName();
            }
        }
        // A joined user with short name X gets X. A user who has not joined gets the empty string,
        // whatever the name holds.
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.userInfoLiveData.getValue().getJoinRural() ? viewModel.userInfoLiveData.getValue().getShortRuralName() : ""
            userInfoLiveDataGetValueJoinRuralShortRuralName = ((userInfoLiveDataGetValueJoinRural) ? (userInfoLiveDataGetValueShortRuralName) : (""));
        }

        // A null LiveData value was unboxed to false earlier, so the box shows unchecked when
        // nothing is stored.
        if ((dirtyFlags & 0x31L) != 0) {
            CheckedBindingAdapter.setChecked(this.agreementCheckBox, viewModelIsJoinRuralLiveDataGetValue);
        }
        // Joined users see the check box and rural name while the close image is hidden; other
        // users see the reverse.
        if ((dirtyFlags & 0x34L) != 0) {
            this.agreementCheckBox.setVisibility(userInfoLiveDataGetValueJoinRuralVisibleGone);
            this.closeImage.setVisibility(userInfoLiveDataGetValueJoinRuralGoneVisible);
            TextBindingAdapter.setText(this.permissionText, userInfoLiveDataGetValueJoinRuralShortRuralName);
            this.permissionText.setVisibility(userInfoLiveDataGetValueJoinRuralVisibleGone);
        }
        // Listener wiring and the focus request run only on a full rebind, not on every value
        // change. The check box listener feeds checkedListener and the text watcher feeds
        // descriptionListener.
        if ((dirtyFlags & 0x20L) != 0) {
            CheckedBindingAdapter.setListeners(this.agreementCheckBox, null, checkedListener);
            ViewBindingAdapter.requestFocus(this.titleEdit, safeUnbox(Boolean.TRUE));
            TextBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, descriptionListener);
        }
        // A typed edit comes back here: descriptionListener sets the LiveData, slot 1 sets 0x2,
        // and this line writes the text again.
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.titleEdit, descriptionLiveDataGetValue);
        }
        // All three views share one click command, and that command is null while viewModel is
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.permissionLayout, viewModelJumpPermissionPageBindingCommand);
            ClickBindingAdapter.onClickCommand(this.addCoverText, viewModelJumpPermissionPageBindingCommand);
            ClickBindingAdapter.onClickCommand(this.tipText, viewModelJumpPermissionPageBindingCommand);
        }
        // Runs the title bar's pending bindings last, after this binding's own views are updated.
        executeBindingsOn(titleBar);
    }

    // Writes the check box state back into viewModel.isJoinRuralLiveData
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The box state is read first. The write is skipped when viewModel or its LiveData is
            // null, so a toggle before setVariable leaves the model unchanged.
            boolean isChecked = agreementCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isJoinRuralLiveData != null
            boolean viewModelIsJoinRuralLiveDataJavaLangObjectNull = false;
            // viewModel
            ReleaseVideoViewModel viewModel = ReleaseVideoBinding.this.viewModel;
            // viewModel.isJoinRuralLiveData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsJoinRuralLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsJoinRuralLiveData = viewModel.isRuralChecked();

                viewModelIsJoinRuralLiveDataJavaLangObjectNull = (viewModelIsJoinRuralLiveData) != (null);
                if (viewModelIsJoinRuralLiveDataJavaLangObjectNull) {

                    // setValue notifies observers, including this binding through slot 0. That
                    // sets 0x1, and the check box is rebound to the same value.
                    viewModelIsJoinRuralLiveData.setValue(isChecked);
                }
            }
        }
    };
    // Writes the edit text back into viewModel.descriptionLiveData
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current content of the edit text. As with the check box, the
            // write happens only when both viewModel and its description LiveData exist.
            java.lang.String descriptionTextString = TextBindingAdapter.getTextString(titleEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.descriptionLiveData != null
            boolean viewModelDescriptionLiveDataJavaLangObjectNull = false;
            // viewModel
            ReleaseVideoViewModel viewModel = ReleaseVideoBinding.this.viewModel;
            // viewModel.descriptionLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescriptionLiveData = viewModel.getVideoDescription();

                viewModelDescriptionLiveDataJavaLangObjectNull = (viewModelDescriptionLiveData) != (null);
                if (viewModelDescriptionLiveDataJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread, so this listener relies
                    // on text watcher callbacks arriving there.
                    viewModelDescriptionLiveData.setValue(descriptionTextString);
                }
            }
        }
    };
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this value with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
