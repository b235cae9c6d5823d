/* Stand-in for LoopView (com.weigan:loopView, a wheel picker; not served): the legacy date and city dialogs' bindings only hold it as a view, so it is a plain view without a wheel. */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
