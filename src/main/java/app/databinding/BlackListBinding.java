/*
 * Connects the blacklist screen's back button to the view model's back-click command. setVariable
 * stores the view model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each asks for a
 * rebind. executeBindings then takes and clears the flags under the lock and, if either bit is
 * set, reads getBackClick and passes it to ClickBindingAdapter. Only the back button is bound; the
 * other mapped views are just exposed as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveBlackViewModel;

public class BlackListBinding extends BlackListBaseBinding  {

    /**
     * Views without a binding expression are found by id; ivBack is absent here and still fills
     * slot 1, being located through its binding tag in the layout instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    public long mDirtyFlags = -1L;

    public BlackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BlackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.ivBack.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.backClick
        BindingCommand<View> viewModelBackClick = null;
        // viewModel
        LiveBlackViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the view-model bit and the full-invalidate bit; after setVariable,
        // 0x1 & 0x3 = 1, so the command is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null, and that null command is still handed
                // to the adapter.
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.getBackClick();
                }


                // bind the back click command to ivBack
                ClickBindingAdapter.onClickCommand(this.ivBack, viewModelBackClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone still passes the 0x3 mask, so a full invalidate rebinds the button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable; any other id returns false to report that
        // nothing was set.
        if (11 == variableId) {
            this.mViewModel = (LiveBlackViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies this binding's property listeners that property 11 changed, then schedules
            // the rebind.
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
