/* Stand-in for the legacy GLES beauty filter (render.gles.beauty, not served by any registry). It
 * draws nothing, hands back the texture it is given, and its output frame is a
 * blank RGBA frame of the output size. Called members only. */
package render.gles.beauty.core.filter;

import android.content.Context;

import java.nio.ByteBuffer;

public class BeautyFilterRenderer {
    private int mOutputWidth;
    private int mOutputHeight;

    public void init(Context context) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setFlip(boolean flip) {
    }

    public void setSurfaceSize(int width, int height) {
    }

    public void setFrameSizes(int previewWidth, int previewHeight, int outputWidth, int outputHeight) {
        mOutputWidth = outputWidth;
        mOutputHeight = outputHeight;
    }

    public void setPreviewMatrix(float[] matrix) {
    }

    public void setOutputMatrix(float[] matrix) {
    }

    public int drawFrame(int textureId, boolean toScreen) {
        return textureId;
    }

    public ByteBuffer getOutputFrame() {
        return ByteBuffer.allocate(mOutputWidth * mOutputHeight * 4);
    }
}
