/*
 * Drives a timed video-recording screen. A click command handles the back, start and stop taps.
 * Start raises both recording flags and launches a coroutine countdown that moves a progress value
 * up once per second, then clears the flags when it reaches the limit.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer

import jr.yaodian.tv.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ShootVideoViewModel(context: Application) : BaseViewModel(context) {

    companion object{
        /**
         * The countdown loop runs from 0 to this value inclusive, so it publishes 31 progress
         * values.
         */
        const val SHOOT_VIDEO_MAX_TIME = 30
    }

    private var countDownJob:Job? = null
    val startRecording:MutableLiveData<Boolean> = MutableLiveData()
    //ui录制界面显示
    val uiRecording:MutableLiveData<Boolean> = MutableLiveData()
    val process:MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Dispatches by view id. Start raises both flags before launching the countdown. The progress
     * view acts as stop: it cancels the countdown first, then clears both flags.
     */
    val clickCommand: BindingCommand<View> = BindingCommand(object : BindingConsumer<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.iv_start_shoot -> {
                    startRecording.value = true
                    uiRecording.value = true
                    startShootCountdown()
                }
                R.id.const_progress -> {
                    cancelShootCountdown()
                    startRecording.value = false
                    uiRecording.value = false
                }

            }
        }
    })


    private fun startShootCountdown(){
        countDownJob = launch {
            // With the limit at 30, this publishes 0 through 30 and waits one second after each
            // value, so the flags reset about 31 seconds after start unless the countdown is
            // cancelled.
            for (i in 0..SHOOT_VIDEO_MAX_TIME) {
                process.value =  i
                delay(1000L);
            }
            startRecording.value = false
            uiRecording.value = false
        }

    }

    fun cancelShootCountdown(){
        // Cancelling skips the flag reset at the end of the loop, so callers must clear the flags
        // themselves; process keeps its last value.
        countDownJob?.cancel()
    }
}
