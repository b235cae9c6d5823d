/*
 * Sends a registration event to the dispatcher's Handler using static state; initialized and core
 * have to be set elsewhere before reportRegistration does anything.
 */
package app.analytics;

import android.os.Handler;
import android.os.Message;

import app.device.DeviceEvent;
import app.device.EventDispatcher;
import app.device.Triple;
import app.device.WakeUpHandler;

/**
 * 用户注册上报器
 *
 * 提供上报注册方法，包含初始化检查。
 */
public final class RegistrationReporter {

    public static volatile boolean initialized = false;
    public static Boolean debugFlag;
    public static WakeUpHandler core;

    public static boolean isInitialized() {
        if (!initialized) {
            String.format("请先调用 init(Context) 初始化");
            return false;
        }
        return true;
    }

    public static void reportRegistration() {
        // Returns without sending when initialized is false.
        if (!isInitialized()) return;

        WakeUpHandler wakeUpHandler = core;
        String.format("reportRegister");
        EventDispatcher dispatcher = wakeUpHandler.dispatcher;
        DeviceEvent event = new DeviceEvent(0, "$register", System.currentTimeMillis(), 1L);
        // The event carries the time from System.currentTimeMillis() and is marked immediate
        // before it is queued.
        event.immediate = true;
        Handler handler = dispatcher.handler;
        // 将注册事件交给分发器的 Handler 处理
        Message message = Message.obtain();
        // Code 21, with the event in the first slot of a Triple; the Handler's thread handles it
        // later.
        message.what = 21;
        message.obj = new Triple(event, null, null);
        handler.sendMessage(message);
    }
}
