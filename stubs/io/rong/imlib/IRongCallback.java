// Stand-in for RongCloud IMLib's IRongCallback (IM SDK, not served).
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Send callbacks; the media variant adds progress and cancel.
 */
public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
