/*
 * Pushes two view models into the fragment_live_bottom views and keeps them in step with three
 * LiveData sources. Setting a model, or a change in an observed LiveData routed through
 * onFieldChange, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs the bits cover. While
 * rebinding it re-registers the current LiveData in slots 0 to 2, so replacing a model moves the
 * observation to the new model's data.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.LiveBottomViewModel;
import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;

public class FragmentLiveBottomBindingImpl extends FragmentLiveBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_layout is found by id. The other views carry binding tags that mapBindings
        // uses to place them, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.content_layout, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentLiveBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLiveBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable slots 0, 1 and 2, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (BaseImageView) bindings[7]
            , (BaseImageView) bindings[2]
            , (BaseImageView) bindings[4]
            , (BaseImageView) bindings[5]
            , (BaseImageView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.bottomLayout.setTag(null);
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        this.giftButton.setTag(null);
        this.followButton.setTag(null);
        this.commentButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeCount.setTag(null);
        this.shareCount.setTag(null);
        this.giftCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is the invalidate-all bit. Every mask tested in executeBindings
                // includes it, so the next pass refreshes all bound views.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type fails at the cast.
        if (BR.liveBottom == variableId) {
            setLiveBottom((LiveBottomViewModel) variable);
        }
        else if (BR.livePlay == variableId) {
            setLivePlay((LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveBottom(@Nullable LiveBottomViewModel LiveBottom) {
        this.mLiveBottom = LiveBottom;
        synchronized(this) {
            // Bit 0x8 covers everything read from liveBottom: the author avatar and nickname, the
            // click command and the bottom layout's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liveBottom);
        super.requestRebind();
    }
    @Override
    public void setLivePlay(@Nullable LivePlayViewModel LivePlay) {
        this.mLivePlay = LivePlay;
        synchronized(this) {
            // Bit 0x10 only feeds the 0x31 mask, so a new livePlay refreshes followButton's
            // visibility and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.livePlay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls in executeBindings: 0 is the permit
        // event, 1 the input-visible flag and 2 the feed entity.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayPermit((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveBottomShowBottom((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveBottomLivePlayViewModelFeedsEntity((MutableLiveData<FeedsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayPermit(SingleLiveEvent<Boolean> Permit, int fieldId) {
        // Only a whole-value change (BR._all) counts, and returning true reports it so that a
        // rebind follows. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBottomShowBottom(MutableLiveData<Boolean> ShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBottomLivePlayViewModelFeedsEntity(MutableLiveData<FeedsEntity> FeedsEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBottomViewModel liveBottom = mLiveBottom;
        LivePlayViewModel livePlay = mLivePlay;
        String liveBottomLivePlayViewModelFeedsEntityAuthorAvatar = null;
        String liveBottomLivePlayViewModelFeedsEntityAuthorNickname = null;
        BindingCommand<View> liveBottomClickListener = null;
        int liveBottomShowBottomViewVISIBLEViewINVISIBLE = 0;
        int livePlayPermitViewVISIBLEViewINVISIBLE = 0;

        // 0x2e groups the bits for liveBottom and its two LiveData sources with invalidate-all.
        // For example, after only setLiveBottom the flags are 0x8, so the avatar, click and
        // visibility branches below all run, but the 0x31 permit branch does not.
        if ((dirtyFlags & 0x2eL) != 0) {

            // A feedEntity change alone sets 0x4, which passes only this mask, so just the avatar
            // image and the nickname text are rebound. A null at any step (liveBottom,
            // playViewModel, the LiveData, its value or the author) leaves both strings null.
            if ((dirtyFlags & 0x2cL) != 0) {
                    LivePlayViewModel liveBottomLivePlayViewModel = (liveBottom != null) ? liveBottom.playViewModel : null;
                    LiveData<FeedsEntity> liveBottomLivePlayViewModelFeedsEntity = (liveBottomLivePlayViewModel != null) ? liveBottomLivePlayViewModel.feedEntity : null;

                    // Registering a null LiveData replaces whatever slot 2 observed before, so
                    // swapping the model stops updates from the old feed.
                    updateLiveDataRegistration(2, liveBottomLivePlayViewModelFeedsEntity);

                    FeedsEntity liveBottomLivePlayViewModelFeedsEntityValue = (liveBottomLivePlayViewModelFeedsEntity != null) ? liveBottomLivePlayViewModelFeedsEntity.getValue() : null;
                    UserInfoBeen liveBottomLivePlayViewModelFeedsEntityAuthor = (liveBottomLivePlayViewModelFeedsEntityValue != null) ? liveBottomLivePlayViewModelFeedsEntityValue.getAuthor() : null;

                    if (liveBottomLivePlayViewModelFeedsEntityAuthor != null) {
                        liveBottomLivePlayViewModelFeedsEntityAuthorAvatar = liveBottomLivePlayViewModelFeedsEntityAuthor.getAvatar();
                        liveBottomLivePlayViewModelFeedsEntityAuthorNickname = liveBottomLivePlayViewModelFeedsEntityAuthor.getNickname();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0 && liveBottom != null) {
                    liveBottomClickListener = liveBottom.clickListener;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    LiveData<Boolean> liveBottomShowBottom = (liveBottom != null) ? liveBottom.inputVisible : null;

                    updateLiveDataRegistration(1, liveBottomShowBottom);

                    // safeUnbox turns a null value into false, so a missing model or an unset
                    // LiveData makes the bottom layout INVISIBLE rather than GONE, and it keeps
                    // its space.
                    boolean liveBottomShowBottomBoolean = ViewDataBinding.safeUnbox((liveBottomShowBottom != null) ? liveBottomShowBottom.getValue() : null);
                    dirtyFlags |= liveBottomShowBottomBoolean ? 0x80L : 0x40L;

                    liveBottomShowBottomViewVISIBLEViewINVISIBLE = liveBottomShowBottomBoolean ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // permitEvent is read from livePlay directly, not from liveBottom.playViewModel,
                // so the two models can refer to different play states. A true value shows
                // followButton; false or null makes it INVISIBLE.
                LiveData<Boolean> livePlayPermit = (livePlay != null) ? livePlay.permitEvent : null;

                updateLiveDataRegistration(0, livePlayPermit);

                boolean livePlayPermitValueBoolean = ViewDataBinding.safeUnbox((livePlayPermit != null) ? livePlayPermit.getValue() : null);
                dirtyFlags |= livePlayPermitValueBoolean ? 0x200L : 0x100L;

                livePlayPermitViewVISIBLEViewINVISIBLE = livePlayPermitValueBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.bottomLayout.setVisibility(liveBottomShowBottomViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The author avatar goes into likeButton with its corner radius taken from
            // R.dimen.legacy_bottom_avatar_radius, and the nickname goes into shareCount. A null
            // URL or text is passed through to the adapters.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.likeButton, liveBottomLivePlayViewModelFeedsEntityAuthorAvatar, 0, this.likeButton.getResources().getDimension(R.dimen.legacy_bottom_avatar_radius));
            TextViewBindingAdapter.setText(this.shareCount, liveBottomLivePlayViewModelFeedsEntityAuthorNickname);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // All six views receive the same clickListener command. If liveBottom is null, each of
            // them gets null.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareButton, liveBottomClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.giftButton, liveBottomClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, liveBottomClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentButton, liveBottomClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeCount, liveBottomClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.giftCount, liveBottomClickListener, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.followButton.setVisibility(livePlayPermitViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlay.permitEvent
        flag 1 (0x2L): liveBottom.inputVisible
        flag 2 (0x4L): liveBottom.playViewModel.feedEntity
        flag 3 (0x8L): liveBottom
        flag 4 (0x10L): livePlay
        flag 5 (0x20L): invalidate all
    */
}
