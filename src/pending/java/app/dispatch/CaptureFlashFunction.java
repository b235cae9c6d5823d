/*
 * Implements two asynchronous steps, chosen by the kind given to the constructor. Kind 0 takes a
 * capture result, stores it in the shared state, may trigger autofocus, and decides whether a
 * flash sequence starts. Any other kind returns a Boolean future that is either already FALSE or
 * comes from imageCapture.i with a timeout. Both steps share one ImageCapture.m_2 object, so
 * state.c, set by kind 0, later sets the default branch's timeout.
 */
package app.dispatch;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;

import app.callback.CaptureControl;
import app.callback.CaptureResult;

import async.FutureResult;

import executor.ExecutorProvider;

import futures.AsyncTransform;
import futures.ChainedFuture;
import futures.FutureUtils;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CaptureFlashFunction implements AsyncTransform {
    @Override
    public final FutureResult apply(Object obj) {
        switch (kind) {
            case 0: {
                ImageCapture imageCapture = this.imageCapture;
                ImageCapture.m_2 state = this.state;
                CaptureResult result = (CaptureResult) obj;
                Objects.requireNonNull(imageCapture);
                state.a = result;
                // Autofocus is triggered only when m_3 is true, the result's AF mode is
                // ON_MANUAL_AUTO and its AF state is INACTIVE. state.b then records that the
                // trigger happened.
                if (imageCapture.m_3 && result.getAfMode() == CameraCaptureMetaData$AfMode.ON_MANUAL_AUTO
                        && state.a.getAfState() == CameraCaptureMetaData$AfState.INACTIVE) {
                    Logger.log("ImageCapture", "triggerAf");
                    state.b = true;
                    Objects.requireNonNull((CaptureControl.Default) imageCapture.b());
                    // The trigger future is already complete with an empty result, and
                    // AfTriggerListener is attached to it on the background executor.
                    FutureResult afFuture = FutureUtils.immediateFuture(new CaptureResult.Empty());
                    Executor executor = ExecutorProvider.backgroundExecutor();
                    ((ChainedFuture) afFuture).addListener(AfTriggerListener.INSTANCE, executor);
                }
                // Mode 0 flashes only when AE requires it, mode 1 always, mode 2 never
                int flashMode = imageCapture.j();
                boolean flashNeeded = false;
                // Mode 1 sets flashNeeded, mode 2 leaves it false, and any other value, for
                // example 3, throws an AssertionError that carries the value from a second j()
                // call.
                if (flashMode != 0) {
                    if (flashMode != 1) {
                        if (flashMode != 2) {
                            throw new AssertionError(imageCapture.j());
                        }
                    } else {
                        flashNeeded = true;
                    }
                } else if (state.a.getAeState() == CameraCaptureMetaData$AeState.FLASH_REQUIRED) {
                    flashNeeded = true;
                }
                FutureResult future;
                // Both branches return a future already complete with null. flashNeeded only
                // decides whether the sequence is logged and state.c is set.
                if (flashNeeded) {
                    Logger.log("ImageCapture", "startFlashSequence");
                    state.c = true;
                    Objects.requireNonNull((CaptureControl.Default) imageCapture.b());
                    future = FutureUtils.immediateFuture(null);
                } else {
                    future = FutureUtils.immediateFuture(null);
                }
                return future;
            }
            default: {
                ImageCapture imageCapture = this.imageCapture;
                ImageCapture.m_2 state = this.state;
                FutureResult future;
                // With m_3 false and no flash sequence started, FALSE comes back at once without
                // calling i.a.
                if (!imageCapture.m_3 && !state.c) {
                    future = FutureUtils.immediateFuture(Boolean.FALSE);
                } else {
                    // A started flash sequence raises the timeout to 5000. For example, m_3 true
                    // with state.c false gives 1000.
                    long timeout = state.c ? 5000L : 1000L;
                    future = imageCapture.i.a(new androidx.camera.core.h_2(imageCapture), timeout, Boolean.FALSE);
                }
                return future;
            }
        }
    }
    public final int kind;

    public final ImageCapture imageCapture;
    public final ImageCapture.m_2 state;
    /**
     * kind 0 selects the capture-result step, and any other value selects the default branch.
     */
    public CaptureFlashFunction(ImageCapture imageCapture, ImageCapture.m_2 state, final int kind) {
        this.kind = kind;
        this.imageCapture = imageCapture;
        this.state = state;
    }
}
