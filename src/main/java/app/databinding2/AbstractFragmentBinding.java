/*
 * Exposes the binding of an included title bar layout as a public final field, set once by a
 * subclass through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.TitleBarBinding;

public abstract class AbstractFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding titleBar;

    public AbstractFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FragmentContainerView fragmentContainer, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Storing the nested binding rather than its views lets callers drive the title bar
        // through that binding.
        this.titleBar = titleBar;
    }
}
