/*
 * Draws a work list row from a VideoEntity. It shows a cover image, the comment, like and play
 * counts, a creation date, and an offline label shown for any status other than 0. setVideoEntity
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads the entity once and writes all six bound views. The constructor
 * picks ten views out of the layout and calls invalidateAll, so the first pass runs before any
 * entity is set.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.video.VideoEntity;
import jr.yaodian.tv.extension.TimeUtil;

public class ItemPersonalWorkListBindingImpl extends ItemPersonalWorkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three count rows are found by id at slots 7, 8 and 9; the cover and the text views
        // at slots 1 to 6 are found by tag.
        sViewsWithIds.put(R.id.ll_play_count, 7);
        sViewsWithIds.put(R.id.ll_comments_count, 8);
        sViewsWithIds.put(R.id.ll_like_count, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 flags a new entity and bit 0x2 a full refresh. Starting with all bits set keeps
     * hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonalWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPersonalWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the base constructor's parameter order: cover 1, comments row 8,
        // likes row 9, play row 7, comments text 4, likes text 5, offline 2, play text 3 and date
        // 6.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
        // Clears the tags on the root and on the tag-found views once each is held in its field.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvOffline.setTag(null);
        this.tvPlayCount.setTag(null);
        this.tvWorkDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; a pending 0x1 bit needs no keeping, because
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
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
        // Only id 39 is accepted; other ids return false and leave the entity unchanged.
        if (39 == variableId) {
            setVideoEntity((jr.yaodian.tv.data.model.video.VideoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoEntity(@Nullable jr.yaodian.tv.data.model.video.VideoEntity VideoEntity) {
        this.mVideoEntity = VideoEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 39 now, while the views update later in executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together means a setter call during this pass leaves a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoEntity videoEntity = mVideoEntity;
        String videoEntityCoverUrl = null;
        long videoEntityCreateTime = 0;
        String videoEntityPlay = null;
        String videoEntityLikes = null;
        String videoEntityCreateTimeString = null;
        int tvOfflineVisibility = 0;
        boolean videoEntityStatusEqualsZero = false;
        int videoEntityStatus = 0;
        String videoEntityComment = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves createTime and status at 0 and every string null, so the date
            // shows the text for time 0 and the offline label is hidden.
            if (videoEntity != null) {
                // read videoEntity.createTime
                videoEntityCreateTime = videoEntity.getCreateTime();
                // read videoEntity.play
                videoEntityPlay = videoEntity.getPlay();
                // read videoEntity.likes
                videoEntityLikes = videoEntity.getLikes();
                // read videoEntity.status
                videoEntityStatus = videoEntity.getStatus();
                // read videoEntity.comment
                videoEntityComment = videoEntity.getComment();
                // read videoEntity.coverUrl
                videoEntityCoverUrl = videoEntity.getCoverUrl();
            }

            // read (videoEntity.status) == (0)
            videoEntityStatusEqualsZero = videoEntityStatus == 0;
            // This records the chosen branch only in the local dirtyFlags copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (videoEntityStatusEqualsZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read TimeUtil.INSTANCE.millis2String(videoEntity.createTime * 1000L)
            videoEntityCreateTimeString = TimeUtil.INSTANCE.millis2String(videoEntityCreateTime * 1000L);
            // Status 0 gives View.GONE, and any other value, such as 2, gives View.VISIBLE. On the
            // line above, createTime is treated as seconds and scaled to milliseconds before
            // formatting; for example, 1,700,000,000 becomes 1,700,000,000,000.
            tvOfflineVisibility = videoEntityStatusEqualsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the cover URL, 0, and the dp_3 dimension converted to pixels by getDimension
            // to ImageBindingAdapter.setImageUrl; the URL is null when no entity is set.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivCover, videoEntityCoverUrl, 0, this.ivCover.getResources().getDimension(R.dimen.dp_3));
            TextViewBindingAdapter.setText(this.tvCommentsCount, videoEntityComment);
            TextViewBindingAdapter.setText(this.tvLikeCount, videoEntityLikes);
            // Each pass rewrites every view, so the offline visibility is reset together with the
            // texts.
            this.tvOffline.setVisibility(tvOfflineVisibility);
            TextViewBindingAdapter.setText(this.tvPlayCount, videoEntityPlay);
            TextViewBindingAdapter.setText(this.tvWorkDate, videoEntityCreateTimeString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
