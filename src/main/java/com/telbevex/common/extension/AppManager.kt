/*
 * Keeps a process-wide stack of open Activities and finishes them singly, by class, all at once,
 * or all but one class. Screens must call addActivity and removeActivity themselves. finish()
 * never touches the stack, so an entry leaves it only through removeActivity or the clear() at the
 * end of the bulk methods.
 */
package com.telbevex.common.extension

import android.app.Activity

import java.util.Stack

/**
 * Activity管理器
 */
object AppManager {
    /**
     * Most recently added Activity is last; lookups scan from the oldest.
     */
    private val activityStack = Stack<Activity>()

    /**
     * 添加指定的Activity到堆栈中
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    //移除的Activity从堆栈
    fun removeActivity(activity: Activity?) {
        activity?.let {
            activityStack.remove(activity)
        }
    }

    /** The stack itself (the legacy splash screen walks it). */
    fun getActivityStack(): Stack<Activity> = activityStack

    /**
     * True while at least one Activity is registered.
     */
    val isActivity: Boolean
        get() = !activityStack.isEmpty()


    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity = activityStack.lastElement()

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        // Throws EmptyStackException when no Activity is registered.
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                // Only the oldest match is finished; later instances of the same class stay open.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        for (i in 0 until activityStack.size) {
            if (activityStack[i] != null) {
                finishActivity(activityStack[i])
            }
        }
        // Cleared even though finish() is asynchronous, so later removeActivity calls find nothing
        // to remove.
        activityStack.clear()
    }

    /**
     * 退出登录
     */
    fun logOut(cls: Class<*>) {
        for (i in 0 until activityStack.size) {
            val activity = activityStack[i]
            if (activity != null) {
                //指定类的页面不关闭
                if (activity.javaClass != cls) {
                    finishActivity(activity)
                }
            }
        }
        // The kept Activity is also dropped from the stack, so the caller must register it again
        // if it should be tracked.
        activityStack.clear()
    }

    /**
     * 根据类名获取它对应的Activity对象
     */
    fun getActivity(cls: Class<*>): Activity? {
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        try {
            finishAllActivity()
            // If exit is refused, the catch still leaves an empty stack.
            System.exit(0)
            throw RuntimeException("System.exit returned normally, " + "while it was supposed to halt JVM.")
        } catch (e: Exception) {
            activityStack.clear() // 直接清除集合元素
            e.printStackTrace()
            return
        }

    }
}
