/*
 * Keeps an in-memory map from URL to bitmap through soft references, shared through one lazily
 * created instance. Each public method locks the map itself, and cacheLocked depends on its caller
 * holding that lock. A bitmap can disappear when the garbage collector clears its reference or
 * when it is recycled; getBitmap then drops the entry and reports a miss.
 */
package com.calvafen.atlas.common.utils;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageCacheUtil {
    /**
     * Soft references let the garbage collector reclaim the bitmaps under memory pressure; the
     * keys stay until they are removed.
     */
    public final HashMap<String, SoftReference<Bitmap>> mCache;
    public static ImageCacheUtil sSingleton;

    private void cacheLocked(String url, Bitmap bitmap) {
        if (url == null || bitmap == null) {
            return;
        }
        // 写入缓存
        if (!mCache.containsKey(url)) {
            // An existing key is never overwritten, and even a cleared or recycled entry blocks a
            // new put until getBitmap or remove drops it. To replace a bitmap, call remove first.
            Logger.e("FAN", "insert " + url);

            mCache.put(url, new SoftReference<Bitmap>(bitmap));
        } else {
            Logger.e("FAN", "Hash conflict url" + url);
        }

    }

    public ImageCacheUtil() {
        // 100 is only the starting capacity. Entries leave only through flush, remove, or the
        // stale check in getBitmap.
        mCache = new HashMap<>(100);
    }

    public static ImageCacheUtil getInstance() {
        // Each call takes the class lock, so concurrent first calls still create a single
        // instance.
        synchronized (ImageCacheUtil.class) {
            if (sSingleton == null) {
                sSingleton = new ImageCacheUtil();
            }
        }

        return sSingleton;
    }

    public void flush() {
        synchronized (mCache) {
            mCache.clear();
        }
    }

    public Bitmap getBitmap(String url) {
        synchronized (mCache) {
            if (url == null) {
                return null;
            }
            if (mCache.containsKey(url)) {
                SoftReference<Bitmap> bitmap = mCache.get(url);
                Bitmap cached = bitmap != null ? bitmap.get() : null;
                if (cached != null) {
                    if (!cached.isRecycled()) {
                        return cached;
                    }
                }
                // A reference that is cleared or points to a recycled bitmap is removed here, and
                // the method falls through to return null.
                mCache.remove(url);
            } else {
                return null;
            }
        }
        return null;
    }

    public void putBitmap(String url, Bitmap bitmap) {
        synchronized (mCache) {
            if (url == null || bitmap == null) {
                return;
            }
            cacheLocked(url, bitmap);
        }
    }

    public void remove(String url) {
        synchronized (mCache) {
            mCache.remove(url);
        }
    }

}
