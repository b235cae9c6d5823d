/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): preview display modes.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcPreviewDisplayMode {
    ALIVC_LIVE_PUSHER_PREVIEW_SCALE_FILL, ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT, ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL;
}
