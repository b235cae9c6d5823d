/*
 * Concrete chat-screen binding that maps a 13-slot view tree, including an included
 * live_top_view_layout binding, and wires a LiveChatViewModel into the chat layout, the top view
 * and a click command on the heart text view. Setting the model marks bit 0x2 and requests a
 * rebind, invalidateAll marks bit 0x4, and a whole-object change reported by the included binding
 * marks bit 0x1. executeBindings snapshots and clears the flags, reapplies the model only when bit
 * 0x2 or 0x4 is set, and then always lets the included binding execute its own pending work.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import command.BindingCommand;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;

public class FrgChattBindingImpl extends FrgChattBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the view that contains the include. The included layout is
        // live_top_view_layout, and its binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"live_top_view_layout"},
                new int[]{4},
                new int[]{R.layout.live_top_view_layout});
        // Child ids take slots 5 to 12. Slots 0 to 4 are not in this table; slot 4 comes from the
        // include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_bottom_bar_layout, 5);
        sViewsWithIds.put(R.id.danmu_view, 6);
        sViewsWithIds.put(R.id.fly_heart_view, 7);
        sViewsWithIds.put(R.id.gift_content_layout, 8);
        sViewsWithIds.put(R.id.img_default, 9);
        sViewsWithIds.put(R.id.gift_list_view, 10);
        sViewsWithIds.put(R.id.room_hot_up, 11);
        sViewsWithIds.put(R.id.show_hone_layout, 12);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FrgChattBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds
        ));
    }

    public FrgChattBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange treats as the
        // included top view binding.
        super(bindingComponent, root, 1
                , (jr.yaodian.tv.widget.FrameGiftView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.zalnelor.im.widget.DreamDanMuView) bindings[12]
                , (jr.yaodian.tv.widget.EnterGiftAnimationView) bindings[9]
                , (jr.yaodian.tv.live.widget.FlyHeartView) bindings[10]
                , (jr.yaodian.tv.widget.FrameGiftView) bindings[6]
                , (com.zalnelor.emoji.widget.LiveChatViewLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (jr.yaodian.tv.live.widget.ChatRoomMessageListView) bindings[8]
                , (jr.yaodian.tv.live.widget.RoomHotUpView) bindings[11]
                , (jr.yaodian.tv.live.widget.LiveChatRelativeLayout) bindings[0]
                , (jr.yaodian.tv.databinding.LiveTopViewLayoutBinding) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags these views carried from the layout. setRootTag then stores this binding
        // on the root.
        this.container.setTag(null);
        this.chatLayout.setTag(null);
        this.mboundView0.setTag(null);
        this.textHeartUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would keep their old values.
        topViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this method
        // also waits for the top view.
        if (topViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 54 is the only variable accepted. A non-null value of another type fails the cast,
        // and any other id returns false.
        if (54 == variableId) {
            setLiveChatViewModel((jr.yaodian.tv.live.viewmodel.LiveChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveChatViewModel(@Nullable jr.yaodian.tv.live.viewmodel.LiveChatViewModel LiveChatViewModel) {
        this.mLiveChatViewModel = LiveChatViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so the next pass
            // reapplies the model.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of property 54 on this binding react before the rebind is queued.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        topViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists. Any other id returns false and causes no rebind.
                return onChangeTopView((jr.yaodian.tv.databinding.LiveTopViewLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopView(jr.yaodian.tv.databinding.LiveTopViewLayoutBinding TopView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock, so flags set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> dataLoadViewClickListener5 = null;
        jr.yaodian.tv.live.viewmodel.LiveChatViewModel liveChatViewModel = mLiveChatViewModel;

        // Mask 0x6 covers bit 0x2 (model set) and bit 0x4 (invalidateAll). For example, flags 0x1
        // alone give 0x1 & 0x6 = 0, so this block is skipped, while the 0x4 left by the
        // constructor gives 0x4 and the model is bound.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model the command stays null, and the views below also receive null.
                if (liveChatViewModel != null) {
                    // read liveChatViewModel.dataLoadViewClickListener
                    dataLoadViewClickListener5 = liveChatViewModel.dataLoadViewClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chatLayout.setChatViewChangedListener(liveChatViewModel);
            this.chatLayout.setSendContentListener(liveChatViewModel);
            this.topViewBinding.setLiveChat(liveChatViewModel);
            // Attaches the command read above, or null, as the click handler of textHeartUp.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textHeartUp, dataLoadViewClickListener5, false);
        }
        // Runs regardless of flags, so changes pending only in the top view binding still reach
        // its views.
        executeBindingsOn(topViewBinding);
    }
}
