/*
 * Abstract binding base for a screen made of a RecyclerView under a title bar. The toolbar is
 * itself a nested LiveTitleBarBinding rather than a plain view, so its own views are reached
 * through that binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LiveTitleBarBinding toolbar;

    public AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView recyclerView, LiveTitleBarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
