/*
 * Abstract binding base for a chat input layout made of an edit field, a send text view and a
 * bindable LiveChatViewModel. The constructor keeps the edit and send views, and the two
 * ConstraintLayout arguments are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.vm.LiveChatViewModel;

public abstract class AbstractChatInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView sendText;

    @Bindable
    public LiveChatViewModel viewModel;

    public AbstractChatInputBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintLayout, ConstraintLayout inputLayout, EditText inputEdit, TextView sendText) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.sendText = sendText;
    }

    /**
     * Left for subclasses to implement; because the parameter is marked nullable, implementations
     * must accept null.
     */
    public abstract void setViewModel(@Nullable LiveChatViewModel vm);
}
