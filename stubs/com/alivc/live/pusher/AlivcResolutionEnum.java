/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): push resolutions (width and height of each).
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_180P(192, 320), RESOLUTION_240P(240, 320), RESOLUTION_360P(368, 640), RESOLUTION_480P(480, 640),
    RESOLUTION_540P(544, 960), RESOLUTION_720P(720, 1280), RESOLUTION_1080P(1088, 1920);

    private final int width;
    private final int height;

    AlivcResolutionEnum(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static int GetResolutionWidth(AlivcResolutionEnum resolution) {
        return resolution == null ? RESOLUTION_540P.width : resolution.width;
    }

    public static int GetResolutionHeight(AlivcResolutionEnum resolution) {
        return resolution == null ? RESOLUTION_540P.height : resolution.height;
    }
}
