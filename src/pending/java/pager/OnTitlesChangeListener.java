/*
 * Navigator callbacks that receive the title list and follow page selection, scroll offsets and
 * scroll-state changes.
 */
package pager;

import java.util.List;

import ui.TitleInfo;

public interface OnTitlesChangeListener {
    void onTitlesUpdated(List<TitleInfo> titles);//设置标题

    void onPageSelected(int index);

    void onPageScrolled(int index, float offset, int offsetPixels);

    void onPageScrollStateChanged(int state);
}
