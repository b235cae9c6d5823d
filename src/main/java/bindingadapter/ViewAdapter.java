/*
 * Static binding adapters: a click command forwarded to ClickBindingAdapter, and setters that give
 * a RecyclerView its adapter, layout manager and decoration.
 */
package bindingadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import command.BindingCommand;

/** Binding adapters for clicks and for a RecyclerView's adapter, layout manager and item decoration. */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void onClickCommand(View view, BindingCommand<View> command) {
        ClickBindingAdapter.onClickCommand(view, command);
    }

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setAdapter(adapter);
    }

    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        view.setLayoutManager(layoutManager);
    }

    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // A null decoration is skipped. Each call adds rather than replaces, so binding again
        // stacks another decoration on the same view.
        if (decoration != null) {
            view.addItemDecoration(decoration);
        }
    }
}
