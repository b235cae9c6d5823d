/*
 * Connects a ReleaseIdleViewModel's click command to five views of a layout built from an app bar,
 * a collapsing toolbar, a refresh layout and a recycler view. mapBindings fills 19 slots: slot 0
 * is the root ConstraintLayout, slots 6 to 18 come from sViewsWithIds, and slots 1 to 5 have no id
 * entry, so they are found by their binding tags. setVariable sets bit 0 and invalidateAll sets
 * bit 1; either one makes executeBindings fetch the command once and hand it to every clickable
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import command.BindingCommand;
import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.home.vm.ReleaseIdleViewModel;
import bindingadapter.ViewBindingAdapter;

public class ReleaseIdleBinding extends ReleaseLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The highest slot here is 18, so the array size passed to mapBindings is 19.
        sViewsWithIds.put(2131362079, 6);
        sViewsWithIds.put(2131361892, 7);
        sViewsWithIds.put(2131361980, 8);
        sViewsWithIds.put(2131362362, 9);
        sViewsWithIds.put(2131362531, 10);
        sViewsWithIds.put(2131363350, 11);
        sViewsWithIds.put(2131363137, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(2131362544, 14);
        sViewsWithIds.put(2131363495, 15);
        sViewsWithIds.put(2131363034, 16);
        sViewsWithIds.put(2131362936, 17);
        sViewsWithIds.put(2131362005, 18);
    }

    public ReleaseIdleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ReleaseIdleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's order, not slot order; each cast must match
        // the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // These five views and the root are the tagged ones; their tags are cleared once mapping
        // is done.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.fourthImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone suffices because the only mask used, 0x3, includes it.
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
        // 54: binding variable id of the view model
        if (54 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 54.
            viewModel = (ReleaseIdleViewModel) variable;
            synchronized(this) {
                // Example: setVariable alone leaves the flags at 0x1, and 0x1 & 0x3 is non-zero,
                // so the next pass rebinds the click command.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(54);
            requestRebind();
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes made during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<android.view.View> viewModelClickListenerCommand = null;
        jr.yaodian.tv.ui.home.vm.ReleaseIdleViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the command stays null, and null is bound to each view.
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListenerCommand = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindClickCommand(this.firstImage, viewModelClickListenerCommand);
            ViewBindingAdapter.bindClickCommand(this.secondImage, viewModelClickListenerCommand);
            ViewBindingAdapter.bindClickCommand(this.fourthImage, viewModelClickListenerCommand);
            ViewBindingAdapter.bindClickCommand(this.firstText, viewModelClickListenerCommand);
            ViewBindingAdapter.bindClickCommand(this.secondText, viewModelClickListenerCommand);
        }
    }
    // bit 0: view model changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
