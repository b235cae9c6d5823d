/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher, not served by any registry):
 * 4x4 texture-matrix helpers of the WebRTC fork (column-major, as android.opengl.Matrix).
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher;

import android.opengl.Matrix;

public class RendererCommon {
    public static float[] multiplyMatrices(float[] a, float[] b) {
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, a, 0, b, 0);
        return result;
    }

    /** Mirrors texture coordinates left to right: u becomes 1 - u. */
    public static float[] horizontalFlipMatrix() {
        return new float[]{
                -1, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, 1, 0,
                1, 0, 0, 1};
    }
}
