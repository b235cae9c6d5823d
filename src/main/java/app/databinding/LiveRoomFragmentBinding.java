/*
 * Binds the live room screen: the anchor's avatar and name come from viewModel.liveEntity, a title
 * text comes from viewModel.watchCount, and one shared click command is attached to eight views.
 * Dirty bits record what changed: 0x1 the watchCount value, 0x2 the liveEntity value, 0x4 a
 * replaced view model and 0x8 a full invalidate. Both LiveData fields are observed through local
 * slots 0 and 1, so their value changes arrive in onFieldChange, set a bit and trigger a rebind.
 * executeBindings then reads only what the set bits need and writes only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import bindingadapter.TextBindingAdapter;
import jr.yaodian.live.R;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveFragmentViewModel;
import jr.yaodian.live.widget.LiveChatView;
import jr.yaodian.repository.model.live.LiveEntity;

public class LiveRoomFragmentBinding extends LiveRoomFragmentBaseBinding  {

    /**
     * Views listed here have no binding expression and are found by id; the ten bound views fill
     * slots 1 to 10 through layout binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveChatView, 11);
        sViewsWithIds.put(R.id.tv_hot_count, 12);
        sViewsWithIds.put(R.id.iv_tag, 13);
        sViewsWithIds.put(R.id.ll_watch_list, 14);
        sViewsWithIds.put(R.id.recyclerView_watch, 15);
        sViewsWithIds.put(R.id.ll_network_state, 16);
        sViewsWithIds.put(R.id.view_network_point, 17);
        sViewsWithIds.put(R.id.tv_network_state, 18);
        sViewsWithIds.put(R.id.tv_room_num, 19);
        sViewsWithIds.put(R.id.ll_bottom_btn, 20);
    }
    public long mDirtyFlags = -1L;

    public LiveRoomFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private LiveRoomFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 (watchCount) and 1 (liveEntity); views are
        // passed by slot, e.g. ivOne from slot 2 and ivFive from slot 10, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (LiveChatView) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (View) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate the views this class writes to.
        this.clRoot.setTag(null);
        this.ivOne.setTag(null);
        this.ivFive.setTag(null);
        this.ivFour.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.llTag.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.tvFavorite.setTag(null);
        this.tvName.setTag(null);
        this.tvRoomTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is watchCount and slot 1 is liveEntity, as registered in executeBindings; field
        // id 0 means the LiveData value itself changed.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData ViewModelWatchCount = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData ViewModelLiveEntity = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelWatchCount = null;
        String viewModelWatchCountGetValue = null;
        MutableLiveData<LiveEntity> viewModelLiveEntity = null;
        String viewModelLiveEntityGetValueAnchorAvatar = null;
        BindingCommand clickCommand = null;
        String viewModelLiveEntityGetValueAnchorName = null;
        LiveEntity viewModelLiveEntityGetValue = null;
        LiveFragmentViewModel viewModel = mViewModel;

        // 0xf is every bit, so the view model's watchCount is read whenever anything is dirty; the
        // inner masks then narrow the work.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.watchCount
                    viewModelWatchCount = viewModel.getWatchCount();
                }
            // 0xd covers watchCount, view-model replacement and full invalidate; a liveEntity-only
            // change skips this block because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    // Observes watchCount in slot 0; after a view-model change this registers
                    // against the new view model's LiveData.
                    updateLiveDataRegistration(0, viewModelWatchCount);


                if (viewModelWatchCount != null) {
                    // read viewModel.watchCount.getValue()
                    viewModelWatchCountGetValue = viewModelWatchCount.getValue();
                }
            }
            // 0xc covers only view-model replacement and full invalidate, because the command is
            // not observed and can change only with the view model.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        clickCommand = viewModel.getClickCommand();
                    }
            }
            // 0xe covers liveEntity, view-model replacement and full invalidate; a watchCount-only
            // change skips this block because 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveEntity
                        viewModelLiveEntity = viewModel.getLiveEntity();
                    }
                    updateLiveDataRegistration(1, viewModelLiveEntity);


                if (viewModelLiveEntity != null) {
                    // read viewModel.liveEntity.getValue()
                    viewModelLiveEntityGetValue = viewModelLiveEntity.getValue();
                }


                // A null entity leaves both the avatar and the name null, and those nulls are
                // passed on to the image and text adapters.
                if (viewModelLiveEntityGetValue != null) {
                    // read viewModel.liveEntity.getValue().getAnchorAvatar()
                    viewModelLiveEntityGetValueAnchorAvatar = viewModelLiveEntityGetValue.getAnchorAvatar();
                    // read viewModel.liveEntity.getValue().getAnchorName()
                    viewModelLiveEntityGetValueAnchorName = viewModelLiveEntityGetValue.getAnchorName();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same command goes to all eight views; ivOne and tvName get none.
            ClickBindingAdapter.onClickCommand(this.clRoot, clickCommand);
            ClickBindingAdapter.onClickCommand(this.ivFive, clickCommand);
            ClickBindingAdapter.onClickCommand(this.ivFour, clickCommand);
            ClickBindingAdapter.onClickCommand(this.ivThree, clickCommand);
            ClickBindingAdapter.onClickCommand(this.ivTwo, clickCommand);
            ClickBindingAdapter.onClickCommand(this.llTag, clickCommand);
            ClickBindingAdapter.onClickCommand(this.tvFavorite, clickCommand);
            ClickBindingAdapter.onClickCommand(this.tvRoomTitle, clickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads the anchor avatar into ivOne, reading the dp_16 dimension from resources on
            // each pass; when the entity is absent the adapter receives a null avatar.
            ImageBindingAdapter.loadImage(this.ivOne, viewModelLiveEntityGetValueAnchorAvatar, null, null, this.ivOne.getResources().getDimension(R.dimen.dp_16), 0.0F, 0);
            TextBindingAdapter.setText(this.tvName, viewModelLiveEntityGetValueAnchorName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Refreshes on 0x1, 0x4 or 0x8; a watchCount update alone gives 0x1 & 0xd = 1, so only
            // this text is rewritten and no other view.
            TextBindingAdapter.setText(this.tvRoomTitle, viewModelWatchCountGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes every mask in executeBindings (0xf, 0xd, 0xc, 0xe), so a full invalidate
            // rewrites all bound views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable; bit 0x4 passes masks 0xd, 0xc and 0xe, so a new
        // view model re-registers both LiveData fields and rebinds every view.
        if (29 == variableId) {
            this.mViewModel = (LiveFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(29);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.watchCount
        flag 1 (0x2L): viewModel.liveEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
