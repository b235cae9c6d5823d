/*
 * Abstract holder that exposes views of a frame layout as public final fields for callers. Its
 * subclass hands in the views it mapped from the inflated layout, and the constructor assigns them
 * once after ViewDataBinding is set up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
    public FrameContentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout arrowContainer, android.widget.FrameLayout frame, android.widget.ImageView icon, android.widget.LinearLayout llContent, android.widget.TextView tvTitle, android.view.View viewLine) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.arrowContainer = arrowContainer;
        this.frame = frame;
        this.icon = icon;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final android.widget.FrameLayout arrowContainer;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvTitle;
}
