/*
 * A Glide RequestManager whose builders and options are the app's own subclasses. as() creates
 * GlideRequestBuilder instances, and the builder-returning overrides and every load overload cast
 * their results to that type. Options are converted to GlideRequestOptions before reaching the
 * parent's o(). Callers therefore get app-typed builders without casting themselves.
 */
package app.file;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i4.l_2;
import i4.p_2;

import l4.d_2;

import jr.yaodian.tv.ext.GlideRequestBuilder;
import jr.yaodian.tv.ext.GlideRequestOptions;

import java.io.File;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull l_2 lifecycle, @NonNull p_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // b() through e() cast the parent's result to GlideRequestBuilder and throw
        // ClassCastException if any other builder type comes back.
        return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder e() {
        return (GlideRequestBuilder) super.e();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Uri uri) {
        // Each load overload starts from a fresh c() builder and applies the model there, so all
        // of them share that builder's type and its default options.
        return (GlideRequestBuilder) c().load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable File file) {
        // The file overload casts c() before loading, but the outcome is the same as the other
        // overloads: a GlideRequestBuilder holding the file.
        return (GlideRequestBuilder) ((GlideRequestBuilder) c()).load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder) c().load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Object model) {
        return (GlideRequestBuilder) c().load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable String string) {
        return (GlideRequestBuilder) c().load(string);
    }

    // Plain options are wrapped into the app's option type before they are applied.
    @Override
    public void o(@NonNull d_2 options) {
        if (options instanceof GlideRequestOptions) {
            // Options that are already GlideRequestOptions pass through unchanged, so applying
            // them again never wraps them twice.
            super.o(options);
        } else {
            super.o(new GlideRequestOptions().J(options));
        }
    }

    @NonNull
    @Override
    public synchronized RequestManager n(@NonNull d_2 options) {
        synchronized (this) {
            // Options are applied while holding this manager's lock, and the method returns the
            // manager itself so configuration calls can be chained.
            o(options);
        }
        return this;
    }
}
