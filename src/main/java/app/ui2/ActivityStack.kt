/*
 * Holds one shared stack of activities whose last element counts as the current one;
 * finishOtherActivities finishes each entry of another class that is not already finishing.
 */
package app.ui2

import android.app.Activity
import java.util.Stack

object ActivityStack {
    val activityStack = Stack<Activity>()

    /**
     * Throws NoSuchElementException when the stack is empty.
     */
    fun getCurrentActivity(): Activity = activityStack.lastElement()

    /**
     * 关闭除了指定activity以外的全部activity
     * */
    fun finishOtherActivities(clazz: Class<*>) {
        for (i in 0 until activityStack.size) {
            val activity = activityStack[i]
            if (activity != null && activity.javaClass != clazz && !activity.isFinishing) {
                activity.finish()
            }
        }
        // Only activities of the kept class stay tracked.
        activityStack.removeAll { it.javaClass != clazz }
    }

}
