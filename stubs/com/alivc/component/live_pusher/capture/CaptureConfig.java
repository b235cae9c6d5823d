/*
 * Stand-in for the live pusher SDK's device layer (package com.alivc.component.live_pusher.capture, not served by any registry):
 * the camera capture settings (size, frame rate, camera, rotation).
 * Only the members that the SDK classes in the tree call.
 */
package com.alivc.component.live_pusher.capture;

public class CaptureConfig {
    private int width;
    private int height;
    private int fps;
    private int cameraId;
    private int rotation;

    public CaptureConfig(int width, int height, int fps, int cameraId, int rotation) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.cameraId = cameraId;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
