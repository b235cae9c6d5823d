/*
 * Binds a filter item layout to ItemRecordFilterBinding, which has no variables. mapBindings fills
 * four slots: the ConstraintLayout root at 0 and three views placed by VIEWS_WITH_IDS. The private
 * constructor passes these up, then tags the root and calls invalidateAll. executeBindings takes
 * and clears the dirty flag under the lock and binds nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class ItemRecordFilterBindingImpl extends ItemRecordFilterBinding {

    /**
     * The slot numbers stored here are the indexes the private constructor reads. Changing one
     * means changing its cast there too.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_cover, 1);
        VIEWS_WITH_IDS.put(R.id.view_line, 2);
        VIEWS_WITH_IDS.put(R.id.tv_filter_name, 3);
    }

    public ItemRecordFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ItemRecordFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent, so slot 3 (tv_filter_name) is passed before slot 2
        // (view_line).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view.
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
        // There are no observed fields, so no local field id matches and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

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
    /**
     * All ones until invalidateAll narrows it to 0x1. Any non-zero value makes hasPendingBindings
     * return true.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
