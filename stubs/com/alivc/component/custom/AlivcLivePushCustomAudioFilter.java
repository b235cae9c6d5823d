/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): app hook that filters the captured audio.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.component.custom;

public interface AlivcLivePushCustomAudioFilter {
}
