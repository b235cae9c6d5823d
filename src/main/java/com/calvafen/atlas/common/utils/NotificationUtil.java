/*
 * Builds and posts notifications on the "anchor play" channel. Callers fill a Notification.Builder
 * and optional RemoteViews, turn them into a finished Notification with initNotificationBaseInfo,
 * and can let setNotificationImage put a downloaded bitmap into its custom view. They then post it
 * with notify under an id of their choice. Each system service is taken from the BaseApplication
 * instance.
 */
package com.calvafen.atlas.common.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import shared.mvvm.base.ui.image.ImageLoader;

import jr.yaodian.tv.R;
import com.calvafen.atlas.common.base.BaseApplication;

public class NotificationUtil {
    public static final String CHANNET_ANCHOR_PLAY = "anchor play";

    /**
     * Depth-first search that returns the first ImageView found, checking each child before it
     * descends into that child. It returns null when there is none, or when the view is neither an
     * ImageView nor a ViewGroup.
     */
    public static ImageView getImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof ImageView) {
                    return (ImageView) child;
                } else if (child instanceof ViewGroup) {
                    ImageView found = getImageView((ViewGroup) child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        } else {
            return null;
        }
        return null;

    }

    public static Notification initNotificationBaseInfo(Notification.Builder builder, RemoteViews views, Intent intent) {
        Application application = BaseApplication.getInstance();
        // Tapping sends the intent as a broadcast. With request code 0 and FLAG_CANCEL_CURRENT,
        // building a new notification from an equal intent cancels the PendingIntent an earlier
        // one holds.
        builder
                .setContentIntent(PendingIntent.getBroadcast(application, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT))
                .setSmallIcon(R.mipmap.app_icon_live)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (views != null) {
            builder.setContent(views);

        }

        // Channels exist only from Android O. Creating the same id again does not reset the
        // importance or the settings the user has already changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNET_ANCHOR_PLAY, "开播提醒", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(CHANNET_ANCHOR_PLAY);
        }


        // These fields are set on the built object and override the builder's values. Defaults is
        // assigned rather than OR-ed, so vibration is the only default. On O and later the channel
        // governs lights and vibration.
        Notification notification = builder.build();
        // 调用系统的震动效果
        notification.defaults = Notification.DEFAULT_VIBRATE;
        // 闪光颜色，LED灯显示，可以用颜色来区分不同的消息类型
        notification.ledARGB = Color.GREEN;
        // 前置条件：flags 很重要，要加上 FLAG_SHOW_LIGHTS
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        // 闪光时间，以毫秒为单位
        notification.ledOffMS = 1000; // 熄灭的时间
        notification.ledOnMS = 1000; // 亮灯的时间
        // With FLAG_NO_CLEAR, "clear all" does not remove the notification, while setAutoCancel
        // still removes it when tapped.
        notification.flags |= Notification.FLAG_NO_CLEAR;


        return notification;
    }

    /**
     * Posting again with the same id replaces the notification already shown under that id.
     */
    public static void notify(Notification notification, int id) {

        NotificationManager manager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }

    /**
     * Needs a notification built with RemoteViews, since contentView is read. A null url, or a
     * failed load, changes nothing.
     */
    public static void setNotificationImage(String url, final Notification notification) {
        if (url != null) {
            ImageLoader.getInstance().load(url, new ImageLoader.LoadListener() {
                @Override
                public void onLoadSuccess(final Bitmap bitmap) {
                    // The layout is inflated locally only to find the id of its first ImageView;
                    // that id is then targeted in the RemoteViews.
                    final View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(notification.contentView.getLayoutId(), null);
                    if (view != null) {
                        ImageView imageView = getImageView(view);
                        if (imageView != null) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        if (imageView != null&&bitmap!=null) {
                            // This changes only the notification object, so the image appears only
                            // once the notification is posted after this callback.
                            notification.contentView.setImageViewBitmap(imageView.getId(), bitmap);
                        }
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

}
