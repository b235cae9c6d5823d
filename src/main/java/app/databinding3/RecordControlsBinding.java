/*
 * Binds a layout with several top-level views to one options container and seven text views. It
 * wires every text view to the single click command read from the record view model. Setting the
 * model raises bit 0x1 and invalidating raises 0x2, and requestRebind then leads to
 * executeBindings. That pass snapshots and clears the bits under the lock. When either bit was
 * set, it reads the model's click dispatcher once and hands the same command to all seven views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel;

public class RecordControlsBinding extends RecordControlsBindingBase {
    @Nullable
    private jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel model;


    /**
     * The layout has more than one top-level view, so the roots arrive as an array and are mapped
     * by tag alone, with no id map. The array must hold at least one view, because root[0] becomes
     * the binding's root.
     */
    public RecordControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // Receives the views collected by mapBindings, indexed by their position in the layout.
    private RecordControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root, Object[] bindings) {
        // Each cast must match the view type tagged with that slot index. The 0 means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root[0], 0
               , (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]
              , (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);

        recordOptionsLayout.setTag(null);

        tvRecordSwitch.setTag(null);

        tvRecordFlash.setTag(null);

        tvRecordSpeed.setTag(null);

        tvRecordCountDown.setTag(null);

        tvRecordFilter.setTag(null);

        tvRecordBeauty.setTag(null);

        tvRecordRatio.setTag(null);
        // Every top-level view is tagged with this binding, so a lookup from any of them returns
        // the same object.
        for (View view : root) {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * Checks whether there are any pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (52 == variableId) {
            setModel((AliShortVideoRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AliShortVideoRecordViewModel Model) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setModel call during this pass
        // sets a fresh bit and schedules another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand<android.view.View> modelClickDispatcher = null;
        jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel model = this.model;
        // Mask 0x3 covers the model bit and the invalidate bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the branch still runs with a null model
        // and binds a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.clickDispatcher
                modelClickDispatcher = model.getClickDispatcher();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven text views receive the same command object, so the model's dispatcher must
            // tell the views apart itself, for example by the View it is given.
            ClickBindingAdapter.bindClick(
                tvRecordSwitch, modelClickDispatcher);
            ClickBindingAdapter.bindClick(tvRecordFlash,
                modelClickDispatcher);
            ClickBindingAdapter.bindClick(tvRecordSpeed,
                modelClickDispatcher);
            ClickBindingAdapter.bindClick(tvRecordCountDown,
                modelClickDispatcher);
            ClickBindingAdapter.bindClick(tvRecordFilter,
                modelClickDispatcher);
            ClickBindingAdapter.bindClick(tvRecordBeauty,
                modelClickDispatcher);
            ClickBindingAdapter.bindClick(tvRecordRatio,
                modelClickDispatcher);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
