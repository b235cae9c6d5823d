/*
 * Binds a player screen layout by looking up the player view, back icon and next label by id and
 * passing them to PlayerOverlayBinding. After construction one dirty bit is set and a rebind is
 * requested. The later executeBindings pass writes nothing and only clears the bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView;

public class PlayerViewBinding extends PlayerOverlayBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        // These numbers index the array from mapBindings; the root ConstraintLayout takes slot 0.
        viewIds.put(R.id.playView, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_next, 3);
    }

    public PlayerViewBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private PlayerViewBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // The views are passed in superclass order: iv_back (slot 2), then playView (slot 1), then
        // tv_next (slot 3).
        super(_bindingComponent, _root, 0 , (ImageView) _bindings[2]
            , (AliSinglePlayerView) _bindings[1]
            , (TextView) _bindings[3]
            );
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit to 0x1 and schedules a pass, replacing the -1 the field started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
