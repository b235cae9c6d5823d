/*
 * Binds an OverViewModel to the over screen through dirty bits. setOverView and two LiveData
 * callbacks set bits and request a rebind, and executeBindings reads and clears them under the
 * lock. From the model it wires three click commands to firstImage, secondImage and thirdText. It
 * also shows or hides secondImage from enabledLiveData and writes hintLiveData to selectedNumText.
 * invalidateAll sets bit 0x8, which every mask includes, so it forces a full pass.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConnectionOverBindingImpl extends ActivityConnectionOverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.sixthText, 6);
        sViewsWithIds.put(R.id.badgeImage, 7);
        sViewsWithIds.put(R.id.firstText, 8);
        sViewsWithIds.put(R.id.fourthText, 9);
        sViewsWithIds.put(R.id.fifthText, 10);
        sViewsWithIds.put(R.id.gridView, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityConnectionOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityConnectionOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 LiveData slots: 0 for enabledLiveData and 1 for hintLiveData, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[5]
            , (android.widget.GridView) bindings[11]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Only the five tagged views from slots 0 to 4 have their tags cleared; the id-mapped
        // views are not touched.
        this.firstImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondImage.setTag(null);
        this.thirdText.setTag(null);
        this.selectedNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in 0xf, 0xd, 0xc and 0xe, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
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
        if (68 == variableId) {
            setOverView((jr.yaodian.tv.connection.viewModel.OverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverView(@Nullable jr.yaodian.tv.connection.viewModel.OverViewModel OverView) {
        this.mOverView = OverView;
        synchronized(this) {
            // Bit 0x4 is in all three inner masks, so a new model rewires the commands, the
            // visibility and the text at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries a Boolean and slot 1 a String; the casts depend on the slot numbers used
        // in updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeOverViewAttVis((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOverViewSelNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverViewAttVis(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OverViewAttVis, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverViewSelNum(androidx.lifecycle.MutableLiveData<java.lang.String> OverViewSelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during this pass triggers the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean overViewAttVisGetValue = null;
        jr.yaodian.tv.connection.viewModel.OverViewModel OverView = mOverView;
        androidx.lifecycle.LiveData<java.lang.Boolean> overViewAttVis = null;
        int overViewAttVisVisibility = 0;
        command.BindingCommand<android.view.View> overViewCancleCommand = null;
        command.BindingCommand<android.view.View> overViewTapCommand = null;
        command.BindingCommand<android.view.View> overViewDoneCommand = null;
        java.lang.String overViewSelNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> overViewSelNum = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8 | 0x4 | 0x1, meaning invalidateAll, a new model or an enabledLiveData
                // change. Example: when only hintLiveData changed, the value is 0x2, which fails
                // here and at 0xc, so the visibility and click commands are left as they were.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (OverView != null) {
                            // read OverView.enabledLiveData
                            overViewAttVis = OverView.enabledLiveData;
                        }
                        // Passing null drops the slot-0 observer when the model is null.
                        updateLiveDataRegistration(0, overViewAttVis);


                        if (overViewAttVis != null) {
                            // read OverView.enabledLiveData.getValue()
                            overViewAttVisGetValue = overViewAttVis.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset LiveData hides secondImage with GONE.
                        boolean safeUnboxOverViewAttVisGetValue = ViewDataBinding.safeUnbox(overViewAttVisGetValue);
                        if ((dirtyFlags & 0xdL) != 0) {
                            dirtyFlags |= safeUnboxOverViewAttVisGetValue ? 0x20L : 0x10L;
                        }

                        // visible when attVis is true, gone otherwise
                        overViewAttVisVisibility = safeUnboxOverViewAttVisGetValue ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0xcL) != 0) {

                        // All three commands come from one model. With a null model they stay null
                        // and are passed on as null.
                        if (OverView != null) {
                            // read OverView.closeCommand
                            overViewCancleCommand = OverView.closeCommand;
                            // read OverView.confirmCommand
                            overViewDoneCommand = OverView.confirmCommand;
                            // read OverView.sendCommand
                            overViewTapCommand = OverView.sendCommand;
                        }
                }

                // 0xe is 0x8 | 0x4 | 0x2. For example, dirtyFlags 0x2 passes here and updates only
                // selectedNumText.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (OverView != null) {
                            // read OverView.hintLiveData
                            overViewSelNum = OverView.hintLiveData;
                        }
                        updateLiveDataRegistration(1, overViewSelNum);


                        if (overViewSelNum != null) {
                            // read OverView.hintLiveData.getValue()
                            overViewSelNumGetValue = overViewSelNum.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImage, overViewCancleCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondImage, overViewTapCommand, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdText, overViewDoneCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is written only when 0xd matched, so a change to hintLiveData alone never
            // flips secondImage.
            this.secondImage.setVisibility(overViewAttVisVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedNumText, overViewSelNumGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OverView.enabledLiveData
        flag 1 (0x2L): OverView.hintLiveData
        flag 2 (0x4L): OverView
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): OverView.enabledLiveData is false
        flag 5 (0x20L): OverView.enabledLiveData is true
    flag mapping end*/
}
