/*
 * Binds a layout whose root is a single TextView to ItemVideoTopicBinding, with no variables; the
 * dirty flag only records a pending pass, which executeBindings clears without changing the view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TextOnlyBinding extends ItemVideoTopicBinding {
    public long dirtyFlags = -1;

    public TextOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View textView) {
        // With no id map and size 1, mapBindings returns just the root in slot 0, which is cast to
        // the TextView.
        super(bindingComponent, textView, 0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, textView, 1, (ViewDataBinding.IncludedLayouts) null, null)[0]);
        this.tvTitle.setTag((Object) null);
        // R here is the data binding library's own R, so this is the library's dataBinding tag id.
        textView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }


    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
