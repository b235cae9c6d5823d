/* Stand-in for the legacy IM client (lib.im, not served by any registry): a listener for call
 * applications kept by LocalStore; getKey names the listener. */
package lib.im.store.listener;

import com.zalnelor.im.been.ApplyCallMessageBeen;

public interface CallMessageListener {
    void onMessage(ApplyCallMessageBeen call);

    String getKey();
}
