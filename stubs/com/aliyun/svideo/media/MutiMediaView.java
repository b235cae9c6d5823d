/* Stand-in for the Aliyun short-video media module (com.aliyun.svideo.media), a source module of the
 * SDK that no registry serves. Only the members the app calls; own code written from the callers. */
package com.aliyun.svideo.media;

public class MutiMediaView {
    public interface OnMediaClickListener {
        void onClick(MediaInfo info);
    }
}
