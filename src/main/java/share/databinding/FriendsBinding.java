/*
 * Holds typed references to the close icon and list view of a friends layout so callers reach them
 * without view lookups; FriendsBindingImpl fills them from the inflated view tree.
 */
package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FriendsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes the component, root and observable-slot count on to ViewDataBinding before storing
     * the views.
     */
    public FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , RecyclerView recyclerView
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.recyclerView = recyclerView;
    }
}
