/* Stand-in for the legacy GLES beauty engine (render.gles.beauty, not served by any registry): an
 * output that takes the filtered texture of each frame. Called members only. */
package render.gles.beauty.core.filter.output;

public interface FrameProcessor {
    void processFrame(int textureId, boolean flag);

    void onSizeChanged(int width, int height);
}
