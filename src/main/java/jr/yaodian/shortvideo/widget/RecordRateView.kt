/*
 * Inflates five playback-speed buttons and marks the standard one as selected. Each button gets a
 * RateClickListener that carries this view, the binding and the button's position. currentRate and
 * selectedListener are internal, so such listeners in the module can read and set them.
 */
package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.SpeedOptionsBinding
import jr.yaodian.shortvideo.R
import app.shortvideo.RateClickListener

class RecordRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 1.0 matches tvStandard, the button selected in init.
     */
    internal var currentRate: Float = 1.0f

    internal var selectedListener: ((rate: Float) -> Unit)? = null

    init {
        // With attachToRoot set to true, the inflated layout is added as a child of this
        // FrameLayout.
        val binding = DataBindingUtil.inflate<SpeedOptionsBinding>(LayoutInflater.from(context), R.layout.view_record_rate, this, true)
        binding.tvVerySlow.isSelected = false
        binding.tvSlow.isSelected = false
        binding.tvStandard.isSelected = true
        binding.tvFast.isSelected = false
        binding.tvVeryFast.isSelected = false
        // Positions run from 0 to 4 in button order, with the standard button at 2.
        binding.tvVerySlow.setOnClickListener(RateClickListener(this, binding, 0))
        binding.tvSlow.setOnClickListener(RateClickListener(this, binding, 1))
        binding.tvStandard.setOnClickListener(RateClickListener(this, binding, 2))
        binding.tvFast.setOnClickListener(RateClickListener(this, binding, 3))
        binding.tvVeryFast.setOnClickListener(RateClickListener(this, binding, 4))
    }

    fun setSelectedListener(listener: (rate: Float) -> Unit) {
        selectedListener = listener
    }

    /**
     * Dropping the callback on detach keeps the view from holding it after it leaves the window;
     * it must be set again after reattaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        selectedListener = null
    }
}
