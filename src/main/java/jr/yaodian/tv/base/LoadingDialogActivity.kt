/*
 * Logs taps on clickable views. dispatchTouchEvent remembers where each press went down. On a
 * release within the touch slop, it uses reflection on ViewGroup's first touch target to walk from
 * the decor view down to the innermost view that received the touch. If that view has click
 * listeners, a TrackEntity with the press coordinates is queued. The reflected fields are cached
 * once found, and the tracks getter drains the queue so each entry is returned once.
 */
package jr.yaodian.tv.base

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.common.base.BaseViewModel
import com.common.base.LoadingActivity
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.log.TrackEntity
import java.lang.reflect.Field
import kotlin.math.abs
import logging.Logs
import app.tracking.TrackingSource

/**
 * activity侵入式埋点
 */
abstract class LoadingDialogActivity<V : ViewDataBinding, VM : BaseViewModel> :
    LoadingActivity<V, VM>(), TrackingSource {
    /**
     * Queue of recorded taps, filled by dispatchTouchEvent and emptied each time tracks is read.
     */
    val trackEntities: MutableList<TrackEntity> = ArrayList<TrackEntity>()
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared on ACTION_UP and stored in the
     * TrackEntity.
     */
    var downX = 0f
    var downY = 0f
    /**
     * Lazy because the system touch slop, in pixels, needs this activity as a Context.
     */
    val slop by lazy { ViewConfiguration.get(this).scaledTouchSlop }

    //从ViewGroup中获取可见View
    var firstTouchTargetField: Field? = null
    /**
     * Field "child" of the touch target's type; both fields must be non-null before the view walk
     * runs.
     */
    var childField: Field? = null
    /**
     * Returns the child that received the touch inside viewGroup, or null when the group has no
     * touch target or when reading the fields throws, which is logged.
     */
    fun findFirstTouchChild(viewGroup: ViewGroup): View? {
        try {
            val mFirstTouchTarget = firstTouchTargetField!![viewGroup]
            if (mFirstTouchTarget != null) {
                //利用反射获取点击的子View，此View为可见View
                val view = childField!![mFirstTouchTarget]
                if (view is View) {
                    return view
                }
            }
        } catch (e: Exception) {
            Logs.error(e.toString())
            e.printStackTrace()
        }
        return null
    }

    // 通过反射获取ViewGroup.mFirstTouchTarget中的child，即手指落点对应的View，
    // 再根据它的onClickListener是否为空，判断它是不是可点击的控件。
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val userInfoManager = UserInfoManager
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = it.rawX
                    downY = it.rawY
                }
                MotionEvent.ACTION_UP -> {
                    // Counts as a tap only if both axes moved less than slop: with slop 16, moving
                    // from x=100 to 110 qualifies, but moving to 120 does not.
                    if (abs(downX - it.rawX) < slop && abs(downY - it.rawY) < slop) {
                        //可见按钮的控件
                        var viewWeClick: View? = null //也就是被点击的控件
                        //保证只用反射一次，如果首次点击空白区域，会执行反射逻辑，但是不执行下面方法
                        if (firstTouchTargetField == null) {
                            try {
                                val viewGroupClz = Class.forName("android.view.ViewGroup")
                                // If either lookup throws, the exception is logged and whatever is
                                // still null is left for the next tap.
                                firstTouchTargetField = viewGroupClz.getDeclaredField("mFirstTouchTarget")?.apply {
                                    isAccessible = true
                                }
                                firstTouchTargetField?.apply {
                                    val touchTargetClz = type
                                    childField = touchTargetClz?.getDeclaredField("child")?.apply { isAccessible = true }
                                }
                            } catch (e: Exception) {
                                Logs.error(e.toString())
                            }
                        }

                        // The walk runs before super.dispatchTouchEvent, while the touch targets
                        // set up on ACTION_DOWN are still in place.
                        if (firstTouchTargetField != null && childField != null) {
                            val decorView = window.decorView as ViewGroup
                            //找到decor的直接子控件
                            var firstCanTouchChild: View? = findFirstTouchChild(decorView)
                            //递归继续寻找子控件
                            while (true) {
                                // Descends while the current view is a ViewGroup with a touch
                                // target, stopping at a leaf or at a group that kept the touch
                                // itself.
                                firstCanTouchChild = (if (firstCanTouchChild is ViewGroup) {
                                    findFirstTouchChild(firstCanTouchChild)
                                } else {
                                    null
                                }) ?: break
                            }

                            viewWeClick = firstCanTouchChild //可见按钮的控件
                        }
                        // Records the press point, not the release point, and only for views that
                        // have click listeners.
                        viewWeClick?.let { view -> if (view.hasOnClickListeners()) trackEntities.add(TrackEntity(downX, downY)) }
                    }
                }
                else -> {}
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns a copy and clears the queue, so a second read returns an empty list until new taps
     * arrive.
     */
    override val tracks: List<TrackEntity>
        get() {
            val list: MutableList<TrackEntity> = ArrayList<TrackEntity>()
            list.addAll(trackEntities)
            trackEntities.clear()
            return list
        }

    override val path: String get() = ""

    override val pageIndex: Int get() = 1

    override val pageName: String get() = ""

    /**
     * Always reports true, whatever the superclass result.
     */
    override fun reportPageView(): Boolean {
        super.reportPageView()
        return true
    }
}
