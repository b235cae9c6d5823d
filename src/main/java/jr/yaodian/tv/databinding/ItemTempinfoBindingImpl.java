/*
 * Binds the item_tempinfo layout by locating its nine views: eight through the id-to-slot map and
 * the root LinearLayout through its binding tag. The FeedEntity can be set by id or through
 * setFeedEntity, and either way only the reference is stored. No view is written from it here, so
 * executeBindings just clears the dirty bits, after which hasPendingBindings reports false.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.FeedEntity;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public class ItemTempinfoBindingImpl extends ItemTempinfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 8 come from view ids, and slot 0 is the tagged root, which gives the
        // nine slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.arrow_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.icon, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemTempinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTempinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: icon is
        // slot 8, divider is slot 7, and so on down to timeText at slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (RelativeLayout) bindings[3]
            , (BaseImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and requests a pass; that pass only clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 34 is the only id accepted; any other id returns false and stores nothing.
        if (34 == variableId) {
            setFeedEntity((FeedEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedEntity(@Nullable FeedEntity FeedEntity) {
        // Only the field is assigned here: no dirty bit is set and no rebind is requested.
        this.mFeedEntity = FeedEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view in this binding depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
