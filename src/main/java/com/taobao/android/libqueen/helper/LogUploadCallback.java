package com.taobao.android.libqueen.helper;

import java.util.ArrayList;

/**
 * Handles the result of one log upload. Only failures act, by offering the batch back to the
 * shared queue.
 */
public final class LogUploadCallback implements HttpPoster.Callback {
    public final ArrayList logs;

    public LogUploadCallback(String json, ArrayList Logs) {
        logs = Logs;
    }

    @Override
    public void onSuccess(int code, String message) {
    }

    @Override
    public void onFailure(int code) {
        // put the failed batch back so it goes out with the next upload
        synchronized (BizHelper.class) {
            // If requeuing would push the queue past 1000 entries, the failed batch is dropped.
            // Requeued entries land after newer ones, so order follows stm rather than list
            // position.
            if ((BizHelper.logs.size() + logs.size()) <= 1000) {
                BizHelper.logs.addAll(logs);
            }
        }
    }
}
