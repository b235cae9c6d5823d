/*
 * Load-more footer for the SmartRefresh layout: it plays a loading animation while the layout
 * loads and swaps it for a "no more data" text when told the list has ended. The binding inflates
 * lazily into this view on its first use, inside setupLayout, which sizes the footer from a
 * dimension resource and resets the loading view. After that the refresh layout drives it through
 * onStateChanged, which starts or stops the animation, and setNoMoreData, which swaps the visible
 * child. The other callbacks are left empty.
 */
package com.common.smartRefresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.base.common.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import databinding.ViewListRefreshBinding

/**
 * 自定义底部加载刷新
 */
@SuppressLint("RestrictedApi")
class CircleRefreshFooter : FrameLayout, RefreshFooter {
    private val binding: ViewListRefreshBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_list_refresh,
            this,
            true
        )
    }

    /**
     * Initializer blocks run before constructor bodies, so this first access of binding performs
     * the inflation; the constructor bodies then call setupLayout again, three times in all for
     * the one-argument constructor, each call reassigning the same height and calling reset again.
     */
    init {
        setupLayout()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
        0
    ) {
        setupLayout()
    }

    private fun setupLayout() {
        //设置自定义底部展示的样式
        val lp = binding.footerLayout.layoutParams as LayoutParams
        lp.height = context.resources.getDimensionPixelSize(R.dimen.dp_100)
        binding.footerLayout.layoutParams = lp
        //开始默认不显示动画进度条
        val loadingView = binding.loadingView
        loadingView.reset()
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun getView(): View {
        // 真实的视图就是自己，不能返回null
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * The value is in milliseconds.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 返回值 动画持续的时间
        return 200
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        val loadingView = binding.loadingView
        // After setNoMoreData(true) hides the loading view, state changes no longer restart its
        // animation.
        if (loadingView.visibility == View.GONE) {
            return
        }
        //根据不同的状态（按序号）去处理自己的动画
        when (newState.ordinal) {
            2 -> {
                if (!loadingView.isRunning()) {
                    loadingView.startAnimation()
                }

            }
            // Other states leave the animation as it is.
            4, 15 -> {
                if (loadingView.isRunning())
                    loadingView.stopAnimation()

            }

            else -> {

            }
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        //上拉加载到底部时直接操作子控件
        if (noMoreData) {
            val loadingView = binding.loadingView
            if (loadingView.isRunning())
                loadingView.stopAnimation()
            loadingView.visibility = GONE
            val textView = binding.tvNoMoreData
            textView.visibility = VISIBLE
        } else {
            binding.loadingView.visibility = VISIBLE
            binding.tvNoMoreData.visibility = GONE
        }
        // Returns true in both branches.
        return true
    }


}
