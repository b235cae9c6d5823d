package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

/**
 * Layout with a single image view and no variables, so bind passes write nothing.
 */
public class AvatarBindingImpl extends IconBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public AvatarBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View view) {
        // Two slots: 0 is the FrameLayout root and 1 is iv_avatar.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 2, null, viewIdMap));
    }

    private AvatarBindingImpl(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                );
        FrameLayout layout = (FrameLayout) bindings[0];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        j();
    }
    @Override
    public void d() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean i() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        v();
    }
    @Override
    public boolean s(int localFieldId, Object object, int mode) {
        return false;
    }
    @Override
    public boolean B(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean result = true;
        return result;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_avatar, 1);
    }
}
