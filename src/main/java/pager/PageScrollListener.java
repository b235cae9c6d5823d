/*
 * Callbacks for a move between two page indices: start, fractional progress, distance updates and
 * end.
 */
package pager;

public interface PageScrollListener {
    void onScrollStart(int fromIndex, int toIndex);

    void onScrollProgress(int fromIndex, int toIndex,float progress, boolean leftToRight);

    void onScrollEnd(int fromIndex, int toIndex);

    void onScrollUpdate(int fromIndex, int toIndex, float distance, boolean leftToRight);
}
