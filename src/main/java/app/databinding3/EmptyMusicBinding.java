/*
 * Abstract binding base for an empty-music layout that exposes one text view, tvEmpty, and
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyMusicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvEmpty;

    public EmptyMusicBinding(Object bindingComponent, View root, int localFieldCount, TextView tvEmpty, TextView tvChooseMusic) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmpty = tvEmpty;


    }

}
