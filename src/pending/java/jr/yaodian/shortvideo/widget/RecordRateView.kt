package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ViewRecordRateBinding
import jr.yaodian.shortvideo.R
import app.shortvideo.RateClickListener

class RecordRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 1.0 matches rateNormal, the button selected in init.
     */
    private var currentRate: Float = 1.0f

    private var selectedListener: ((rate: Float) -> Unit)? = null

    init {
        val binding = DataBindingUtil.inflate<ViewRecordRateBinding>(LayoutInflater.from(context), R.layout.view_record_rate, this, true)
        binding.rateVerySlow.isSelected = false
        binding.rateSlow.isSelected = false
        // Exactly one button starts selected, the normal rate.
        binding.rateNormal.isSelected = true
        binding.rateFast.isSelected = false
        binding.rateVeryFast.isSelected = false
        // Buttons map to indexes 0..4 from very slow to very fast, with 2 for normal.
        binding.rateVerySlow.setOnClickListener(RateClickListener(this, binding, 0))
        binding.rateSlow.setOnClickListener(RateClickListener(this, binding, 1))
        binding.rateNormal.setOnClickListener(RateClickListener(this, binding, 2))
        binding.rateFast.setOnClickListener(RateClickListener(this, binding, 3))
        binding.rateVeryFast.setOnClickListener(RateClickListener(this, binding, 4))
    }

    fun setSelectedListener(listener: (rate: Float) -> Unit) {
        selectedListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Drops the callback so neither it nor what it captures outlives the window. Callers must
        // set it again after reattaching.
        selectedListener = null
    }
}
