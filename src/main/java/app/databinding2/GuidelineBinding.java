/*
 * Abstract ViewDataBinding base for a layout with a guideline, three icons and a text view. Its
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
    public GuidelineBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Guideline gdl1, android.widget.ImageView iconArrow, android.widget.ImageView iconLine, android.widget.ImageView iconRefresh, android.widget.TextView tv1) {
        super(bindingComponent, root, localFieldCount);
    }
}
