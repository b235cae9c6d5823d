package app.context;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A Hilt activity base's injector: it runs once the activity's context is available, which is
 * when Hilt injects the activity's members.
 */
public interface ActivityContextListener extends OnContextAvailableListener {
    void inject(Context context);

    @Override
    default void onContextAvailable(Context context) {
        inject(context);
    }
}
