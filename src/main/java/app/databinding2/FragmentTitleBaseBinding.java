/*
 * Abstract binding base for a layout with a fragment container and a title text view; it exposes
 * the text view as a non-null field after passing the shared arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

public FragmentTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, FragmentContainerView fragmentContainer, TextView textView) {
super(_bindingComponent, _root, _localFieldCount);
this.textView = textView;
}
}
