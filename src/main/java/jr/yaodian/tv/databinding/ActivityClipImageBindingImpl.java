/*
 * Concrete binding for the clip image layout. It maps the title, cover and clip views out of the
 * inflated tree into the base class fields and keeps the root container, then requests an initial
 * binding pass. setClipImage stores the model but sets no dirty bit and schedules no rebind.
 * executeBindings only clears the flags, so this class copies no value from the model into any
 * view.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.ClipImageViewModel;

public class ActivityClipImageBindingImpl extends ActivityClipImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clip_title, 1);
        sViewsWithIds.put(R.id.clip_cover, 2);
        // Slots 1 to 3 come from ids and slot 0 is the root container, which gives the count of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.clip_view, 3);
    }

    // views
    @NonNull
    public final LinearLayout container;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityClipImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityClipImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (jr.yaodian.tv.clip.ClipCoverLayout) bindings[2]
                , (jr.yaodian.tv.clip.ClipViewLayout) bindings[3]
                , (jr.yaodian.tv.widget.TitleView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        // bindings[0] is the root container. Clearing its tag removes the marker mapBindings used
        // to find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets; setClipImage adds none.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException in the
        // cast.
        if (jr.yaodian.tv.BR.clipImage == variableId) {
            setClipImage((ClipImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClipImage(@Nullable ClipImageViewModel ClipImage) {
        // Only the reference changes: no property change is sent and no rebind is requested.
        this.mClipImage = ClipImage;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state under the lock, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
