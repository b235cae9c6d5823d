/*
 * Started, unbound Android service: start launches it through the explicit Intent built by
 * createIntent, and onBind returns null so clients cannot bind to it.
 */
package jr.yaodian.tv.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class MediaPlayerService extends Service {

    public static void start(Context context) {
        context.startService(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
