/*
 * Combines an IndicatorSeekBar with a tip and two time labels to make a playback progress bar.
 * Progress is in milliseconds and the labels show whole seconds. The view listens to its own inner
 * seek bar. When a drag starts or ends, it restyles itself through applyState and then passes the
 * touch event on to seekListener. While a drag is active, the labels follow the thumb and player
 * position updates are ignored.
 */
package jr.yaodian.tv.ui.widget.ali

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.warkiz.widget.IndicatorSeekBar
import i9.OnSeekChangeListener
import i9.SeekParams
import ia.VideoSeekBarBinding
import jr.yaodian.tv.R
import ka.TimeFormatter

class VideoSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnSeekChangeListener {
    private var seekListener: OnSeekChangeListener? = null
    /**
     * Starts at INIT, which matches no case in applyState. It becomes NORMAL during construction,
     * through initSeekBar.
     */
    private var seekState = SEEKBAR_STATE_INIT

    /**
     * The init block's call is the first access, so the layout is inflated and attached to this
     * view during construction.
     */
    private val binding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.video_seek_bar, this, true
        ) as VideoSeekBarBinding
    }

    init {
        initSeekBar()
    }

    override fun onStartTrackingTouch(indicatorSeekBar: IndicatorSeekBar) {
        applyState(SEEKBAR_STATE_SHOW)
        seekListener?.onStartTrackingTouch(indicatorSeekBar)
    }

    override fun onStopTrackingTouch(indicatorSeekBar: IndicatorSeekBar) {
        applyState(SEEKBAR_STATE_NORMAL)
        seekListener?.onStopTrackingTouch(indicatorSeekBar)
    }

    override fun onSeeking(seekParams: SeekParams) {
        if (seekState == SEEKBAR_STATE_SHOW) {
            // Integer division truncates, so a progress of 61999 ms becomes 61 seconds. Seek
            // events outside a drag leave the label alone.
            binding.currentTime.setText(TimeFormatter.format(seekParams.progress / 1000))
        }
    }

    /**
     * A value that is none of the named states changes no drawable or track, but it still hides
     * the labels.
     */
    fun applyState(status: Int) {
        this.seekState = status
        val seekBar = binding.seekBar
        // Focused and dragging states use the larger thumb and track
        when (status) {
            SEEKBAR_STATE_NORMAL -> {
                seekBar.setThumbDrawable(
                    ContextCompat.getDrawable(
                        seekBar.context, R.drawable.seekbar_thumb_normal
                    )
                )
                val normalBackgroundTrackSize =
                    seekBar.getResources().getDimensionPixelSize(R.dimen.normal_backgroundTrack_size)
                seekBar.setBackgroundTrackSize(normalBackgroundTrackSize)
                seekBar.setProgressTrackSize(normalBackgroundTrackSize)
                seekBar.setProgressTrackColor(
                    ContextCompat.getColor(
                        seekBar.context, R.color.pink_main_color
                    )
                )
            }

            SEEKBAR_STATE_FOCUS, SEEKBAR_STATE_SHOW -> {
                seekBar.setThumbDrawable(
                    ContextCompat.getDrawable(
                        seekBar.context, R.drawable.seekbar_thumb_show
                    )
                )
                val showBackgroundTrackSize =
                    seekBar.getResources().getDimensionPixelSize(R.dimen.show_backgroundTrack_size)
                seekBar.setBackgroundTrackSize(showBackgroundTrackSize)
                seekBar.setProgressTrackSize(showBackgroundTrackSize)
                seekBar.setProgressTrackColor(
                    ContextCompat.getColor(
                        seekBar.context, 2131099783
                    )
                )
            }
        }
        // The labels and tip show only during a drag. Focus alone enlarges the bar without showing
        // them.
        if (status == SEEKBAR_STATE_SHOW) {
            binding.seekTip.setVisibility(View.VISIBLE)
            binding.currentTime.setVisibility(View.VISIBLE)
            binding.totalTime.setVisibility(View.VISIBLE)
        } else {
            binding.seekTip.setVisibility(View.GONE)
            binding.currentTime.setVisibility(View.GONE)
            binding.totalTime.setVisibility(View.GONE)
        }
    }

    fun initSeekBar() {
        applyState(SEEKBAR_STATE_NORMAL)
        binding.seekBar.setOnSeekChangeListener(this)
    }

    fun setCurrentPosition(currentPosition: Long) {
        // Calls made during a drag are dropped, not queued, so the bar catches up on the first
        // call after the drag ends. For example, 90500 ms sets progress 90500 and a label built
        // from 90 seconds.
        if (seekState != SEEKBAR_STATE_SHOW) {
            binding.seekBar.setProgress(currentPosition.toFloat())
            binding.currentTime.setText(TimeFormatter.format((currentPosition / 1000).toInt()))
        }
    }

    fun setDuration(duration: Long) {
        // Max uses the same milliseconds as progress. A duration of 125000 gives a total label
        // built from 125 seconds and resets the current label to zero without moving the thumb.
        binding.seekBar.setMax(duration.toFloat())
        binding.currentTime.setText(TimeFormatter.format(0))
        binding.totalTime.setText(TimeFormatter.format((duration / 1000).toInt()))
    }

    fun setOnSeekChangeListener(seekListener: OnSeekChangeListener) {
        this.seekListener = seekListener
    }

    companion object {
        private const val SEEKBAR_STATE_NORMAL = 0
        private const val SEEKBAR_STATE_FOCUS = 1
        private const val SEEKBAR_STATE_SHOW = 2
        private const val SEEKBAR_STATE_INIT = -1
    }

}
