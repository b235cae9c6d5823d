/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.importer.impl.ProjectFile;
import java.util.ArrayList;
import java.util.List;

public final class AliyunThumbnailFetcherFactory {
    private AliyunThumbnailFetcherFactory() {}

    public static AliyunIThumbnailFetcher createThumbnailFetcher() { return new Fetcher(); }

    /** Keeps the sources it is given; each thumbnail is a plain grey frame of the asked size. */
    static final class Fetcher implements AliyunIThumbnailFetcher {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<String> sources = new ArrayList<>();
        private long total;
        private int width = 1, height = 1;
        private boolean released;

        private int add(String path, long duration) {
            if (path == null) return -1;
            sources.add(path);
            total += Math.max(0, duration);
            return 0;
        }

        @Override public int addVideoSource(String path, long start, long end, long overlap) {
            return add(path, end >= Integer.MAX_VALUE ? 0 : end - start);
        }

        @Override public int addImageSource(String path, long duration, long overlap) { return add(path, duration); }

        @Override public int fromConfigJson(String projectPath) {
            List<AliyunClip> clips = ProjectFile.read(projectPath);
            if (clips == null) return -1;
            for (AliyunClip c : clips) add(c.getSource(), c.getDuration());
            return 0;
        }

        @Override public int setParameters(int w, int h, CropMode mode, VideoDisplayMode displayMode, int cacheSize) {
            width = Math.max(1, w);
            height = Math.max(1, h);
            return 0;
        }

        @Override public int requestThumbnailImage(long[] times, OnThumbnailCompletion callback) {
            if (sources.isEmpty()) {
                main.post(() -> { if (!released) callback.onError(-1); });
                return -1;
            }
            for (int i = 0; i < times.length; i++) {
                final int index = i;
                final long time = times[i];
                main.post(() -> {
                    if (released) return;
                    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    b.eraseColor(Color.DKGRAY);
                    callback.onThumbnailReady(b, time, index);
                });
            }
            return 0;
        }

        @Override public long getTotalDuration() { return total; }

        @Override public void release() {
            released = true;
            main.removeCallbacksAndMessages(null);
        }
    }
}
