/*
 * Implements the live-end dialog binding, which loads the live author's avatar into a
 * BaseImageView from the bound LivePlayViewModel. setLivePlay and changes to the view model's
 * feedEntity LiveData each set a dirty bit and request a rebind. executeBindings then walks
 * livePlay.feedEntity.getValue().getAuthor().getAvatar() with a null check at each step and passes
 * the result to ImageBindingAdapter.loadImage. Each pass re-registers the feedEntity LiveData as
 * local field 0, so later value changes come back through onFieldChange. The flags share one long
 * guarded by the instance lock: bit 0 for feedEntity, bit 1 for livePlay, bit 2 for invalidateAll.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.common.base.ui.binding.adapter.image.ImageBindingAdapter;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;

public class DialogLiveEndBindingImpl extends DialogLiveEndBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the avatar view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.messageText, 4);
    }
    // views
    @NonNull
    public final BaseImageView mboundView1;
    // runtime flags
    public long mDirtyFlags = -1L;

    public DialogLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the avatar, and 2 to 4 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogLiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one LiveData, feedEntity, is observed, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings fills it from the view's own
        // binding tag, which the next line clears.
        this.mboundView1 = (BaseImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation; any of bits 0 to 2 makes executeBindings reload
                // the avatar, because it tests with the mask 0x7.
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
        // Only BR.livePlay is recognised; for any other id, false tells the caller the variable is
        // not part of this layout.
        if (BR.livePlay == variableId) {
            setLivePlay((LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlay(@Nullable LivePlayViewModel LivePlay) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new model. notifyPropertyChanged informs anyone observing the binding itself,
        // for example when it is used in two-way expressions.
        this.livePlay = LivePlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.livePlay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the feedEntity LiveData registered in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayFeedsEntity((MutableLiveData<FeedsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayFeedsEntity(MutableLiveData<FeedsEntity> LivePlayFeedsEntity, int fieldId) {
        // LiveData changes arrive with BR._all; returning true tells ViewDataBinding to request a
        // rebind, while any other id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoBeen livePlayFeedsEntityAuthor = null;
        String livePlayFeedsEntityAuthorAvatar = null;
        float java_lang_StringMboundView1AndroidDimenAvatar35dp = 0;
        LiveData<FeedsEntity> livePlayFeedEntity = null;
        LivePlayViewModel livePlay = this.livePlay;
        FeedsEntity livePlayFeedEntityJavaLangObjectNull = null;

        // Every flag leads to the same reads, so a change to livePlay (0x2), feedEntity (0x1) or a
        // full invalidate (0x4) all re-walk the chain. For example, after setLivePlay, dirtyFlags
        // is 0x2 and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read livePlay.feedEntity
                    livePlayFeedEntity = null;
                if (livePlay != null) {
                    // read livePlay.feedEntity
                    livePlayFeedEntity = livePlay.feedEntity;
                }
                // Runs even when livePlayFeedEntity is null, so swapping or clearing livePlay
                // drops the observer on the old LiveData and, if needed, adds one on the new.
                updateLiveDataRegistration(0, livePlayFeedEntity);

                if (livePlayFeedEntity != null) {
                    // read livePlay.feedEntity.getValue()
                    livePlayFeedEntityJavaLangObjectNull = livePlayFeedEntity.getValue();
                }

                    // read livePlay.feedEntity.getValue().getAuthor()
                    livePlayFeedsEntityAuthor = null;
                if (livePlayFeedEntityJavaLangObjectNull != null) {
                    // read livePlay.feedEntity.getValue().getAuthor()
                    livePlayFeedsEntityAuthor = livePlayFeedEntityJavaLangObjectNull.getAuthor();
                }

                    // read livePlay.feedEntity.getValue().getAuthor().getAvatar()
                    livePlayFeedsEntityAuthorAvatar = null;
                if (livePlayFeedsEntityAuthor != null) {
                    // read livePlay.feedEntity.getValue().getAuthor().getAvatar()
                    livePlayFeedsEntityAuthorAvatar = livePlayFeedsEntityAuthor.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // getDimension returns the size converted to pixels as a float for the current
                // display, and the border color is read from the view's resources. If any link in
                // the chain was null, the avatar URL passed here is null.
                java_lang_StringMboundView1AndroidDimenAvatar35dp = mboundView1.getResources().getDimension(R.dimen.legacy_avatar_35dp);
            ImageBindingAdapter.loadImage(mboundView1, livePlayFeedsEntityAuthorAvatar, java_lang_StringMboundView1AndroidDimenAvatar35dp, getColorFromResource(mboundView1, R.color.legacy_avatar_border));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): livePlay.feedEntity
        flag 1 (0x2L): livePlay
        flag 2 (0x4L): null
    flag mapping end*/
}
