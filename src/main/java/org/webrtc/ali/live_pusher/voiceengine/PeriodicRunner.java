/*
 * Runs a task every 3 seconds on its own thread, handing each run to LivePusherTaskUtil.execute,
 * until stop sets the flag and interrupts the thread. start can succeed only once, because it
 * starts the same Thread object each time.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import org.webrtc.ali.live_pusher.LivePusherTaskUtil;

public class PeriodicRunner {

    private Runnable task = null;
    private PeriodicThread thread = null;

    public PeriodicRunner(Runnable r) {
        this.task = r;
        this.thread = new PeriodicThread(this.task);
    }

    public void start() {
        thread.start();
    }

    public void stop() {
        thread.cancel();
    }

    public class PeriodicThread extends Thread {
        public Runnable task;
        public boolean running;

        private PeriodicThread(Runnable r) {
            task = r;
            running = true;
        }

        private void cancel() {
            running = false;
            this.interrupt();
        }

        public void run() {
            // The interrupt from cancel ends the sleep early, and the catch clears running so the
            // loop exits.
            while (running && !isInterrupted()) {
                LivePusherTaskUtil.execute(task);
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    running = false;
                }
            }
        }
    }
}
