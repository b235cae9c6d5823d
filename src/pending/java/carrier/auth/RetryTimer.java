/*
 * A countdown whose ticks do nothing; when it finishes it restarts the access code flow by calling
 * requestAuthUrl with the stored system code.
 */
package carrier.auth;

import android.os.CountDownTimer;

public class RetryTimer extends CountDownTimer {

    public final AccessCodeFetcher controller;

    /**
     * 构造函数，初始化倒计时计时器并注册控制器。
     *
     * @param controller 访问码获取控制器对象，用于启动新的处理逻辑。
     * @param millisUntilFinished 从开始到结束计时的总时间（毫秒）。
     * @param countDownInterval 计时间隔（毫秒），每经过一个这个间隔计时器会触发一次 onTick 回调。
     */
    public RetryTimer(AccessCodeFetcher controller, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.controller = controller;
    }
    @Override
    public void onTick(long l) {

    }

    /**
     * 当倒计时结束时调用的方法：重新请求认证 URL。
     */
    @Override
    public void onFinish() {
        // This call generates a new session key, so the retried response is decrypted with a fresh
        // key.
        controller.requestAuthUrl(controller.sysCode);
    }
}
