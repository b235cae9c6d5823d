/*
 * Concrete binding for a title layout with a close icon, open area, self text and divider.
 * mapBindings fills six slots by view ID, the private constructor casts them into the base class's
 * parameters, and setRootTag plus invalidateAll finish construction. No expressions or variables
 * are bound, so hasPendingBindings is true from construction or invalidateAll until the next
 * executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class TitleOpenBindingImpl extends TitleOpenBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Five view IDs take slots 1 to 5 after the root ConstraintLayout in slot 0, which is why
        // mapBindings gets a count of 6.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.iv_close, 2);
        VIEWS_WITH_IDS.put(R.id.ll_open, 3);
        VIEWS_WITH_IDS.put(R.id.view_line, 4);
        VIEWS_WITH_IDS.put(R.id.tv_self, 5);
    }

    public TitleOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private TitleOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: iv_close in slot 2 becomes closeIcon, ll_open in slot 3 becomes openLayout, and
        // tv_self in slot 5 becomes selfText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[4]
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and clears the dirty flags under the lock. With no bound expressions nothing else
     * runs, and hasPendingBindings then reports false.
     */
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
