/*
 * Base binding for a filter list panel; it keeps two image buttons, a RecyclerView and three text
 * views as final public fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class FilterListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBeautifulType;
    @NonNull
    public final TextView tvFace;
    @NonNull
    public final TextView tvSeniorFace;

    /**
     * view2 goes to ViewDataBinding as the local field count. The six views are stored in
     * parameter order, so a subclass must pass back, clear, list, then the three text views.
     */
    public FilterListBaseBinding(Object bindingComponent, View view, int view2, ImageView ivBack, ImageView ivClear, RecyclerView recyclerView, TextView tvBeautifulType, TextView tvFace, TextView tvSeniorFace) {
        super(bindingComponent, view, view2);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.tvBeautifulType = tvBeautifulType;
        this.tvFace = tvFace;
        this.tvSeniorFace = tvSeniorFace;
    }

}
