/*
 * Exposes a LinearLayout and a nested LiveTitleBarBinding as public final fields. The constructor
 * stores its rootLayout argument as listLayout and its title argument as titleBar, so the field
 * names differ from the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBindingBase extends ViewDataBinding  {

    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LiveTitleBarBinding titleBar;

public IncludeBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , LiveTitleBarBinding title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = rootLayout;
        this.titleBar = title;
    }

}
