/*
 * Concrete binding for view_beauty_pop that attaches the click handler of the bound BeautyPopView
 * to both text views. setBeautyPop sets dirty bit 0 and invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under the instance lock, then reapplies the click command when either
 * bit is set. No observable is registered, so a later change to beautyPop.clickHandler is seen
 * only after the variable is set again or the binding is invalidated.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.live.widget.BeautyPopView;

public class ViewBeautyPopBindingImpl extends ViewBeautyPopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root and the two text views through their layout
        // tags, filling three slots.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewBeautyPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewBeautyPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the lookup tags on the views once they have been found.
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (7 != variableId) {
            return false;
        }

        setBeautyPop((BeautyPopView) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setBeautyPop(@Nullable BeautyPopView beautyPop) {
        mBeautyPop = beautyPop;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BeautyPopView beautyPop = mBeautyPop;

        BindingCommand<View> viewClickHandler = null;
        // 0x3 covers bits 0 and 1. A null beautyPop leaves the handler null, and that null is
        // still passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (beautyPop != null) {
                viewClickHandler = beautyPop.clickHandler;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.primaryText, viewClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondaryText, viewClickHandler, false);
        }
    }
}
