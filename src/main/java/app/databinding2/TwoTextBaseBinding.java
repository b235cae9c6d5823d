/*
 * Abstract binding base holding a LinearLayout container and two text views, all supplied by a
 * concrete subclass and stored after the shared binding arguments are passed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout container, TextView firstText, TextView secondText) {
super(_bindingComponent, _root, _localFieldCount);
this.container = container;
this.firstText = firstText;
this.secondText = secondText;
}
}
