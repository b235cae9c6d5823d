/*
 * Binds the rural detail screen's views to a RuralDetailViewModel and keeps them in step with its
 * ruralInfo LiveData. setRuralDetail and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and a change to the observed LiveData sets another bit through onFieldChange.
 * executeBindings later takes and clears those bits under a lock, reads the entity once, and
 * writes texts, visibility and click handlers to the views. Bit 0x1 marks a LiveData change, 0x2 a
 * new view model and 0x4 a full invalidation. Which views are touched depends on these bits.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivityRuralDetailBindingImpl extends ActivityRuralDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. The other slots, 0 to 7, are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.card_detail, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.viewPageRural, 13);
    }

    public ActivityRuralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, which is one slot per view listed in
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRuralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the ruralInfo LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.common.widget.expandTextview.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The tags are cleared once their views have been collected, so they are no longer used as
        // binding markers.
        this.coordinatorLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.tvAdd.setTag(null);
        this.tvFollow.setTag(null);
        this.tvRuralAddress.setTag(null);
        this.tvRuralName.setTag(null);
        this.tvRuralPeopleNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 before the first frame, so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones value from the field initializer, which
                // runs after super() but before this body. After construction, only bit 0x4 is
                // pending.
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
        // Only the id that setRuralDetail also reports through notifyPropertyChanged is accepted.
        // Any other id returns false and leaves the binding untouched.
        if (27 == variableId) {
            setRuralDetail((jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRuralDetail(@Nullable jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel RuralDetail) {
        this.mRuralDetail = RuralDetail;
        synchronized(this) {
            // Bit 0x2 makes executeBindings refresh both the LiveData-derived views and the click
            // handlers, because it falls inside both the 0x7 and the 0x6 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists here, so any other id falls through and returns false.
                return onChangeRuralDetailRuralInfo((androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.rural.RuralDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRuralDetailRuralInfo(androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.rural.RuralDetailEntity> RuralDetailRuralInfo, int fieldId) {
        // Only the whole-value change, fieldId 0, marks bit 0x1. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside one lock. A change that arrives while the
            // views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<jr.yaodian.tv.data.model.rural.RuralDetailEntity> ruralDetailRuralInfo = null;
        jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel ruralDetail = mRuralDetail;
        boolean ruralDetailRuralInfoSelfRural = false;
        int ruralDetailRuralInfoSelfRuralGoneTvAdd = 0;
        boolean ruralDetailRuralInfoJoin = false;
        java.lang.String ruralDetailRuralInfoJoinTvAddAndroidStringTxtRuralDetailAddTvAddAndroidStringTxtRuralDetailAdded = null;
        java.lang.String ruralDetailRuralInfoMembers = null;
        java.lang.String ruralDetailRuralInfoAddress = null;
        jr.yaodian.tv.data.model.rural.RuralDetailEntity ruralDetailRuralInfoValue = null;
        java.lang.String ruralDetailRuralInfoMembersP = null;
        boolean ruralDetailRuralInfoFollow = false;
        java.lang.String ruralDetailRuralInfoFollowTvFollowAndroidStringTxtPersonalFollowedTvFollowAndroidStringTxtPersonalFollow = null;
        java.lang.String ruralDetailRuralInfoRuralName = null;
        command.BindingCommand<View> ruralDetailClickCommand = null;

        // Any of bits 0x1, 0x2 or 0x4 means the entity-derived values must be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ruralDetail != null) {
                    // read ruralDetail.ruralInfo
                    ruralDetailRuralInfo = ruralDetail.getRuralInfo();
                }
                // This registers or replaces the observer on local field 0, so later LiveData
                // updates reach onFieldChange. When the view model or its LiveData is null, null
                // is passed and the registration is cleared.
                updateLiveDataRegistration(0, ruralDetailRuralInfo);


                if (ruralDetailRuralInfo != null) {
                    // read ruralDetail.ruralInfo.getValue()
                    ruralDetailRuralInfoValue = ruralDetailRuralInfo.getValue();
                }


                if (ruralDetailRuralInfoValue != null) {
                    // read ruralDetail.ruralInfo.getValue().isSelfRural()
                    ruralDetailRuralInfoSelfRural = ruralDetailRuralInfoValue.isSelfRural();
                    // read ruralDetail.ruralInfo.getValue().getAddress()
                    ruralDetailRuralInfoAddress = ruralDetailRuralInfoValue.getAddress();
                    // read ruralDetail.ruralInfo.getValue().isJoin()
                    ruralDetailRuralInfoJoin = ruralDetailRuralInfoValue.isJoin();
                    // read ruralDetail.ruralInfo.getValue().getRuralName()
                    ruralDetailRuralInfoRuralName = ruralDetailRuralInfoValue.getRuralName();
                    // read ruralDetail.ruralInfo.getValue().isFollow()
                    ruralDetailRuralInfoFollow = ruralDetailRuralInfoValue.isFollow();
                    // read ruralDetail.ruralInfo.getValue().getMembers()
                    ruralDetailRuralInfoMembers = ruralDetailRuralInfoValue.getMembers();
                }
            // These branch bits are set only on the local copy, never on mDirtyFlags, and they
            // record which side of each conditional was chosen.
            if ((dirtyFlags & 0x7L) != 0) {
                if(ruralDetailRuralInfoSelfRural) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(ruralDetailRuralInfoJoin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(ruralDetailRuralInfoFollow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ruralDetailRuralInfoSelfRural ? View.GONE : View.VISIBLE
                ruralDetailRuralInfoSelfRuralGoneTvAdd = ((ruralDetailRuralInfoSelfRural) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ruralDetailRuralInfoJoin ? tvAdd.getResources().getString(R.string.txt_rural_detail_added) : tvAdd.getResources().getString(R.string.txt_rural_detail_add)
                ruralDetailRuralInfoJoinTvAddAndroidStringTxtRuralDetailAddTvAddAndroidStringTxtRuralDetailAdded = tvAdd.getResources().getString((ruralDetailRuralInfoJoin) ? (R.string.txt_rural_detail_added) : (R.string.txt_rural_detail_add));
                // read ruralDetailRuralInfoFollow ? tvFollow.getResources().getString(R.string.txt_personal_followed) : tvFollow.getResources().getString(R.string.txt_personal_follow)
                ruralDetailRuralInfoFollowTvFollowAndroidStringTxtPersonalFollowedTvFollowAndroidStringTxtPersonalFollow = ((ruralDetailRuralInfoFollow) ? (tvFollow.getResources().getString(R.string.txt_personal_followed)) : (tvFollow.getResources().getString(R.string.txt_personal_follow)));
                // read (ruralDetailRuralInfoMembers) + ("人")
                ruralDetailRuralInfoMembersP = (ruralDetailRuralInfoMembers) + ("人");
            // The click command depends only on the view model itself. A LiveData-only change, bit
            // 0x1 alone, therefore skips this read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ruralDetail != null) {
                    // read ruralDetail.getClickCommand()
                    ruralDetailClickCommand = ruralDetail.getClickCommand();
                }
            }
        }
        // All four clickable views share one command, so the view model must tell them apart
        // itself. A null view model passes null here.
        if ((dirtyFlags & 0x6L) != 0) {
            bindingadapter.ViewAdapter.onClickCommand(this.ivBack, ruralDetailClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.ivShare, ruralDetailClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvAdd, ruralDetailClickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvFollow, ruralDetailClickCommand);
        }
        // With a null view model, LiveData or value, the texts and address are set to null and the
        // flags stay false. The buttons then show the not-added and not-followed strings, and the
        // member count shows the text null followed by the suffix.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, ruralDetailRuralInfoJoinTvAddAndroidStringTxtRuralDetailAddTvAddAndroidStringTxtRuralDetailAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, ruralDetailRuralInfoFollowTvFollowAndroidStringTxtPersonalFollowedTvFollowAndroidStringTxtPersonalFollow);
            // The follow button's visibility comes from the self-rural flag. For example, when
            // isSelfRural is true it becomes GONE, and when it is false it becomes VISIBLE.
            this.tvFollow.setVisibility(ruralDetailRuralInfoSelfRuralGoneTvAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuralAddress, ruralDetailRuralInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuralName, ruralDetailRuralInfoRuralName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuralPeopleNum, ruralDetailRuralInfoMembersP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
