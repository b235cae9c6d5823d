/*
 * Defines two option keys, each built once in the static block from a key string and a default.
 */
package gif;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final t3.d_2<DecodeFormat> DECODE_FORMAT;
    public static final t3.d_2<Boolean> DISABLE_ANIMATION;

    static {
        DECODE_FORMAT = t3.d_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
        // The default of false lets GifStreamDecoder.a go on to its header check.
        DISABLE_ANIMATION = t3.d_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
    }
}
