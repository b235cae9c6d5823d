package jr.yaodian.tv.recycle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The legacy grids' spacing, the older version's `ui.widget.recycle.SpacesItemDecoration` (its
 * arguments in the same order: space between columns, space between rows, span count; no space
 * at the grid's outer edges).
 */
public final class SpacesItemDecoration {
    private SpacesItemDecoration() {
    }

    public static RecyclerView.ItemDecoration create(int horizontal, int vertical, int spanCount) {
        return jr.yaodian.tv.ui.widget.recycle.SpacesItemDecoration.Companion.newInstance(horizontal, vertical, 0, 0, spanCount);
    }
}
