/*
 * Concrete binding for the cover layout. The static table gives each view ID a slot number, the
 * public constructor lets mapBindings fill a three-slot array from the view tree, and the private
 * constructor casts those slots into the base class fields. No expressions are bound, so the dirty
 * flag only moves between its full-rebind bit 0x1 and zero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dinuscxj.progressbar.CircleProgressBar;

import jr.yaodian.shortvideo.R;

public class CoverProgressBindingImpl extends CoverProgressBinding {

    /**
     * Slot 0 is the root CardView; the two IDs take slots 1 and 2, which must stay below the count
     * of 3 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_cover, 1);
        VIEWS_WITH_IDS.put(R.id.circle_progress, 2);
    }

    public CoverProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private CoverProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: slot 2 (circle_progress) becomes progressBar and slot 1 (iv_cover)
        // becomes ivCover. A local field count of zero means nothing is observed.
        super(bindingComponent, root, 0
                , (CircleProgressBar) bindings[2]
                , (ImageView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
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
