/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common;

import android.graphics.Bitmap;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {
    enum CropMode { Mediate, TopOrLeft, BottomOrRight }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap bitmap, long time, int index);

        void onError(int errorCode);
    }

    int addVideoSource(String path, long startTime, long endTime, long overlapDuration);

    int addImageSource(String path, long duration, long overlapDuration);

    int fromConfigJson(String projectPath);

    int setParameters(int width, int height, CropMode mode, VideoDisplayMode displayMode, int cacheSize);

    int requestThumbnailImage(long[] times, OnThumbnailCompletion callback);

    long getTotalDuration();

    void release();
}
