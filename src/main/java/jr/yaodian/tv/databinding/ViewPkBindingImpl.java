/*
 * Maps the view_pk layout's views once, then keeps the two bar text views in step with meBar and
 * otherBar. Each setter stores its value, ORs in its own dirty bit (0x1 for meBar, 0x2 for
 * otherBar), announces the change and schedules a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the lock. It then rebuilds only the texts whose own bit or the
 * full-rebind bit is set, joining each value with a string resource.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvafen.atlas.common.widget.BaseImageView;

public class ViewPkBindingImpl extends ViewPkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 come from this table; slots 0 to 2, the root and the two bar text views,
        // have no id entry here.
        sViewsWithIds.put(jr.yaodian.tv.R.id.me_layout, 3);
        sViewsWithIds.put(jr.yaodian.tv.R.id.me_icon, 4);
        sViewsWithIds.put(jr.yaodian.tv.R.id.me_name_text, 5);
        sViewsWithIds.put(jr.yaodian.tv.R.id.me_avatar_icon, 6);
        sViewsWithIds.put(jr.yaodian.tv.R.id.center_layout, 7);
        sViewsWithIds.put(jr.yaodian.tv.R.id.center_top_line, 8);
        sViewsWithIds.put(jr.yaodian.tv.R.id.score_text, 9);
        sViewsWithIds.put(jr.yaodian.tv.R.id.center_bottom_line, 10);
        sViewsWithIds.put(jr.yaodian.tv.R.id.other_avatar_view, 11);
        sViewsWithIds.put(jr.yaodian.tv.R.id.other_icon, 12);
        sViewsWithIds.put(jr.yaodian.tv.R.id.other_name_text, 13);
        sViewsWithIds.put(jr.yaodian.tv.R.id.other_layout, 14);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ViewPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, the two bar texts and the twelve listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (ImageView) bindings[14]
            , (BaseImageView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bar texts are the views this binding writes to, so their lookup tags are cleared
        // as the root's is.
        this.meBarText.setTag(null);
        this.otherBarText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks in executeBindings include, so the next pass
                // rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // 61 and 67 are the ids that the two setters report through notifyPropertyChanged. An
        // unknown id returns false and stores nothing.
        if (61 == variableId) {
            setMeBar((String) variable);
        }
        else if (67 == variableId) {
            setOtherBar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeBar(@Nullable String MeBar) {
        this.mMeBar = MeBar;
        synchronized(this) {
            // ORing keeps any pending bit, so flags of 0x2 become 0x3 and both texts are rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setOtherBar(@Nullable String OtherBar) {
        this.mOtherBar = OtherBar;
        synchronized(this) {
            // Flags of 0x1 become 0x3 here, so the meBar change that is already pending is not
            // dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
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
            // Copying and clearing under the lock lets a setter that runs during this pass set its
            // bit again and trigger a new pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        String meBar = mMeBar;
        String otherBar = mOtherBar;
        String androidStringMeBarTextResourcesGetStringR0stringBarA = null;
        String androidStringOtherBarTextResourcesGetStringR0stringBarA = null;

        // Mask 0x5 is the meBar bit plus the full-rebind bit. After only setOtherBar the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the me text is skipped, while 0x2 & 0x6 = 2 rebuilds the
        // other text.
        if ((dirtyFlags & 0x5L) != 0) {

                // The prefix is read from the view's resources on every pass that rebuilds this
                // text. A null meBar is appended as the four characters null.
                androidStringMeBarTextResourcesGetStringR0stringBarA = meBarText.getResources().getString(R.string.legacy_pk_our_bar_prefix) + meBar;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Here the value comes first and the resource text follows as a suffix; a null
                // otherBar likewise shows as null.
                androidStringOtherBarTextResourcesGetStringR0stringBarA = otherBar + otherBarText.getResources().getString(R.string.legacy_pk_other_bar_suffix);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both strings are computed before any view is written, and the same masks pick which
            // TextView is set, so a text whose bit is clear is left as it was.
            TextViewBindingAdapter.setText(this.meBarText, androidStringMeBarTextResourcesGetStringR0stringBarA);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.otherBarText, androidStringOtherBarTextResourcesGetStringR0stringBarA);
        }
    }
    // pending binding bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
