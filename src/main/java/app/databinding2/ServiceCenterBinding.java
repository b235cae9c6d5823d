/*
 * Binds a ServiceCenterViewModel to a layout that includes a title bar, a ViewPager2 and other
 * views found by id. Setting the view model sets bit 0x2, and executeBindings then reads its click
 * event and installs it on two frames and two text views through ClickBindingAdapter. The included
 * title bar is observed as field 0, shares this binding's lifecycle owner, invalidation and
 * pending state, and is executed at the end of every pass. mDirtyFlags, guarded by this object's
 * lock, carries changes from the setter and the observer to executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import bindingadapter.ClickBindingAdapter;
import app.databinding.TitleBarBinding;
import command.BindingCommand;
import jr.yaodian.tv.ui.home.vm.ServiceCenterViewModel;

/**
 * 服务中心
 */
public class ServiceCenterBinding extends ServiceCenterBaseBinding  {
    /**
     * One view_title_bar layout is included under the root (slot 0), and its binding goes into
     * slot 5 of the twelve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids for slots 6 to 11. Slots 1 to 4 hold the views that get click handlers and are
     * found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[]{"view_title_bar"},
            new int[]{5},
            new int[]{2131558995});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362260, 6);
        sViewsWithIds.put(2131363557, 7);
        sViewsWithIds.put(2131362056, 8);
        sViewsWithIds.put(2131363570, 9);
        sViewsWithIds.put(2131363579, 10);
        sViewsWithIds.put(2131363596, 11);
    }

    /**
     * Bits: 0x1 is the title bar, 0x2 the viewModel and 0x4 invalidate-all. The value -1 keeps
     * every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ServiceCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ServiceCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observed field 0 for the included title bar. The view arguments
        // follow ServiceCenterBaseBinding's parameter order, not slot order.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[8], (Guideline) bindings[6],
            (TitleBarBinding) bindings[5], (FrameLayout) bindings[3], (FrameLayout) bindings[4],
            (TextView) bindings[2], (TextView) bindings[1], (View) bindings[7], (View) bindings[9],
            (View) bindings[10], (ViewPager2) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the title bar as a contained binding, so a rebind it requests is routed
        // through this binding.
        if (this.includedBar != null) {
            this.setContainedBinding(includedBar);
        }
        // The four views that executeBindings wires were found by binding tag, so their tags are
        // cleared.
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because the only mask tested, 0x6, contains it.
                mDirtyFlags = 0x4L;
        }
        // The included bar is invalidated too, so the executeBindingsOn call at the end of the
        // pass refreshes it.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is viewModel. Other ids return false and leave the state untouched.
        if (59 == variableId) {
            this.viewModel = (ServiceCenterViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(59);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBar(TitleBarBinding IncludedBar, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a title bar change does not re-read the click
        // event. The bar itself is refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindingCommand<View> clickEvent = null;
        ServiceCenterViewModel viewModel = this.viewModel;
        // Example: after the view model is set the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so
        // the click event is read. A snapshot of 0x1 gives 0 and skips both blocks. With a null
        // view model, clickEvent stays null and the four views are given a null command.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickEvent
                    clickEvent = viewModel.getClickEvent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.firstFrame, clickEvent);
            ClickBindingAdapter.onClickCommand(this.secondFrame, clickEvent);
            ClickBindingAdapter.onClickCommand(this.firstText, clickEvent);
            ClickBindingAdapter.onClickCommand(this.secondText, clickEvent);
        }
        // This runs on every pass, after this binding's own views, including passes triggered only
        // by bit 0x1.
        executeBindingsOn(includedBar);
    }

    /* flag mapping
        flag 0 (0x1L): includedBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
