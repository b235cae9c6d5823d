/*
 * Binds a recording layout with several root views to an AliShortVideoRecordViewModel, sending
 * clicks on five controls to the model's click dispatcher command. The constructor maps the views,
 * clears their tags, attaches itself to every root and calls invalidateAll, so the first
 * executeBindings pass always sets up the clicks. setModel stores the model and raises flag 0x1.
 * executeBindings takes and clears the flags under the lock, and rebinds when flag 0x1 or 0x2 is
 * set. onFieldChange always returns false, so the dispatcher is read again only when the model is
 * set or everything is invalidated.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel;

public class ActivityRecordBinding extends RecordBaseBinding  {

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; the entries are added
     * in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root and fills an 8-slot array; the casts in the private
        // constructor depend on these slot positions.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
    }
    private ActivityRecordBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jr.yaodian.shortvideo.widget.RecordRateView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views once the views are mapped.
        this.constraintLayout0.setTag(null);
        this.textView3.setTag(null);
        this.undoButton.setTag(null);
        this.idleControls.setTag(null);
        this.nextButton.setTag(null);
        this.primaryControls.setTag(null);
        // Every root is tagged, not just the first, so the binding can be found from any of the
        // layout's top-level views.
        for (View root : roots) {
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setModel that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.clickDispatcher
        BindingCommand<View> modelClickDispatcher = null;
        // model
        AliShortVideoRecordViewModel model = mModel;

        // 0x3 covers both the model flag and the invalidate-all flag; after only setModel,
        // dirtyFlags is 0x1, 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the dispatcher stays null, and null is passed to every bindCommand
            // call below.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelClickDispatcher = model.getClickDispatcher();
            }

            ClickBindingAdapter.bindCommand(this.textView3, modelClickDispatcher);
            ClickBindingAdapter.bindCommand(this.undoButton, modelClickDispatcher);
            ClickBindingAdapter.bindCommand(this.idleControls, modelClickDispatcher);
            ClickBindingAdapter.bindCommand(this.nextButton, modelClickDispatcher);
            ClickBindingAdapter.bindCommand(this.primaryControls, modelClickDispatcher);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is overwritten; 0x2 alone still passes
            // the 0x3 check in executeBindings, so no binding is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id this binding accepts for its model; any other id returns false to
        // report that the variable was not set.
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
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property on this binding, then schedules the rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        // recordRateView and tv_countdown_seconds are located by id and stored in slots 6 and 7,
        // which the constructor casts to RecordRateView and TextView.
        sViewsWithIds.put(R.id.recordRateView, 6);
        sViewsWithIds.put(R.id.tv_countdown_seconds, 7);
    }
}
