/*
 * A Runnable that hands a SurfaceRequest.a_2 result to its callback when run. The callback must be
 * a ListenerBridge at runtime, because run() casts it before calling dispatch. Kind 0 and every
 * other kind take the same path.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;

import listener.ListenerBridge;

public final class SurfaceRequestTask implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ListenerBridge) callback).dispatch(result);
                return;
            default:
                ((ListenerBridge) callback).dispatch(result);
                return;
        }
    }
    public final int kind;

    public final SurfaceRequest.b_2 callback;
    public final SurfaceRequest.a_2 result;
    public SurfaceRequestTask(SurfaceRequest.b_2 callback, SurfaceRequest.a_2 result, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }
}
