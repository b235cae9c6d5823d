/* Stand-in for the Queen beauty SDK's executor holder, which the tree's copy of the SDK
 * (com/taobao/android/libqueen) runs its license and log requests on and lacks. */
package globals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private ExecutorHolder() {}

    public static final class Holder {
        public static final ExecutorHolder instance = new ExecutorHolder();

        private Holder() {}
    }
}
