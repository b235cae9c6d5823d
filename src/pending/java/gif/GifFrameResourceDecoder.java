/*
 * Converts a GifDecoder into a Bitmap resource by handing the result of its a() and the stored
 * bitmapPool to c4.d_2.b; the width, height and options are ignored.
 */
package gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.io.IOException;

public final class GifFrameResourceDecoder implements com.bumptech.glide.load.b_2<GifDecoder, Bitmap> {
    public final w3.d_2 bitmapPool;

    public GifFrameResourceDecoder(w3.d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(@NonNull GifDecoder source, @NonNull t3.e_2 options) throws IOException {
        // Accepts every source, whatever the options.
        return true;
    }

    @Override
    public v3.j_2<Bitmap> b(@NonNull GifDecoder source, int width, int height, @NonNull t3.e_2 options) throws IOException {
        Bitmap firstFrame = source.a();
        return c4.d_2.b(firstFrame, this.bitmapPool);
    }
}
