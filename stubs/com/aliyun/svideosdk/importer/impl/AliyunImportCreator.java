/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.importer.impl;

import android.content.Context;
import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.importer.AliyunIImport;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AliyunImportCreator {
    private AliyunImportCreator() {}

    public static AliyunIImport getImportInstance(Context context) {
        final File dir = new File(context.getCacheDir(), "svideo_projects");
        return new AliyunIImport() {
            private final List<AliyunClip> clips = new ArrayList<>();
            private AliyunVideoParam param;

            @Override public void setVideoParam(AliyunVideoParam p) { param = p; }

            @Override public int addMediaClip(AliyunClip clip) { clips.add(clip); return 0; }

            @Override public String generateProjectConfigure() {
                File f = new File(dir, System.currentTimeMillis() + "_" + clips.size() + ".json");
                return ProjectFile.write(f, clips, param == null ? 0 : param.getOutputWidth(),
                    param == null ? 0 : param.getOutputHeight());
            }

            @Override public void release() { clips.clear(); }
        };
    }
}
