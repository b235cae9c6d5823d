/*
 * Supplies one full-size page per private message for a ViewPager that browses chat pictures.
 * instantiateItem inflates a page, loads the message content into its image view, attaches the
 * long-click listener and adds the page to the container. The page view itself is the key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package jr.yaodian.tv.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import c.m.a.a;

import com.zalnelor.im.been.PrivateMessageBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import java.util.List;

import jr.yaodian.tv.R;

public class BrowseChatPicturesAdapter extends PagerAdapter {

    public final List<PrivateMessageBeen> messages;
    public View.OnLongClickListener longClickListener;

    public BrowseChatPicturesAdapter(Context context, List<PrivateMessageBeen> messages) {
        this.messages = messages;
        a.b(context);
        a.c(context);
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        // The listener is read when a page is instantiated, so pages created before this call keep
        // the listener they were built with.
        this.longClickListener = longClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container != null)
            container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = View.inflate(container.getContext(), R.layout.item_browse_picture, null);
        BaseImageView snapView = convertView.findViewById(R.id.imageView);
        snapView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PrivateMessageBeen been = (PrivateMessageBeen) messages.get(position);
        snapView.setImage(been.getContent());
        snapView.setOnLongClickListener(longClickListener);
        // The message is stored as the image's tag so a long-click handler can tell which message
        // was pressed.
        snapView.setTag(been);
        container.addView(convertView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return convertView;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
