/* Stand-in for PanelSwitchHelper's PanelSwitchLayout (com.effective.android:panelSwitchHelper-androidx, not served): the root that holds the content and the panels; the app's layouts only place it. */
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
