/*
 * Abstract binding base for a list with a "more" text view; the constructor passes only the
 * standard binding arguments up and keeps neither view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMoreListBinding extends ViewDataBinding{
    public AbstractMoreListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, TextView tvMore) {
        super(bindingComponent, root, localFieldCount);
    }
}
