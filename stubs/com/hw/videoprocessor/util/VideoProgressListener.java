// Stand-in for the VideoProcessor library's progress listener (com.github.yellowcath:VideoProcessor, served only by JitPack).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** progress runs from 0 to 1; 1 means the output file is complete. */
    void onProgress(float progress);
}
