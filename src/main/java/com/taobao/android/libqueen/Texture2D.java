package com.taobao.android.libqueen;

import android.opengl.GLES20;

import support.AlgTexture;

/**
 * endTime holds the engine handle and startTime the native texture handle returned by nInit.
 */
public class Texture2D extends AlgTexture {
    public int textureId = -1;
    public boolean ownsTexture = true;

    public Texture2D(long engineHandle) {
        super();
        endTime = engineHandle;
    }

    @Override
    public void reset() {
        // initTexture clears ownsTexture, so attached ids are never deleted here.
        if (ownsTexture) {
            if (textureId > 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = -1;
            }
        }
        if (startTime > 0 && endTime > 0) {
            nRelease(startTime);
        }
        // Cleared so a second reset does not release the same native handle again.
        startTime = -1;
    }

    /**
     * Attach a 2d texture to engine for output
     *
     * @param texId   texture id
     * @param width   width of texId
     * @param height  height of texId
     * @param rotated rotation flag passed to native code
     * @return true if a native texture handle was created
     */
    public boolean initTexture(int texId, int width, int height, boolean rotated) {
        // Releases the previous native handle first, so repeated calls on the reused output
        // texture do not pile up handles.
        this.reset();
        textureId = texId;
        startTime = nInit(endTime, textureId, rotated);
        ownsTexture = false;
        nSetSize(startTime, width, height);
        return startTime > 0;
    }

    public final native long nInit(long engineHandle, int textureId, boolean rotated);

    public final native void nRelease(long handle);

    public final native void nSetSize(long handle, int width, int height);
}
