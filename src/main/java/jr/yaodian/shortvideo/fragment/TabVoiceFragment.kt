/*
 * Shows the volume controls of the dubbing screen and restores their values each time the fragment
 * resumes from an EditVideoViewModel shared at activity scope. Each control's changes are posted
 * as events through EventPoster rather than written to the view model.
 */
package jr.yaodian.shortvideo.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding3.MusicDubBinding
import app.hilt.tab.HiltTabVoiceFragmentBase
import com.common.base.BaseViewModel
import com.warkiz.widget.IndicatorSeekBar
import dagger.hilt.android.AndroidEntryPoint
import event.EventPoster
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.vm.EditVideoViewModel
import jr.yaodian.shortvideo.widget.MiddleSeekBar
import kotlin.math.roundToInt
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

@AndroidEntryPoint
class TabVoiceFragment : HiltTabVoiceFragmentBase<MusicDubBinding, BaseViewModel>() {

    /**
     * The float progress is scaled by 100 and rounded before posting, e.g. 0.456 posts 46.
     */
    class VolumeSeekListener : MiddleSeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: MiddleSeekBar?, progress: Float) {
            EventPoster.post(10017, (progress * 100).roundToInt())
        }
    }

    class ProgressSeekListener(val textView: TextView) : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {

            // The indicator label and the posted value both follow the live progress; a null
            // seekParams posts null.
            textView.text = seekParams?.progress.toString()
            EventPoster.post(10018, seekParams?.progress)
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

    }

    val editViewModel : EditVideoViewModel by lazy {
        // Scoping to requireActivity makes this the same instance that other fragments of the
        // activity obtain.
        ViewModelProvider(requireActivity(),defaultViewModelProviderFactory).get(EditVideoViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_music_voice
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so the controls pick up changes made while the fragment was
        // hidden.
        binding.run {
            //如果编辑完成
            if (editViewModel.launchedWithMusic.value == true) {
                seekBarMiddle.visibility = View.GONE
                tvSecond.visibility = View.GONE
                tvDub.visibility = View.GONE
            }

            seekBarMiddle.run {

                val dubIndex = editViewModel.selectedIndex.value
                val dubMusic = editViewModel.selectedMusic.value
                val editVolume = editViewModel.firstIntValue.value

                //选中下标非空，通过下标判断是否选中
                if (dubIndex != null) {
                    // Index 0 with no music leaves the middle bar at 0 and disabled; otherwise the
                    // stored volume wins, falling back to the index value.
                    if (dubIndex == 0 && dubMusic == null) {
                        seekBarMiddle.progress = dubIndex
                        seekBarMiddle.isClickable = false
                        seekBarMiddle.isEnabled = false
                    }else {
                        seekBarMiddle.progress = editVolume ?: dubIndex
                        seekBarMiddle.isClickable = true
                        seekBarMiddle.isEnabled = true
                    }
                } else {
                    // Without an index, a selected music enables the bar at full 100, and no music
                    // leaves it at 0 and disabled.
                    if (dubMusic != null) {
                        seekBarMiddle.progress = 100
                        seekBarMiddle.isClickable = true
                        seekBarMiddle.isEnabled = true
                    } else {
                        seekBarMiddle.progress = 0
                        seekBarMiddle.isClickable = false
                        seekBarMiddle.isEnabled = false
                    }
                }
                // The listener is attached after the progress has been restored on each resume.
                mOnSeekBarChangeListener = VolumeSeekListener()
            }


            seekBarIndicator.run {
                val dubVolume = editViewModel.secondIntValue.value
                // The second bar restores its stored value and starts at 100 when none is stored.
                if (dubVolume != null) {
                    setProgress(dubVolume.toFloat())
                } else {
                    setProgress(100f)
                }


                // The label inside the indicator's content view is handed to the listener so it
                // can show the live progress.
                val textView = indicator.contentView.findViewById<TextView>(R.id.tv_progress)
                setOnSeekChangeListener(ProgressSeekListener(textView))

            }
        }

    }

}
