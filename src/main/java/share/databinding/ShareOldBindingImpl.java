/*
 * Wires the share layout for ShareOldViewModel: the constructor maps eleven views, the view model
 * arrives through setVariable, and executeBindings reads the model's click handler and sets it as
 * the click command on the three share icons and three labels. Two dirty bits drive it, 0x1 when
 * the view model changes and 0x2 from invalidateAll, and both trigger the same work.
 */
package share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import command.BindingCommand;
import bindingadapter.ViewBindingAdapter;

import tv.fenrorix.share.R;
import tv.fenrorix.share.vm.ShareOldViewModel;

public class ShareOldBindingImpl extends ShareOldBinding  {

    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Ids for views with no bound expressions; the six clickable views take slots 1 to 6 and
        // are located through their layout tags instead.
        viewIndexById.put(R.id.iv_cover, 7);
        viewIndexById.put(R.id.const_share, 8);
        viewIndexById.put(R.id.tv_share_title, 9);
        viewIndexById.put(R.id.iv_close, 10);
    }
    // dirty flag
    public long dirtyFlags = -1;
    public ShareOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexById));
    }
    private ShareOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order example: bindings[5] becomes firstShareIcon and bindings[6] firstShareLabel,
        // so each icon is paired with the label one slot after it.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clears the tags the layout used to locate these views, now that each is held in a field.
        this.firstShareIcon.setTag(null);
        this.secondShareIcon.setTag(null);
        this.thirdShareIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstShareLabel.setTag(null);
        this.secondShareLabel.setTag(null);
        this.thirdShareLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id returns false and leaves state unchanged.
        if (60 == variableId) {
            this.viewModel = (ShareOldViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(60);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes zero
        // local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand<View> viewModelClickHandler = null;
                ShareOldViewModel viewModel = this.viewModel;

        // With 0x1 or 0x2 set the handler is read again; when viewModel is null the handler stays
        // null and null is passed to every view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickHandler
                    viewModelClickHandler = viewModel.getClickHandler();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setOnClickCommand(this.firstShareIcon, viewModelClickHandler);
            ViewBindingAdapter.setOnClickCommand(this.secondShareIcon, viewModelClickHandler);
            ViewBindingAdapter.setOnClickCommand(this.thirdShareIcon, viewModelClickHandler);
            ViewBindingAdapter.setOnClickCommand(this.firstShareLabel, viewModelClickHandler);
            ViewBindingAdapter.setOnClickCommand(this.secondShareLabel, viewModelClickHandler);
            ViewBindingAdapter.setOnClickCommand(this.thirdShareLabel, viewModelClickHandler);
        }
    }
}
