/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.recorder;

import com.aliyun.svideosdk.common.struct.project.Source;
import com.aliyun.svideosdk.recorder.impl.AliyunRecordPasterController;

public interface AliyunIRecordPasterManager {
    AliyunRecordPasterController addFacePaster(Source source);

    void remove(AliyunRecordPasterController controller);
}
