/*
 * Draws its text twice on each frame to get an outlined look. It first strokes the glyphs with a
 * 2dp line in strokeColor, then fills them in fillColor on top.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvafen.atlas.common.utils.ConvertToUtils;

public class AnimBatterTextView extends AppCompatTextView {


    /**
     * Both colors are static, so changing either one affects every instance the next time it
     * draws.
     */
    public static int strokeColor = Color.parseColor("#fbfc00"), fillColor = Color.parseColor("#2abdae");
    public AnimBatterTextView(Context context) {
        super(context);
    }

    public AnimBatterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimBatterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The text color and paint style are switched inside onDraw. The first pass draws only the
        // outline, using a stroke width converted from 2dp to pixels.
        this.setTextColor(strokeColor);
        getPaint().setStrokeWidth(ConvertToUtils.dipToPX(getContext(), 2));
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);
        this.setTextColor(fillColor);
        // The stroke width is reset to 0 before the fill pass, so the fill covers the inner half
        // of the outline and leaves a clean border.
        getPaint().setStrokeWidth(0);
        // 描边种类，两个：Paint.Style.FILL和Paint.Style.STROKE
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }


}
