/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.crop.impl;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import com.aliyun.svideosdk.common.impl.PlaceholderFile;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;

public final class AliyunCropCreator {
    private AliyunCropCreator() {}

    /** A cropper that writes the placeholder output for the asked span; nothing is cut or encoded. */
    public static AliyunICrop createCropInstance(Context context) {
        return new AliyunICrop() {
            private final Handler main = new Handler(Looper.getMainLooper());
            private CropCallback callback;
            private CropParam param;

            @Override public void setCropCallback(CropCallback c) { callback = c; }

            @Override public void setCropParam(CropParam p) { param = p; }

            @Override public int startCrop() {
                if (param == null) return -1;
                final long span = Math.max(0, param.getEndTime() - param.getStartTime());
                if (!PlaceholderFile.write(param.getOutputPath(), "cropped " + param.getInputPath() + ", " + span + " us")) return -1;
                main.post(() -> {
                    if (callback == null) return;
                    callback.onProgress(100);
                    callback.onComplete(span);
                });
                return 0;
            }

            @Override public void cancel() {
                main.removeCallbacksAndMessages(null);
                main.post(() -> { if (callback != null) callback.onCancelComplete(); });
            }

            @Override public void dispose() { main.removeCallbacksAndMessages(null); }

            /** Microseconds, read by the platform's retriever; 0 where it has no answer. */
            @Override public long getVideoDuration(String path) {
                MediaMetadataRetriever r = new MediaMetadataRetriever();
                try {
                    r.setDataSource(path);
                    String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    return d == null ? 0 : Long.parseLong(d) * 1000;
                } catch (RuntimeException e) {
                    return 0;
                }
            }

            @Override public void showCropDialog() {}
        };
    }
}
