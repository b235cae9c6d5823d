/*
 * Wraps an image but reports its own width, height and image info. The size comes from
 * targetResolution when one is given, otherwise from the wrapped image, and is read once at
 * construction. Its methods are synchronized.
 */
package app.dispatch;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SizedImageProxy extends androidx.camera.core.c_2 {

    public final int width;
    public final int height;
    public final FixedImageInfo imageInfo;

    @Nullable
    public Rect cropRect;

    public SizedImageProxy(androidx.camera.core.j_2 imageProxy,
            @Nullable Size targetResolution,
            FixedImageInfo imageInfo) {
        super(imageProxy);
        // For example, a 640x480 target makes getWidth() 640 and getHeight() 480 whatever size the
        // wrapped image has.
        if (targetResolution == null) {
            width = super.getWidth();
            height = super.getHeight();
        } else {
            width = targetResolution.getWidth();
            height = targetResolution.getHeight();
        }
        this.imageInfo = imageInfo;
    }

    @NonNull
    @Override
    public synchronized Rect m() {
        // Without a crop rect the whole reported area is returned, for example Rect(0,0,640,480).
        // With one, a fresh copy is returned, so callers cannot alter cropRect through the result.
        if (cropRect == null) {
            return new Rect(0, 0, getWidth(), getHeight());
        }
        return new Rect(cropRect);
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @NonNull
    @Override
    public FixedImageInfo F() {
        return imageInfo;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }
}
