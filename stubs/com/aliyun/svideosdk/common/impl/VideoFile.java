/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves: the video
 * file that its editor composes, encoded by the served JCodec. */
package com.aliyun.svideosdk.common.impl;

import java.io.File;
import java.io.IOException;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

/** Writes a real video (H.264 in MP4, encoded by JCodec) of the asked size and length where the SDK
 * writes its output; nothing is rendered here, so its frames are plain grey, one a second. */
public final class VideoFile {
    private VideoFile() {}

    public static boolean write(String path, int width, int height, long durationMs) {
        if (path == null || width <= 0 || height <= 0) return false;
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        int frames = (int) Math.max(1, durationMs / 1000);
        SeekableByteChannel out = null;
        try {
            out = NIOUtils.writableChannel(f);
            // a frame lasts durationMs / frames: the file is as long as asked
            SequenceEncoder encoder = SequenceEncoder.createWithFps(out, Rational.R(frames * 1000, (int) Math.max(1, durationMs)));
            Picture grey = Picture.create(width, height, ColorSpace.RGB); // JCodec's samples are signed: 0 is mid grey
            for (int i = 0; i < frames; i++) encoder.encodeNativeFrame(grey);
            encoder.finish();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            NIOUtils.closeQuietly(out);
        }
    }
}
