/*
 * Base binding for a seek bar with start, middle and end time labels. The subclass passes the four
 * views by position, so the end time label comes before the middle and start time labels in the
 * argument list.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarTimeBaseBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView middleText;
    @NonNull
    public final TextView startTimeText;

    public SeekBarTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorSeekBar seekBar, TextView endTimeText, TextView middleText, TextView startTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.endTimeText = endTimeText;
        this.middleText = middleText;
        this.startTimeText = startTimeText;
    }
}
