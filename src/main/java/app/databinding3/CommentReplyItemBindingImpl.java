/*
 * Binds a CommentReplyEntity to a reply row: the avatar image, the visibility of the author-praise
 * label, a formatted praise count and a relative creation time. setComment stores the entity, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears
 * the flags under the lock. If either bit was set, it reads the entity once and pushes the derived
 * values into four views. The other views are only located so the base class can hold them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.widget.expandTextview.ExpandableTextView;

import bindingadapter.TextBindingAdapter;
import bindingadapter.ImageBindingAdapter;
import compat.ContextDrawableCompat;
import app.ui2.TimeUtils;
import app.util2.NumberFormatterKt;
import jr.yaodian.repository.model.video.CommentReplyEntity;
import jr.yaodian.shortvideo.R;

public class CommentReplyItemBindingImpl extends CommentReplyItemBinding {

  /**
   * Maps layout ids to slots in the array that mapBindings fills. Slots 5 to 10 come from these
   * ids; slots 0 to 4 are the views whose tags the constructor clears. That makes 11 slots in all.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_author, 6);
    sViewsWithIds.put(R.id.iv_reply, 7);
    sViewsWithIds.put(R.id.tv_reply_name, 8);
    sViewsWithIds.put(R.id.tv_content, 9);
    sViewsWithIds.put(R.id.tv_reply, 10);
  }

  /**
   * Bit 0x1 means the comment changed and 0x2 means a full invalidation. Bits 0x4 and 0x8 are only
   * ever set on the local copy in executeBindings. The starting value of -1 marks every bit as
   * pending.
   */
  public long mDirtyFlags = -1;

  public CommentReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 11 as the slot count, one slot for each index 0 to 10 that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CommentReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast and passed in the base constructor's parameter order. For example, slot 3
    // becomes tvPraiseCount, slot 5 tvName and slot 2 tvTime.
    super(bindingComponent,
        root, 0,
        (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[4], (ExpandableTextView) bindings[9],
        (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[10],
        (TextView) bindings[8], (TextView) bindings[2]);
    // Resets the tag of each view that is not listed in sViewsWithIds.
    this.root.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvAuthorPraise.setTag(null);
    this.tvPraiseCount.setTag(null);
    this.tvTime.setTag(null);
    // Registers this binding on the root view so the data binding library can find it from that
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x2 and requests a pass, so the views are filled once even if setComment is never
    // called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags in one locked step means a setComment that arrives during this
    // pass sets fresh bits and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueTimeUtilsFormatRelativeTimeStringMCommentCreateTime = null;
    java.lang.String utilNumberFormatterFormatCountMCommentPraiseCount = null;
    int mCommentIsAuthorPraiseInt1Int0Enum = 0;
    // Reads the field once, so every value below comes from the same entity even if setComment
    // replaces it meanwhile.
    CommentReplyEntity comment = mComment;
    java.lang.String mCommentUserAvatar = null;
    java.lang.String mCommentCreateTime = null;
    int mCommentPraiseCount = 0;
    boolean mCommentIsAuthorPraiseInt1Int0Bool = false;
    TimeUtils timeUtilsInstance = null;
    int mCommentIsAuthorPraiseInt1Int0 = 0;

    // Either bit 0x1 or bit 0x2 forces a full recompute. For example, after setComment the flags
    // are 0x1, and 0x1 & 0x3 = 1, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null comment the defaults remain: null avatar and time, a praise count of 0 and a
      // flag of 0. The time and count formatters still run on those values.
      if (comment != null) {
        // read mComment.userAvatar
        mCommentUserAvatar = comment.getUserAvatar();
        // read mComment.createTime
        mCommentCreateTime = comment.getCreateTime();
        // read mComment.praiseCount
        mCommentPraiseCount = comment.getPraiseCount();
        // read mComment.isAuthorPraise()
        mCommentIsAuthorPraiseInt1Int0 = comment.isAuthorPraise();
      }


      // read TimeUtils.INSTANCE
      timeUtilsInstance = TimeUtils.INSTANCE;

      // read TimeUtils.formatRelativeTimeString(mComment.createTime)
      stringValueTimeUtilsFormatRelativeTimeStringMCommentCreateTime = timeUtilsInstance.getRelativeTimeString(mCommentCreateTime);
      // read NumberFormatterKt.formatCount(mComment.praiseCount)
      utilNumberFormatterFormatCountMCommentPraiseCount = NumberFormatterKt.formatCount(mCommentPraiseCount);
      // read (mComment.isAuthorPraise() == 1)
      mCommentIsAuthorPraiseInt1Int0Bool = (mCommentIsAuthorPraiseInt1Int0) == (1);
      // Records which visibility branch was taken: 0x8 for praised, 0x4 for not. These bits exist
      // only in the local copy and are not read again in this method.
      if ((dirtyFlags & 0x3L) != 0) {
        if (mCommentIsAuthorPraiseInt1Int0Bool) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read (mComment.isAuthorPraise() == 1) ? View.VISIBLE : View.GONE
      mCommentIsAuthorPraiseInt1Int0Enum = ((mCommentIsAuthorPraiseInt1Int0Bool) ? (View.VISIBLE)
          : (View.GONE));
    }
    // Views are written only when a recompute happened; otherwise every view is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {

        // Loads the avatar URL into ivAvatar. It passes the ic_default_avatar drawable, the dp_10
        // dimension converted to pixels, and fixed null, 0f and 0 arguments.
        ImageBindingAdapter.loadImage(this.ivAvatar, mCommentUserAvatar, ContextDrawableCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_avatar), null, this.ivAvatar.getResources().getDimension(R.dimen.dp_10), 0f, 0);
        // The label is VISIBLE only when isAuthorPraise() returns exactly 1. Any other value, such
        // as 0 or 2, gives GONE.
        this.tvAuthorPraise.setVisibility(mCommentIsAuthorPraiseInt1Int0Enum);
        TextBindingAdapter.setText(this.tvPraiseCount, utilNumberFormatterFormatCountMCommentPraiseCount);
        TextBindingAdapter.setText(this.tvTime, stringValueTimeUtilsFormatRelativeTimeStringMCommentCreateTime);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit remains, including the initial -1 before the first pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall under the 0x3
      // mask, so the next pass still recomputes.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Returns false because no observable field is registered; the base class was given 0 local
    // fields.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 14 is the comment variable's id, the same id setComment passes to notifyPropertyChanged. A
      // value of another type throws ClassCastException from the cast.
      if (14 == variableId) {
        setComment((CommentReplyEntity) variable);
      }
      else {
        // Any other id returns false, telling the caller that this layout does not hold that
        // variable.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable CommentReplyEntity Comment) {
    // The entity is stored before the dirty bit is set, so a pass triggered by that bit sees the
    // new entity.
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers under id 14 before the rebind is scheduled.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
}
