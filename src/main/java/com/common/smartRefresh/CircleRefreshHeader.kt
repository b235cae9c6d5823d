/*
 * Pull-down refresh header for the SmartRefresh layout whose only behavior is starting and
 * stopping a loading animation as the refresh state changes. The binding inflates lazily into this
 * view, and setupLayout sizes the header from a dimension resource and resets the animation
 * container. onStateChanged picks states by ordinal number. Unlike the footer, it has no
 * visibility guard and no end-of-list handling, and the other callbacks are empty.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import databinding.ViewLoadingBinding

/**
 * 自定义刷新头部的动画
 */
class CircleRefreshHeader : FrameLayout, RefreshHeader {
    private val binding: ViewLoadingBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_loading,
            this,
            true
        )
    }

    /**
     * First access of binding inflates the layout; together with the constructor bodies,
     * setupLayout runs up to three times per instance.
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
        //设置自定义头部展示的样式
        val lp = binding.loadingLayout.layoutParams as LayoutParams
        lp.height = context.resources.getDimensionPixelSize(R.dimen.dp_100)
        binding.loadingLayout.layoutParams = lp
        //开始默认不显示动画进度条
        val loadingView = binding.loadingContainer
        loadingView.reset()
    }


    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        headerHeight: Int,
        maxDragHeight: Int
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        //根据不同的状态（按序号）去处理自己的动画
        when (newState.ordinal) {
            1 -> {
                if (!binding.loadingContainer.isRunning()) {
                    binding.loadingContainer.startAnimation()
                }

            }
            3, 14 -> {
                if (binding.loadingContainer.isRunning())
                    binding.loadingContainer.stopAnimation()

            }

            else -> {

            }
        }
    }


    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Milliseconds, the same 200 ms as the footer.
        return 200
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }


    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun getView(): View {
        // 真实的视图就是自己，不能返回null
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }


}
