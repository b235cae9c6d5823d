/*
 * Builds the bought-goods list binding by finding its one view in the inflated tree. After that it
 * does no work: setVariable rejects every variable id and executeBindings is empty.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * Written with its binding: the list from its id, no binding expressions; the fragment's view-model
 * variable (12) has nothing to bind, so it is not taken.
 */
public class BoughtGoodsListLayoutBindingImpl extends BoughtGoodsListLayoutBinding {

    /**
     * Maps the list's view id to slot 1 of the array that mapBindings fills. Slot 0 is the root,
     * so one id needs the 2 slots the constructor asks for.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public BoughtGoodsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public BoughtGoodsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException when the view with that id is not a BaseRecycleView.
        super(bindingComponent, root, 0, (BaseRecycleView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
