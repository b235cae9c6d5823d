/*
 * Supplies three pages, each a MediaListFragment given its page position, and puts the photo,
 * video and album lists into the MediaDataHolder singleton for them. Every setData call rebuilds
 * the item ids from a version counter, so the pager treats all three pages as new and creates
 * fresh fragments.
 */
package jr.yaodian.tv.publish.widget.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.media.picker.kit.common.support.MediaDataHolder;

import java.util.ArrayList;

import jr.yaodian.tv.publish.widget.MediaListFragment;
import jr.yaodian.tv.publish.widget.po.ImageItem;

public class MediaPagerAdapter extends FragmentStateAdapter {
    public int version = 1;
    /**
     * Field initializers run in order, so the first ids are 10000, 10001 and 10002.
     */
    public long baseId = version * 10000L;

    public long[] itemIds = {baseId, baseId + 1, baseId + 2};

    public ArrayList<ImageItem> photoItems = new ArrayList<>();

    public ArrayList<ImageItem> videoItems = new ArrayList<>();

    public ArrayList<ImageItem> albumItems = new ArrayList<>();

    public MediaPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setData(ArrayList<ImageItem> photos, ArrayList<ImageItem> videos, ArrayList<ImageItem> albums) {
        // After the first call the ids are 20000 to 20002. containsItem no longer matches the old
        // ids, so FragmentStateAdapter drops the old fragments.
        version++;
        baseId = version * 10000L;
        itemIds = new long[]{baseId, baseId + 1, baseId + 2};
        this.photoItems = photos;
        this.videoItems = videos;
        this.albumItems = albums;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new MediaListFragment();
        Bundle args = new Bundle();
        args.putInt("mediaListDataKey", position);
        fragment.setArguments(args);
        // The holder is refilled each time a page is created, using the lists the adapter holds at
        // that moment.
        MediaDataHolder.getInstance().setPhotoItems(photoItems);
        MediaDataHolder.getInstance().setVideoItems(videoItems);
        MediaDataHolder.getInstance().setAlbumItems(albumItems);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at three, matching the three entries of itemIds read by getItemId.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return itemIds[position];
    }

    @Override
    public boolean containsItem(long itemId) {
        for (long item : itemIds) {
            if (item == itemId) {
                return true;
            }
        }
        return false;
    }
}
