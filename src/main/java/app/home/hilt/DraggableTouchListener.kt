/*
 * Lets the user drag an image view inside screen bounds; on release it opens a link if the finger
 * barely moved, or slides the view to the nearer side edge. Bounds use sizes read once at
 * construction, and the link is read from urlRef at tap time.
 */
package app.home.hilt

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.file.UrlRouter
import app.ui2.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import jr.yaodian.repository.model.user.EntryDictValue
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class DraggableTouchListener(
    view: ImageView,
    private val fragment: HomeTitleFragment,
    private val urlRef: Ref.ObjectRef<EntryDictValue?>,
) : View.OnTouchListener {
    /**
     * Previous raw point; each move shifts the view by the delta from here, so the view keeps its
     * offset under the finger.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Press and release points, compared on release to tell a tap from a drag.
     */
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f

    private val edgeMargin: Float = view.context.resources.getDimension(R.dimen.margin_normal)

    private val screenWidth = DeviceUtils.getScreenWidth(view.context)
    private val screenHeight = DeviceUtils.getScreenHeight(view.context)
    private val statusBarHeight = DeviceUtils.getStatusBarHeight(view.context)
    private val navigationBarHeight =
        if (ImmersionBar.hasNavigationBar(fragment)) DeviceUtils.getNavigationBarHeight(view.context) else 0

    //顶部边距
    private val topLimit = view.context.resources.getDimension(R.dimen.abc_action_bar_default_height_material)
    //底部边距
    private val bottomInset = view.context.resources.getDimension(R.dimen.design_bottom_navigation_height)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                downX = lastTouchX
                downY = lastTouchY
            }
            ACTION_MOVE -> {
                var newX = event.rawX
                var newY = event.rawY
                val dx = newX - lastTouchX
                var x = v.x + dx
                val dy = newY - lastTouchY
                var y = v.y + dy
                //左边越界检测
                if (x < edgeMargin) {
                    x = edgeMargin
                }
                //右边越界检测
                if (x > screenWidth - edgeMargin - v.width) {
                    x = screenWidth - edgeMargin - v.width
                }
                //顶部越界检测
                if (y < statusBarHeight + topLimit + edgeMargin) {
                    y = statusBarHeight + topLimit + edgeMargin
                }
                //底部越界检测
                if (y > screenHeight + navigationBarHeight - bottomInset - v.height) {
                    y = screenHeight + navigationBarHeight - bottomInset - v.height
                }
                v.x = x
                v.y = y
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }
            ACTION_UP -> {
                upX = event.rawX
                upY = event.rawY
                var finalX = edgeMargin
                // Snaps right only when the view's centre is right of the screen middle; example:
                // screen width 1080 and view width 100 give a threshold x of 490.
                if (v.x > screenWidth / 2 - v.width / 2) {
                    finalX = screenWidth - edgeMargin - v.width
                }
                val numX = abs(upY - downY)
                val numY = abs(upX - downX)
                // Under 5 px of travel on both axes counts as a tap: the view jumps to the edge
                // without animation and the link opens, falling back to a fixed URL when urlRef
                // holds no entry or no url.
                if (numX < 5 && numY < 5) {
                    v.x = finalX
                    UrlRouter.openUrl(
                        fragment.requireActivity(), urlRef.element?.url
                            ?: "https://web.pharmacy.example/h5/apptask/#/alltask?immersion=1&statusBarDarkFont=1&from=0"
                    )
                } else {
                    // A drag instead glides x to the edge over 200 ms at constant speed.
                    val valueAnimator = ValueAnimator.ofFloat(v.x, finalX)
                    valueAnimator.duration = 200
                    val linearInterpolator = LinearInterpolator()
                    valueAnimator.interpolator = linearInterpolator
                    valueAnimator.addUpdateListener(ViewXAnimatorListener(v))
                    valueAnimator.start()
                }
            }
        }
        // Returning true, from ACTION_DOWN included, keeps later move and up events coming to this
        // listener.
        return true
    }
}
