/* Stand-in for the Queen beauty SDK's application-context holder (globals.AppContextHolder), which
 * the tree's copy of the SDK (com/taobao/android/libqueen) sets and lacks. */
package globals;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {}
}
