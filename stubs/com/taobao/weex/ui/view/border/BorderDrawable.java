/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.ui.view.border;

import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

/** The background drawable of a component's view; its corners are square. */
public class BorderDrawable extends ColorDrawable {
    private final float[] radii = new float[8];

    public float[] getBorderInnerRadius(RectF borderBox) {
        return radii.clone();
    }
}
