/*
 * Exposes only the IndicatorSeekBar of a seek bar layout, stored once as a final non-null field
 * after the base ViewDataBinding is initialised with the root and the observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;
    public SeekBarTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IndicatorSeekBar indicatorSeekBar, TextView openText, TextView closeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorSeekBar = indicatorSeekBar;
    }
}
