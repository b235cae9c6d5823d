/*
 * Holds final, non-null references to a filter panel's close ImageView, its RecyclerView and two
 * TextViews, each assigned once by the subclass constructor that resolves them from the inflated
 * layout. It declares no bindable variables, so subclasses supply only the view references and the
 * standard rebind methods.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView dynamicFilterText;
    @NonNull
    public final TextView filterText;
    public FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView closeButton, RecyclerView recyclerView, TextView dynamicFilterText
        , TextView filterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.dynamicFilterText = dynamicFilterText;
        this.filterText = filterText;
    }
}
