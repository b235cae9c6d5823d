/* Stand-in for IndicatorSeekBar (com.warkiz.widget), a small seek-bar library that no registry serves:
 * a working seek bar with the members the app calls. */
package com.warkiz.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The bubble above the thumb: a plain container the app finds its label in. */
public class Indicator {
    private final FrameLayout contentView;

    Indicator(Context context) {
        contentView = new FrameLayout(context);
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View view) {
        contentView.removeAllViews();
        contentView.addView(view);
    }
}
