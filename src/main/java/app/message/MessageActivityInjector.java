/*
 * Listener that injects a Hilt_MessageActivity when its context becomes available, at most once
 * per activity because the activity's injected flag guards it.
 */
package app.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.tv.ui.messge.fragment.Hilt_MessageActivity;
import jr.yaodian.tv.ui.messge.fragment.MessageActivity;

public class MessageActivityInjector implements OnContextAvailableListener {
// 这里是对消息活动的注入类

    public final Hilt_MessageActivity activity;   // 待注入的消息活动
    public MessageActivityInjector(Hilt_MessageActivity activity) { // 构造方法
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {  // 注入方法
        Hilt_MessageActivity messageActivity = this.activity;
        if (!messageActivity.injected) {
            // The flag is set before the call, so a repeat context callback skips injection.
            messageActivity.injected = true;
            ((MessageActivityEntryPoint) messageActivity.generatedComponent()).injectMessageActivity(((MessageActivity) messageActivity));
        }
    }
}
