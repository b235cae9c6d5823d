/*
 * Holds the avatar, name, rural, time and expandable content views of the item_video_comment
 * layout along with the CommentEntity they present. Its static factories inflate that layout or
 * bind a view already inflated from it, and each reaches inflateInternal or bind with the one
 * layout id. Filling the views from the comment is left to a subclass through setComment.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.widget.expandTextview.ExpandableTextView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.video.CommentEntity;

public abstract class ItemVideoCommentBinding extends ViewDataBinding {
    @Bindable
    protected CommentEntity mComment;

    public final ImageView ivAvatar;
    public final ExpandableTextView tvContent;
    public final TextView tvName;
    public final TextView tvRural;
    public final TextView tvTime;
    /**
     * Five views arrive already found by the subclass. The parameter order, not the names, decides
     * which field each one lands in.
     */
    protected ItemVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ExpandableTextView tvContent, TextView tvName, TextView tvRural, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRural = tvRural;
        this.tvTime = tvTime;
    }
    public abstract void setComment(@Nullable CommentEntity comment);

    public CommentEntity getComment() {
        return mComment;
    }

    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot chooses whether the row is added to root
        // straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoCommentBinding>inflateInternal(inflater, R.layout.item_video_comment, root, attachToRoot, component);
    }
    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the row is returned detached.
        return ViewDataBinding.<ItemVideoCommentBinding>inflateInternal(inflater, R.layout.item_video_comment, null, false, component);
    }
    public static ItemVideoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from item_video_comment; the cast relies on the layout id
        // selecting this binding type.
        return (ItemVideoCommentBinding)bind(component, view, R.layout.item_video_comment);
    }
}
