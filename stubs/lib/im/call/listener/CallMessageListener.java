/* Stand-in for the legacy IM client (lib.im, not served by any registry): a page registered with
 * CallMessageManager gets the call messages (apply, accept, reject, end) the IM server delivers. */
package lib.im.call.listener;

import com.zalnelor.im.been.ApplyCallMessageBeen;

public interface CallMessageListener {
    void onCallMessage(ApplyCallMessageBeen message);
}
