/*
 * Applies a Bitmap transformation to a g4.c_2 resource. It runs the wrapped transformation on a
 * temporary c4.d_2 built from drawable.b(), then hands the transformation and its result to
 * drawable.a.a.c, and it returns the input resource itself.
 */
package gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public class GifFrameTransformation implements t3.g_2<g4.c_2> {
    public final t3.g_2<Bitmap> wrapped;

    public GifFrameTransformation(t3.g_2<Bitmap> wrapped) {
        this.wrapped = Objects.requireNonNull(wrapped, "Argument must not be null");
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hashing and the disk cache key all come from the wrapped transformation, so
        // wrappers of equal transformations match each other.
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return this.wrapped.equals(other.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    @NonNull
    public v3.j_2<g4.c_2> transform(@NonNull Context context, @NonNull v3.j_2<g4.c_2> resource, int outWidth, int outHeight) {
        g4.c_2 drawable = resource.get();
        w3.d_2 bitmapPool = com.bumptech.glide.c_2.b(context).a;
        c4.d_2 boomResource = new c4.d_2(drawable.b(), bitmapPool);
        v3.j_2<Bitmap> transformed = this.wrapped.transform(context, boomResource, outWidth, outHeight);
        // The temporary is recycled only when the wrapped transformation returned a different
        // resource. If it returned the temporary itself, that bitmap is still read through
        // transformed.get() on the next line.
        if (!boomResource.equals(transformed)) {
            boomResource.recycle();
        }

        drawable.a.a.c(this.wrapped, transformed.get());
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
