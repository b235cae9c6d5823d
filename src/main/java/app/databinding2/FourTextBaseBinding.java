/*
 * Abstract binding base storing four non-null text views handed over by a concrete subclass; the
 * constructor forwards the shared binding arguments to ViewDataBinding before assigning them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
/**
 * Views are matched by position, so the subclass must pass them first to fourth.
 */
public FourTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View divider) {
super(_bindingComponent, _root, _localFieldCount);
this.firstText = firstText;
this.secondText = secondText;
this.thirdText = thirdText;
this.fourthText = fourthText;
}
}
