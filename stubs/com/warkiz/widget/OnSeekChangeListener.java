/* Stand-in for IndicatorSeekBar (com.warkiz.widget), a small seek-bar library that no registry serves:
 * a working seek bar with the members the app calls. */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
