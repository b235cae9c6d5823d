/*
 * Declares the binding for the nearby location screen. It holds final references to the search
 * field, the location row, two result lists and several texts, plus the bound
 * NearLocationViewModel. A subclass supplies the views once through the constructor. When it
 * rebinds, it reads mViewModel to drive the search text, the empty text and click handling.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.vm.NearLocationViewModel;

public abstract class NearLocationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout locationLayout;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final RecyclerView nearbyList;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final TextView noShowText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView emptyText;

    /**
     * Bound screen model. A subclass sets it from setVariable and reads its query text and click
     * command on each rebind.
     */
    @Bindable
    public NearLocationViewModel mViewModel;

    // titleContentLayout and lineView are accepted but not kept as fields
    public NearLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ConstraintLayout titleContentLayout, EditText searchInput, FrameLayout locationLayout, ImageView locationIcon, RecyclerView nearbyList, RecyclerView searchList, TextView addressText, TextView locationText, TextView noShowText, TextView emptyText, View lineView) {
        // The superclass gets the count of observed local fields; each view reference is then
        // stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.locationLayout = locationLayout;
        this.locationIcon = locationIcon;
        this.nearbyList = nearbyList;
        this.searchList = searchList;
        this.noShowText = noShowText;
        this.addressText = addressText;
        this.locationText = locationText;
        this.emptyText = emptyText;
    }
}
