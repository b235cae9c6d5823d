/*
 * Callback for an activity-result launcher, shared through INSTANCE. It casts each delivered
 * object to ActivityResult and, on success, posts event 10006 with no payload through the shared
 * EventPoster.
 */
package app.dialog2;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import event.EventPoster;

public final class ActivityResultHandler implements ActivityResultCallback {
        public static final ActivityResultHandler INSTANCE = new ActivityResultHandler();

        @Override
        public final void onActivityResult(Object paramObject) {
            ActivityResult result = (ActivityResult) paramObject;
            // Posts the event only when the launched screen returned RESULT_OK.
            if (result.getResultCode() == Activity.RESULT_OK) {
                EventPoster.INSTANCE.post(10006, null);
            }
        }
    }
