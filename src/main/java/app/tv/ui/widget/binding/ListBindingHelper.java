package app.tv.ui.widget.binding;

import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * Binding helper of the legacy screens (the top-up page's binding binds the
 * view model's adapter to its grid): the list view shows the given adapter's rows.
 */
public final class ListBindingHelper {
    private ListBindingHelper() {
    }

    public static void bindAdapter(AbsListView view, ListAdapter adapter) {
        view.setAdapter(adapter);
    }
}
