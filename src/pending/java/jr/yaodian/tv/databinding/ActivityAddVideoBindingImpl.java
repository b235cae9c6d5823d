/*
 * Implements the add-video binding. It maps a fourteen-slot view array and keeps the publish view
 * model's province label, check state and click commands on screen. Three dirty bits drive
 * executeBindings: 0x1 when the observed province LiveData changes, 0x2 when setPublishViewModel
 * runs, and 0x4 from invalidateAll. The province is the only observed source, registered in local
 * field slot 0 on each pass. Its updates rebuild only the label, while the check state and
 * commands are reapplied only after a new model or a full invalidation.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.publish.viewmodel.PublishViewModel;
import jr.yaodian.tv.widget.TitleView;

public class ActivityAddVideoBindingImpl extends ActivityAddVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewBindingIndices;

    static {
        includedLayouts = null;
        viewBindingIndices = new SparseIntArray();
        // Slots 4 to 13 are found by view id; slots 0 to 3, the root, the two texts and the check
        // box, are located by binding tags.
        viewBindingIndices.put(R.id.titleView, 4);
        viewBindingIndices.put(R.id.relativeLayout, 5);
        viewBindingIndices.put(R.id.frameLayout, 6);
        viewBindingIndices.put(R.id.secondImageView, 7);
        viewBindingIndices.put(R.id.secondButton, 8);
        viewBindingIndices.put(R.id.editText, 9);
        viewBindingIndices.put(R.id.firstButton, 10);
        viewBindingIndices.put(R.id.constraintLayout, 11);
        viewBindingIndices.put(R.id.firstImageView, 12);
        viewBindingIndices.put(R.id.textView, 13);
    }

    // views
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    // state
    public long mDirtyFlags = -1L;

    public ActivityAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewBindingIndices));
    }
    public ActivityAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here, for the province LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1

                , (Button) bindings[10]
                , (BaseImageView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (CheckBox) bindings[3]
                , (Button) bindings[8]
                , (RelativeLayout) bindings[5]
                , (TitleView) bindings[4]
                , (TextView) bindings[13]
                , (BaseImageView) bindings[7]
                , (FrameLayout) bindings[6]
                , (EditText) bindings[9]
        );

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);

        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);

        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);

            // The check box is both a tagged view, whose tag is cleared, and a base-class field,
            // because it receives bound values.
            this.checkBox.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside both masks used later, so the first pass sets the label, the
            // check state and the commands.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 is the only variable accepted, and it is the same id the setter notifies.
        if (76 == variableId) {
            setPublishViewModel((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPublishViewModel(@Nullable PublishViewModel publishViewModel) {
        this.mPublishViewModel = publishViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the province LiveData registered in executeBindings; no other slot
                // exists.
                return onChangePublishViewModelProvince((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishViewModelProvince(MutableLiveData<String> province, int fieldId) {
        // LiveData updates are reported with field id 0; setting bit 0x1 and returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a LiveData change during binding sets 0x1 again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        String labelTextValue = null;
        PublishViewModel publishViewModel = mPublishViewModel;
        BindingCommand<View> checkBoxCommand = null;
        BindingCommand<View> hintTextCommand = null;
        MutableLiveData<String> province = null;
        String provinceValue = null;
        boolean checked = false;
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a province update alone gives dirtyFlags 0x1, and 0x1 & 0x6 is zero, so
                // the commands and the check state keep their earlier values.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (publishViewModel != null) {
                        checkBoxCommand = publishViewModel.checkBoxCommand;
                        hintTextCommand = publishViewModel.hintTextCommand;
                        // checked is a plain field that is not observed, so a later change to it
                        // shows only after setPublishViewModel or invalidateAll.
                        checked = publishViewModel.checked;
                    }
                }

                if (publishViewModel != null) {
                    province = publishViewModel.province;
                }
                // Re-registers slot 0 on every pass, so a new model's province replaces the old
                // observation, and a null province drops it.
                updateLiveDataRegistration(0, province);

                if (province != null) {
                    // With no model or no value, provinceValue stays null, and the concatenation
                    // below then appends the text null.
                    provinceValue = province.getValue();
                }
                // the resource text is prefixed to the province value
                labelTextValue = labelText.getResources().getString(2131755760) + provinceValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, labelTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new model or a full invalidation; with a null model both commands
            // are null and checked falls back to false.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, hintTextCommand, false);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkBox, checkBoxCommand, false);
        }
    }
}
