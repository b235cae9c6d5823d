/*
 * Fills one comment row from a CommentEntity using a dirty-bit protocol. setComment or
 * invalidateAll set bits in mDirtyFlags and call requestRebind. Later, executeBindings takes and
 * clears those bits under the lock and derives display values from the entity: relative time,
 * formatted praise count, arrow and label for the expand state, and the visibility of replies and
 * the author mark. It writes them to the views only when bit 1 or bit 2 was set. The constructor
 * wires the views from the inflated layout and calls invalidateAll, so the first pass always runs.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.common.widget.expandTextview.ExpandableTextView;

import java.util.List;

import bindingadapter.TextBindingAdapter;
import bindingadapter.ImageBindingAdapter;
import compat.ContextDrawableCompat;
import jr.yaodian.repository.model.video.CommentEntity;
import jr.yaodian.repository.model.video.CommentReplyEntity;
import jr.yaodian.shortvideo.R;
import app.util2.NumberFormatterKt;
import app.ui2.TimeUtils;

public class CommentItemBindingImpl extends CommentBinding {

    /**
     * Slots 9 to 13 are located by view id. Slots 0 to 8 belong to views the layout tags for
     * binding. The constructor casts each slot to the view type the parent expects.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.const_item, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_author, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_reply, 13);
    }

    // dirty flag
    public long mDirtyFlags;

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, one per mapped view; slot 0 is the root layout, passed on as
        // constContent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0],
                (ImageView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[6],
                (RecyclerView) bindings[5], (TextView) bindings[11], (TextView) bindings[4],
                (ExpandableTextView) bindings[12], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the layout tags by which mapBindings found these views.
        this.constContent.setTag(null);
        this.arrowIcon.setTag(null);
        this.avatar.setTag(null);
        this.replyContainer.setTag(null);
        this.replyList.setTag(null);
        this.replyIcon.setTag(null);
        this.praiseCount.setTag(null);
        this.moreText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full rebind. It replaces any pending bits rather than adding to them,
            // since executeBindings treats bit 1 and bit 2 alike.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public void setComment(@Nullable CommentEntity comment) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new entity. notifyPropertyChanged informs observers of the Bindable comment
        // property.
        this.mComment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the variable id of the comment
        if (14 == variableId) {
            this.setComment((CommentEntity) variable);
        } else {
            // Returning false for any other id tells the caller this layout has no such variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setComment arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CommentEntity mComment = this.mComment;
        String dCreateTime = null;
        Drawable arrowDrawable = null;
        // Only bits 1 and 2 lead to any view update. With both clear, the else branch leaves every
        // value at its default and nothing is written.
        long flags = dirtyFlags & 3;
        String praiseCountText;
        int replyContainerVisibility;
        int replyIconVisibility;
        int replyListVisibility;
        String createTimeText;
        String dAvatar;
        String moreTextValue;
        if (flags != 0L) {
            int dCommentReplyCount;
            int dPraiseCount;
            boolean dShowMoreState;
            int dAuthorPraise;
            List<CommentReplyEntity> dCommentReplyList;
            if (mComment != null) {
                dCommentReplyCount = mComment.getReplyCount();
                dCommentReplyList = mComment.getCommentReplyList();
                dCreateTime = mComment.getCreateTime();
                dAvatar = mComment.getAvatar();
                dPraiseCount = mComment.getPraiseCount();
                dShowMoreState = mComment.getShowMoreState();
                dAuthorPraise = mComment.isAuthorPraise();
            } else {
                // With no comment, the counts fall back to 0 and the expand state to false. The
                // row then shows the down arrow and the collapsed label, and hides the replies and
                // the author mark.
                dAuthorPraise = 0;
                dCommentReplyCount = 0;
                dPraiseCount = 0;
                dShowMoreState = false;
                dCommentReplyList = null;
                dAvatar = null;
            }

            if (flags != 0L) {
                if (dShowMoreState) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // The reply container appears only above two replies. A count of 3 gives true and
            // VISIBLE; a count of 2 gives false and GONE.
            boolean hasMoreReplies = dCommentReplyCount > 2;
            createTimeText = TimeUtils.INSTANCE.getRelativeTimeString(dCreateTime);
            praiseCountText = NumberFormatterKt.formatCount(dPraiseCount);
            // The expanded state picks the up arrow and the social_contract string. The collapsed
            // state picks the down arrow and txt_video_comment_more.
            if (dShowMoreState) {
                arrowDrawable = ContextDrawableCompat.getDrawable(
                        this.arrowIcon.getContext(), R.drawable.ic_video_comment_arrow_up);
                moreTextValue = this.moreText
                        .getResources().getString(R.string.social_contract);
            } else {
                arrowDrawable = ContextDrawableCompat.getDrawable(
                        this.arrowIcon.getContext(), R.drawable.ic_video_comment_arrow_down);
                moreTextValue = this.moreText
                        .getResources().getString(R.string.txt_video_comment_more);
            }

            // isAuthorPraise returns an int and only the value 1 counts. Any other value hides the
            // reply icon.
            boolean dAuthorPraise1 = dAuthorPraise == 1;

            if ((dirtyFlags & 3L) != 0L) {
                if (hasMoreReplies) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (dAuthorPraise1) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // A null reply list counts as empty, so the list is GONE for null or size 0 and
            // VISIBLE for one or more entries.
            int replyListSize = dCommentReplyList != null ? dCommentReplyList.size() : 0;
            // 0 = View.VISIBLE, 8 = View.GONE
            replyContainerVisibility = hasMoreReplies ? 0 : 8;
            replyIconVisibility = dAuthorPraise1 ? 0 : 8;
            boolean replyListEmpty = replyListSize == 0;

            if ((dirtyFlags & 3L) != 0L) {
                if (replyListEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            replyListVisibility = replyListEmpty ? 8 : 0;
        } else {
            replyListVisibility = 0;
            replyIconVisibility = 0;
            replyContainerVisibility = 0;
            moreTextValue = null;
            praiseCountText = null;
            dAvatar = null;
            createTimeText = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.arrowIcon.setImageDrawable(arrowDrawable);
            // Loads the avatar string with ic_default_avatar as the fallback drawable and passes
            // the dp_20 dimension. With a null comment the avatar string is null.
            ImageBindingAdapter.loadImage(this.avatar, dAvatar,
                    ContextDrawableCompat.getDrawable(this.avatar.getContext(), R.drawable.ic_default_avatar),
                    null, this.avatar.getResources().getDimension(R.dimen.dp_20), 0.0F, 0);
            this.replyContainer.setVisibility(replyContainerVisibility);
            this.replyList.setVisibility(replyListVisibility);
            this.replyIcon.setVisibility(replyIconVisibility);
            TextBindingAdapter
                    .setText(this.praiseCount, praiseCountText);
            TextBindingAdapter.setText(this.moreText, moreTextValue);
            TextBindingAdapter.setText(this.timeText, createTimeText);
        }

    }
}
