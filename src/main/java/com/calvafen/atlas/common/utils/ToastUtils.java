/*
 * Shows short and long Android toasts from string resource IDs or plain text, with most overloads
 * passing through one of two methods: showToast(Context,int,String), which places a plain toast at
 * the bottom centre raised by a quarter of the screen height, or
 * showCustomToast(Context,int,String), which inflates R.layout.toast and centres it. Both of these
 * store their toast in the static mToast and cancel the previous one first, so a new message from
 * either path replaces an older one. The showMessage overloads keep a separate static toast in
 * showToast, created on the main looper through the shared handler under synObj. Overloads without
 * a Context use BaseApplication.getContext(). Empty or null text is dropped without showing
 * anything.
 */
package com.calvafen.atlas.common.utils;

import jr.yaodian.tv.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calvafen.atlas.common.base.BaseApplication;

/**
 * 通用提示工具类
 */
public class ToastUtils {
    //全局唯一对象1
    public static Toast mToast;
    //全局唯一对象2
    public static Toast showToast;
    //Handler
    public static Handler handler = new Handler(Looper.getMainLooper());
    //同步用对象
    public static Object synObj = new Object();

    /**
     * 在屏幕中间显示自定义Toast
     *
     * @param msg 显示内容
     */
    public static void showCustomToast(int msg) {
        // The application context resolves the resource ID, so an unknown ID makes getString throw
        // before any toast is created.
        Context context = BaseApplication.getContext();
        showCustomToast(context, Toast.LENGTH_SHORT, context.getString(msg));
    }

