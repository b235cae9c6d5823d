/*
 * Binds a home header layout to a HomeViewModel. One click command is wired to four views, and the
 * joinRural LiveData switches a text and two drawables between two resource sets. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock and reapplies only the groups of views they cover. Replacing the
 * view model also moves the LiveData observer to the new model's joinRural.
 */
package jr.yaodian.tv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.home.vm.HomeViewModel;

public class ViewHomeFragHeaderBindingImpl extends ViewHomeFragHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // These six views are found by id and placed at slots 8 to 13 of the bindings array, while
        // slots 0 to 7 hold the other views. That gives the 14 slots passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.banner, 8);
        viewsWithIds.put(R.id.view_red_point, 9);
        viewsWithIds.put(R.id.tv_msg_count, 10);
        viewsWithIds.put(R.id.iv_search, 11);
        viewsWithIds.put(R.id.recycler_hot_rural, 12);
        viewsWithIds.put(R.id.tv_recommend, 13);
    }
    /**
     * These two views have no public field, yet they are kept here because executeBindings sets a
     * text on mboundView5 and a drawable on mboundView6.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Bit 0x1 means the joinRural value changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind. The initial -1L is replaced with 0x4 by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewHomeFragHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private ViewHomeFragHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 1 is the one observed local field, joinRural at id 0, and each array slot is
        // cast to the view type of its constructor parameter.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on views that were located through them during mapping, leaving the tags
        // free for other uses.
        this.cardAddRural.setTag(null);
        this.constHeader.setTag(null);
        this.constSearch.setTag(null);
        this.ivAddRural.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind fills every bound view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already forces every block in
                // executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning executeBindings has work still to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same id that setHomeViewModel passes to notifyPropertyChanged, and any
        // other id returns false so the caller knows the variable was not taken here.
        if (12 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Marks only the view-model bit, and executeBindings reads this bit to decide whether
            // to re-fetch the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the joinRural LiveData registered in executeBindings, and any other id
        // is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelJoinRural((com.telbevex.common.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelJoinRural(com.telbevex.common.event.SingleLiveEvent<java.lang.Boolean> HomeViewModelJoinRural, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the joinRural bit and reports
        // that a rebind is needed.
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
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // is running sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean homeViewModelJoinRuralGetValue = null;
        android.graphics.drawable.Drawable homeViewModelJoinRuralValueTvAddRuralAndroidDrawableIcHomeAddedRuralTvAddRuralAndroidDrawableIcHomeAddMyRural = null;
        com.telbevex.common.event.SingleLiveEvent<java.lang.Boolean> homeViewModelJoinRural = null;
        java.lang.String mboundView5AndroidStringTxtHomeAddRuralHomeViewModelJoinRuralValueMboundView5AndroidStringTxtHomeSelfRural = null;
        jr.yaodian.tv.ui.home.vm.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.Boolean homeViewModelJoinRuralValue = null;
        BindingCommand homeViewModelClickCommand = null;
        android.graphics.drawable.Drawable homeViewModelJoinRuralValueTvAddRuralRootAndroidDrawableIcHomeRuralAddedPictureTvAddRuralRootAndroidDrawableIcHomeRural = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The click command is re-read only for the 0x2 or 0x4 bit. When just joinRural
                // changed, the flags are 0x1, so 0x1 & 0x6 is 0 and the existing listeners are
                // kept.
                if((dirtyFlags & 0x6L) != 0) {
                    if(homeViewModel != null) {
                        // read homeViewModel.clickCommand
                        homeViewModelClickCommand = homeViewModel.getClickCommand();
                    }
                }

                if (homeViewModel != null) {
                    // read homeViewModel.joinRural
                    homeViewModelJoinRural = homeViewModel.getJoinRural();
                }
                // Moves the observer to the current joinRural LiveData, or drops it when the model
                // or its LiveData is null, so later value changes arrive in onFieldChange as id 0.
                updateLiveDataRegistration(0, homeViewModelJoinRural);


                // With no LiveData the value stays null, and safeUnbox below turns that null into
                // false.
                if (homeViewModelJoinRural != null) {
                    // read homeViewModel.joinRural.getValue()
                    homeViewModelJoinRuralGetValue = homeViewModelJoinRural.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.joinRural.getValue())
                homeViewModelJoinRuralValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelJoinRuralGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(homeViewModelJoinRuralValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read homeViewModel.joinRural.getValue() ? @drawable/ic_home_added_rural : @drawable/ic_home_add_my_rural
                homeViewModelJoinRuralValueTvAddRuralAndroidDrawableIcHomeAddedRuralTvAddRuralAndroidDrawableIcHomeAddMyRural = homeViewModelJoinRuralValue ? AppCompatResources.getDrawable(this.ivAddRural.getContext(), R.drawable.ic_home_added_rural) : AppCompatResources.getDrawable(this.ivAddRural.getContext(), R.drawable.ic_home_add_my_rural);
                // read homeViewModel.joinRural.getValue() ? @drawable/ic_home_rural_added_picture : @drawable/ic_home_rural
                homeViewModelJoinRuralValueTvAddRuralRootAndroidDrawableIcHomeRuralAddedPictureTvAddRuralRootAndroidDrawableIcHomeRural = homeViewModelJoinRuralValue ? AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_home_rural_added_picture) : AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_home_rural);


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.joinRural.getValue()) ? @string/txt_home_self_rural : @string/txt_home_add_rural
                mboundView5AndroidStringTxtHomeAddRuralHomeViewModelJoinRuralValueMboundView5AndroidStringTxtHomeSelfRural = homeViewModelJoinRuralValue ? mboundView5.getResources().getString(R.string.txt_home_self_rural) : mboundView5.getResources().getString(R.string.txt_home_add_rural);
        }
        // Runs for 0x2 or 0x4, for example on construction (0x4) or after setHomeViewModel (0x2),
        // and a null model passes a null command to every adapter.
        if ((0x6L & dirtyFlags) != 0) {

                // All four views get the same command object from the view model.
                bindingadapter.ViewAdapter.onClickCommand(this.cardAddRural, homeViewModelClickCommand);
                bindingadapter.ViewAdapter.onClickCommand(this.constSearch, homeViewModelClickCommand);
                bindingadapter.ViewAdapter.onClickCommand(this.ivMessage, homeViewModelClickCommand);
                bindingadapter.ViewAdapter.onClickCommand(this.tvMore, homeViewModelClickCommand);
        }
        // When joinRural is null or false, this shows ic_home_add_my_rural, txt_home_add_rural and
        // ic_home_rural, and when it is true it shows ic_home_added_rural, txt_home_self_rural and
        // ic_home_rural_added_picture.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAddRural, homeViewModelJoinRuralValueTvAddRuralAndroidDrawableIcHomeAddedRuralTvAddRuralAndroidDrawableIcHomeAddMyRural);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringTxtHomeAddRuralHomeViewModelJoinRuralValueMboundView5AndroidStringTxtHomeSelfRural);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, homeViewModelJoinRuralValueTvAddRuralRootAndroidDrawableIcHomeRuralAddedPictureTvAddRuralRootAndroidDrawableIcHomeRural);
        }
    }
}
