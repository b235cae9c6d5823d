/*
 * Concrete binding for activity_record. It finds the root and the fifteen id-bearing views in one
 * walk of the view tree and hands them to ActivityRecordBinding. It holds no variables and
 * observes no fields, so mDirtyFlags only ever carries the full-rebind bit that invalidateAll
 * sets. executeBindings just clears that bit, and hasPendingBindings reports true until a
 * scheduled pass has run.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Each slot must match
        // the index the three-argument constructor reads; for example, R.id.topBar goes to slot
        // 13, which is passed as the topBar parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.statusIcon, 2);
        sViewsWithIds.put(R.id.controlPanel, 3);
        sViewsWithIds.put(R.id.rightPanel, 4);
        sViewsWithIds.put(R.id.bottomPanel, 5);
        sViewsWithIds.put(R.id.actionImage, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.recordPanel, 8);
        sViewsWithIds.put(R.id.shareImage, 9);
        sViewsWithIds.put(R.id.leftPanel, 10);
        sViewsWithIds.put(R.id.coverImage, 11);
        sViewsWithIds.put(R.id.progressView, 12);
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.closeImage, 14);
        sViewsWithIds.put(R.id.previewFrame, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[14]
            , (jr.yaodian.tv.widget.RecordingProgressView) bindings[12]
            , (android.opengl.GLSurfaceView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Slot 0 holds the root RelativeLayout. Its layout tag is cleared, then setRootTag stores
        // this binding on the root so it can be looked up from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flags, under the same
            // lock the writers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
