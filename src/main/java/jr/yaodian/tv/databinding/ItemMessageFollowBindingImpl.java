/*
 * Fills one message row from a MessageEntity: the user name, a formatted creation time, the rural
 * name with its visibility, and a follow-state label. Calling setMessage or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock. If bit 0x1 or 0x2 is set, it reads the entity once and writes every bound text
 * view together. The constructor maps the seven views of the root into the base class fields and
 * then calls invalidateAll, so the first pass runs even before any message is set.
 */
package jr.yaodian.tv.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.message.Extend;
import jr.yaodian.tv.data.model.message.MessageEntity;
import jr.yaodian.tv.extension.TimeUtil;

public class ItemMessageFollowBindingImpl extends ItemMessageFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar and the divider are found by their ids at slots 5 and 6 of the bindings
        // array; slots 0 to 4 are found through the layout's view tags.
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the message changed and bit 0x2 means a full refresh. Starting with all bits
     * set keeps hasPendingBindings true until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMessageFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot of the bindings array; a wrong index
        // would throw ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3], (android.view.View) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of the four text views once they have been captured in
        // bindings.
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvRural.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is folded into this full refresh;
            // executeBindings tests both bits with the same 0x3 mask.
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
        // Only id 19 is accepted, and it sets the message; any other id leaves the message
        // unchanged and returns false.
        if (19 == variableId) {
            setMessage((jr.yaodian.tv.data.model.message.MessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable jr.yaodian.tv.data.model.message.MessageEntity Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 19 at once, but the views change only when executeBindings
        // runs after the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setMessage arriving during
            // this pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageEntity message = mMessage;
        int messageRuralVisibility = 0;
        Boolean messageExtendFollow = null;
        String tvFollowText = null;
        String messageCreateTimeText = null;
        long messageCreateTime = 0;
        Extend messageExtend = null;
        String messageUsername = null;
        String messageExtendRuralNameCharSequence = null;
        boolean messageExtendFollowBoolean = false;
        boolean messageExtendRuralNameEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null message, createTime stays 0 and extend and username stay null. The row
            // then shows the time text for 0, no name, the unfollowed label and a hidden rural
            // line.
            if (message != null) {
                // read message.createTime
                messageCreateTime = message.getCreateTime();
                // read message.extend
                messageExtend = message.getExtend();
                // read message.username
                messageUsername = message.getUsername();
            }

            // read TimeUtil.INSTANCE.getTime(message.createTime)
            messageCreateTimeText = TimeUtil.INSTANCE.getTime(messageCreateTime);

            // Without extend, follow and ruralName both stay null, which the unboxing and isEmpty
            // checks below turn into false and empty.
            if (messageExtend != null) {
                // read message.extend.follow
                messageExtendFollow = messageExtend.getFollow();
                // read message.extend.ruralName
                messageExtendRuralNameCharSequence = messageExtend.getRuralName();
            }

            // read safeUnbox(message.extend.follow)
            messageExtendFollowBoolean = ViewDataBinding.safeUnbox(messageExtendFollow);
            // read TextUtils.isEmpty(message.extend.ruralName)
            messageExtendRuralNameEmpty = TextUtils.isEmpty(messageExtendRuralNameCharSequence);
            // The branch bits set below change only this method's local dirtyFlags copy, not
            // mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageExtendFollowBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageExtendRuralNameEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read safeUnbox(message.extend.follow) ? @string/txt_personal_followed : @string/txt_personal_follow
            tvFollowText = messageExtendFollowBoolean
                    ? tvFollow.getResources().getString(R.string.txt_personal_followed)
                    : tvFollow.getResources().getString(R.string.txt_personal_follow);
            // Example: a ruralName of "" or null gives View.GONE, hiding tvRural, while any other
            // text gives View.VISIBLE. The follow label above is chosen the same way: true uses
            // txt_personal_followed, while false or null uses txt_personal_follow.
            messageRuralVisibility = messageExtendRuralNameEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes run together from the values computed above, so any new message
            // refreshes every field, including the visibility of tvRural.
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            TextViewBindingAdapter.setText(this.tvName, messageUsername);
            TextViewBindingAdapter.setText(this.tvRural, messageExtendRuralNameCharSequence);
            this.tvRural.setVisibility(messageRuralVisibility);
            TextViewBindingAdapter.setText(this.tvTime, messageCreateTimeText);
        }
    }
}
