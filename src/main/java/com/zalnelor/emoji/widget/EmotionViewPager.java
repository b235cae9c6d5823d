/*
 * Shows emoji groups as a sideways-swiped run of grid pages. setEmotionBeenList cuts each group's
 * emoji list into fixed-size pages and appends them to one flat pageList. On its first call,
 * showEmotion attaches an adapter over that same list, then jumps to a group's first page. The
 * adapter builds one GridView per page, with a nested adapter filling the cells and a per-page
 * click listener passing taps to the EmotionListener as an emoji or a backspace. Swipes report
 * group changes and in-group page numbers to the OnEmotionPageListener; setEmotionBeenList never
 * notifies the adapter of the pages it adds.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.listener.EmotionListener;
import lib.emoji.core.listener.OnEmotionPageListener;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionPage;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EmotionViewPager extends ViewPager {
    public EmotionListener emotionListener;
    public OnEmotionPageListener pageChangedListener;
    public List<EmotionGroup> emotionList;
    /**
     * Pages of every group, in group order and then page order; the adapter reads this same list
     * object, so an index here is a ViewPager position.
     */
    public List<EmotionPage> pageList = new ArrayList();
    /**
     * Group whose pages are on screen. It is first set in showEmotion, which is also the only
     * place the adapter is attached, so it is non-null by the time onPageSelected can fire.
     */
    public EmotionGroup selectedEmotion;
    public EmotionPagerAdapter adapter;

    public EmotionViewPager(Context context) {
        this(context, (AttributeSet)null);
    }

    public EmotionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Top and bottom padding of 8 and 6 dp, converted to pixels for this screen's density.
        this.setPadding(0, EmojiManager.dpToPx(context, 8.0F), 0, EmojiManager.dpToPx(context, 6.0F));
        this.addOnPageChangeListener(new OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Maps the pager position back to its page, then finds that page's group among
            // emotionList. onPageSelected is reported on every selection with the page's index
            // inside its group: the third page of any group gives 2, whatever its overall
            // position. Nothing is reported without a listener.
            public void onPageSelected(int position) {
                EmotionPage ep = (EmotionPage)EmotionViewPager.this.pageList.get(position);
                if (EmotionViewPager.this.pageChangedListener != null) {
                    Iterator groupIterator = EmotionViewPager.this.emotionList.iterator();

                    while(groupIterator.hasNext()) {
                        EmotionGroup eb = (EmotionGroup)groupIterator.next();
                        // Comparing with selectedEmotion keeps onEmotionGroupSelected to one call
                        // per group change, not one per page swiped within the same group.
                        if (eb.getId() == ep.getGroupId() && EmotionViewPager.this.selectedEmotion.getId() != eb.getId()) {
                            EmotionViewPager.this.selectedEmotion = eb;
                            EmotionViewPager.this.pageChangedListener.onEmotionGroupSelected(eb);
                        }
                    }

                    EmotionViewPager.this.pageChangedListener.onPageSelected(ep.getPageIndex());
                }

            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Stores the group list for onPageSelected and appends pages for each non-null group that has
     * emojis. With page size 20 and 45 emojis, pages close at index 19, 39 and 44, giving 20, 20
     * and 5 emojis. Each page gets a backspace cell after them when the group shows one. A page
     * size of 0 never matches the slot test, so the whole group becomes one page.
     */
    public void setEmotionBeenList(List<EmotionGroup> emotionList) {
        this.emotionList = emotionList;
        if (emotionList != null && emotionList.size() != 0) {
            Iterator groupIterator = emotionList.iterator();

            while(groupIterator.hasNext()) {
                EmotionGroup emotion = (EmotionGroup)groupIterator.next();
                if (emotion != null && emotion.getEmojiList() != null && emotion.getEmojiList().size() != 0) {
                    // Collects the current page; a fresh list replaces it after each page is
                    // closed, so no two pages share a list.
                    List<Emoji> faces = new ArrayList();
                    int index = 0;
                    int epIndex = 0;
                    Iterator emojiIterator = emotion.getEmojiList().iterator();

                    while(emojiIterator.hasNext()) {
                        Emoji emoji = (Emoji)emojiIterator.next();
                        faces.add(emoji);
                        // a page is closed on its last slot or on the last emoji of the group
                        if (index >= 0) {
                            int nextEpIndex = epIndex + 1;
                            if (index == emotion.getPageSize() * nextEpIndex - 1 || index == emotion.getEmojiList().size() - 1) {
                                if (emotion.isShowBackspace()) {
                                    // The backspace cell has empty text and the back drawable;
                                    // getView and the click listener both treat it by its place as
                                    // the last cell of a page.
                                    Emoji backface = new Emoji();
                                    backface.setText("");
                                    backface.setImageRes(R.drawable.back);
                                    faces.add(backface);
                                }

                                EmotionPage ep = new EmotionPage();
                                // epIndex restarts at 0 for every group, so pageIndex counts pages
                                // within the group, not across pageList.
                                ep.setPageIndex(epIndex);
                                ep.setType(emotion.getType());
                                ep.setEmojiList(faces);
                                ep.setGroupId(emotion.getId());
                                this.pageList.add(ep);
                                faces = new ArrayList();
                                epIndex = nextEpIndex;
                            }
                        }
                        ++index;
                    }
                }
            }

        }
    }

    public void setEmotionListener(EmotionListener emotionListener) {
        this.emotionListener = emotionListener;
    }

    public void setOnPageChangedListener(OnEmotionPageListener pageChangedListener) {
        this.pageChangedListener = pageChangedListener;
    }

    /**
     * Ignores null, creates and attaches the adapter on the first call only, then moves to the
     * first page whose group id matches. When no page matches, the current page stays.
     * selectedEmotion is set before setCurrentItem, so the onPageSelected this may trigger reports
     * only the page index, not the group again.
     */
    public void showEmotion(EmotionGroup emotion) {
        if (emotion != null) {
            this.selectedEmotion = emotion;
            if (this.adapter == null) {
                this.adapter = new EmotionPagerAdapter(this.pageList);
                this.setAdapter(this.adapter);
            }

            int i = 0;

            for(Iterator pageIterator = this.pageList.iterator(); pageIterator.hasNext(); ++i) {
                EmotionPage p = (EmotionPage)pageIterator.next();
                if (p.getGroupId() == emotion.getId()) {
                    this.setCurrentItem(i);
                    break;
                }
            }

        }
    }

    public void selectEmotion(EmotionGroup emotion) {
        this.showEmotion(emotion);
    }

    public class EmotionPagerAdapter extends PagerAdapter {
        public List<EmotionPage> pages;

        public EmotionPagerAdapter(List<EmotionPage> pages) {
            this.pages = pages;
        }

        public int getCount() {
            return this.pages.size();
        }

        /**
         * instantiateItem returns the GridView itself as the page key, so identity is the whole
         * test.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE: on notifyDataSetChanged every existing page is dropped
         * and rebuilt from pages.
         */
        public int getItemPosition(Object object) {
            return -2;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container != null) {
                container.removeView((View)object);
            }

        }

        /**
         * Builds a new GridView each time a page comes into range, with the page's column count
         * and a transparent selector so taps leave no highlight. The view is added to the
         * container here before being returned as the key.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            EmotionPage page = (EmotionPage)this.pages.get(position);
            GridView gridView = new GridView(container.getContext());
            gridView.setHorizontalScrollBarEnabled(false);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setSelector(android.R.color.transparent);
            gridView.setOverScrollMode(OVER_SCROLL_NEVER);
            ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            gridView.setLayoutParams(layoutParam);
            gridView.setNumColumns(page.getColumnCount());
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setAdapter(new EmojiGridAdapter(page.getEmojiList(), page.getType()));
            gridView.setOnItemClickListener(new PageItemClickListener(page));
            container.addView(gridView);
            return gridView;
        }

        public class EmojiGridAdapter extends BaseAdapter {
            public List<Emoji> emojis;
            public int layoutType;

            public EmojiGridAdapter(List<Emoji> emojis, int layoutType) {
                this.emojis = emojis;
                this.layoutType = layoutType;
            }

            public int getCount() {
                return this.emojis.size();
            }

            public Emoji getItem(int position) {
                return (Emoji)this.emojis.get(position);
            }

            public long getItemId(int position) {
                return (long)position;
            }

            /**
             * Inflates a cell only when there is no recycled view and keeps its two child views in
             * a ViewHolder tag. Types 0 and 2 use the item_face layout; any other type uses
             * item_large_emoji.
             */
            public View getView(int position, View convertView, ViewGroup parent) {
                View v;
                ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    v = null;
                    if (this.layoutType == 0 || this.layoutType == 2) {
                        v = View.inflate(parent.getContext(), R.layout.item_face, (ViewGroup)null);
                        holder.imageView = (ImageView)v.findViewById(R.id.face_image);
                        holder.textView = (TextView)v.findViewById(R.id.face_text);
                    } else {
                        v = View.inflate(parent.getContext(), R.layout.item_large_emoji, (ViewGroup)null);
                        holder.imageView = (ImageView)v.findViewById(R.id.face_image);
                        holder.textView = (TextView)v.findViewById(R.id.face_text);
                    }

                    v.setTag(holder);
                } else {
                    v = convertView;
                    holder = (ViewHolder)convertView.getTag();
                }

                // text emoticons show their text; the backspace cell, last on its page, shows its image
                if (this.layoutType == 2) {
                    // The cell must be both last and carry the back drawable, so a text emoji that
                    // happens to sit last still shows as text.
                    if (position == this.getCount() - 1 && this.getItem(position).getImageRes() == R.drawable.back) {
                        holder.imageView.setVisibility(VISIBLE);
                        holder.imageView.setImageResource(this.getItem(position).getImageRes());
                        holder.textView.setVisibility(GONE);
                    } else {
                        holder.textView.setText(this.getItem(position).getText());
                        holder.imageView.setVisibility(GONE);
                        holder.textView.setVisibility(VISIBLE);
                    }
                } else {
                    // Each branch sets both visibilities because a recycled cell may come from the
                    // other branch with the opposite state.
                    holder.imageView.setImageResource(this.getItem(position).getImageRes());
                    holder.imageView.setVisibility(VISIBLE);
                    holder.textView.setVisibility(GONE);
                }

                return v;
            }

            public class ViewHolder {
                public ImageView imageView;
                public TextView textView;

                public ViewHolder() {
                }
            }
        }

        public class PageItemClickListener implements AdapterView.OnItemClickListener {
            public EmotionPage page;

            public PageItemClickListener(EmotionPage page) {
                this.page = page;
            }

            /**
             * The last cell counts as backspace only when the page reports that it shows one; the
             * tapped item is passed in either case. Without an EmotionListener taps do nothing.
             */
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Emoji emoji = (Emoji)parent.getAdapter().getItem(position);
                if (this.page.isShowBackspace() && parent.getAdapter().getCount() - 1 == position) {
                    if (EmotionViewPager.this.emotionListener != null) {
                        EmotionViewPager.this.emotionListener.onBackspaceClick(emoji);
                    }
                } else if (EmotionViewPager.this.emotionListener != null) {
                    EmotionViewPager.this.emotionListener.onEmojiClick(this.page.getType(), this.page.getGroupId(), emoji);
                }

            }
        }
    }
}
