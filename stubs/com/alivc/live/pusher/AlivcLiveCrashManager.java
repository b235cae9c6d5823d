/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): crash monitor of the pusher; a plain stand-in that only records whether it runs.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public class AlivcLiveCrashManager {
    private boolean started;

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
