/*
 * Holds final references to a seek bar panel: its root layout, an image, a RecyclerView, a
 * RelativeLayout container and an IndicatorSeekBar. A subclass passes the views resolved from its
 * layout, and the constructor stores them after the base ViewDataBinding is set up. No variables
 * are declared, so the binding only exposes views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout seekBarRoot;
    @NonNull
    public final ImageView seekBarImage;
    @NonNull
    public final RecyclerView seekBarList;
    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;
    @NonNull
    public final RelativeLayout seekBarLayout;
    public SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout seekBarRoot, ImageView seekBarImage, LinearLayout seekBarTextLayout
        , RecyclerView seekBarList, RelativeLayout seekBarLayout, IndicatorSeekBar indicatorSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarRoot = seekBarRoot;
        this.seekBarImage = seekBarImage;
        this.seekBarList = seekBarList;
        this.indicatorSeekBar = indicatorSeekBar;
        this.seekBarLayout = seekBarLayout;
    }
}
