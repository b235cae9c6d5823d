/*
 * Adds spacing around the items of a grid RecyclerView and can paint a drawable into that spacing.
 * getItemOffsets reserves the gaps: it splits dividerSize across the columns and uses bottomSize
 * between rows. When a divider drawable exists, onDraw paints horizontal strips under the items
 * and then vertical strips beside them. Both passes take the column count from getSpanCount.
 * drawEdges switches between gaps only between items and gaps around the outer border as well. The
 * fields are public and are read on every layout and draw pass.
 */
package jr.yaodian.tv.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Width in pixels of the gap between columns, which is split across each row's items in
     * getItemOffsets.
     */
    public int dividerSize;
    /**
     * Stays null with the single-argument constructor, in which case onDraw returns at once and
     * only the offsets apply.
     */
    public Drawable divider;
    /**
     * Height of the gap between rows; both constructors set it equal to dividerSize.
     */
    public int bottomSize;
    /**
     * When true, offsets and strips also cover the outer border of the grid; both constructors
     * leave it false.
     */
    public boolean drawEdges;


    public RecycleViewDivider(int dividerSize) {
        this.dividerSize = dividerSize;
        drawEdges = false;
        bottomSize = dividerSize;
    }

    /**
     *
     * @param dividerSize  横向间隔
     * @param dividerDrawable  分割线颜色
     */
    public RecycleViewDivider(int dividerSize, int dividerDrawable) {
        this.dividerSize = dividerSize;
        drawEdges = false;
        bottomSize = dividerSize;
        // The int is used directly as an ARGB color value, not as a drawable resource id.
        divider = new ColorDrawable(dividerDrawable);
    }


    /**
     * Returns -1 when the layout manager is not a GridLayoutManager.
     */
    public final int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


    /**
     * Rows are counted by visible child index, not adapter position. Example: with 3 columns and 7
     * children, endCount is 7 - 7 % 3 = 6, so children 0 to 5 get a strip and the last row does
     * not; with 6 children it is 6 - 3 = 3.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // Without edges, the last child of each row stops its strip at its own right edge
            // instead of covering the column gap beyond it; i != 0 keeps the first child's strip
            // extended.
            final int right = !drawEdges && i != 0
                    && (i + 1) % spanCount == 0 ? child.getRight() + params.rightMargin : child.getRight() + params.rightMargin + dividerSize;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + bottomSize;
            int endCount = childCount % spanCount == 0 ? childCount - spanCount : childCount - childCount % spanCount;
            if (drawEdges || i < endCount) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);

            }
            // With edges, children in the first row also get a strip above them, and the first
            // child's strip reaches dividerSize further left to fill the top-left corner.
            if (drawEdges && i < spanCount) {
                //画上方间隔
                int bottom2 = child.getTop() - params.topMargin - bottomSize;
                int top2 = child.getTop() - params.topMargin;
                int left2 = i == 0 ? left - dividerSize : left;
                int right2 = right;
                divider.setBounds(left2, bottom2, right2, top2);
                divider.draw(c);

            }
        }
    }


    public final void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            // Skips the strip right of the last column unless edges are on; i == 0 always draws.
            if (drawEdges || i == 0 || (i + 1) % spanCount != 0) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // First-column children get a left strip, extended down by bottomSize so the corner
            // under the item is filled.
            if (drawEdges && (i % spanCount == 0)) {
                // 画左边
                int bottom2 = child.getBottom() + params.bottomMargin + bottomSize;
                int top2 = top;
                int right2 = child.getLeft() - params.leftMargin;
                int left2 = child.getLeft() - params.leftMargin - dividerSize;
                divider.setBounds(left2, top2, right2, bottom2);
                divider.draw(c);
            }
        }
    }


    /**
     * Splits dividerSize so every column keeps the same content width. Example without edges, 3
     * columns, dividerSize 30: lefts are 0, 10, 20 and rights are 20, 10, 0, so each pair of
     * neighbours is 30 apart. With edges, lefts are 30, 20, 10 and rights are 10, 20, 30.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Falls back to the layout position when the view has no adapter position.
        if (itemPosition == RecyclerView.NO_POSITION) {
            itemPosition = parent.getChildLayoutPosition(view);
        }
        int spanCount = getSpanCount(parent);
        int column = itemPosition % spanCount;
        // 是否绘制边缘间隔
        if (drawEdges) {
            outRect.left = dividerSize - column * dividerSize / spanCount;
            outRect.right = (column + 1) * dividerSize / spanCount;
            // With edges, only the first row gets a top gap, while every row gets a bottom gap.
            if (itemPosition < spanCount) {
                outRect.top = dividerSize;
            }
            outRect.bottom = bottomSize;
        } else {
            outRect.left = column * dividerSize / spanCount;
            outRect.right = dividerSize - (column + 1) * dividerSize / spanCount;
            // Without edges, each row after the first gets its gap on top, so nothing sits above
            // the first row or below the last.
            if (itemPosition >= spanCount) {
                outRect.top = bottomSize;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Horizontal strips are drawn first, then vertical ones over them.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
