/* Stand-in for the Aliyun short-video media module (com.aliyun.svideo.media), a source module of the
 * SDK that no registry serves. Only the members the app calls. */
package com.aliyun.svideo.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker view: a bar (back, how many are picked, next) over a grid of the device's videos
 * and images, newest first. A tap hands the media to the click listener; the host adds what it
 * takes with addSelectMedia and enables next.
 */
public class MutiMediaView extends LinearLayout {
    public interface OnMediaClickListener {
        void onClick(MediaInfo info);
    }

    public interface OnActionListener {
        void onNext();

        void onBack();
    }

    private final List<MediaInfo> media = new ArrayList<>();
    private final List<MediaInfo> selected = new ArrayList<>();
    private final TextView selection;
    private final Button next;
    private final BaseAdapter adapter;
    private OnMediaClickListener mediaClickListener;
    private OnActionListener actionListener;

    public MutiMediaView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(v -> { if (actionListener != null) actionListener.onBack(); });
        selection = new TextView(context);
        next = new Button(context);
        next.setText("下一步");
        next.setEnabled(false);
        next.setOnClickListener(v -> { if (actionListener != null) actionListener.onNext(); });
        bar.addView(back);
        bar.addView(selection, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(next);
        addView(bar);
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        adapter = new BaseAdapter() {
            @Override public int getCount() { return media.size(); }

            @Override public Object getItem(int position) { return media.get(position); }

            @Override public long getItemId(int position) { return position; }

            @Override public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                int side = parent.getWidth() / 4;
                image.setLayoutParams(new AbsListView.LayoutParams(side, side));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(Uri.parse(media.get(position).fileUri)).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((p, v, position, id) -> {
            if (mediaClickListener != null) mediaClickListener.onClick(media.get(position));
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setOnMediaClickListener(OnMediaClickListener listener) { mediaClickListener = listener; }

    public void setOnActionListener(OnActionListener listener) { actionListener = listener; }

    public void addSelectMedia(MediaInfo info) {
        selected.add(info);
        selection.setText(String.valueOf(selected.size()));
    }

    public void setNextEnable(boolean enabled) { next.setEnabled(enabled); }

    /** Reads the device's media off the main thread; without the storage permission the grid stays empty. */
    public void loadMedia() {
        new Thread(() -> {
            List<MediaInfo> found = query(getContext());
            post(() -> {
                media.clear();
                media.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    static List<MediaInfo> query(Context context) {
        List<MediaInfo> found = new ArrayList<>();
        String[] columns = {
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.TITLE,
            MediaStore.Video.VideoColumns.DURATION
        };
        String where = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        };
        try (Cursor c = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), columns,
                where, args, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                MediaInfo info = new MediaInfo();
                info.id = c.getInt(0);
                info.filePath = c.getString(1);
                info.mimeType = c.getString(2);
                info.type = c.getInt(3);
                info.addTime = c.getLong(4);
                info.title = c.getString(5);
                info.duration = c.getInt(6);
                Uri base = info.type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                info.fileUri = ContentUris.withAppendedId(base, info.id).toString();
                if (info.filePath != null && info.mimeType != null) found.add(info);
            }
        } catch (SecurityException e) {
            // No permission to read the album.
        }
        return found;
    }
}
