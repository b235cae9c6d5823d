/*
 * Wraps ImmersionBar setup as extensions on Activity, DialogFragment and Fragment. The activity
 * variants set a white status bar, hide the navigation bar and choose the font shade, then run the
 * optional config so it can override those defaults before init applies everything. The
 * statusBarAlpha or transparent flag then pads the first child of the content frame by the status
 * bar height, so content starts below the bar. setActivityImmersionBar and its top-level form both
 * route to setImmersionBar.
 */
package app.ui2

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

fun Activity.setFullScreen() {
    // Hides both the status and navigation bars, with no color or font setup.
    ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
}

fun Activity.setImmersionBar(statusBarAlpha: Boolean = false,
                             darkFont: Boolean = true,
                             config: (ImmersionBar.() -> Unit)? = null) {
    ImmersionBar.with(this).apply {
        statusBarColor(android.R.color.white)
        hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        statusBarDarkFont(darkFont)
        // Runs after the defaults, so the caller's settings win.
        config?.invoke(this)
    }.init()
    // Padding is only added here; when the flag is false, any earlier padding is left untouched.
    if (statusBarAlpha) {
        // setPadding replaces all four sides, so left, right and bottom padding become 0.
        findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
            ?.setPadding(0, DeviceUtils.getStatusBarHeight(this@setImmersionBar), 0, 0)
    }
}

/**
 * Like the activity path, but leaves the status bar color to ImmersionBar or config and adds no
 * padding.
 */
fun DialogFragment.setBaseImmersionBar(darkFont: Boolean = true,
                                       config: (ImmersionBar.() -> Unit)? = null) {
    ImmersionBar.with(this).apply {
        hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        statusBarDarkFont(darkFont)
        config?.invoke(this)
    }.init()
}

fun Fragment.setFragmentImmersionBar(darkFont: Boolean = true,
                                     config: (ImmersionBar.() -> Unit)? = null) {
    ImmersionBar.with(this).apply {
        hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        statusBarDarkFont(darkFont)
        config?.invoke(this)
    }.init()
}

fun Activity.setImmersionBarPadded(statusBarAlpha: Boolean = false,
                                   darkFont: Boolean = true,
                                   config: (ImmersionBar.() -> Unit)? = null) {
    ImmersionBar.with(this).apply {
        statusBarColor(android.R.color.white)
        hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        statusBarDarkFont(darkFont)
        config?.invoke(this)
    }.init()
    // Always rewrites the padding and zeroes it when statusBarAlpha is false, so a later call
    // undoes an earlier padded one.
    findViewById<FrameLayout>(android.R.id.content).getChildAt(0).apply {
        if (statusBarAlpha) {
            this?.setPadding(0, DeviceUtils.getStatusBarHeight(this@setImmersionBarPadded), 0, 0)
        } else {
            this?.setPadding(0, 0, 0, 0)
        }
    }
}

/**
 * Every argument is required; config runs on the builder chain right before init.
 */
fun Activity.setImmersionBarStrict(statusBarAlpha: Boolean,
                                   darkFont: Boolean,
                                   config: ImmersionBar.() -> Unit) {
    ImmersionBar.with(this)
        .statusBarColor(android.R.color.white)
        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        .statusBarDarkFont(darkFont)
        .apply(config)
        .init()
    findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        ?.setPadding(0, if (statusBarAlpha) DeviceUtils.getStatusBarHeight(this) else 0, 0, 0)
}

/**
 * The activities' status-bar setup: transparent pads the content below the status bar, as
 * setImmersionBar's statusBarAlpha does.
 */
fun Activity.setActivityImmersionBar(transparent: Boolean = false,
                                     statusBarDarkFont: Boolean = true,
                                     config: (ImmersionBar.() -> Unit)? = null) =
    setImmersionBar(transparent, statusBarDarkFont, config)

@JvmName("setImmersionBarOf")
fun setActivityImmersionBar(activity: Activity,
                            transparent: Boolean = false,
                            statusBarDarkFont: Boolean = true,
                            config: (ImmersionBar.() -> Unit)? = null) =
    activity.setActivityImmersionBar(transparent, statusBarDarkFont, config)
