/*
 * Fills a comment message row from its MessageEntity. setMessage or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then reads the avatar, creation time, content, username
 * and the extend cover, formats the time with TimeUtil and pushes every value to the views in one
 * pass. With a null message or a null extend, the affected values fall back to null or 0.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.message.MessageEntity;

public class ItemMessageCommentsBindingImpl extends ItemMessageCommentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_line has no binding tag, so it is located by id and placed in the last slot, 6.
    sViewsWithIds.put(R.id.view_line, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMessageCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root ConstraintLayout and 1 to 6 are the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMessageCommentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    this.ivAvatar.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvComment.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Queues the first full bind so the row is filled even before a message is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 19 is the message variable id, and setMessage notifies with the same id.
    if (19 == variableId) {
      setMessage((MessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable MessageEntity Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the message property before the views are rebound.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means that a concurrent setMessage queues
      // another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String tvTimeAndroidGetTimeMessageCreateTime = null;
    long messageCreateTime = 0L;
    java.lang.String ivCoverExtendCover = null;
    java.lang.String tvCommentMessageContent = null;
    jr.yaodian.tv.data.model.message.MessageEntity message = mMessage;
    java.lang.String tvNameMessageUsername = null;
    jr.yaodian.tv.data.model.message.Extend messageExtend = null;
    java.lang.String ivAvatarMessageAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // If message is null, createTime stays 0L and avatar, content, username and extend
                // stay null.
                if (message != null) {
                    // read message.avatar
                    ivAvatarMessageAvatar = message.getAvatar();
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                    // read message.extend
                    messageExtend = message.getExtend();
                    // read message.content
                    tvCommentMessageContent = message.getContent();
                    // read message.username
                    tvNameMessageUsername = message.getUsername();
                }
                // read TimeUtil.getTime(message.createTime)
                tvTimeAndroidGetTimeMessageCreateTime = jr.yaodian.tv.extension.TimeUtil.INSTANCE.getTime(messageCreateTime);

        // The cover is read only through a non-null extend; otherwise the cover URL stays null.
        if (messageExtend != null) {
            // read message.extend.cover
            ivCoverExtendCover = messageExtend.getCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        bindingadapter.ImageBindingAdapter.setImageUrl(this.ivAvatar, ivAvatarMessageAvatar, 0, this.ivAvatar.getResources().getDimension(R.dimen.dp_25));
        // The cover uses the dp_8 dimension where the avatar uses dp_25; both pass 0 as the other
        // extra argument.
        bindingadapter.ImageBindingAdapter.setImageUrl(this.ivCover, ivCoverExtendCover, 0, this.ivCover.getResources().getDimension(R.dimen.dp_8));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentMessageContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameMessageUsername);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidGetTimeMessageCreateTime);
    }
  }
  // dirty flag: bit 0 message changed, bit 1 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
