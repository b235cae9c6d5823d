/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher, not served by any registry):
 * the camera texture of the WebRTC fork: a SurfaceTexture whose frames it hands to one listener. The native side creates it with a GL texture; without one it stays idle.
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher;

import android.graphics.SurfaceTexture;

public class SurfaceTextureHelper {
    /** Told of each camera frame that arrives in the texture. */
    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    private final int oesTextureId;
    private final SurfaceTexture surfaceTexture;
    private OnTextureFrameAvailableListener listener;

    public SurfaceTextureHelper(int oesTextureId) {
        this.oesTextureId = oesTextureId;
        this.surfaceTexture = new SurfaceTexture(oesTextureId);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void startListening(OnTextureFrameAvailableListener listener) {
        this.listener = listener;
        surfaceTexture.setOnFrameAvailableListener(texture -> {
            OnTextureFrameAvailableListener current = this.listener;
            if (current != null) {
                float[] matrix = new float[16];
                texture.getTransformMatrix(matrix);
                current.onTextureFrameAvailable(oesTextureId, matrix, texture.getTimestamp());
            }
        });
    }

    public void stopListening() {
        listener = null;
        surfaceTexture.setOnFrameAvailableListener(null);
    }

    /** The listener is done with the current frame. */
    public void returnTextureFrame() {
    }
}
