/*
 * Forwards each activity's pause and resume to MobclickAgent once this is registered with an
 * Application, so it can track visible screens.
 */
package app.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.umeng.analytics.MobclickAgent

class AnalyticsLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Only pause and resume do anything; the other callbacks exist because the interface requires
     * them.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = MobclickAgent.onPause(activity)

    override fun onActivityResumed(activity: Activity) = MobclickAgent.onResume(activity)
}
