package com.zalnelor.emoji.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.util.ImagePicker;
import com.calvafen.atlas.common.utils.FileUtils;

import java.io.File;

import jr.yaodian.tv.R;
import lib.emoji.core.listener.ChatPanelListener;

/**
 * The private chat's "more" page, shown by ChatViewLayout: four items, a picture
 * from the gallery, a photo from the camera (shown only after setShowCameraItem(true)), the gift
 * panel and a video-call request. A picture chosen or taken is copied into the app's cache and its
 * path handed to the image listener; the gift and call items are reported to it too. Every item tap
 * is also reported by its place to the ItemClickListener. Placeholder art: each item is its word.
 */
public class MorePluginView extends LinearLayout {
    public static final int REQUEST_PICK_IMAGE = 0x5a1;
    public static final int REQUEST_TAKE_PHOTO = 0x5a2;

    public TextView pictureItem;
    public TextView cameraItem;
    public TextView giftItem;
    public TextView callItem;
    public ChatPanelListener imageSendListener;
    public ItemClickListener itemClickListener;

    public MorePluginView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pictureItem = addItem(R.string.legacy_more_plugin_picture);
        cameraItem = addItem(R.string.legacy_more_plugin_camera);
        giftItem = addItem(R.string.legacy_more_plugin_gift);
        callItem = addItem(R.string.legacy_more_plugin_call);
        cameraItem.setVisibility(GONE);
        pictureItem.setOnClickListener(v -> {
            Activity activity = (Activity) getContext();
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE);
            if (itemClickListener != null) itemClickListener.onFirstItemClick();
        });
        cameraItem.setOnClickListener(v -> {
            Activity activity = (Activity) getContext();
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
            if (itemClickListener != null) itemClickListener.onSecondItemClick();
        });
        giftItem.setOnClickListener(v -> {
            if (imageSendListener != null) imageSendListener.onGiftItemClick(v);
            if (itemClickListener != null) itemClickListener.onThirdItemClick();
        });
        callItem.setOnClickListener(v -> {
            if (imageSendListener != null) imageSendListener.onCallApplyClick(v);
            if (itemClickListener != null) itemClickListener.onFourthItemClick();
        });
    }

    private TextView addItem(int textRes) {
        TextView item = new TextView(getContext());
        item.setText(textRes);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        addView(item);
        return item;
    }

    public void setImageSendListener(ChatPanelListener imageSendListener) {
        this.imageSendListener = imageSendListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPluginVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowCameraItem(boolean show) {
        cameraItem.setVisibility(show ? VISIBLE : GONE);
    }

    /** A picked or taken picture, copied into the cache, goes to the image listener as a file path. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String path;
        if (requestCode == REQUEST_PICK_IMAGE && data.getData() != null) {
            path = ImagePicker.copyToCache(getContext(), data.getData());
        } else if (requestCode == REQUEST_TAKE_PHOTO && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            File out = FileUtils.saveBitmapToLocal((Bitmap) data.getExtras().get("data"), "chat");
            path = out == null ? null : out.getAbsolutePath();
        } else {
            return;
        }
        if (path != null && imageSendListener != null) imageSendListener.onImageSelected(path);
    }

    /** Item taps by their place: picture, camera, gift, call. */
    public interface ItemClickListener {
        void onFirstItemClick();

        void onSecondItemClick();

        void onThirdItemClick();

        void onFourthItemClick();
    }
}
