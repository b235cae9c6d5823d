/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): app hook that looks at each camera frame.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.component.custom;

public interface AlivcLivePushCustomDetect {
    void customDetectCreate();

    long customDetectProcess(long data, int width, int height, int rotation, int format, long extra);

    void customDetectDestroy();
}
