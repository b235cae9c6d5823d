/*
 * Writes a ShareItem into a share row: an image resource id into shareImage, a string resource id
 * into shareTitle, and its click command onto the whole shareLayout. setShareItemEntity and
 * invalidateAll set bits in mDirtyFlags (0x1 for a new item, 0x2 for a full refresh) and request a
 * rebind. executeBindings later copies and clears the bits under the lock and, if either bit is
 * set, rewrites all three views. The views come from a three-slot bindings array: the root
 * LinearLayout at index 0, the image at 1 and the title at 2.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import app.common.core.share.model.ShareItem;

public class ItemShareBindingImpl extends ItemShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout plus two tagged children. No id map is needed because
        // every bound view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.shareImage.setTag(null);
        this.shareLayout.setTag(null);
        this.shareTitle.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2, so the first pass runs with whatever item has been set by
        // then, possibly none.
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
        // 86 matches the id that setShareItemEntity passes to notifyPropertyChanged. Other ids
        // return false and change nothing.
        if (86 == variableId) {
            setShareItemEntity((ShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItemEntity(@Nullable ShareItem ShareItemEntity) {
        this.mShareItemEntity = ShareItemEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
      int titleRes = 0;
      BindingCommand<View> clickEventLiveValue = null;
        // shareItemEntity != null
        boolean shareItemEntityJavaLangObjectNull = false;
      int imageRes = 0;
        ShareItem shareItemEntity = mShareItemEntity;

        shareItemEntityJavaLangObjectNull = (shareItemEntity) != (null);
        // Example: after setShareItemEntity(item), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // titleRes, imageRes and clickEvent are read from item. With a null item, the defaults
        // above are bound instead.
        if ((dirtyFlags & 0x3L) != 0 && shareItemEntityJavaLangObjectNull) {


            titleRes = shareItemEntity.titleRes;
            imageRes = shareItemEntity.imageRes;
            clickEventLiveValue = shareItemEntity.clickEvent;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapter.ImageBindingAdapter.setImageRes(this.shareImage, imageRes);
            // The click command goes on the root layout, so a tap anywhere on the row reaches it,
            // not only a tap on the image or the title.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareLayout, clickEventLiveValue, false);
            // The int overload of setText treats titleRes as a string resource id to look up, not
            // as text to show.
            this.shareTitle.setText(titleRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItemEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
