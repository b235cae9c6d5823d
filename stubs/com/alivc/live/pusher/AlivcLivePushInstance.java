/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): loader of the SDK's native libraries; they do not exist here, so it loads nothing.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public class AlivcLivePushInstance {
    public static void loadLibrariesOnce() {
    }
}
