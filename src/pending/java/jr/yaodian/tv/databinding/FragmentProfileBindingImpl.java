/*
 * Concrete binding for the profile fragment that finds 38 views in one mapping pass and routes
 * taps on 13 of them to the view model's clickHandler. The constructor passes the mapped views to
 * the FragmentProfileBinding superclass, clears the tags of the 13 clickable views and calls
 * invalidateAll. Calling setProfileFragmentViewModel, or setVariable with id 75, stores the model
 * and raises dirty bit 0x1. executeBindings then reads clickHandler once and hands it to
 * ViewAdapter.onClickCommand for each clickable view. No observable field is watched, so a new
 * clickHandler object on the same model is picked up only after the model is set again or
 * invalidateAll runs.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.ProfileFragmentViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps raw view ids to slots 13 to 37 of the bindings array; slots 0 to 12 hold the root
        // and the clickable views, which are located through their tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297597, 13);
        sViewsWithIds.put(2131296858, 14);
        sViewsWithIds.put(2131296861, 15);
        sViewsWithIds.put(2131296820, 16);
        sViewsWithIds.put(2131297595, 17);
        sViewsWithIds.put(2131297594, 18);
        sViewsWithIds.put(2131297596, 19);
        sViewsWithIds.put(2131297641, 20);
        sViewsWithIds.put(2131296768, 21);
        sViewsWithIds.put(2131296821, 22);
        sViewsWithIds.put(2131297531, 23);
        sViewsWithIds.put(2131296800, 24);
        sViewsWithIds.put(2131297684, 25);
        sViewsWithIds.put(2131296895, 26);
        sViewsWithIds.put(2131297600, 27);
        sViewsWithIds.put(2131297593, 28);
        sViewsWithIds.put(2131297592, 29);
        sViewsWithIds.put(2131297598, 30);
        sViewsWithIds.put(2131297599, 31);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 32);
        sViewsWithIds.put(2131297034, 33);
        sViewsWithIds.put(2131296349, 34);
        sViewsWithIds.put(2131296942, 35);
        sViewsWithIds.put(2131296857, 36);
        sViewsWithIds.put(2131296860, 37);
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: 13 tagged views in slots 0 to 12 plus 25 id-mapped views in slots 13 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must match the type it is cast to or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[34]
            , (LinearLayout) bindings[1]
            , (View) bindings[32]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[24]
            , (BaseImageView) bindings[16]
            , (ImageView) bindings[22]
            , (ImageView) bindings[36]
            , (ImageView) bindings[14]
            , (BaseImageView) bindings[12]
            , (ImageView) bindings[37]
            , (ImageView) bindings[15]
            , (ImageView) bindings[26]
            , (View) bindings[35]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            );
        // The 13 views bound in executeBindings carried tags only for mapping, so those tags are
        // reset to null.
        this.boundView1.setTag(null);
        this.boundView12.setTag(null);
        this.boundView0.setTag(null);
        this.boundView9.setTag(null);
        this.boundView3.setTag(null);
        this.boundView7.setTag(null);
        this.boundView6.setTag(null);
        this.boundView5.setTag(null);
        this.boundView4.setTag(null);
        this.boundView10.setTag(null);
        this.boundView11.setTag(null);
        this.boundView2.setTag(null);
        this.boundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; together with the model bit 0x1 it forms the 0x3 mask
                // checked in executeBindings.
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
        // 75 is the id this binding uses for profileFragmentViewModel, the same id raised by
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // taken.
        if (75 == variableId) {
            setProfileFragmentViewModel((ProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileFragmentViewModel(@Nullable ProfileFragmentViewModel ProfileFragmentViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new model.
        this.mProfileFragmentViewModel = ProfileFragmentViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so an update racing a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a change during the rebind sets new
        // bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> profileFragmentViewModelClickHandler = null;
        ProfileFragmentViewModel profileFragmentViewModel = mProfileFragmentViewModel;

        // This is true after construction (0x2 & 0x3 = 0x2) or after a model is set (0x1 & 0x3 =
        // 0x1); otherwise the views keep whatever listeners they already had.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the handler null, and that null is still passed to
                // onClickCommand for every clickable view.
                if (profileFragmentViewModel != null) {
                    // read profileFragmentViewModel.clickHandler
                    profileFragmentViewModelClickHandler = profileFragmentViewModel.clickHandler;
                }

                // Every clickable view, slot 0 included, gets the same handler; the false argument
                // is passed through unchanged.
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView1, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView12, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView0, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView9, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView3, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView7, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView6, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView5, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView4, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView10, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView11, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView2, profileFragmentViewModelClickHandler, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView8, profileFragmentViewModelClickHandler, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileFragmentViewModel
        flag 1 (0x2L): rebind all
    */
}
