/* Stand-in for PanelSwitchHelper's PanelView (com.effective.android:panelSwitchHelper-androidx, not served): one panel (e.g. the emoji panel); the app's layouts only place it. */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {
    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
