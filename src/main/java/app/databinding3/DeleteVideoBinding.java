/*
 * Abstract base for a delete-video dialog binding that keeps a bindable DeleteVideoViewModel and
 * two text views as public fields. Its constructor hands the component, root and field count to
 * ViewDataBinding and stores the message and title views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel;

public abstract class DeleteVideoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DeleteVideoViewModel mViewModel;
    // views
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    public DeleteVideoBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage, TextView tvTitle, TextView tvMessageVal, View viewLineHorizontal, View viewLineVertical) {
        super(bindingComponent, root, localFieldCount);
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;


    }

}
