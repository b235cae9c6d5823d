package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding  {

    @NonNull
    public final FrameLayout frameLayout;

/**
 * ActivityLiveWxPageBinding passes the root itself, slot 0 of a one-element array, as frameLayout.
 */
public FrameBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
