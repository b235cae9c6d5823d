/*
 * Shows a progress bar that fills with playback time and, at each full bar, counts a love and
 * plays a tip animation, or switches to the go state when checkLogin(context, false) is true.
 * Callers feed playback positions through updateProgress; setProgress wraps the bar at
 * maxProgress, and addLove saves progress, max and the love count in MmkvStore under one key,
 * which init reads back when the view is built. The state field gates accrual: progress is only
 * added in state 0 with available true, and a BusEvent of type 7 returns to state 0 with an empty
 * bar. Animations chain a scale pulse, an entrance slide and, for the go icon, an endless bob that
 * state changes and detach cancel.
 */
package jr.yaodian.tv.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import common.LoginChecker
import common.MmkvStore
import databinding.CollectLoveBinding
import event.BusEvent
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：收藏动画触发控件.
 */
class CollectLoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    /**
     * Inflates into this view with attachToRoot true; the first access happens in init() during
     * construction.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<CollectLoveBinding>(
            LayoutInflater.from(context),
            R.layout.collect_love,
            this, true
        )
    }
    /**
     * Lazy so the same Runnable instance is posted and later removed; removeCallbacks only matches
     * that exact object.
     */
    private val cancelAddLoveRunnable by lazy { Runnable { binding.addLoveTips.visibility = View.INVISIBLE } }

    private val progress get() = binding.progressBar.progress
    /**
     * Loaded once and then mutated in place; every addLove writes this same object back under the
     * same key.
     */
    private val cacheEntity by lazy {
        MmkvStore.store { decodeParcelable("collect_love_cache", CollectLoveCacheEntity::class.java) }
            ?: CollectLoveCacheEntity()
    }

    private var videoEntity: VideoEntity? = null
    private var goAnimator: ObjectAnimator? = null

    //中途拖拽时，进度跟随
    var stopDragProgress = 0L

    //触发的最大需要的进度
    private var maxProgress = 60 * 1000

    /**
     * 是否可用，用于判断当前控件是否需要触发进度触发
     */
    var available = false

    //非 0 状态时不累加进度
    private var state = 0 //0:正常 1:进度已满，隐藏提示 2:播放前往动画

    /**
     * Ensures onAddLove fires once until cancelAddLove clears it.
     */
    private var tipsShown = false
    /**
     * Only the first setMaxProgress call takes effect.
     */
    private var maxProgressSet = false
    //监听状态
    private var collectLoveListener: CollectLoveListener? = null

    init {
        init()
    }

    /**
     * 更新进度
     */
    fun updateProgress(videoInfo: VideoEntity, d1: Long) {
        // Nothing accrues while state is non-zero or available is false, and stopDragProgress is
        // left unchanged.
        if (!canCollect()) return
        //换了视频
        if (videoEntity != videoInfo) {
            videoEntity = videoInfo
            //新视频，累加当前播放位置
            setProgress(progress + d1.toInt())
        } else if (videoInfo.finished == false) {
            //同一视频，累加前进的播放时长
            if (d1 > stopDragProgress) {
                // Only forward movement counts: baseline 5000 and d1 8000 add 3000, while a seek
                // back to 2000 adds nothing but moves the baseline to 2000.
                setProgress(progress + (d1 - stopDragProgress).toInt())
            }
        }
        //记录进度 下次加
        stopDragProgress = d1
    }

    /**
     * 保存进度，isAdd 为 true 时爱心次数 +1
     */
    fun addLove(progress: Int = 0, isAdd: Boolean = false) {
        val cacheEntity = cacheEntity
        if (isAdd) {
            val newValue = cacheEntity.addLoveCount + 1
            cacheEntity.addLoveCount = newValue
        }
        // Checked even when isAdd is false, so any call after the count reaches 1 can fire
        // onAddLove if tipsShown was reset.
        if (cacheEntity.addLoveCount >= 1) {
            if (!tipsShown) {
                tipsShown = true
                collectLoveListener?.onAddLove()
            }
        }
        cacheEntity.currentProgress = progress //当前进度
        cacheEntity.maxProgress = maxProgress //当前最大值
        MmkvStore.store { encode("collect_love_cache", cacheEntity) }
    }

    //初始化进度
    fun init() {
        var currentProgress = cacheEntity.currentProgress
        // A stored max of 0 means none was saved, so the current default or earlier value stays.
        maxProgress = if (cacheEntity.maxProgress == 0) maxProgress else cacheEntity.maxProgress
        binding.progressBar.max = maxProgress
        //进度走满了：已登录则解锁，否则重置
        if (currentProgress == maxProgress) {
            if (LoginChecker.checkLogin(context, false)){
                setState(2)
            } else {
                currentProgress = 0
            }
        }
        binding.progressBar.progress = currentProgress
        setOnClickListener(this::onLoveClick)
        binding.go.setOnClickListener(this::onTipsClick)
    }

    /*********点击事件**************************************************/

    private fun onLoveClick(view: View?) {
        //点击爱心，判断是否登录，跳转登录界面
        if (!LoginChecker.checkLogin(context)) {
            //跳转登录
            collectLoveListener?.onLoginRequired()
        }
    }

    private fun onTipsClick(view: View?) { //点击前往图标
        LoginChecker.checkLogin(context)
    }


    fun canCollect() = state == 0 && available

    /**
     * Receives events only while registered, that is, between attach and detach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateEvent(entity: BusEvent) {
        when (entity.type) {
            7 -> {
                setState(0)
                binding.progressBar.progress = 0
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered while attached; the matching unregister is in onDetachedFromWindow.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        // goAnimator repeats forever, so it must be stopped here or it keeps running on the
        // detached view.
        goAnimator?.cancel()
        binding.addLoveTips.removeCallbacks(cancelAddLoveRunnable)
        super.onDetachedFromWindow()
    }

    fun cancelAddLove(isPlaying: Boolean) {
        tipsShown = false
        //撤回一次爱心计数
        if (isPlaying && cacheEntity.addLoveCount >= 1) {
            val newValue = cacheEntity.addLoveCount - 1
            cacheEntity.addLoveCount = newValue
        }
    }

    interface CollectLoveListener {
        /**
         * 跳转登录界面
         */
        fun onLoginRequired()

        /**
         * 添加爱心
         */
        fun onAddLove()
    }

    fun startAddLoveAnimation() {
        val addLove = binding.addLoveTips
        // Clearing the pending hide first means a restart within 2000 ms is not cut short by the
        // previous timer.
        addLove.removeCallbacks(cancelAddLoveRunnable)
        playEntranceAnimation(addLove, addLove.height) {
            addLove.postDelayed(cancelAddLoveRunnable,2000)
        }
    }

    @SuppressLint("Recycle")
    fun startGoAnimation() {
        val go = binding.go
        playEntranceAnimation(go, go.height / 2) {
            val distance = go.resources.getDimension(R.dimen.qb_px_8)
            // Kept in a field so setState(0), setState(1) and detach can cancel the bob; the
            // motion goes 0, up by the dimension, 0, down by it, 0 every 2000 ms.
            goAnimator = ObjectAnimator
                .ofFloat(go, "translationY", 0f, -distance, 0f, distance, 0f).apply {
                    repeatCount = ObjectAnimator.INFINITE //动画无限重复
                    duration = 2000
                    interpolator = LinearInterpolator()
                    start()
                }
        }
    }

    @SuppressLint("Recycle")
    fun playScaleAnimation(isAddLove: Boolean) {
        // Squashes to 0.62, overshoots to 1.17 and settles at 1 over 300 ms; only on its end does
        // the follow-up animation start.
        val scaleY = ObjectAnimator.ofFloat(binding.loveIcon, "scaleY", 1f, 0.62f, 1.17f, 1f)
        scaleY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isAddLove) {
                    startAddLoveAnimation()
                } else {
                    startGoAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        scaleY.duration = 300
        scaleY.interpolator = LinearInterpolator()
        scaleY.start()
    }

    fun playEntranceAnimation(view: View, subY: Int, onEnd: (Animator) -> Unit) {
        view.visibility = VISIBLE
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f)
        // Starts at progressBar.y minus subY and slides to its laid-out position while fading in
        // over 200 ms, so it appears to rise from the bar.
        val translation = ObjectAnimator.ofFloat(view, "translationY", binding.progressBar.y - subY, 0f)
        val animatorSet = AnimatorSet().apply {
            play(alpha).with(translation)
            duration = 200
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onEnd(animation)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animatorSet.start()
    }

    fun setAddLoveTips(tips: String) {
        binding.addLoveTips.text = tips
    }

    fun setCollectLoveListener(listener: CollectLoveListener) {
        this.collectLoveListener = listener
    }

    fun setMaxProgress(maxProgress: Int) {
        if (!maxProgressSet) {
            maxProgressSet = true
            // The argument is multiplied by 1000, so 90 becomes 90000, the same units that
            // updateProgress adds.
            this.maxProgress = 1000 * maxProgress
            binding.progressBar.max = this.maxProgress
        }
    }

    fun setState(state: Int) {
        this.state = state
        // State 2 starts the scale pulse, whose end runs startGoAnimation.
        when (state) {
            2 -> playScaleAnimation(false)
            1 -> {
                // State 1 pins the bar at full and hides both the go icon and the tip.
                binding.progressBar.progress = maxProgress
                goAnimator?.cancel()
                binding.go.visibility = GONE
                binding.addLoveTips.visibility = GONE
            }
            0 -> {
                binding.go.visibility = GONE
                goAnimator?.cancel()
            }
        }
    }

    /**
     * 设置进度
     * 等于或超过最大进度时扣除最大进度，并记一次爱心
     */
    private fun setProgress(progress: Int) {
        var newProgress = progress
        if (newProgress >= maxProgress) {
            // Subtracting once keeps the remainder: max 60000 and 62000 incoming leave 2000. A
            // jump past twice the max still leaves a remainder above max.
            newProgress += -maxProgress
            //已登录则进入解锁状态并停在最大值，否则播放加爱心动画
            if (LoginChecker.checkLogin(context, false)) {
                setState(2)
                // The remainder is dropped and the bar stops at full; because state is now 2,
                // canCollect blocks further accrual until state returns to 0.
                newProgress = maxProgress
            }else{
                playScaleAnimation(true)
            }
            addLove(newProgress, true)
        } else {
            addLove(newProgress, false)
        }
        binding.progressBar.progress = newProgress
    }
}
