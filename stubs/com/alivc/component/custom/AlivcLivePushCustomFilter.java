/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): app hook that filters each camera texture.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.component.custom;

public interface AlivcLivePushCustomFilter {
    void customFilterCreate(long glContext);

    int customFilterProcess(int textureId, int width, int height, float[] matrix, boolean isOES, long extra);

    void customFilterDestroy();
}
