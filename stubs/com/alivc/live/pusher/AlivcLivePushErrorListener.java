/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): listener of pusher errors.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}
