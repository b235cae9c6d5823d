/*
 * Abstract binding base for a music and dubbing mixer layout that keeps the container, an
 * IndicatorSeekBar, a MiddleSeekBar and two text views as public fields. Its constructor passes
 * the component, root and field count to ViewDataBinding and stores the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import jr.yaodian.shortvideo.widget.MiddleSeekBar;

public abstract class MusicDubBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final IndicatorSeekBar seekBarIndicator;
    @NonNull
    public final MiddleSeekBar seekBarMiddle;
    @NonNull
    public final TextView tvDub;
    @NonNull
    public final TextView tvSecond;

    /**
     * Parameter names differ from field names: isDub fills seekBarIndicator and isMusic fills
     * seekBarMiddle.
     */
    public MusicDubBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutContainer, IndicatorSeekBar isDub, MiddleSeekBar isMusic, TextView tvDub, TextView tvSecond, TextView tvVoice) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.seekBarIndicator = isDub;
        this.seekBarMiddle = isMusic;
        this.tvDub = tvDub;
        this.tvSecond = tvVoice;


    }

}
