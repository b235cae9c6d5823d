/*
 * Loads images into an ImageView with a single Glide request. setImageUri and setImageUrl both end
 * in loadImage, and setImageUrl first turns a resource id into a placeholder drawable. setImageRes
 * skips Glide and sets the resource directly.
 */
package bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image binding adapters: load a url with Glide, with a placeholder, an error image and rounded corners. */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, Object url, Drawable placeholder, Drawable error, float radius,
            float borderWidth, int borderColor) {
        // A null error drawable falls back to the placeholder, so a failed load keeps showing the
        // loading image.
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder)
                .error(error != null ? error : placeholder);
        // Only a positive radius adds the crop-and-round transform. The float is truncated, so a
        // radius of 8.9 rounds corners by 8 pixels.
        if (radius > 0f) {
            request = request.transform(new CenterCrop(), new RoundedCorners((int) radius));
        }
        request.into(view);
    }

    public static void setImageUri(ImageView view, Object url, Drawable placeholder, Drawable error, float radius,
            float borderWidth, int borderColor) {
        loadImage(view, url, placeholder, error, radius, borderWidth, borderColor);
    }

    public static void setImageUrl(ImageView view, Object url, int placeholderRes, float radius) {
        // Resource id 0 means no placeholder, and loadImage's fallback then leaves the error image
        // null too.
        Drawable placeholder = placeholderRes == 0 ? null : compat.ContextDrawableCompat.getDrawable(view.getContext(), placeholderRes);
        loadImage(view, url, placeholder, null, radius, 0f, 0);
    }

    /** Shows a drawable resource (the legacy share items' icons). */
    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
