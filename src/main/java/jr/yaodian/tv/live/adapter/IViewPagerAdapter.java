/*
 * Pages a fixed list of prebuilt views and pairs each with the title at the same index. The page
 * count follows views, so titles must be at least as long as views.
 */
package jr.yaodian.tv.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class IViewPagerAdapter<T extends View> extends PagerAdapter {

    public String[] titles;
    public List<T> views;

    public IViewPagerAdapter(@NonNull String[] titles, @NonNull List<T> views) {
        this.titles = titles;
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The prebuilt view is itself the key object handed back to the pager, which is why
        // isViewFromObject compares by identity and destroyItem only has to remove it.
        View v = views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
