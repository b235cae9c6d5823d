/*
 * Concrete binding for a layout of title, content and open texts with no bound expressions.
 * mapBindings fills four slots by view ID, and the private constructor passes them to the base
 * class. invalidateAll sets 0x1 and executeBindings clears it, with no view touched in between.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class TitleContentBindingImpl extends TitleContentBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // tv_title, tv_content and tv_open take slots 1 to 3 after the root at slot 0, which is
        // why mapBindings gets a count of 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.tv_content, 2);
        VIEWS_WITH_IDS.put(R.id.tv_open, 3);
    }

    public TitleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private TitleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is content, open, title, so slot 2 goes first, slot 3
        // second and slot 1 third. Reordering these casts would swap the views.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
