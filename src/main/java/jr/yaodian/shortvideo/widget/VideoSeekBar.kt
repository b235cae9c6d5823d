/*
 * Wraps an IndicatorSeekBar with elapsed and total time labels and restyles it by mode. Dragging
 * switches to the sliding style and shows the labels, and releasing returns to the default style.
 * Playback pushes duration and position in milliseconds through setDuration and
 * setCurrentPosition, which convert them to seconds for the labels. Position updates are dropped
 * while the user drags, and only touch start and stop reach the external listener.
 */
package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.warkiz.widget.IndicatorSeekBar
import app.databinding3.SeekBarTimeBaseBinding
import jr.yaodian.shortvideo.R
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Formatter
import java.util.Locale

class VideoSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnSeekChangeListener {

    /**
     * Inflated and attached to this layout on first access, which is the init call to
     * applyModeStyle.
     */
    private val bindingLazy by lazy {
        DataBindingUtil.inflate<SeekBarTimeBaseBinding>(LayoutInflater.from(context), R.layout.view_video_seek_bar, this, true)
    }

    /**
     * Holds -1 only until init applies MODE_DEFAULT; setCurrentPosition and onSeeking read it.
     */
    private var mode: Int = -1
    private var seekListener: OnSeekChangeListener? = null

    init {
        applyModeStyle(MODE_DEFAULT)
        bindingLazy.seekBar.setOnSeekChangeListener(this)
    }

    override fun onSeeking(seekParams: SeekParams) {
        // Progress is in milliseconds, so 90500 becomes 90 seconds and shows 1:30.
        if (mode == MODE_SLIDING) bindingLazy.startTimeText.text = formatTime(seekParams.progress / 1000)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        applyModeStyle(MODE_SLIDING)
        seekListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        applyModeStyle(MODE_DEFAULT)
        seekListener?.onStopTrackingTouch(seekBar)
    }

    fun applyModeStyle(mode: Int) {
        val binding = bindingLazy
        this.mode = mode
        binding.seekBar.apply {
            when(mode) {
                MODE_DEFAULT -> {
                    setThumbDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_video_seekbar_thumb_default))
                    resources.getDimensionPixelSize(R.dimen.dp_2).apply {
                        setBackgroundTrackSize(this)
                        setProgressTrackSize(this)
                    }
                    setProgressTrackColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_4DFFFFFF))
                }
                // Recording and sliding share the thicker track, white progress and alternate
                // thumb; only sliding also shows the time labels.
                MODE_RECORD, MODE_SLIDING -> {
                    setThumbDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_video_seekbar_thumb))
                    resources.getDimensionPixelSize(R.dimen.dp_3).apply {
                        setBackgroundTrackSize(this)
                        setProgressTrackSize(this)
                    }
                    setProgressTrackColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_FFFFFF))
                }
            }
        }

        when(mode) {
            MODE_SLIDING -> {
                binding.middleText.visibility = View.VISIBLE
                binding.startTimeText.visibility = View.VISIBLE
                binding.endTimeText.visibility = View.VISIBLE
            }
            else -> {
                binding.middleText.visibility = View.GONE
                binding.startTimeText.visibility = View.GONE
                binding.endTimeText.visibility = View.GONE
            }
        }
    }

    /**
     * 将秒数格式化为时间
     */
    fun formatTime(time: Int): String {
        var text = "00:00"
        // Zero, negative and values of 86,400,000 or more return 00:00.
        if (time <= 0 || time >= (24 * 60 * 60 * 1000)) {
            return text
        }
        // Input is whole seconds: 3725 gives hour 1, minute 2, second 5, shown as 1:02:05, while
        // 125 gives 2:05 with no hour field.
        val second = time % 60
        val minute = time / 60 % 60
        val hour = time / 3600
        val mFormatBuilder = StringBuilder()
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        if (hour > 0) {
            text = mFormatter.format("%d:%02d:%02d", hour, minute, second).toString()
        } else {
            text = mFormatter.format("%d:%02d", minute, second).toString()
        }
        return text
    }

    fun setCurrentPosition(position: Long) {
        val binding = bindingLazy
        // Skipped while dragging, so playback does not move the thumb or overwrite the label under
        // the user's finger.
        if (mode != MODE_SLIDING) {
            binding.seekBar.setProgress(position.toFloat())
            binding.startTimeText.text = formatTime((position / 1000).toInt())
        }
    }

    fun setDuration(duration: Long) {
        val binding = bindingLazy
        // Max uses the same millisecond scale that setCurrentPosition passes to setProgress.
        binding.seekBar.max = duration.toFloat()
        binding.startTimeText.text = formatTime(0)
        binding.endTimeText.text = formatTime((duration / 1000).toInt())
    }

    /**
     * This listener receives only start and stop tracking; onSeeking is not forwarded to it.
     */
    fun setOnSeekChangeListener(listener: OnSeekChangeListener) {
        seekListener = listener
    }

    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_RECORD = 1
        const val MODE_SLIDING = 2
    }
}
