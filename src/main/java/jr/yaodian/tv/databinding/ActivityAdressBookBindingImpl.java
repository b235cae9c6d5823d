/*
 * Implements the address-book binding. It maps the inflated tree into an eight-slot view array and
 * pushes the friend view model's refresh and load-more listeners onto refreshLayout. The bit mask
 * mDirtyFlags records what changed: setFriendViewModel sets bit 0x1 and invalidateAll sets 0x2,
 * and each is followed by a rebind request. executeBindings later takes and clears that mask under
 * the object lock, and it reapplies the listeners whenever either bit is set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.im.viewModel.FriendViewModel;
import jr.yaodian.tv.live.widget.MyLetterListView;
import jr.yaodian.tv.widget.TitleView;

public class ActivityAdressBookBindingImpl extends ActivityAdressBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewBindingIndices;

    static {
        includedLayouts = null;
        // Slots 2 to 7 are found by view id; slots 0 and 1, the root and the refresh layout, are
        // located by their binding tags instead.
        viewBindingIndices = new SparseIntArray();
        viewBindingIndices.put(R.id.titleView, 2);
        viewBindingIndices.put(R.id.recyclerView, 3);
        viewBindingIndices.put(R.id.linearLayout, 4);
        viewBindingIndices.put(R.id.imageView, 5);
        viewBindingIndices.put(R.id.letterListView, 6);
        viewBindingIndices.put(R.id.progressBar, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    // state
    public long mDirtyFlags = -1L;

    public ActivityAdressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size, one slot per referenced view, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewBindingIndices));
    }
    public ActivityAdressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (MyLetterListView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[7]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (TitleView) bindings[2]
        );

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // The binding tags were needed only to locate these views during mapping, so they are
        // cleared afterwards.
        this.rootRelativeLayout.setTag(null);

        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the listeners even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Id 40 is the only variable this layout accepts; any other id returns false and is
        // ignored.
        if (40 == variableId) {
            setFriendViewModel((FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFriendViewModel(@Nullable FriendViewModel friendViewModel) {
        this.mFriendViewModel = friendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so outside changes
        // never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so that a change arriving during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                FriendViewModel friendViewModel = mFriendViewModel;
        OnRefreshListener refreshListener = null;
        OnLoadMoreListener loadListener = null;
        // Example: after setFriendViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both listeners are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (friendViewModel != null) {
                    refreshListener = friendViewModel.refreshListener;
                    loadListener = friendViewModel.loadMoreListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, both listeners stay null, and null is what gets passed to
            // the refresh layout, replacing the earlier listeners.
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.refreshLayout.setOnLoadMoreListener(loadListener);
        }
    }
}
