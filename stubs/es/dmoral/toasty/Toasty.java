/* Stand-in for Toasty (com.github.GrenderG:Toasty, not served): plain toasts; with allowQueue(false) a new toast replaces the one showing. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private static boolean allowQueue = true;
    private static Toast lastToast;

    private Toasty() {
    }

    /**
     * Gives a plain Toast.makeText toast, while Toasty builds its normal toast from its own styled
     * layout.
     */
    public static Toast normal(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        if (!allowQueue) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = toast;
        }
        return toast;
    }

    public static Toast normal(Context context, int messageRes, int duration) {
        return normal(context, context.getString(messageRes), duration);
    }

    public static class Config {
        private boolean allowQueue = true;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
        }
    }
}
