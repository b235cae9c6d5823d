/*
 * Draws section bars in a RecyclerView from a map of adapter position to title. getItemOffsets
 * leaves a bar-high gap above each row whose position is a key, and onDraw paints the bar into
 * that gap under the rows. onDrawOver then paints the bar of the nearest section at or above the
 * first laid-out child at the very top, over the rows. Sizes and paints are fixed once, from the
 * display metrics, in the constructor.
 */
package jr.yaodian.tv.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * A grouped list's section bars: the title that the map gives for an adapter position is drawn in
 * a bar above that row, and the current section's bar stays floating at the top of the list.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> sections;
    private final int barHeight;
    private final int textPadding;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> sections) {
        this.sections = sections;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp; at density 2 the bar is 56 px high and the text is inset 32 px.
        barHeight = (int) (28 * density);
        textPadding = (int) (16 * density);
        barPaint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        textPaint.setColor(Color.rgb(0x66, 0x66, 0x66));
        // scaledDensity makes the title follow the user's font-size setting as well as the
        // density.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, sections.containsKey(parent.getChildAdapterPosition(view)) ? barHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = sections.get(parent.getChildAdapterPosition(child));
            // The bar fills the gap made by getItemOffsets, from barHeight above the child's top
            // down to that top.
            if (title != null) drawBar(c, parent, child.getTop() - barHeight, title);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        // The first child in layout order stands for the first visible row; a child with no
        // adapter position gives -1, and unless -1 is a key, no bar floats.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        String title = null;
        int best = -1;
        for (Map.Entry<Integer, String> e : sections.entrySet()) {
            // Keeps the largest key not past first: with keys 0, 5 and 12 and first 7, the bar for
            // 5 floats.
            if (e.getKey() <= first && e.getKey() > best) {
                best = e.getKey();
                title = e.getValue();
            }
        }
        if (title != null) drawBar(c, parent, 0, title);
    }

    private void drawBar(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + barHeight, barPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so this centres the text: with a 56 px bar,
        // top -30 and bottom 8, the baseline is top + 39.
        float baseline = top + (barHeight - fm.bottom - fm.top) / 2f;
        c.drawText(title, parent.getPaddingLeft() + textPadding, baseline, textPaint);
    }
}
