/* Stand-in for the legacy IM client (lib.im, not served by any registry): the one IMManager of
 * the application. */
package lib.im.client;

import android.content.Context;

import lib.im.client.api.IMManager;

public class IMManagerFactory {
    private static IMManager sManager;

    public static synchronized IMManager getManager(Context context) {
        if (sManager == null) sManager = new IMManager();
        return sManager;
    }
}
