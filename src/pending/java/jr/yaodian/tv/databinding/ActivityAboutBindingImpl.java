/*
 * Implements the about-screen binding. It maps a four-slot view array, keeps the root linear
 * layout and two relative-layout rows, and attaches the about view model's two item commands as
 * click handlers on those rows. setAbout sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings consumes both bits under the object lock before reapplying the click commands.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.personal.AboutViewModel;
import jr.yaodian.tv.widget.TitleView;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewBindingIndices;

    static {
        includedLayouts = null;
        viewBindingIndices = new SparseIntArray();
        // Only the title view is found by id, in slot 3; slots 0 to 2 hold the root and the two
        // rows, which are located by binding tags.
        viewBindingIndices.put(R.id.titleView, 3);
    }

    // views
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    // state
    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two rows and the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewBindingIndices));
    }
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (TitleView) bindings[3]
        );

        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);

        this.firstRelativeLayout = (RelativeLayout) bindings[1];
        this.firstRelativeLayout.setTag(null);

        this.secondRelativeLayout = (RelativeLayout) bindings[2];
        this.secondRelativeLayout.setTag(null);

        setRootTag(root);
        // Forces a first pass, so the rows get their click commands, or null ones when no model is
        // set.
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
        // Id 2 is the only variable accepted, and it is the same id that setAbout reports through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAbout((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAbout(@Nullable AboutViewModel about) {
        this.mAbout = about;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setAbout or invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel about = mAbout;
        a firstItemCommand = null;
        a secondItemCommand = null;
        // Example: invalidateAll leaves dirtyFlags at 0x2, and 0x2 & 0x3 is nonzero, so the
        // commands are read again even without a model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (about != null) {
                    firstItemCommand = about.firstItemCommand;
                    secondItemCommand = about.secondItemCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes whatever was read, including null when mAbout is null, to the shared click
            // adapter for each row in turn.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(firstRelativeLayout, firstItemCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(secondRelativeLayout, secondItemCommand, false);
        }
    }
}
