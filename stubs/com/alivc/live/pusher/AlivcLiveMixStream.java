/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): one stream of a mixed (transcoded) picture.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public class AlivcLiveMixStream {
    private String userId;
    private int x;
    private int y;
    private int width;
    private int height;
    private int zOrder;

    public String getUserId() {
        return userId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getZOrder() {
        return zOrder;
    }
}
