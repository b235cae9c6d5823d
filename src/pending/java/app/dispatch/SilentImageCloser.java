package app.dispatch;

import app.callback.ImageProxy;

import java.util.Objects;

public final class SilentImageCloser implements ImageProxy.ImageProxyCallback {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final SilentImageCloser INSTANCE = new SilentImageCloser();

    // Acquires the next image and closes it right away; a closed reader is ignored
    @Override
    public final void closeImageQuietly(ImageProxy image) {
        // If acquireNextImage returns null, try-with-resources skips close and no exception is
        // raised.
        try (androidx.camera.core.j_2 next = image.acquireNextImage()) {
            Objects.toString(next);
        } catch (IllegalStateException ignored) {
        }
    }
}
