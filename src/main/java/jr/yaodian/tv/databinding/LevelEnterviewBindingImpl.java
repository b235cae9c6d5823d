/*
 * Concrete level_enterview binding that finds its views by id once, at construction, and has no
 * variables or expressions. The constructor that takes only a root asks mapBindings to walk the
 * view tree and fill a 16-slot array, placing each id at the index given by sViewsWithIds. It then
 * passes the array to the second constructor, which casts each slot into its field. A single
 * dirty-flag word, read and written while synchronized on this, tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.widget.StrokeTextView;

public class LevelEnterviewBindingImpl extends LevelEnterviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill indices 1 to 15. Slot 0 is not in this table; it holds the root, which the
        // second constructor reads as frameContainer.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.infoText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.countText, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.lineView, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.strokeSubtitleText, 14);
        sViewsWithIds.put(R.id.strokeTitleText, 15);
    }

    public LevelEnterviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for the root plus the fifteen indices registered above.
        // Registering another id would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LevelEnterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Each index read here must
        // match sViewsWithIds: for example, R.id.icon was put at 12, so bindings[12] becomes icon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (StrokeTextView) bindings[15]
            , (StrokeTextView) bindings[14]
            , (View) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[10]
            );
        // Clears the root's plain tag before setRootTag associates this binding with the root
        // view.
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock so it cannot interleave with executeBindings
                // resetting the flag on another thread.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is observed, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions there is nothing to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L marks everything for rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
