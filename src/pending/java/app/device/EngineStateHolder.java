/*
 * Holds an engine state behind synchronized accessors and lets callers wait a bounded time for
 * readiness. awaitReady first offers lock into a one-slot queue, and a later offer while that slot
 * is full fails silently. It then blocks on readyLatch only while the state is unset, STARTING or
 * WAITING.
 */
package app.device;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class EngineStateHolder {
    public volatile EngineState state = null;
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>(1);

    public final Object lock = new Object();



    public void awaitReady(final long timeout) {
        if (state == null || state == EngineState.STARTING || state == EngineState.WAITING) {
            queue.offer(lock);
            try {
                readyLatch.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }



    public synchronized void setState(EngineState state) {
        this.state = state;
    }

    public boolean isSuccess(){
        return state == EngineState.SUCCESS;
    }

    public synchronized EngineState getState() {
        return state;
    }
}
