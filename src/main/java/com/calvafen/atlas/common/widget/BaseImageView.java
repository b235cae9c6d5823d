/*
 * An AppCompatImageView that hands image and avatar URLs to the shared ImageLoader singleton,
 * swallowing any exception raised while the load is started.
 */
package com.calvafen.atlas.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import shared.mvvm.base.ui.image.ImageLoader;

public class BaseImageView extends AppCompatImageView {

    public BaseImageView(Context context) {
        this(context, null);
    }

    public BaseImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A failure inside loadImage is ignored, so the caller gets no signal and the view keeps
     * whatever the loader left in it.
     */
    public void setImage(String url) {
        try {
            ImageLoader.getInstance().loadImage(url, this);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Uses the loader's avatar routine instead of the plain image one, with the same exception
     * handling.
     */
    public void setAvatar(String url) {
        try {
            ImageLoader.getInstance().loadAvatar(url, this);
        } catch (Exception e) {
            //ignore
        }
    }
}
