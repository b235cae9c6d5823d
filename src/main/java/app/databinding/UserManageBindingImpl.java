/*
 * Binds a user-management action sheet to a LiveUserManageViewModel by setting the view model's
 * single click command on four text views. setVariable with id 66 stores the view model and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings re-reads the command when either bit is
 * set. Nothing is observed, so a command replaced later inside the view model is picked up only
 * after one of those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;
import bindingadapter.ClickBindingAdapter;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveUserManageViewModel;

public class UserManageBindingImpl extends BaseUserManageBinding {
    /**
     * Kept privately here and read only by executeBindings. It may be null, and then a null
     * command is set on the four views.
     */
    @Nullable
    private LiveUserManageViewModel viewModel;


    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public UserManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private UserManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives slots 2, 3, 5, 4, 1 and 6 in that order, and slots 5 and 6 come
        // from viewIdMap.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[6]
                );
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read on these four views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.cancelText.setTag(null);
        this.thirdText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveUserManageViewModel viewModel = this.viewModel;
        BindingCommand<View> onClick = null;
        // 0x3 covers both bits. Example: the constructor leaves 0x2, and if setVariable(66, vm)
        // runs before the first pass it adds 0x1, giving 0x3, so one pass sets vm's command on all
        // four texts.
        long dirtyBits = dirtyFlags & 0x3L;
        if (dirtyBits != 0L) {
            if (viewModel != null) {
                onClick = viewModel.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ClickBindingAdapter.setClickCommand(this.firstText, onClick);
            ClickBindingAdapter.setClickCommand(this.secondText, onClick);
            ClickBindingAdapter.setClickCommand(this.cancelText, onClick);
            ClickBindingAdapter.setClickCommand(this.thirdText, onClick);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        switch(variableId) {
        default:
            result = false;
            break;
        case 66 :
            this.viewModel = (LiveUserManageViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
            break;
        }
        return result;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_cancel, 5);
        viewIdMap.put(R.id.view_line, 6);
    }
}
