/*
 * Drives the recording screen: the shoot button starts a countdown coroutine that posts one number
 * per second and turns isRecording and isCountdownVisible on, and they turn off again when the
 * countdown ends. recordState decides whether that button starts a countdown or requests a stop,
 * and nothing in this class changes it from 2001. Clicking the progress area cancels the countdown
 * job and hides both flags, and the back button or bus event 10040 closes the page.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.ext.UploadVideoManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@HiltViewModel
class ShootVideoViewModel @Inject constructor(context: Application) :
    BaseViewModel(context) {

    // 拍摄过程中的页面开关，预览 false，摄影中  true
    val isRecording = MutableLiveData<Boolean>()

    //拍摄之前的倒计时开关，显示 true，消失   false
    val isCountdownVisible = MutableLiveData<Boolean>()

    //拍摄中 停止按钮点击
    val stopRequested = MutableLiveData<Boolean>()

    //拍摄中的倒计时数字
    val countdownValue = MutableLiveData<Int>(0)

    /**
     * While it equals 2001, the shoot button starts a countdown; any other value makes it set
     * stopRequested instead.
     */
    var recordState = 2001

    /**
     * Kept so cancelCountdown can stop the timer; while it is null, cancelling does nothing.
     */
    var countdownJob: Job? = null

    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    // 定义点击命令
    val clickListener = BindingCommand(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                //返回按钮
                R.id.iv_back -> finish()
                //拍摄按钮
                R.id.iv_start_shoot -> {
                    if (recordState == 2001) {
                        countdownJob = startShootCountdown()
                        //拍摄中状态
                        isRecording.setValue(true)
                        //开启定时器
                        isCountdownVisible.setValue(true)
                    } else {
                        //触发停止录制事件
                        stopRequested.setValue(true)
                    }

                }
                //进度条
                R.id.const_progress -> {
                    // Cancelling stops the coroutine at its delay, so its closing lines never run
                    // and the flags are cleared here instead.
                    cancelCountdown()
                    //非拍摄中状态
                    isRecording.setValue(false)
                    //取消定时器
                    isCountdownVisible.setValue(false)
                }
            }
        }

    })

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            10040 -> {
                finish()
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    //拍摄中的倒计时
    fun startShootCountdown() = launch {
        // 获取录制时间
        val shootingDuration = UploadVideoManager.getShootingDuration()
        // With a duration of 3 the value goes 0, 1, 2, one second apart, and never shows 3; a
        // duration of 0 skips straight to the end.
        for (i in 0 until shootingDuration) {
            countdownValue.setValue(i)
            delay(1000)
        }

        // 倒计时结束
        isRecording.setValue(false)
        // Reached only when the countdown completes without being cancelled.
        isCountdownVisible.setValue(false)

    }
}
