// Stand-in for the VideoProcessor library (com.github.yellowcath:VideoProcessor, a video transcoder served
// only by JitPack). It does not re-encode: process() writes the input video to the output path as it is
// (size, bitrate and frame settings are taken and not applied) and then reports progress 1.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class VideoProcessor {
    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static final class Processor {
        private String input;
        private String output;
        private VideoProgressListener listener;

        public Processor input(String path) { input = path; return this; }

        public Processor output(String path) { output = path; return this; }

        public Processor outWidth(int width) { return this; }

        public Processor outHeight(int height) { return this; }

        public Processor bitrate(int bitrate) { return this; }

        public Processor progressListener(VideoProgressListener progressListener) { listener = progressListener; return this; }

        public void process() throws IOException {
            File out = new File(output);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            Files.copy(new File(input).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
