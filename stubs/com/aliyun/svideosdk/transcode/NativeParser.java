/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.transcode;

import android.media.MediaMetadataRetriever;

/** Reads a file's video metadata through the platform's retriever; getValue throws where it has none. */
public class NativeParser {
    public static final int VIDEO_WIDTH = 18, VIDEO_HEIGHT = 19, VIDEO_ROTATION = 24;
    private MediaMetadataRetriever retriever;

    public int init(String path) {
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public String getValue(int key) {
        String v = retriever == null ? null : retriever.extractMetadata(key);
        if (v == null) throw new IllegalStateException("no metadata " + key);
        return v;
    }

    public void release() {
        if (retriever != null) {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }

    public void dispose() { retriever = null; }
}
