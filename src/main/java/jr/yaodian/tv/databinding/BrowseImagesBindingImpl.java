/*
 * Binds the browse-images layout. The constructor resolves the root frame, the pager and the title
 * view from a three-slot array, hands the pager and title view to the parent class, and then marks
 * the binding dirty. The one variable it accepts, the chat image view model, is only stored.
 * executeBindings writes no view and just clears the pending flag, so hasPendingBindings turns
 * false after the first rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrowseImagesBindingImpl extends BrowseImagesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: the pager goes to slot 1 and the title
        // view to slot 2, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1L;

    public BrowseImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one more than the highest index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))
;    }
    public BrowseImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jr.yaodian.tv.widget.TitleView) bindings[2]
            , (com.calvafen.atlas.common.widget.MultiTouchViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets, so any nonzero value means a rebind is
                // still pending.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id changes nothing and returns false.
        if (13 == variableId) {
            setBrowseChatImageViewModel((jr.yaodian.tv.im.viewModel.BrowseChatImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrowseChatImageViewModel(@Nullable jr.yaodian.tv.im.viewModel.BrowseChatImageViewModel BrowseChatImageViewModel) {
        this.mBrowseChatImageViewModel = BrowseChatImageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
