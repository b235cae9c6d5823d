/*
 * Draws outlined text in two passes of the normal TextView drawing. The first pass draws the text
 * in the stroke color with a 5 px stroke. The second draws it in the fill color with zero stroke
 * width. TextView draws with its own current text color, so before each pass the private TextView
 * field mCurTextColor is set by reflection. The same color is also put on strokePaint, which is
 * the view's own paint from getPaint, so its width and style changes apply to ordinary drawing
 * too.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

import jr.yaodian.tv.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * 文本颜色
     */
    public int textColor;
    /**
     * 描边颜色
     */
    public int strokeColor;

    /**
     * 描边画笔
     */
    public TextPaint strokePaint;

    /**
     * 是否描边
     */
    public boolean strokeEnabled = true;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = getPaint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.StrokeTextView);
        // Reads textFillColor and textStrokeColor. The Color.WHITE fallback is opaque, so a missing
        // attribute gives a visible color.
        textColor = typedArray.getColor(R.styleable.StrokeTextView_textFillColor,
                Color.WHITE);
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_textStrokeColor,
                Color.WHITE);
        typedArray.recycle();
    }


    /**
     *
     * @param resLeftTop 描边颜色
     * @param resBottomRight 文本颜色
     */
    public StrokeTextView(Context context,int resLeftTop,int resBottomRight) {
        // Unlike setColors, these ints are stored as color values, not resolved as resource ids.
        super(context);
        strokePaint = getPaint();
        strokeColor = resLeftTop;
        textColor = resBottomRight;
    }

    /**
     *
     * @param resLeftTop 描边颜色
     * @param resBottomRight 文本颜色
     */
    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr, int resLeftTop, int resBottomRight) {
        super(context, attrs, defStyleAttr);
        strokePaint = getPaint();
        strokeColor = resLeftTop;
        textColor = resBottomRight;
    }


    /**
     *
     * 描边字体，使用反射设置文本颜色
     */
    private void setTextColorUseReflection(int color) {
        // If the field cannot be found or set, the error is printed and only the paint color
        // changes.
        Field textColorField;
        try {
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        strokePaint.setColor(color);
    }

    /**
     * Takes color resource ids and resolves them; the new colors are used from the next onDraw,
     * with no redraw requested here.
     */
    @SuppressWarnings("deprecation")
    public void setColors(int textColor, int strokeColor) {
        this.textColor = getResources().getColor(textColor);
        this.strokeColor = getResources().getColor(strokeColor);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // When stroke is disabled, only the final pass runs, with whatever text color the TextView
        // already holds.
        if (strokeEnabled) {
            // 描边颜色
            setTextColorUseReflection(strokeColor);
            // 描边宽度
            strokePaint.setStrokeWidth(5f);
            // 描边种类
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Outline pass: the thick stroke is drawn first so the later fill covers its inner
            // half.
            super.onDraw(canvas);

            // 恢复画笔
            setTextColorUseReflection(textColor);
            // Zero width for the fill pass, so the glyphs sit inside the outline drawn above.
            strokePaint.setStrokeWidth(0);
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        super.onDraw(canvas);
    }
}
