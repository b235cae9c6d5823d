package jr.yaodian.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleBarBinding;

/**
 * Base binding of the older version's activity_web (ActivityWebBindingImpl is its one
 * subclass): the root LinearLayout and the included title bar. It declares no variables. The
 * layout is the shipped FragmentContainerBinding4's, so no mapper builds this one.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TitleBarBinding titleBar;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
    }
}
