/* Stand-in for PanelSwitchHelper's LinearContentContainer (com.effective.android:panelSwitchHelper-androidx, not served): the content part (input row) above the panels; the app's layouts only place it. */
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {
    public LinearContentContainer(Context context) {
        super(context);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final InputAction inputAction = new InputAction();

    public InputAction getInputActionImpl() {
        return inputAction;
    }

    /** The input row's actions; this stand-in places no panels, so a full-screen change moves nothing. */
    public static class InputAction {
        public void updateFullScreenParams(boolean fullScreen) {
        }
    }
}
