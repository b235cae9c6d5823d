/*
 * Drives the top-up center screen from a TopUpCenterViewModel. It shows the diamond string in
 * tvCoin, hands one click command to both the button and firstTextView, and gives the grid its
 * RechargeAdapter. The view model setter and invalidateAll OR bits into mDirtyFlags and request a
 * rebind. The diamond LiveData is registered as local field 0, so its updates come back through
 * onFieldChange and set their own bit. executeBindings takes and clears the bits, then redoes only
 * the groups whose masks match.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import lib.app.core.personal.topup.adapter.RechargeAdapter;
import app.tv.ui.widget.binding.ListBindingHelper;

public class ActivityTopUpCenterBindingImpl extends ActivityTopUpCenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.firstLayout, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.secondLayout, 8);
        sViewsWithIds.put(R.id.secondTextView, 9);
        sViewsWithIds.put(R.id.statusView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvCoin;

    public ActivityTopUpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityTopUpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, for the diamond LiveData registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.GridView) bindings[2]
            , (jr.yaodian.tv.widget.TitleView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoin = (android.widget.TextView) bindings[1];
        this.tvCoin.setTag(null);
        this.gridView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. It falls inside both the 0x7 and 0x6 masks, so the first
                // pass applies every binding.
                mDirtyFlags = 0x4L;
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
        if (100 == variableId) {
            setTopUpCenter((jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopUpCenter(@Nullable jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel TopUpCenter) {
        this.mTopUpCenter = TopUpCenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData passed to updateLiveDataRegistration(0,
                // ...), which is why this cast holds.
                return onChangeTopUpCenterTotalDiamond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopUpCenterTotalDiamond(androidx.lifecycle.MutableLiveData<java.lang.String> TopUpCenterTotalDiamond, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true lets the base class schedule a
        // rebind with only bit 0x1 added.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> topUpCenterTotalDiamond = null;
        BindingCommand<android.view.View> topUpCenterRechargeMembear = null;
        java.lang.String javaLangStringValueOfTopUpCenterTotalDiamond = null;
        RechargeAdapter topUpCenterViewModelObAdapter = null;
        jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel topUpCenter = mTopUpCenter;

        // 0x7 covers the diamond bit, the view model bit and the all bit. For example, when the
        // LiveData gets a new string the flags become 0x1; 0x1 & 0x7 is nonzero, so the value is
        // read again here, while 0x1 & 0x6 is zero, so the click and adapter bindings below are
        // left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (topUpCenter != null) {
                    // read TopUpCenter.totalDiamond
                    topUpCenterTotalDiamond = topUpCenter.diamond;
                    // read TopUpCenter.rechargeMembear
                    topUpCenterRechargeMembear = topUpCenter.viewClickCommand;
                }
                // This runs even when topUpCenter is null, so switching to a null model passes
                // null and drops the observation of the old LiveData.
                updateLiveDataRegistration(0, topUpCenterTotalDiamond);


                // read TopUpCenter.totalDiamond.getValue()
                javaLangStringValueOfTopUpCenterTotalDiamond = (topUpCenterTotalDiamond != null) ? topUpCenterTotalDiamond.getValue() : null;
        }
        // The adapter depends only on the view model reference and not on the LiveData, so it uses
        // the narrower 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {



                if (topUpCenter != null) {
                    // read TopUpCenter.viewModelObAdapter
                    topUpCenterViewModelObAdapter = topUpCenter.adapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same command object goes to both the button and firstTextView.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, topUpCenterRechargeMembear, false);
            ListBindingHelper.bindAdapter(this.gridView, topUpCenterViewModelObAdapter);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstTextView, topUpCenterRechargeMembear, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, or a LiveData with no value yet, gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, javaLangStringValueOfTopUpCenterTotalDiamond);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topUpCenter.totalDiamond
        flag 1 (0x2L): topUpCenter
        flag 2 (0x4L): null
    flag mapping end*/
}
