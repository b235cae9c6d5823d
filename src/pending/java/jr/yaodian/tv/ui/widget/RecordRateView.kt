/*
 * Offers five playback speeds, 0.5, 0.75, 1, 1.5 and 2, from an inflated data-binding layout and
 * keeps exactly one option selected, starting at 1. Each tap handler returns at once if that speed
 * is already current. Otherwise it stores the speed, calls the listener, then marks the tapped
 * option selected and the other four not. The listener is dropped on detach, so it must be set
 * again after the view is reattached.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.RecordSettingsSpeedItemLayoutBinding
import jr.yaodian.tv.R

class RecordRateView : FrameLayout {
    /**
     * Writing speed directly changes no selection and calls no listener, but later taps compare
     * against it: with speed set to 2f, a tap on the 2 option does nothing.
     */
    var speed = 1.0f
    /**
     * Null until setSelectedListener runs and again after detach; taps in those times still change
     * speed and selection but report nothing.
     */
    private var speedListener: ((Float) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * The listener runs before the selection flags change, so it sees the new speed while the old
     * option still shows as selected.
     */
    private fun selectSpeed05(binding: RecordSettingsSpeedItemLayoutBinding, view: View) {
        if (speed == 0.5f) return
        speed = 0.5f
        speedListener?.invoke(speed)
        binding.speed05.isSelected = true
        binding.speed075.isSelected = false
        binding.speed1.isSelected = false
        binding.speed15.isSelected = false
        binding.speed2.isSelected = false
    }

    private fun selectSpeed075(binding: RecordSettingsSpeedItemLayoutBinding, view: View) {
        if (speed == 0.75f) return
        speed = 0.75f
        speedListener?.invoke(speed)
        binding.speed05.isSelected = false
        binding.speed075.isSelected = true
        binding.speed1.isSelected = false
        binding.speed15.isSelected = false
        binding.speed2.isSelected = false
    }

    private fun selectSpeed1(binding: RecordSettingsSpeedItemLayoutBinding, view: View) {
        if (speed == 1.0f) return
        speed = 1.0f
        speedListener?.invoke(speed)
        binding.speed05.isSelected = false
        binding.speed075.isSelected = false
        binding.speed1.isSelected = true
        binding.speed15.isSelected = false
        binding.speed2.isSelected = false
    }

    private fun selectSpeed15(binding: RecordSettingsSpeedItemLayoutBinding, view: View) {
        if (speed == 1.5f) return
        speed = 1.5f
        speedListener?.invoke(speed)
        binding.speed05.isSelected = false
        binding.speed075.isSelected = false
        binding.speed1.isSelected = false
        binding.speed15.isSelected = true
        binding.speed2.isSelected = false
    }

    private fun selectSpeed2(binding: RecordSettingsSpeedItemLayoutBinding, view: View) {
        if (speed == 2.0f) return
        speed = 2.0f
        speedListener?.invoke(speed)
        binding.speed05.isSelected = false
        binding.speed075.isSelected = false
        binding.speed1.isSelected = false
        binding.speed15.isSelected = false
        binding.speed2.isSelected = true
    }

    fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching the inflated layout to this view adds it as a child. The binding is not kept
        // in a field and lives on only through the click lambdas below.
        val binding: RecordSettingsSpeedItemLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.record_settings_speed_item_layout, this, true)
        binding.speed05.isSelected = false
        binding.speed075.isSelected = false
        // Starts on the 1 option to match the default speed of 1.0f.
        binding.speed1.isSelected = true
        binding.speed15.isSelected = false
        binding.speed2.isSelected = false
        binding.speed05.setOnClickListener { selectSpeed05(binding, it) }
        binding.speed075.setOnClickListener { selectSpeed075(binding, it) }
        binding.speed1.setOnClickListener { selectSpeed1(binding, it) }
        binding.speed15.setOnClickListener { selectSpeed15(binding, it) }
        binding.speed2.setOnClickListener { selectSpeed2(binding, it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        speedListener = null
    }

    fun setSelectedListener(speedListener: (Float) -> Unit) {
        this.speedListener = speedListener
    }

    companion object {
    }


}
