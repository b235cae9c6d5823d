/*
 * Binds an edit screen's bottom panel of eight views to ItemEditBottomBinding and wires the
 * EditVideoViewModel's click command to seven of its text views. setViewModel, or setVariable with
 * id 23, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and reads getClickHandler from the
 * model when either bit is set. It then passes that same command to
 * ClickBindingAdapter.onClickCommand for each of the seven views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import command.BindingCommand;
import bindingadapter.ClickBindingAdapter;

import jr.yaodian.shortvideo.vm.EditVideoViewModel;

public class ItemEditBottomBindingImpl extends ItemEditBottomBinding {
    /**
     * Set only through setViewModel, and read once per executeBindings pass.
     */
    @Nullable
    private EditVideoViewModel viewModel;


    public ItemEditBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots with no id map, so every slot comes from the layout's binding tags, with the
        // root panel at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemEditBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. Slot 6 comes second, right after
        // the panel, and slot 5 comes last.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.bottomPanel.setTag(null);
        this.sixthOptionText.setTag(null);
        this.musicButton.setTag(null);
        this.secondOptionText.setTag(null);
        this.thirdOptionText.setTag(null);
        this.fourthOptionText.setTag(null);
        this.seventhOptionText.setTag(null);
        this.fifthOptionText.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any earlier flags, and the 0x3 mask
                // in executeBindings covers it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to handle and no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id returns false so the caller knows the
        // variable was not set.
        if (23 == variableId) {
            setViewModel((EditVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditVideoViewModel viewModel) {
        // Stores the model before marking bit 0x1 so the next executeBindings reads the new value.
        // notifyPropertyChanged then tells listeners about id 23.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Example: a new binding given a model has flags 0x2 | 0x1 = 0x3. This copies 0x3 and
        // clears the field to 0, and since 0x3 & 0x3 is non-zero, all seven click commands are
        // rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        EditVideoViewModel viewModel = this.viewModel;
        // viewModel.videoBindingCommand
        BindingCommand<View> viewModelVideoBindingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the command stays null, and that null is still passed to every
                // view below.
                if (viewModel != null) {
                    // read viewModel.videoBindingCommand
                    viewModelVideoBindingCommand = viewModel.getClickHandler();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.sixthOptionText, viewModelVideoBindingCommand);
            ClickBindingAdapter.onClickCommand(this.musicButton, viewModelVideoBindingCommand);
            ClickBindingAdapter.onClickCommand(this.secondOptionText, viewModelVideoBindingCommand);
            ClickBindingAdapter.onClickCommand(this.thirdOptionText, viewModelVideoBindingCommand);
            ClickBindingAdapter.onClickCommand(this.fourthOptionText, viewModelVideoBindingCommand);
            ClickBindingAdapter.onClickCommand(this.seventhOptionText, viewModelVideoBindingCommand);
            ClickBindingAdapter.onClickCommand(this.fifthOptionText, viewModelVideoBindingCommand);
        }
    }
    /**
     * Initialised to all ones, so pending bindings are reported until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
