package app.shortvideo

import android.view.View
import app.databinding3.SpeedOptionsBinding
import jr.yaodian.shortvideo.widget.RecordRateView

/**
 * Click on one rate button of [RecordRateView]: index 0..4 runs from very slow to very fast.
 * Selects that button alone and reports the new rate, only when it changed.
 */
class RateClickListener(
    private val rateView: RecordRateView,
    private val binding: SpeedOptionsBinding,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val rate = RATES[index]
        if (rateView.currentRate == rate) return
        rateView.currentRate = rate
        rateView.selectedListener?.invoke(rate)
        listOf(binding.tvVerySlow, binding.tvSlow, binding.tvStandard, binding.tvFast, binding.tvVeryFast)
            .forEachIndexed { i, view -> view.isSelected = i == index }
    }

    companion object {
        private val RATES = floatArrayOf(0.5f, 0.75f, 1.0f, 1.5f, 2.0f)
    }
}
