/*
 * b() returns the latest image from a proxy. d() passes an image to the inherited c() and closes
 * the image if the future from c() fails.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ImageProxy;
import async.FutureResult;
import executor.ExecutorProvider;
import futures.ChainedFuture;
import futures.FutureUtils;
import futures.ResultCallback;

import java.util.concurrent.Executor;

public final class ImageCloseCallback extends androidx.camera.core.d_2 {
    @Override
    @Nullable
    public androidx.camera.core.j_2 b(@NonNull ImageProxy imageProxy) {
        return imageProxy.acquireLatestImage();
    }

    @Override
    public void d(@NonNull androidx.camera.core.j_2 image) {
        FutureResult future = c(image);
        // Close the image when the future fails
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                image.close();
            }
        };
        // The callback runs on the background executor after c()'s future completes. A successful
        // result leaves the image open.
        Executor executor = ExecutorProvider.backgroundExecutor();
        FutureUtils.CallbackRunnable callbackRunnable = new FutureUtils.CallbackRunnable<>(future, callback);
        ((ChainedFuture) future).addListener(callbackRunnable, executor);
    }
}
