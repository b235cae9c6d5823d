/*
 * Acts as the load-more footer for a SmartRefreshLayout, built from a data-binding layout that
 * holds a loading view (lottieLoad) and a no-more-data view. onStateChanged drives the loading
 * view on pull-up, on load finish and on cancel, and setNoMoreData swaps it for noMoreView. The
 * loading view's visibility is the shared state between these methods: once setNoMoreData(true)
 * hides it, onStateChanged does nothing until setNoMoreData(false) shows it again. The binding is
 * inflated lazily, but initAnimation reads it during construction, so the layout exists once the
 * footer is built.
 */
package jr.yaodian.tv.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import databinding.LayoutDefaultFooterBinding
import jr.yaodian.tv.R

/**
 * 刷新尾部
 *
 */
@SuppressLint("RestrictedApi")
class CircleRefreshFooter constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RefreshFooter {

    /**
     * Inflates the footer layout with this view as the parent and attaches it on first access.
     */
    private val bindingLazy = lazy { DataBindingUtil.inflate<LayoutDefaultFooterBinding>(LayoutInflater.from(context), R.layout.layout_default_footer, this, true) }

    private val binding  by bindingLazy

    /**
     * Runs for every constructor, which sizes the container and makes the first access to the
     * binding.
     */
    init {
        initAnimation()
    }

    override fun getView(): View {
        return this
    }

    /**
     * Primary colors from the refresh layout are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    /**
     * Reports a fixed 200 ms finish duration to the refresh layout whatever the result.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 200
    }

    override fun a(refreshLayout: RefreshLayout, footerHeight: Int, extendHeight: Int) {
    }

    override fun g(refreshLayout: RefreshLayout, footerHeight: Int, extendHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    /**
     * Skipped while lottieLoad is GONE; PullUpToLoad calls r() only when p() is false, LoadFinish
     * and PullUpCanceled call h() only when p() is true, and all other states are ignored.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        val lottieLoad = binding.lottieLoad
        if (lottieLoad.visibility != View.GONE) {
            when (newState) {
                RefreshState.PullUpToLoad -> {
                    if (!lottieLoad.p()) {
                        lottieLoad.r()
                    }
                }
                RefreshState.LoadFinish, RefreshState.PullUpCanceled -> {
                    if (lottieLoad.p()) {
                        lottieLoad.h()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returning true tells the refresh layout that this footer shows the no-more-data state
     * itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            val lottieLoad = binding.lottieLoad
            if (lottieLoad.p()) {
                lottieLoad.h()
            }
            // Hiding the loading view also switches off the state handling in onStateChanged.
            lottieLoad.visibility = View.GONE
            binding.noMoreView.visibility = View.VISIBLE
        } else {
            // Resetting to false brings the loading view back, so state changes drive it again.
            binding.lottieLoad.visibility = View.VISIBLE
            binding.noMoreView.visibility = View.GONE
        }
        return true
    }

    /**
     * Translate makes the footer move together with the content as it is pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Each shorter constructor fills in null or 0 and chains down to the primary constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0) {
        initAnimation()
    }

    /**
     * Sets loadContainer's height from a dimension resource, writes the params back so the change
     * takes effect, then calls q() on lottieLoad.
     */
    fun initAnimation() {
        val params = binding.loadContainer.layoutParams as LayoutParams
        params.height = context.resources.getDimensionPixelSize(R.dimen.demo_classics_refresh_view_size)
        binding.loadContainer.layoutParams = params
        binding.lottieLoad.q()
    }

}
