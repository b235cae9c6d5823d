/*
 * Base binding for four related TextViews (start, end, center and sub) that a subclass hands in,
 * in that order.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TextView subText;

    /**
     * The local field count is passed through so ViewDataBinding can size its tracking of observed
     * fields.
     */
    public TextGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView startText, TextView endText, TextView centerText, TextView subText, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startText = startText;
        this.endText = endText;
        this.centerText = centerText;
        this.subText = subText;
    }
}
