/*
 * Binds one AppUpdateEntity to an update screen. Setting the entity sets a dirty bit and requests
 * a rebind, and executeBindings later reads the entity's title and require values to fill one text
 * view and to show or hide the version text. The constructor finds the views through mapBindings,
 * registers this binding on the root and calls invalidateAll, so the first pass runs even before
 * any entity is set. mDirtyFlags, guarded by this object's lock, is the state shared between the
 * setters and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.repository.model.home.AppUpdateEntity;
import bindingadapter.TextBindingAdapter;

public class AppUpdateBinding extends AppUpdateBaseBinding  {

    /**
     * Keys are view ids and values are slots in the six-entry array that mapBindings fills. Slots
     * 3 to 5 come from this table, slot 0 is the root, and the remaining slots are found through
     * the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362642, 3);
        sViewsWithIds.put(2131363233, 4);
        sViewsWithIds.put(2131363503, 5);
    }

    /**
     * Bit 0x1 means appUpdate changed and bit 0x2 means everything must be rebound. It starts at
     * -1, so every bit stays set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public AppUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NestedScrollView) bindings[3], (TextView) bindings[4],
            (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the binding tags that mapBindings used to find these views leaves each view's
        // plain tag empty.
        this.versionText.setTag(null);
        this.sizeText.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first frame binds even if setAppUpdate is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Bit 0x2 alone is enough, because
                // executeBindings treats it the same as the entity bit.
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
        // Variable id 6 is appUpdate. Any other id changes nothing and returns false.
        if (6 == variableId) {
            setAppUpdate((AppUpdateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppUpdate(@Nullable AppUpdateEntity appUpdate) {
        // The field is written before the flag is set, so the rebind that follows always sees the
        // new entity.
        this.appUpdate = appUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs while the views are being
            // updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String appUpdateTitle = null;
        int appUpdateRequire = 0;
        boolean appUpdateRequireType2 = false;
        int versionTextVisibility = 0;

        AppUpdateEntity appUpdate = this.appUpdate;
        // 0x3 covers both the entity bit and the invalidate bit. With a null entity the title
        // stays null and require stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (appUpdate != null) {
                    // read appUpdate.title
                    appUpdateTitle = appUpdate.getTitle();
                    // read appUpdate.require
                    appUpdateRequire = appUpdate.getRequire();
                }


                // read appUpdate.require == 2
                appUpdateRequireType2 = (appUpdateRequire) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(appUpdateRequireType2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read appUpdate.require == 2 ? View.GONE : View.VISIBLE
                versionTextVisibility = ((appUpdateRequireType2) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: require 2 hides versionText with GONE, while require 1, or a null entity
        // (require 0), leaves it VISIBLE. The title goes through TextBindingAdapter into sizeText.
        if ((dirtyFlags & 0x3L) != 0) {
            this.versionText.setVisibility(versionTextVisibility);
            TextBindingAdapter.setText(this.sizeText, appUpdateTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): appUpdate
        flag 1 (0x2L): null
    flag mapping end*/
}
