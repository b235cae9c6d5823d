/*
 * Wires a single click command from a PersonalViewModel onto four personal-card entries: add
 * friend, message, rural manage and setting. The binding spans several top-level views, and
 * roots[0] becomes the base class's root. setPersonalViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, reads getClickCommand from the model if there is one, and passes that same
 * command to each entry through ViewAdapter.onClickCommand. tvMsgCount and viewRedPoint are mapped
 * by id only and receive no values here.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;

public class MergePersonalCardBindingImpl extends MergePersonalCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_red_point, 5);
        // Slots 5 and 6 come after the card in slot 0 and the four bound entries in slots 1 to 4.
        sViewsWithIds.put(R.id.tv_msg_count, 6);
    }

    public MergePersonalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every top-level view in roots and fills 7 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private MergePersonalCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.cardView.setTag(null);
        this.llPersonalAddFriend.setTag(null);
        this.llPersonalMessage.setTag(null);
        this.llPersonalRuralManage.setTag(null);
        this.llPersonalSetting.setTag(null);
        // Tags each top-level view, not only roots[0], with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass runs; with no model yet it
                // gives all four entries a null command.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false.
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
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so a model set during the pass triggers another pass
            // rather than being dropped.
            mDirtyFlags = 0;
        }
                jr.yaodian.tv.ui.personal.vm.PersonalViewModel personalViewModel = mPersonalViewModel;
                BindingCommand<View> personalViewModelClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and null is what all four entries
                // receive.
                if (personalViewModel != null) {
                    // read personalViewModel.clickCommand
                    personalViewModelClickCommand = personalViewModel.getClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One command instance is shared by all four entries.
            bindingadapter.ViewAdapter.onClickCommand(this.llPersonalAddFriend, personalViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.llPersonalMessage, personalViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.llPersonalRuralManage, personalViewModelClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.llPersonalSetting, personalViewModelClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
