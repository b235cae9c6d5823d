/*
 * Abstract holder that keeps two TextViews, start and end, in final fields. The constructor also
 * takes a middle TextView and two line views, and it stores none of them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView start;
    @NonNull
    public final TextView end;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView start
        , TextView middle
        , TextView end
        , View leftLine
        , View rightLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.start = start;
        this.end = end;
    }
}
