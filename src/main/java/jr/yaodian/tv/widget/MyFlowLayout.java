/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * measured width. onMeasure works out every child's rectangle and stores it in childRects.
 * onLayout just places each child at its stored rectangle, so it depends on a measure pass having
 * run over the same children.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFlowLayout extends LinearLayout {
    /**
     * One {left, top, right, bottom} array per child, in child order, rebuilt on each measure.
     */
    public List<int[]> childRects = new ArrayList<>();

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childRect[] = childRects.get(i);
            child.layout(childRect[0], childRect[1], childRect[2], childRect[3]);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        childRects.clear();
        int lineWidth = 0;
        int maxWidth = 0;
        int lineTop = 0;
        int lineTopSpace = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            int lh = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example with width 300 and no margins: children 120 wide sit at left 0 and 120; the
            // third would end at 360, so it wraps to left 0 with its top at the lowest bottom seen
            // so far. A child wider than the layout still gets a row of its own and overflows.
            if (lineWidth + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin > getMeasuredWidth()) {
                lineWidth = 0;
                lineTop = lineTopSpace;
            }
            lineTopSpace = Math.max(lineTop + lh, lineTopSpace);
            childRects.add(new int[]{lineWidth + lp.leftMargin, lineTop + lp.topMargin, lineWidth + lp.leftMargin + child.getMeasuredWidth(), lineTop + lp.topMargin + child.getMeasuredHeight()});
            lineWidth += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            maxWidth = lineWidth > maxWidth ? lineWidth : maxWidth;
        }
        // When not EXACTLY, width is the widest line and height the top of the last line plus that
        // line's tallest child height.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : maxWidth;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : lineTopSpace;
        setMeasuredDimension(width, height);
    }
}
