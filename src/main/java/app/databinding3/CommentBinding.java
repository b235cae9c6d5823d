/*
 * Declares the binding for one comment row. It keeps final references to the row's views, which a
 * subclass constructor hands in once, plus the bound CommentEntity. When the subclass rebinds, it
 * reads mComment and writes the derived text, images and visibilities into these views. setComment
 * is the entry point that stores a new entity and schedules that pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widget.expandTextview.ExpandableTextView;

import jr.yaodian.repository.model.video.CommentEntity;

public abstract class CommentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constItem;

    @NonNull
    public final ConstraintLayout constContent;

    @NonNull
    public final ExpandableTextView content;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout replyContainer;

    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView praiseCount;

    @NonNull
    public final TextView replyIcon;

    @NonNull
    public final TextView timeText;

    /**
     * Current comment for the row. Null is allowed, and the subclass then binds zero counts and
     * default texts. It is meant to be written through setComment, because assigning the field
     * directly does not mark the binding dirty.
     */
    @Bindable
    public CommentEntity mComment;

    // replyText is accepted but not kept as a field
    public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constItem, ConstraintLayout constContent, ImageView arrowIcon, ImageView avatar, LinearLayout replyContainer, RecyclerView replyList, TextView authorName, TextView replyIcon, ExpandableTextView content, TextView praiseCount, TextView moreText, TextView nameText, TextView replyText, TextView timeText) {
        // The base class is given the binding component, the root and the number of observed local
        // fields. Each view argument is then stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.constItem = constItem;
        this.constContent = constContent;
        this.arrowIcon = arrowIcon;
        this.avatar = avatar;
        this.replyContainer = replyContainer;
        this.replyList = replyList;
        this.authorName = authorName;
        this.replyIcon = replyIcon;
        this.content = content;
        this.praiseCount = praiseCount;
        this.moreText = moreText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setComment(@Nullable CommentEntity comment);

}
