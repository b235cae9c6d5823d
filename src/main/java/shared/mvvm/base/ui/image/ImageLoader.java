/*
 * Wraps Glide behind one lazily created shared instance. Loads into a view start from
 * Glide.with(view), so they follow that view's screen, while bitmap loads use the application
 * context and hand the decoded bitmap to a callback. The many public overloads funnel into a few
 * calls: most plain loads reach loadImage, covers and backgrounds reach a center crop, and every
 * callback style reaches the private loadBitmap. loadBlurred is static and takes its own context.
 */
package shared.mvvm.base.ui.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jr.yaodian.tv.app.TitanApplication;

/**
 * The legacy screens' image loader, on Glide: network images, local paths, resources; avatars
 * cropped to a circle; bitmaps handed to a callback; a blurred copy for backgrounds.
 */
public class ImageLoader {
    private static ImageLoader instance;

    public interface LoadCallback {
        void onLoadSuccess(Bitmap bitmap);

        /** Called when the image could not be loaded (the room's message views override it). */
        default void onFailed() {}
    }

    public interface BitmapCallback {
        void onLoadSuccess(Bitmap bitmap);
    }

    public interface ImageLoadCallback {
        void onLoadSuccess(Bitmap bitmap);

        /** Called when the image could not be loaded (the room's chat line overrides it). */
        default void onFailed() {}
    }

    public interface LoadListener {
        void onLoadSuccess(Bitmap bitmap);

        void onFailed();
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    private static Context context() {
        // Bitmap loads and resource URIs use the application context, so they are not tied to a
        // screen.
        return TitanApplication.getAppContext();
    }

    public void loadImage(String url, ImageView view) {
        // Glide.with(view) ties the request to the view's fragment or activity, and into(view)
        // replaces any earlier request on that same view.
        Glide.with(view).load(url).into(view);
    }

    public void load(String url, ImageView view) {
        loadImage(url, view);
    }

    public void load(String url, ImageView view, RequestOptions options) {
        Glide.with(view).load(url).apply(options).into(view);
    }

    public void display(String url, ImageView view) {
        loadImage(url, view);
    }

    public void displayImage(String url, ImageView view) {
        loadImage(url, view);
    }

    public void loadCover(String url, ImageView view) {
        // centerCrop scales the image until it covers the view on both sides and cuts off the
        // overflow.
        Glide.with(view).load(url).centerCrop().into(view);
    }

    public void loadBackground(String url, ImageView view) {
        loadCover(url, view);
    }

    public void loadBackgroundImage(String url, ImageView view) {
        loadCover(url, view);
    }

    public void loadAvatar(String url, ImageView view) {
        // circleCrop center-crops the image to a square and masks it into a circle.
        Glide.with(view).load(url).circleCrop().into(view);
    }

    public void loadPath(String path, ImageView view) {
        // A null path is passed on as a null model instead of building a File, because new
        // File(null) would throw.
        Glide.with(view).load(path == null ? null : Uri.fromFile(new java.io.File(path))).into(view);
    }

    public void loadUri(Uri uri, ImageView view) {
        Glide.with(view).load(uri).into(view);
    }

    public void loadResource(int resId, ImageView view) {
        Glide.with(view).load(resId).into(view);
    }

    /** The android.resource:// address of a resource of the app. */
    public Uri getResourceUri(int resId) {
        Context c = context();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + c.getPackageName() + "/" + resId);
    }

    public Uri loadDrawable(int resId) {
        // Fetches no image; it returns the same URI as getResourceUri.
        return getResourceUri(resId);
    }

    public void loadBitmap(String url, LoadCallback callback) {
        // onFailed is the interface's empty default unless the caller overrides it.
        loadBitmap(url, callback::onLoadSuccess, callback::onFailed);
    }

    public void loadBitmap(String url, BitmapCallback callback) {
        // BitmapCallback has no failure method, so null is passed and a failed load calls nothing.
        loadBitmap(url, callback::onLoadSuccess, null);
    }

    public void load(String url, ImageLoadCallback callback) {
        loadBitmap(url, callback::onLoadSuccess, callback::onFailed);
    }

    public void load(String url, LoadListener listener) {
        loadBitmap(url, listener::onLoadSuccess, listener::onFailed);
    }

    /**
     * success is typed as LoadCallback so any callback's onLoadSuccess fits as a method reference;
     * failed may be null.
     */
    private void loadBitmap(String url, LoadCallback success, Runnable failed) {
        // The anonymous target is held by Glide's request; with the application context, closing a
        // screen does not cancel it.
        Glide.with(context()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                success.onLoadSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (failed != null) failed.run();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {}
        });
    }

    /** Loads the image blurred (radius, then down-sampled by sampling). */
    public static void loadBlurred(Context context, String url, ImageView view, int radius, int sampling) {
        // bitmapTransform makes the blur the only transformation of this request.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling))).into(view);
    }
}
