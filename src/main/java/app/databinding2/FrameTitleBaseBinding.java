/*
 * Abstract binding base exposing one non-null text view, assigned by the constructor after the
 * shared binding arguments reach ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView textView;

    public FrameTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
