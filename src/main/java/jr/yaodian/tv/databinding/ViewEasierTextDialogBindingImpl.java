/*
 * Concrete binding for view_easier_text_dialog. It resolves the layout's views into the superclass
 * fields and attaches one click command from EasierTextViewModel to firstLabel and thirdLabel. A
 * 64-bit dirty mask records what changed: setEasierTextViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes the mask under the object lock and applies the
 * command. The constructor needs mapBindings to run before the view fields exist, and it ends with
 * invalidateAll so the first pass always runs.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;

public class ViewEasierTextDialogBindingImpl extends ViewEasierTextDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 and
        // 2 have no id entry, so they are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_first_text, 3);
        sViewsWithIds.put(R.id.easier_first_container, 4);
        sViewsWithIds.put(R.id.easier_first_input, 5);
        sViewsWithIds.put(R.id.easier_first_del, 6);
        sViewsWithIds.put(R.id.easier_second_input, 7);
        sViewsWithIds.put(R.id.easier_second_del, 8);
        sViewsWithIds.put(R.id.easier_third_input, 9);
        sViewsWithIds.put(R.id.easier_third_del, 10);
        sViewsWithIds.put(R.id.easier_second_container, 11);
        sViewsWithIds.put(R.id.view_second_text, 12);
        sViewsWithIds.put(R.id.view_fourth_text, 13);
        sViewsWithIds.put(R.id.view_third_text, 14);
        sViewsWithIds.put(R.id.easier_third_input_tip, 15);
        sViewsWithIds.put(R.id.easier_third_container, 16);
        sViewsWithIds.put(R.id.easier_third_bottom_text, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewEasierTextDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 given to mapBindings is the array length, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ViewEasierTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not index order: firstInput gets slot 6
        // (easier_first_del), secondInput slot 10 and thirdInput slot 8, while firstLabel and
        // thirdLabel get the tag-only slots 1 and 2.
        super(bindingComponent, root, 0
            , (jr.yaodian.tv.live.widget.EditTextWithDel) bindings[6]
            , (jr.yaodian.tv.live.widget.EditTextWithDel) bindings[10]
            , (jr.yaodian.tv.live.widget.EditTextWithDel) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and on the two tag-located labels are cleared once mapping has used
        // them; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, which drops any pending 0x1; executeBindings
                // tests both bits with the same mask, so both values start the same pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the easierTextViewModel id is accepted; any other id leaves the state untouched and
        // returns false.
        if (BR.easierTextViewModel == variableId) {
            setEasierTextViewModel((jr.yaodian.tv.live.viewmodel.EasierTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEasierTextViewModel(@Nullable jr.yaodian.tv.live.viewmodel.EasierTextViewModel EasierTextViewModel) {
        this.mEasierTextViewModel = EasierTextViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; notifyPropertyChanged informs observers of this
            // binding before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.easierTextViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        command.BindingCommand<android.view.View> easierTextViewModelViewHandler = null;
        jr.yaodian.tv.live.viewmodel.EasierTextViewModel easierTextViewModel = mEasierTextViewModel;

        // Mask 0x3 covers both the setter bit 0x1 and the invalidateAll bit 0x2. For example,
        // right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero; with no model set,
        // the handler stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (easierTextViewModel != null) {
                    // read easierTextViewModel.viewHandler
                    easierTextViewModelViewHandler = easierTextViewModel.viewHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same command instance goes to both labels, so firstLabel and thirdLabel fire one
            // handler; the third argument is passed as false.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstLabel, easierTextViewModelViewHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdLabel, easierTextViewModelViewHandler, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
