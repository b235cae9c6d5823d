/*
 * Shows the voice tab of the video editor. On each resume it restores two seek bars from the
 * activity-scoped EditVideoViewModel and attaches listeners that post changes on the bus. The
 * voice bar is enabled only when there is a non-zero voice position or a selected music. The
 * indicator bar takes contrastValue, or 100 if it is unset.
 */
package jr.yaodian.tv.ui.video.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTabVoiceBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.vm.EditVideoViewModel

@AndroidEntryPoint
class TabVoiceFragment : BaseBindingFragment<FragmentTabVoiceBinding>() {

    /**
     * Scoped to the activity, so this fragment shares one EditVideoViewModel with the activity's
     * other fragments. It is lazy because requireActivity needs the fragment to be attached.
     */
    val editVideoViewModel by lazy {
        ViewModelProvider(requireActivity(),defaultViewModelProviderFactory)[EditVideoViewModel::class.java]
    }

    companion object {
        fun newInstance() = TabVoiceFragment().apply {
            arguments?.apply {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        val dataBinding = binding
        // Only the voice bar, its label and its description are hidden, while the indicator bar
        // stays visible. The progress below is still restored.
        if (editVideoViewModel.readyEvent.value == true) {
            dataBinding.voiceSeekBar.visibility = View.GONE
            dataBinding.voiceLabel.visibility = View.GONE
            dataBinding.voiceDesc.visibility = View.GONE
        }
        with(dataBinding.voiceSeekBar) {
            val selectVoice = editVideoViewModel.positionEvent.value
            val selectMusic = editVideoViewModel.musicSelected.value
            val selectBr = editVideoViewModel.brightnessValue.value
            selectVoice?.apply {
                // A position of 0 with no music shows 0 and disables the bar. Otherwise
                // brightnessValue wins over the position: position 5 with brightness 80 gives
                // progress 80, enabled.
                if (this == 0 && selectMusic == null) {
                    progress = this
                    isClickable = false
                    isEnabled = false

                } else {
                    progress = selectBr ?: this
                    isClickable = true
                    isEnabled = true
                }
            } ?: run {
                if (selectMusic != null) {
                    progress = 100
                    isClickable = true
                    isEnabled = true
                } else {
                    progress = 0
                    isClickable = false
                    isEnabled = false
                }
            }
            // Reassigned on every resume, replacing the previous listener.
            mOnSeekBarChangeListener = SeekBarProgressListener()
        }
        with(dataBinding.indicatorSeekBar) {
            val selectCt = editVideoViewModel.contrastValue.value
            selectCt?.apply {
                setProgress(this.toFloat())
            } ?: run {
                setProgress(100F)
            }
            // The text view inside the indicator's content view goes to SeekLabelListener, so
            // dragging updates that text.
            val indicator =
                dataBinding.indicatorSeekBar.getIndicator().getContentView()
                    .findViewById<TextView>(R.id.u_indicator_seek_bar)
            setOnSeekChangeListener(SeekLabelListener(indicator))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_voice

}
