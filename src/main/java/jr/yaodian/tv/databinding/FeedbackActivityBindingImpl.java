/*
 * Concrete binding for feedback_activity. One walk of the inflated tree fills a five-slot array.
 * Four views go to the superclass and the root LinearLayout stays here; then the root is tagged
 * and a first pass requested. The feedbackViewModel variable is accepted through setVariable or
 * its setter. executeBindings writes no view, so each pass only resets the dirty flags, and the
 * model is held for other code to read.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.BR;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jr.yaodian.tv.R.id.titleView, 1);
        sViewsWithIds.put(jr.yaodian.tv.R.id.editText, 2);
        sViewsWithIds.put(jr.yaodian.tv.R.id.infoText, 3);
        // Slots follow this table: title 1, edit 2, info 3, count 4. Slot 0 is the root, which
        // gives mapBindings a size of 5.
        sViewsWithIds.put(jr.yaodian.tv.R.id.countText, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jr.yaodian.tv.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The superclass has no root field, so this class keeps the root view cast from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only BR.feedbackViewModel matches. A value of the wrong type for that id fails at this
        // cast with ClassCastException, and other ids return false.
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((jr.yaodian.tv.personal.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable jr.yaodian.tv.personal.FeedbackViewModel FeedbackViewModel) {
        // This is only an assignment, with no dirty bit and no rebind, so setting the model
        // changes no view.
        this.feedbackViewModel = FeedbackViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
