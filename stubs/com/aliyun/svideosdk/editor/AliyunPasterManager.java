/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.editor;

import com.aliyun.svideosdk.common.struct.project.Source;
import java.util.ArrayList;
import java.util.List;

public class AliyunPasterManager {
    final List<AliyunPasterController> pasters = new ArrayList<>();
    int displayWidth, displayHeight;

    public AliyunPasterController addPaster(Source source) {
        if (source == null || source.getPath() == null) return null;
        AliyunPasterController c = new AliyunPasterController(source);
        c.manager = this;
        pasters.add(c);
        return c;
    }

    public void remove(AliyunPasterController controller) { pasters.remove(controller); }

    public void setDisplaySize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }
}
