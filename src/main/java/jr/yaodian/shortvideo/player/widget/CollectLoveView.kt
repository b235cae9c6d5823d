/*
 * Shows a circular progress ring that adds up video watch time in milliseconds toward a maximum,
 * 60 s unless a cached or set value replaces it. The host calls setAvailable(true), may call
 * setMaxProgress once, then calls updateProgress on each playback tick. setProgress wraps the
 * total when the ring fills and hands it to handleAddLove, which counts the added love, saves
 * progress and count to MMKV under "collect_love_cache", and notifies the listener once. State 0
 * accumulates, state 1 shows a full ring with icons hidden, and state 2 plays a squash followed by
 * a bouncing play icon. While attached, the view is registered on EventBus so an event with id 2
 * resets it to state 0.
 */
package jr.yaodian.shortvideo.player.widget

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
import app.databinding3.AbstractCircleProgressBinding
import app.dispatch.CleanupTaskRunnable
import app.list.ClickListener
import app.player.adapter.LoveViewClickListener
import app.ui2.MmkvHelper
import event.EventEntity
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectLoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    interface CollectLoveListener {
        fun onLoveAdded()
        fun onLoveCancelled()
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child; init reads it
     * first, so inflation happens during construction.
     */
    internal val binding: AbstractCircleProgressBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_collect_love, this, true)
    }
    /**
     * Read from MMKV only once; a new entity is used when the store block yields null.
     */
    private val cacheEntity: CollectLoveCacheEntity by lazy {
        MmkvHelper.store {
            decodeParcelable("collect_love_cache", CollectLoveCacheEntity::class.java)
        } ?: CollectLoveCacheEntity()
    }
    private var video: VideoEntity? = null
    /**
     * Last position reported for the current video, used so only the difference since the previous
     * tick is added.
     */
    private var lastPosition = 0L
    /**
     * The ring itself holds the accumulated milliseconds; there is no separate counter.
     */
    private val progress get() = binding.circleProgress.progress
    /**
     * Only DEFAULT_STATE accepts progress updates; states 1 and 2 freeze the ring.
     */
    private var state = DEFAULT_STATE

    private var collectLoveListener: CollectLoveListener? = null

    // 去看看动画
    private var goAnimator: ObjectAnimator? = null

    private var maxProgressSet = false
    /**
     * In milliseconds.
     */
    private var maxProgress = 60 * 1000
    private var available = false
    /**
     * Keeps onLoveAdded to one call until undoAddLove clears the flag.
     */
    private var loveNotified = false

    /**
     * Removed before each repost and on detach, so at most one cleanup is pending.
     */
    private val cancelAddLoveRunnable: Runnable by lazy { CleanupTaskRunnable(this) }

    init {
        val binding = binding
        val cacheEntity = cacheEntity
        val currentProgress = cacheEntity.currentProgress
        // A cached max of 0 means none was stored, so the default is kept.
        maxProgress = cacheEntity.maxProgress.let { if (it == 0) maxProgress else it }
        binding.circleProgress.max = maxProgress
        var maxPosition = 0
        // A full cached ring is shown full only when state 2 is entered; otherwise maxPosition
        // stays 0. Example: cached 60000 of 60000 with isTokenExpired false restarts the ring at
        // 0.
        if (currentProgress == maxProgress) {
            // 如果有token且收藏了喜欢 就设置完成状态
            if (UserInfoManager.isTokenExpired()) {
                // 结束
                setState(2)
                maxPosition = currentProgress
            }
        } else {
            maxPosition = currentProgress
        }
        binding.circleProgress.progress = maxPosition
        setOnClickListener(ClickListener(this))
        binding.playIcon.setOnClickListener(LoveViewClickListener.instance)
    }

    fun updateProgress(video: VideoEntity, currentPosition: Long) {
        // 不可用或者状态不对 不处理
        if (!available) return
        if (state != DEFAULT_STATE) return
        // 视频变化
        if (this.video != video) {
            this.video = video
            // For a new video the whole current position counts. Example: ring at 10000 and the
            // new video reports 3000, giving 13000.
            setProgress((progress + currentPosition).toInt())
        } else {
            // 非循环播放时 累加播放进度差
            if ((video.isLoopPlayer == false && currentPosition > lastPosition)) {
                setProgress((progress + (currentPosition - lastPosition)).toInt())
            }
        }
        // Updated even when nothing was added, so the next difference starts from here.
        lastPosition = currentPosition
    }

    private fun setProgress(progress: Int) {
        var currentProgress = progress
        var increase = false
        // One max is subtracted and the rest carries over. Example: 62000 with max 60000 leaves
        // 2000 for the next round.
        if (currentProgress >= maxProgress) {
            currentProgress -= maxProgress
            // 如果有token且收藏了喜欢 就设置结束状态
            if (UserInfoManager.isTokenExpired()) {
                // 结束
                setState(2)
                // When finishing, the carried remainder is dropped and the ring is pinned full.
                currentProgress = maxProgress
            } else {
                // 跳动动画
                playScaleAnimation(true)
            }
            // 记录一个真正的
            increase = true
        }
        // 增加数据
        handleAddLove(currentProgress, increase)
        // The ring is updated after the cache is written, so the stored value matches what is
        // displayed.
        binding.circleProgress.progress = currentProgress
    }

    /**
     * Writes to MMKV on every call, including ticks that add no love.
     */
    fun handleAddLove(next: Int, increase: Boolean) {
        val cacheEntity = cacheEntity
        if (increase) {
            ++cacheEntity.addLoveCount
        }
        // 第一次收藏喜欢时 才去通知
        if (cacheEntity.addLoveCount >= 1 && !loveNotified) {
            loveNotified = true
            collectLoveListener?.onLoveAdded()
        }
        cacheEntity.currentProgress = next
        cacheEntity.maxProgress = maxProgress
        MmkvHelper.store {
            encode("collect_love_cache", cacheEntity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetEvent(event: EventEntity) {
        // Only the ring is cleared here; the cached progress is rewritten at the next setProgress.
        if (event.id == 2) {
            setState(0)
            binding.circleProgress.progress = 0
        }
    }

    /**
     * Clears the notify flag and lowers the count without going below zero; nothing is persisted
     * and the ring is left unchanged.
     */
    fun undoAddLove(increase: Boolean) {
        loveNotified = false
        if (increase) {
            val cacheEntity = cacheEntity
            if (cacheEntity.addLoveCount >= 1) {
                --cacheEntity.addLoveCount
            }
        }
    }

    @SuppressLint("Recycle")
    fun playScaleAnimation(addLove: Boolean) {
        // 300 ms vertical squash of pauseIcon; its end decides which follow-up animation runs.
        val scaleAnimator = ObjectAnimator.ofFloat(binding.pauseIcon, "scaleY", 1f, 0.62f, 1.17f, 1f)
        scaleAnimator.duration = 300L
        scaleAnimator.interpolator = LinearInterpolator()
        scaleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // true slides in the label, false starts the bouncing play icon.
                if (addLove) {
                    startAddLoveAnimation()
                } else {
                    startGoAnimation()
                }
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        scaleAnimator.start()
    }

    private fun startAddLoveAnimation() {
        val labelView = binding.labelView
        // Removing the pending task first makes repeated loves restart the 2 s timer.
        labelView.removeCallbacks(cancelAddLoveRunnable)
        animateIn(labelView, labelView.height) {
            // 动画结束后 延迟2s执行取消任务
            labelView.postDelayed(cancelAddLoveRunnable, 2000L)
        }
    }

    private fun startGoAnimation() {
        val playIcon = binding.playIcon
        animateIn(playIcon, playIcon.height / 2) {
            val dimen = playIcon.resources.getDimension(R.dimen.dp_3)
            // The previous infinite animator is cancelled so only one bounce runs.
            this.goAnimator?.cancel()
            // Moves up and down by dp_3 around the rest position, one cycle every 2 s.
            val goAnimator = ObjectAnimator.ofFloat(playIcon, "translationY", 0f, -dimen, 0f, dimen, 0f)
            goAnimator.repeatCount = ObjectAnimator.INFINITE
            goAnimator.duration = 2000L
            goAnimator.interpolator = LinearInterpolator()
            // When detached it is only stored; onAttachedToWindow starts it if state is 2.
            if (isAttachedToWindow) goAnimator.start()
            this.goAnimator = goAnimator
        }
    }

    fun animateIn(target: View, size: Int, listener: (Animator) -> Unit) {
        target.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(target, "alpha", 0f, 0.5f, 1f)
        // Slides from an offset of the ring's y minus size back to the target's rest position
        // while fading in.
        val animator2 = ObjectAnimator.ofFloat(target, "translationY", binding.circleProgress.y - size, 0f)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                listener.invoke(animator)
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.play(animator1).with(animator2)
        animatorSet.duration = 200L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ties EventBus registration to attachment, so onResetEvent only runs while on screen.
        EventBus.getDefault().register(this)
        // Resumes the bounce that onDetachedFromWindow cancelled.
        if (state == 2) goAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        goAnimator?.cancel()
        binding.labelView.removeCallbacks(cancelAddLoveRunnable)
        super.onDetachedFromWindow()
    }

    fun setAddLoveTips(tips: String) {
        binding.labelView.text = tips
    }

    fun setAvailable(available: Boolean) {
        this.available = available
    }

    fun setCollectLoveListener(listener: CollectLoveListener) {
        this.collectLoveListener = listener
    }

    /**
     * Only the first call applies, converting seconds to ms, e.g. 30 becomes 30000; existing
     * progress is not rescaled.
     */
    fun setMaxProgress(maxProgress: Int) {
        if (!maxProgressSet) {
            maxProgressSet = true
            this.maxProgress = maxProgress * 1000
            binding.circleProgress.max = this.maxProgress
        }
    }

    /**
     * Values other than 0, 1 and 2 are stored without any visual change.
     */
    fun setState(state: Int) {
        this.state = state
        when (state) {
            0 -> {
                binding.playIcon.visibility = View.GONE
                goAnimator?.cancel()
            }
            1 -> {
                binding.circleProgress.progress = maxProgress
                goAnimator?.cancel()
                binding.playIcon.visibility = View.GONE
                binding.labelView.visibility = View.GONE
            }
            2 -> {
                // State 2 leaves the ring and label as they are; callers pin progress themselves.
                playScaleAnimation(false)
            }
        }
    }

    fun setStopDragProgress(currentPosition: Long) {
        // After a scrub this sets the baseline, so the jump is not counted as watch time.
        lastPosition = currentPosition
    }
}