    /**
     * 在屏幕中间长时间显示自定义Toast
     *
     * @param msg 显示内容
     */
    public static void showLongCustomToast( int msg) {
        Context context = BaseApplication.getContext();
        showCustomToast( context, Toast.LENGTH_LONG, context.getString(msg));
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param message String资源ID
     */
    public static void showLongToast(Context context, int message) {
        showToast(context, Toast.LENGTH_LONG, message);
    }

    /**
     * 短时间显示Toast
     *
     * @param context 上下文对象
     * @param msg     显示字符串
     */
    public static void showMessage(final Context context, final String msg) {
        // Empty or null text returns before a thread is started, and any exception thrown while
        // scheduling the toast is swallowed.
        if (TextUtils.isEmpty(msg)) return;
        try {
            showMessage(context, msg, Toast.LENGTH_SHORT);
        } catch (Exception e) {

        }

    }

    /**
     * 网络异常提示.
     */
    public static void showNetError() {
        showToast( "网络异常");
    }

    /**
     * 弹出Toast消息
     *
     * @param msg 显示字符串资源Id
     */
    public static void showToast(int msg) {
        showToast( BaseApplication.getContext(), Toast.LENGTH_SHORT, msg);
    }

    /**
     * 在屏幕中间显示图片Toast
     *
     * @param context
     * @param id      背景资源ID
     * @return
     */
    public static Toast showToastImage(Context context, int id) {
        // A text toast with empty text is created only so that its default view can carry the
        // background; getView can return null for text toasts on recent Android versions, so the
        // background is then skipped and an empty toast is still shown.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (null != view) {
            view.setBackgroundResource(id);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    /**
     * 在UI线程上弹出Toast消息
     *
     * @param act Activity
     * @param msg 显示字符串
     */
    public static void showToastOnUiThread(final Activity act, final String msg) {
        // A null activity does nothing; otherwise the call runs on the activity's UI thread and
        // follows the bottom-positioned text path.
        if (act != null) {

            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(act, msg);
                }
            });
        }

    }

    /**
     * 弹出Toast消息
     *
     * @param msg 显示字符串资源Id
     */
    public static void showLongToast(int msg) {
        showToast( BaseApplication.getContext(), Toast.LENGTH_LONG, msg);
    }

    /**
     * 弹出Toast消息
     *
     * @param msg 需要显示出的字符串
     */
    public static void showToast(String msg) {
        showToast( BaseApplication.getContext(), Toast.LENGTH_SHORT, msg);
    }

    /**
     * 在屏幕中间显示自定义Toast
     *
     * @param msg
     */
    public static void showCustomToast( String msg) {
        showCustomToast( BaseApplication.getContext(), Toast.LENGTH_SHORT, msg);
    }

    /**
     * 在屏幕中间长时间显示自定义Toast
     *
     * @param msg
     */
    public static void showLongCustomToast(Context context, String msg) {
        showCustomToast( context, Toast.LENGTH_LONG, msg);
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param message String
     */
    public static void showLongToast(Context context, String message) {
        showToast(context, Toast.LENGTH_LONG, message);
    }

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param messageId int String资源ID
     */
    public static void showMessage(Context context, int messageId) {
        // Unlike the String overload there is no empty check, since the text is looked up later on
        // the main thread; exceptions while starting the work are swallowed.
        try {
            showMessage(context, messageId, Toast.LENGTH_SHORT);
        } catch (Exception e) {
        }

    }

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param message String
     */
    public static void showToast(Context context, String message) {
        showToast(context, Toast.LENGTH_SHORT, message);
    }

    /**
     * 显示Toast消息
     *
     * @param duration 显示时间
     * @param message  String 显示内容
     */
    public static void showToast(Context context, int duration, String message) {
        // Cancelling and clearing mToast first means a rapid series of calls shows only the newest
        // message instead of queueing them all.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // The application context is used so the static mToast does not keep the caller's context
        // alive.
        mToast = Toast.makeText(context.getApplicationContext(), message, duration);
        // The vertical offset is measured up from the bottom edge: if getScreenHeight returns
        // 1920, the toast sits 480 above the bottom.
        mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DeviceUtils.getScreenHeight(context) / 4);
        mToast.show();
    }

    /**
     * 弹出Toast消息
     *
     * @param context
     * @param id      String资源ID
     */
    public static void showToast(Context context, int id) {
        showToast(context, Toast.LENGTH_SHORT, id);
    }

    /**
     * Shares mToast with showToast(Context,int,String), so a custom toast cancels a pending plain
     * one and the reverse also holds.
     */
    @SuppressLint("InflateParams")
    public static void showCustomToast(Context context, int duration, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // Unlike the plain path, the caller's context is used directly for both the toast and the
        // inflater.
        mToast = new Toast(context);
        //实例化布局对象
        LayoutInflater inflater = LayoutInflater.from(context);
        // The root is null because the toast, not a parent view, owns the inflated layout.
        View toast_main = inflater.inflate(R.layout.toast, null);

        //实例化ToastDIY显示的文本信息
        TextView tvMsg = toast_main.findViewById(R.id.tv_content);
        //显示文字
        tvMsg.setText(message);
        mToast.setView(toast_main);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        //设置toast显示时间
        mToast.setDuration(duration);
        //显示mToast
        mToast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param message String 显示内容
     */
    public static void showLongToast(String message) {
        showToast(BaseApplication.getContext(), Toast.LENGTH_LONG, message);
    }

    /**
     * 显示Toast消息
     *
     * @param duration 显示时间
     * @param resId    int 显示内容 String
     */
    public static void showToast(Context context, int duration, int resId) {
        // The ID is resolved to text first, so the empty check and mToast replacement of the
        // String overload also apply here.
        showToast(context, duration, context.getString(resId));
    }

    /**
     * 在主线程显示Toast，取消上一个
     *
     * @param context 上下文 Context
     * @param resId   String资源ID
     * @param tm      显示时间
     */
    public static void showMessage(final Context context, final int resId, final int tm) {
        // The background thread only posts to the main-looper handler, so the toast is always
        // created and shown on the main thread and this method may be called from any thread.
        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        synchronized (synObj) {
                            if (showToast != null) {
                                showToast.cancel();
                            }
                            // Only the previous showToast is cancelled; toasts held in mToast are
                            // left alone.
                            showToast = Toast.makeText(context, resId, tm);
                            showToast.show();
                        }

                    }
                });
            }
        }).start();
    }

    /**
     * 在主线程显示Toast，取消上一个
     *
     * @param context 上下文 Context
     * @param msg     String
     * @param tm      显示时间
     */
    public static void showMessage(final Context context, final String msg, final int tm) {
        // Works the same way as the resource-ID variant, but with text supplied by the caller;
        // this method itself does no empty check.
        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        synchronized (synObj) {
                            if (showToast != null) {
                                showToast.cancel();
                            }
                            showToast = Toast.makeText(context, msg, tm);
                            showToast.show();
                        }
                    }
                });
            }
        }).start();
    }



    /**
     * Same as showToastImage(Context,int), but anchored to the top edge with a y offset: a height
     * of 200 places the toast 200 below the top.
     */
    public static Toast showToastImage(Context context, int id, int height) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (null != view) {
            view.setBackgroundResource(id);
        }
        toast.setGravity(Gravity.TOP, 0, height);
        toast.show();
        return toast;
    }

}
