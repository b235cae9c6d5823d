/*
 * Finds the address-book layout's views, passes them to FragmentAdressBookBinding, and keeps the
 * refresh layout's refresh and load-more listeners in step with the bound FriendViewModel. Two
 * dirty bits drive the updates: 0x1 when setFriendViewModel or setVariable replaces the model, and
 * 0x2 when invalidateAll asks for a full rebind. Each change calls requestRebind. executeBindings
 * later copies the bits and clears them, then reapplies both listeners if either bit was set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import jr.yaodian.tv.R;

public class FragmentAdressBookBindingImpl extends FragmentAdressBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.letterListView, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds, not the order of the superclass parameters; for example,
     * bindings[7] becomes letterListView and bindings[1] becomes refreshLayout.
     */
    public FragmentAdressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jr.yaodian.tv.live.widget.MyLetterListView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (jr.yaodian.tv.widget.LiveTitleView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views found by tag, the root and the refresh layout,
        // before setRootTag attaches this binding to root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings applies the listeners, which are null if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. That is harmless,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only id 40 selects this layout's variable. A non-null value of another type makes the
        // cast throw, and any other id returns false.
        if (40 == variableId) {
            setFriendViewModel((jr.yaodian.tv.im.viewModel.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendViewModel(@Nullable jr.yaodian.tv.im.viewModel.FriendViewModel FriendViewModel) {
        this.mFriendViewModel = FriendViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a rebind survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the same id that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and resets them while holding the lock, so the view updates below run
        // outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.im.viewModel.FriendViewModel friendViewModel = mFriendViewModel;
        OnLoadMoreListener friendViewModelLoadMoreListenerAndroidxDatabindingInverseAdapter = null;
        OnRefreshListener friendViewModelRefreshListenerAndroidxDatabindingInverseAdapter = null;

        // Example: after a model is set on a bound view the flags are 0x1, and 0x1 & 0x3 is 1, so
        // both listeners are read. With a null model both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (friendViewModel != null) {
                // read friendViewModel.loadMoreListener
                friendViewModelLoadMoreListenerAndroidxDatabindingInverseAdapter = friendViewModel.loadMoreListener;
                // read friendViewModel.refreshListener
                friendViewModelRefreshListenerAndroidxDatabindingInverseAdapter = friendViewModel.refreshListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null listeners are passed as well, so a cleared model replaces the listeners set by
            // an earlier one.
            this.refreshLayout.setOnRefreshListener(friendViewModelRefreshListenerAndroidxDatabindingInverseAdapter);
            this.refreshLayout.setOnLoadMoreListener(friendViewModelLoadMoreListenerAndroidxDatabindingInverseAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
