/*
 * Binds one CommentEntity to a comment row: an avatar image plus name, rural and time texts, with
 * the tv_content ExpandableTextView mapped but given no value here. setComment stores the entity,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the object lock. If either bit is set, it reads the
 * entity's fields and pushes them to the four bound views, so mDirtyFlags is the one piece of
 * state shared by the setters and the binding pass.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ItemVideoCommentBindingImpl extends ItemVideoCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_content has an id but no expression, so mapBindings places it in slot 5, after the
        // root in slot 0 and the four bound views in slots 1 to 4.
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.common.widget.expandTextview.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRural.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no comment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setComment or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the comment id is taken; any other id returns false to tell the caller this layout
        // has no such variable.
        if (5 == variableId) {
            setComment((jr.yaodian.tv.data.model.video.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable jr.yaodian.tv.data.model.video.CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps a 0x2 that invalidateAll may already have left pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setComment arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUsername = null;
        java.lang.String commentRural = null;
        jr.yaodian.tv.data.model.video.CommentEntity comment = mComment;
        java.lang.String commentAvatar = null;
        // These defaults stand when comment is null: null strings and a create time of 0.
        long commentCreateTime = 0;
        java.lang.String timeUtilINSTANCETimeCommentCreateTimeJavaLangString = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // read comment != null
                    boolean commentJavaLangObjectNull = false;

                    commentJavaLangObjectNull = (comment) != (null);
                if (commentJavaLangObjectNull) {


                    commentUsername = comment.getUsername();
                    commentRural = comment.getRural();
                    commentCreateTime = comment.getCreateTime();
                    commentAvatar = comment.getAvatar();
                }


                // Runs even when comment is null, so the time text is whatever getTime returns for
                // 0.
                timeUtilINSTANCETimeCommentCreateTimeJavaLangString = jr.yaodian.tv.extension.TimeUtil.INSTANCE.getTime(commentCreateTime);
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is null for a null comment; the last argument is the dp_20 dimension
            // converted to pixels.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivAvatar, commentAvatar, 0, this.ivAvatar.getResources().getDimension(R.dimen.dp_20));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, commentUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRural, commentRural);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeUtilINSTANCETimeCommentCreateTimeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
