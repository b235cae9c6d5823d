/*
 * Binds activity_videolist_play by mapping the ids of its six views to array slots and passing
 * them to the base class's typed fields. With no variables or expressions, every update method is
 * a no-op or returns false.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

/** Written with its binding: each view from its id, no binding expressions, no variables. */
public class ActivityVideolistPlayBindingImpl extends ActivityVideolistPlayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the three-argument constructor. Slots 1 and 2 are
        // the two players, 3 the refresh layout, 4 the pager, 5 the title bar and 6 the back
        // button, while slot 0 is the root.
        sViewsWithIds.put(R.id.firstVideoView, 1);
        sViewsWithIds.put(R.id.secondVideoView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityVideolistPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ActivityVideolistPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids would throw a ClassCastException here,
        // while the layout is being bound.
        super(bindingComponent, root, 0, (IjkVideoView) bindings[1], (IjkVideoView) bindings[2],
                (SmartRefreshLayout) bindings[3], (ViewPager2) bindings[4], (LinearLayout) bindings[5],
                (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables, so a caller learns
        // the value was not taken.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
