/*
 * A page scroll listener that also reports the four edges of its content area.
 */
package pager;

public interface ContentBounds extends PageScrollListener {
    int getContentBottom();

    int getContentLeft();

    int getContentRight();

    int getContentTop();
}
