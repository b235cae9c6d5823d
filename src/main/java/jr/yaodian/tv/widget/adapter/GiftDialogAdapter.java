/*
 * Pages a ViewPager through a list of ready-made GiftImageView pages. instantiateItem adds the
 * page at a position and returns the view itself as the page key, and isViewFromObject matches
 * keys by identity. destroyItem removes the same list entry, so the list must keep its order while
 * pages are shown.
 */
package jr.yaodian.tv.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import jr.yaodian.tv.widget.GiftImageView;

public class GiftDialogAdapter extends PagerAdapter {
    public List<GiftImageView> views ;

    public GiftDialogAdapter(Context context, List<GiftImageView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return  views.get(position);
    }
}
