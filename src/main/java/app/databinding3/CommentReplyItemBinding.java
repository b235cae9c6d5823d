/*
 * Declares the views of a comment-reply row and the bindable CommentReplyEntity they display. A
 * subclass passes the views in positionally, and they are stored once in final fields. setComment
 * is left for the subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.widget.expandTextview.ExpandableTextView;

import jr.yaodian.repository.model.video.CommentReplyEntity;

public abstract class CommentReplyItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorPraise;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the entity given to setComment; null is accepted and is read again on each binding pass.
   */
  @Bindable
  public CommentReplyEntity mComment;

  /**
   * Takes eleven views after the base arguments but keeps only ten: tvReply has no field. The
   * order of the same-typed TextView arguments must match the caller's casts, or the fields end up
   * pointing at the wrong views.
   */
  public CommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivAvatar, ImageView ivReply, TextView tvAuthor,
      TextView tvAuthorPraise, ExpandableTextView tvContent, TextView tvPraiseCount,
      TextView tvName, TextView tvReply, TextView tvReplyName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivReply = ivReply;
    this.tvAuthor = tvAuthor;
    this.tvAuthorPraise = tvAuthorPraise;
    this.tvContent = tvContent;
    this.tvPraiseCount = tvPraiseCount;
    this.tvName = tvName;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
  }

  public abstract void setComment(@Nullable CommentReplyEntity entity);
}
