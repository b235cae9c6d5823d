/*
 * Incoming-call screen. initParam lets the window show over the lock screen, turn the screen on
 * and keep it on. On API 26 and later it also asks to dismiss a locked keyguard. It then cancels
 * notification 753 and the notification that opened this screen, and takes the pending
 * ApplyCallMessageBeen from ParamStore, finishing if none is found. initData passes that message
 * to the view model along with finish as a callback, and shows the sender's blurred avatar. The
 * reject and shutdown buttons both call rejectCall, and the accept button calls acceptCall.
 */
package jr.yaodian.tv.connection.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import common.kit.push.NotificationReader;
import shared.mvvm.base.ui.image.ImageLoader;

import cn.jpush.android.api.NotificationMessage;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.ToastUtils;

import module.main.live.call.param.ParamStore;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;
import jr.yaodian.tv.databinding.ActivityBottomAcceptBinding;

public class AcceptVideoActivity extends BaseActivity<ActivityBottomAcceptBinding, AcceptViewModel> {
    public ApplyCallMessageBeen applyCallMessage;

    @Override
    public void initData() {
        super.initData();

        viewModel.bindMessage(this, applyCallMessage, true, this::finish);
        // The message can be null when initParam found none. finish() only schedules the close, so
        // this guard skips the avatar load.
        if (applyCallMessage != null) {
            ImageLoader.loadBlurred(this, applyCallMessage.getSenderAvatar(), binding.avatarImage, 20, 5);
        }
    }

    @Override
    public void initParam() {
        super.initParam();

        int flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().addFlags(flags);

        //解除锁屏
        if (Build.VERSION.SDK_INT >= 26) {
            KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            boolean locked = keyguardManager.isKeyguardLocked();
            if (locked) {
                keyguardManager.requestDismissKeyguard(AcceptVideoActivity.this, new KeyguardManager.KeyguardDismissCallback() {
                    @Override
                    public void onDismissSucceeded() {
                        super.onDismissSucceeded();
                    }
                });
            }
        }

        ParamStore userStore = ParamStore.getInstance();
        userStore.cancelNotification(753);

        NotificationMessage notificationMessage = NotificationReader.from(this).getMessage();
        // The id of the notification that launched this screen is cancelled too, if
        // NotificationReader finds one.
        if (notificationMessage != null) {
            userStore.cancelNotification(notificationMessage.notificationId);
        }

        try {
            applyCallMessage = userStore.getApplyCallMessage();
            // With no stored message there is no call to show, so the screen closes after a toast.
            if (applyCallMessage == null) {
                ToastUtils.showToast("param error");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        } finally {
            // The stored message is cleared in every case, even on an exception, so it is used
            // only once and a later launch cannot pick it up again.
            userStore.setApplyCallMessage(null);
        }
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.reject_button).setOnClickListener(v -> {
            if (viewModel != null) {
                AcceptViewModel acceptViewModel = viewModel;
                acceptViewModel.rejectCall();
            }
        });
        // The shutdown button does the same as reject, so leaving this screen this way turns down
        // the call.
        findViewById(R.id.shutdown_button).setOnClickListener(v -> {
            if (viewModel != null) {
                AcceptViewModel acceptViewModel = viewModel;
                acceptViewModel.rejectCall();
            }
        });
        findViewById(R.id.accept_button).setOnClickListener(v -> {
            if (viewModel != null) {
                AcceptViewModel acceptViewModel = viewModel;
                acceptViewModel.acceptCall();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bottom_accept;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
