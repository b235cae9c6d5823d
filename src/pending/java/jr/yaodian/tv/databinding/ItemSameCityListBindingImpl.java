/*
 * Concrete binding for the same-city feed item. setItemViewModel stores the model, sets bit 0x1
 * and requests a rebind; executeBindings then copies the cover, avatar, title, live state and play
 * command into the views. Bit 0x2 marks a full rebind and mask 0x3 covers both bits, so every view
 * is updated together whenever either is set. The live badge and the title views have no ids and
 * are held only here, as mboundView3 and mboundView4.
 */
package jr.yaodian.tv.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.samecity.viewmodel.SameCityViewModel;

public class ItemSameCityListBindingImpl extends ItemSameCityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only containerLayout is found by id, in slot 5; the other views reach slots 0 to 4
        // through their layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemSameCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, avatar 1, cover 2, live badge 3, title 4, container 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSameCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[2]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            );
        // Tags are cleared on the views collected by tag; containerLayout, found by id, keeps its
        // tag.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        // The root view is kept separately because executeBindings attaches the play command to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1; the 0x3 mask still runs every binding on
                // the next pass.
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
        // 48 routes to the item view model; any other id changes nothing and returns false.
        if (48 == variableId) {
            setItemViewModel((SameCityViewModel.FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable SameCityViewModel.FeedItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // ORed so that a pending full-rebind bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock lets a setter that runs mid-pass queue a fresh
            // rebind instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> itemViewModelPlayCommand = null;
        java.lang.String itemViewModelCover = null;
        int titleVisibility = 0;
        int liveVisibility = 0;
        // Read once into a local so the whole pass uses one model even if it is replaced
        // meanwhile.
        SameCityViewModel.FeedItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelLive = false;
        java.lang.String itemViewModelAvatar = null;
        java.lang.String itemViewModelTitle = null;
        boolean emptyItemViewModelTitle = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every value at its default: no images, no command, live
                // false so the badge is GONE, and a null title so the title view is GONE too.
                if (itemViewModel != null) {
                    itemViewModelLive = itemViewModel.live;
                    itemViewModelAvatar = itemViewModel.avatar;
                    itemViewModelPlayCommand = itemViewModel.playCommand;
                    itemViewModelTitle = itemViewModel.title;
                    itemViewModelCover = itemViewModel.cover;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelLive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Live items show the badge; e.g. live false gives GONE, so the badge takes no
                // space in the layout.
                liveVisibility = itemViewModelLive ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty is true for a null or zero-length title, and either one hides
                // the title view.
                emptyItemViewModelTitle = TextUtils.isEmpty(itemViewModelTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyItemViewModelTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (emptyItemViewModelTitle) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each corner radius comes from a dimension resource converted to pixels by
            // getDimension; the cover and the avatar use different resources.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.coverImage, itemViewModelCover, 0, this.coverImage.getResources().getDimension(2131165443));
            bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage, itemViewModelAvatar, 0, this.avatarImage.getResources().getDimension(2131165439));
            // The play command goes on the root view rather than on containerLayout; a null model
            // passes a null command.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelPlayCommand, false);
            this.mboundView3.setVisibility(liveVisibility);
            // The text is written even when the title is empty, and the next line then hides the
            // view.
            TextViewBindingAdapter.setText(this.mboundView4, itemViewModelTitle);
            this.mboundView4.setVisibility(titleVisibility);
        }
    }
    // dirty flags: 0x1L itemViewModel, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
