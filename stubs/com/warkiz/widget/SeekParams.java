/* Stand-in for IndicatorSeekBar (com.warkiz.widget), a small seek-bar library that no registry serves:
 * a working seek bar with the members the app calls. */
package com.warkiz.widget;

/** One change of a seek bar: the progress rounded and exact, and whether the user made it. */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
