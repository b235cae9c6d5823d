/*
 * Builds a drawer layout binding on ActivityMainBinding and wires one click command from a
 * MainViewModel to eight views. setVariable stores the view model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * rebinds the click handlers when either bit is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.tv.ui.home.vm.MainViewModel;
import jr.yaodian.tv.ui.widget.CustomDrawerLayout;

public class MainDrawerBinding extends ActivityMainBinding {
    @Nullable
    private MainViewModel viewModel;


    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Each key goes to the given slot of the array mapBindings returns. Slots 9 to 16 must
        // agree with the casts in the private constructor.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(2131362013, 9);
        VIEW_IDS.put(2131362240, 10);
        VIEW_IDS.put(2131363568, 11);
        VIEW_IDS.put(2131362005, 12);
        VIEW_IDS.put(2131362985, 13);
        VIEW_IDS.put(2131363337, 14);
        VIEW_IDS.put(2131363585, 15);
        VIEW_IDS.put(jr.yaodian.tv.R.id.tv_activity_message_count, 16);
    }

    public MainDrawerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 17 is the slot count. Slots 0 to 8 are found by tag and slots 9 to 16 through VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ActivityMainBinding's parameter order, not slot order; slot 0 is passed
        // as the CustomDrawerLayout.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (CustomDrawerLayout) bindings[0],
                (androidx.fragment.app.FragmentContainerView) bindings[10],
                (android.widget.ImageView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[11],
                (android.view.View) bindings[15],
                (android.widget.TextView) bindings[16]);
        // Clears the plain tag on the drawer and on each of the eight views that later receive the
        // click command.
        this.drawerLayout.setTag(null);
        this.ivRelease.setTag(null);
        this.tabHome.setTag(null);
        this.tabActivity.setTag(null);
        this.tabMessage.setTag(null);
        this.tabPersonal.setTag(null);
        this.tvCurrentVersion.setTag(null);
        this.sixthItemText.setTag(null);
        this.seventhItemText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets bit 0x2, so the first pass binds the click command even if no view
        // model has been set yet.
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding was built with zero observable local fields, so there is never a change to
        // report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1. That does no harm, because bit 0x2
            // makes executeBindings read the view model anyway.
            mDirtyFlags = 0x2L;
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
        if (38 == variableId) {
            this.viewModel = (MainViewModel) variable;
            synchronized (this) {
                // OR-ing keeps a pending 0x2: flags 0x2 become 0x3, and executeBindings still runs
                // once.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setVariable arriving mid-bind leaves
            // its bit set for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives all eight views a command from the same view model.
        MainViewModel viewModel = this.viewModel;
        BindingCommand<View> viewModelClickCommand = null;

        // bit 0: view model replaced, bit 1: full rebind requested
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // With a null view model the command stays null, and null is passed to each
                // bindCommand call below.
                viewModelClickCommand = viewModel.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // After setVariable on a clean binding the flags are 0x1, and 0x1 & 0x3 is 1, so all
            // eight views get the same command instance.
            ClickBindingAdapter.bindCommand(this.ivRelease, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.tabHome, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.tabActivity, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.tabMessage, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.tabPersonal, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.tvCurrentVersion, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.sixthItemText, viewModelClickCommand);
            ClickBindingAdapter.bindCommand(this.seventhItemText, viewModelClickCommand);
        }
    }
}
